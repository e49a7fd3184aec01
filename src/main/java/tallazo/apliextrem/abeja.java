/*
 * An Android activity that plays one looping raw sound and toggles it with an image button, whose
 * picture shows whether the sound is on. onCreate applies window options, loads the layout and a
 * banner ad, then prepares a looping player; the button handler alternates between starting a
 * freshly built player and stopping it; onDestroy releases the player.
 */
package tallazo.apliextrem;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

/**
 * <p>
 * Antiwasp app
 * <p>
 * Once started, user can switch sounds on and off.
 * 
 */
public class abeja extends Activity {
	public MediaPlayer mp;
	private static boolean fullscreen;

	/**
	 * Playback state: 1 means silent, 2 means playing.
	 */
	int estado = 1;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Remove title bar
		if (fullscreen) {
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		// initOptions requests a window feature, which Android accepts only before setContentView.
		initOptions();

		setContentView(R.layout.main);
		
		AdView adView = this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest());
		
		mp = MediaPlayer.create(this, R.raw.sonido);
		mp.setLooping(true);

	}

	public void clikboton(View botton) {
		ImageButton boton = findViewById(R.id.imageButton1);
		if (estado == 1) {
		    estado=2;
		    // Released and rebuilt before each start, because a stopped MediaPlayer cannot start
		    // again without being prepared.
		    mp.release();
		    mp= MediaPlayer.create(this, R.raw.sonido);
	        mp.setLooping(true);
			mp.start();
			boton.setImageResource(R.drawable.abeja2);
		} else {
		    mp.stop();
			estado=1;
			boton.setImageResource(R.drawable.abeja);
		}
	}

	@Override
	protected void onDestroy() {
		mp.release();
		super.onDestroy();
	}

	protected void initOptions() {
		final Window window = getWindow();

		window.setAttributes(window.getAttributes());

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

	}

}
