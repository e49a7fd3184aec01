/*
 * Robolectric tests of the abeja activity: its window and orientation at launch, and how taps on
 * imageButton1 toggle a looping sound and its picture. Each test builds the activity through
 * start(), and shown() reads which drawable resource the button is displaying.
 */
package tallazo.apliextrem;

import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
import static android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.widget.ImageButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class abejaTest {
	ActivityController<abeja> controller;

	abeja start() {
		// Default media info for every source, so the shadow player accepts whatever data source
		// the activity sets.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		controller = Robolectric.buildActivity(abeja.class).setup();
		return controller.get();
	}

	int shown(ImageButton boton) {
		return shadowOf(boton.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void startsFullscreenPortraitAndSilent() {
		abeja app = start();
		int flags = FLAG_FULLSCREEN | FLAG_KEEP_SCREEN_ON;
		// Masking keeps only the two flags, so other window flags don't fail the check.
		assertEquals(flags, app.getWindow().getAttributes().flags & flags);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, app.getRequestedOrientation());
		assertEquals(R.drawable.abeja, shown(app.findViewById(R.id.imageButton1)));
	}

	@Test
	public void beeSwitchesLoopingSound() {
		abeja app = start();
		MediaPlayer first = app.mp;
		ImageButton boton = app.findViewById(R.id.imageButton1);
		boton.performClick();
		// The first tap ends the launch player and puts a new, looping, playing one in mp.
		assertEquals(State.END, shadowOf(first).getState());
		assertTrue(app.mp.isPlaying() && app.mp.isLooping());
		assertEquals(R.drawable.abeja2, shown(boton));
		boton.performClick();
		assertFalse(app.mp.isPlaying());
		assertEquals(R.drawable.abeja, shown(boton));
		boton.performClick();
		assertTrue(app.mp.isPlaying());
		// Destroying the activity must release the current player.
		controller.destroy();
		assertEquals(State.END, shadowOf(app.mp).getState());
	}
}
