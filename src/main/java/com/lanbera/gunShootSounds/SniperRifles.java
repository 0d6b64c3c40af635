/*
 * Shows one sniper rifle, chosen by the integer "position" extra of the starting intent (0 to 6),
 * as a picture with a matching action-bar title, and plays its shot sound through one shared
 * MediaPlayer field: a tap plays it once and a long press loops it. A seek bar maps a 0–100
 * percentage onto the music stream's volume and stores the value through prefrence, which also
 * supplies the starting volume. An info button opens a dialog with a local HTML page for the same
 * position. onCreate must run first, since it creates the player that the handlers, onPause and
 * onDestroy use.
 */
package com.lanbera.gunShootSounds;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * 
 *Main Activity  for sniper rifles Category
 */
public class SniperRifles extends AppCompatActivity {




	/**
	 * Context for the MediaPlayer.create calls inside the listeners; set to this activity in
	 * onCreate.
	 */
	Context ct;
	/**
	 * The one player for this screen; each tap or long press releases it and replaces it, so code
	 * must read the field anew rather than keep an older reference.
	 */
	MediaPlayer mPlayer;

	ImageButton infoButton;
	/**
	 * Index used to pick the dialog builder's title from names; nothing shown here changes it from
	 * 0.
	 */
	int value=0;
	int pics[] = {R.drawable.army_m110, R.drawable.barrett_xm109,R.drawable.delije_sever, R.drawable.dragunov,
			R.drawable.l96a1,R.drawable.m2010,R.drawable.steyr_hs};

	String names []={"U.S ARMY M110","BARRETT XM109","DELIJE SEVER","DRAGUNOV","L96A1"," M2010 RIFFLE", "STEYR_HS"};
	@Override
	protected void onPause() {
		// The null check guards the field, and pausing is limited to a player that is playing.
		if (mPlayer != null) {
			if (mPlayer.isPlaying())
				mPlayer.pause();
		}

		super.onPause();
	}

	@Override
	protected void onResume() {

		super.onResume();

	}
	@Override
	protected void onDestroy() {
		// Frees the player's native resources; this relies on onCreate having assigned the field.
		mPlayer.release();
		super.onDestroy();

	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.snipperriflescategory);

		//banner ad
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		mAdView.loadAd(adRequest);

		ct = this;

		// Starting then pausing leaves the player in the Paused state, so the pause, reset and
		// release calls in the tap handlers are made from a state where MediaPlayer allows them.
		mPlayer = MediaPlayer.create(ct, R.raw.shotgun);
		mPlayer.start();
		mPlayer.pause();

		SeekBar volume = (SeekBar) findViewById(R.id.volume);

		final AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		final int maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// The stored value is read as a percentage; e.g. 60 with a maximum stream volume of 15
		// gives 0.6 and then (int) 9, since the cast truncates.
		float seek = prefrence.getMyIntPref(SniperRifles.this);

		float percent = seek / 100;
		int wantedVolume = (int) (maxVolume * percent);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, wantedVolume, 0);

		// Moves the slider to the stored value so it matches the volume just applied.
		volume.setProgress(prefrence.getMyIntPref(this));

		volume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			public void onStopTrackingTouch(SeekBar seekBar) {

			}

			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			// Each change sets the music stream to progress percent of its maximum, e.g. progress
			// 50 with maximum 15 gives 7.5, truncated to 7, and stores progress so the next launch
			// starts from it.
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

				GlobleVariables.mPlayer.setVolume((int) (maxVolume * (progress / 100f)), (int) (maxVolume * (progress / 100f)));
				audio.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (maxVolume * (progress / 100f)), 0);
				prefrence.setMyIntPref(SniperRifles.this, progress);
			}
		});

		ImageView imageView =(ImageView) findViewById(R.id.view_pager);
		// getExtras() must be non-null and hold "position"; a value outside 0 to 6 matches no
		// case, leaving the layout's image and the default title.
		int position = getIntent().getExtras().getInt("position");

		switch (position) {
		case 0:
			imageView.setBackgroundResource(R.drawable.army_m110);
			getSupportActionBar().setTitle("U.S ARMY_M110");
			break;

		case 1:
			imageView.setBackgroundResource(R.drawable.barrett_xm109);
			getSupportActionBar().setTitle("BARRETT_XM109");
			break;

		case 2:
			imageView.setBackgroundResource(R.drawable.delije_sever);
			getSupportActionBar().setTitle("DELIJE_SEVER");
			break;

		case 3:
			imageView.setBackgroundResource(R.drawable.dragunov);
			getSupportActionBar().setTitle("DRAGUNOV");
			break;

		case 4:
			imageView.setBackgroundResource(R.drawable.l96a1);
			getSupportActionBar().setTitle("L96A1");
			break;

		case 5:
			imageView.setBackgroundResource(R.drawable.m2010);
			getSupportActionBar().setTitle("M2010");
			break;


		case 6:
			imageView.setBackgroundResource(R.drawable.steyr_hs);
			getSupportActionBar().setTitle("STEYR_HS");
			break;
		}


		infoButton=(ImageButton) findViewById(R.id.btnInfo);

		infoButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {


				// Inflated without a parent because the dialog builder attaches it through
				// setView.
				LayoutInflater li = LayoutInflater.from(SniperRifles.this);
				View promptsView = li.inflate(R.layout.info, null);


				  AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SniperRifles.this);
				  alertDialogBuilder.setTitle(names[value]);
				alertDialogBuilder.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {

							}
						});

				alertDialogBuilder.setView(promptsView);

				// Position p loads asset page sniperRifles_(p+5).html, e.g. 0 loads _5 and 6 loads
				// _11.
				WebView webViewInfo = (WebView) promptsView.findViewById(R.id.webview_info);

				 int position = getIntent().getExtras().getInt("position");

				switch (position) {
					case 0:
						webViewInfo.loadUrl("file:///android_asset/sniperRifles/sniperRifles_5.html");
						break;

					case 1:
						webViewInfo.loadUrl("file:///android_asset/sniperRifles/sniperRifles_6.html");
						break;

					case 2:
						webViewInfo.loadUrl("file:///android_asset/sniperRifles/sniperRifles_7.html");
						break;

					case 3:
						webViewInfo.loadUrl("file:///android_asset/sniperRifles/sniperRifles_8.html");
						break;


					case 4:
						webViewInfo.loadUrl("file:///android_asset/sniperRifles/sniperRifles_9.html");
						break;


					case 5:
						webViewInfo.loadUrl("file:///android_asset/sniperRifles/sniperRifles_10.html");
						break;

					case 6:
						webViewInfo.loadUrl("file:///android_asset/sniperRifles/sniperRifles_11.html");
						break;

				}
				webViewInfo.setBackgroundColor(Color.BLACK);

				// A title set on the dialog after create replaces the one given to the builder, so
				// the shown title follows position.
				AlertDialog alertDialog = alertDialogBuilder.create();


				switch (position) {
					case 0:
						alertDialog.setTitle("U.S ARMY M110");
						break;

					case 1:
						alertDialog.setTitle("BARRETT XM109");
						break;

					case 2:
						alertDialog.setTitle("DELIJE SEVER");
						break;

					case 3:
						alertDialog.setTitle("DRAGUNOV");
						break;

					case 4:
						alertDialog.setTitle("L96A1");
						break;

					case 5:
						alertDialog.setTitle(" M2010 RIFFLE");
						break;

					case 6:
						alertDialog.setTitle("STEYR_HS");
						break;

				}



				alertDialog.show();


			}
		});



		// Tap plays the weapon's sound once, long press plays it in a loop

		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each case stops and frees the current player before creating a new one for this
				// rifle's sound; create returns a prepared player, so start can follow at once.
				int position = SniperRifles.this.getIntent().getExtras()
						.getInt("position");

				switch (position) {

					case 0:

						mPlayer.pause();
						mPlayer.reset();
						mPlayer.release();
						mPlayer = MediaPlayer.create(ct, R.raw.army_m110);
						mPlayer.start();
						break;

					case 1:
						mPlayer.pause();
						mPlayer.reset();
						mPlayer.release();
						mPlayer = MediaPlayer.create(ct, R.raw.barrett_xm109);
						mPlayer.start();
						break;

					case 2:

						mPlayer.pause();
						mPlayer.reset();
						mPlayer.release();
						mPlayer = MediaPlayer.create(ct, R.raw.delije_sever);
						mPlayer.start();
						break;

					case 3:
						mPlayer.pause();
						mPlayer.reset();
						mPlayer.release();
						mPlayer = MediaPlayer.create(ct, R.raw.dragunov);
						mPlayer.start();
						break;

					case 4:
						mPlayer.pause();
						mPlayer.reset();
						mPlayer.release();
						mPlayer = MediaPlayer.create(ct, R.raw.l96a1);
						mPlayer.start();
						break;

					case 5:

						mPlayer.pause();
						mPlayer.reset();
						mPlayer.release();
						mPlayer = MediaPlayer.create(ct, R.raw.m2010);
						mPlayer.start();
						break;


					case 6:
						mPlayer.pause();
						mPlayer.reset();
						mPlayer.release();
						mPlayer = MediaPlayer.create(ct, R.raw.styer_hs);
						mPlayer.start();
						break;
				}
			}

		});

		imageView.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				// Same replacement as a tap, but the new player is set to loop, so the sound
				// repeats until another tap, long press or onPause stops it.
				int position = SniperRifles.this.getIntent().getExtras()
						.getInt("position");

				switch (position) {

					case 0:
						mPlayer.pause();
						mPlayer.reset();
						mPlayer.release();
						mPlayer = MediaPlayer.create(ct, R.raw.army_m110);
						mPlayer.start();
						mPlayer.setLooping(true);
						break;

					case 1:
						mPlayer.pause();
						mPlayer.reset();
						mPlayer.release();
						mPlayer = MediaPlayer.create(ct, R.raw.barrett_xm109);
						mPlayer.start();
						mPlayer.setLooping(true);
						break;

					case 2:

						mPlayer.pause();
						mPlayer.reset();
						mPlayer.release();
						mPlayer = MediaPlayer.create(ct, R.raw.delije_sever);
						mPlayer.start();
						mPlayer.setLooping(true);
						break;

					case 3:
						mPlayer.pause();
						mPlayer.reset();
						mPlayer.release();
						mPlayer = MediaPlayer.create(ct, R.raw.dragunov);
						mPlayer.start();
						mPlayer.setLooping(true);
						break;

					case 4:
						mPlayer.pause();
						mPlayer.reset();
						mPlayer.release();
						mPlayer = MediaPlayer.create(ct, R.raw.l96a1);
						mPlayer.start();
						mPlayer.setLooping(true);
						break;

					case 5:

						mPlayer.pause();
						mPlayer.reset();
						mPlayer.release();
						mPlayer = MediaPlayer.create(ct, R.raw.m2010);
						mPlayer.start();
						mPlayer.setLooping(true);
						break;

					case 6:
						mPlayer.pause();
						mPlayer.reset();
						mPlayer.release();
						mPlayer = MediaPlayer.create(ct, R.raw.styer_hs);
						mPlayer.start();
						mPlayer.setLooping(true);
						break;
				}

				// Returning true consumes the long press, so the tap listener does not also fire.
				return true;
			}
		});

	}
}
