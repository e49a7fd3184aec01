package tallazo.apliextrem;

import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
import static android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.widget.ImageButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class abejaTest {
	abeja start() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		return Robolectric.buildActivity(abeja.class).setup().get();
	}

	int shown(ImageButton boton) {
		return shadowOf(boton.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void startsFullscreenPortraitAndSilent() {
		abeja app = start();
		int flags = FLAG_FULLSCREEN | FLAG_KEEP_SCREEN_ON;
		assertEquals(flags, app.getWindow().getAttributes().flags & flags);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, app.getRequestedOrientation());
		assertEquals(R.drawable.abeja, shown(app.findViewById(R.id.imageButton1)));
	}

	@Test
	public void beeSwitchesLoopingSound() {
		abeja app = start();
		ImageButton boton = app.findViewById(R.id.imageButton1);
		boton.performClick();
		assertTrue(app.mp.isPlaying() && app.mp.isLooping());
		assertEquals(R.drawable.abeja2, shown(boton));
		boton.performClick();
		assertFalse(app.mp.isPlaying());
		assertEquals(R.drawable.abeja, shown(boton));
		boton.performClick();
		assertTrue(app.mp.isPlaying());
	}
}
