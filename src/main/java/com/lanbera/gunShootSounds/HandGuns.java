/*
 * Shows one handgun chosen by the "position" intent extra (0–13): it sets the picture and
 * action-bar title, plays that gun's sound on tap, loops it on long press, and opens an info
 * dialog with a bundled HTML page. A single MediaPlayer field is shared by every listener and the
 * lifecycle methods; each tap releases it and creates a new one. A seek bar scales the music
 * stream and GlobleVariables.mPlayer by a stored percentage and saves each change through
 * prefrence.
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

public class HandGuns extends AppCompatActivity {

	/**
	 * Opens the info dialog for the current gun.
	 */
	ImageButton infoButton;
	/**
	 * The activity itself, kept so that the anonymous listeners can pass a Context to
	 * MediaPlayer.create.
	 */
	Context ct;
	/**
	 * The current sound. Every tap swaps in a new instance, so onPause and onDestroy act on
	 * whichever player is current when they run.
	 */
	MediaPlayer mPlayer;
	/**
	 * Index into names for the dialog builder's title.
	 */
	int value;

	@Override
	protected void onPause() {
		// Only pauses; the player is not released here, so the tap handlers can still pause and
		// reset it when the user returns.
		if (mPlayer != null && mPlayer.isPlaying()) {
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

		// Frees the native resources of the last player created by a tap, or of the initial one if
		// nothing was tapped.
		mPlayer.release();
		super.onDestroy();

	}

/**
 * Fourteen drawables in the same order as the position cases below.
 */
int[] pics={
        
    R.drawable.beretta_92,
    R.drawable.cz_75,
    R.drawable.jtl_500,
    R.drawable.desert_eagle,
    R.drawable.kel_pmr30,
    R.drawable.m9_co2,
    R.drawable.m1911,
    R.drawable.ruger_sr9,
    R.drawable.tauru_pt92,
    R.drawable.webley_premier,
    R.drawable.amt_handballer_full,
    R.drawable.baret_chet_full,
    R.drawable.browning_high_full,
    R.drawable.glock_19_high,
};

/**
 * Fourteen display names, in the same order as the position cases.
 */
String[] names ={
  
    "BERETTA92",
    "CZ 75",
    "JLT 500",
    "DESERT EAGLE",
    "KEL PARM30",
    "M9 C02",
    "M1911",
    "RUGER SR9",
    "TAURU PT92",
    "WEBLEY PREMIER",
    "AMT-HARDBALLER",
    "BERETTA-CHEETAH",
    "BROWNING-HIGH-POWER",
    "GLOCK-19",
    };

	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.guncategory);
		
		
		ct = this;

		// MediaPlayer.create returns a prepared player, and pause() is not a valid call on a
		// player that has never started. Starting and then pausing at once leaves a valid player
		// in the Paused state, so the first tap's pause() and reset() can act on it.
		mPlayer = MediaPlayer.create(ct, R.raw.shotgun);
		mPlayer.start();
		mPlayer.pause();

		// Loads an ad into the banner in the layout on each creation.
		AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();		
        mAdView.loadAd(adRequest);
        
        final AudioManager audio;
        final int maxVolume;
		SeekBar volume = (SeekBar) findViewById(R.id.volume);
        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Stream volume is set in whole steps from 0 to this maximum.
        maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // stored preference is a percentage of the maximum stream volume
        float percentValue = ((float)prefrence .getMyIntPref(HandGuns.this))/100;
        // Truncates to a whole step, e.g. a stored 50 with a maximum of 15 gives 15 × 0.5 = 7.5,
        // which becomes 7.
        int wantedVolume = (int) (maxVolume * percentValue);
        // Flags 0 changes the volume without showing the system volume panel.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, wantedVolume, 0);
        // The bar works in the same 0–100 percentage as the stored preference, so restoring
        // progress keeps the bar and the stream in step.
        volume.setProgress(prefrence.getMyIntPref(HandGuns.this));
        volume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// The same scaled value goes to the shared player, then to the stream volume, and
				// the raw percentage is saved. For example, progress 40 with a maximum of 15 gives
				// 15 × 0.40 = 6. The preference is written on every change, including programmatic
				// ones such as the setProgress call above.
				GlobleVariables.mPlayer.setVolume((int)(maxVolume*((float)progress/100)), (int)(maxVolume*((float)progress/100)));
		        audio.setStreamVolume(AudioManager.STREAM_MUSIC, (int)(maxVolume*((float)progress/100)), 0);
				prefrence.setMyIntPref(HandGuns.this, progress);
			}
		});
		
		
	final ImageView imageView = (ImageView) findViewById(R.id.view_pager);
		// The launching intent must carry extras. A missing key reads as 0, the first gun, and any
		// value outside 0–13 falls to default, leaving no image and no title.
		int position= getIntent().getExtras().getInt("position");
		switch (position) {
		case 0:
           imageView.setBackgroundResource( R.drawable.beretta_92);
           getSupportActionBar().setTitle("BERETTA_92");

			break;
		case 1: 
			imageView.setBackgroundResource(R.drawable.cz_75);
			getSupportActionBar().setTitle("CZ_75");

			break;
		case 2:
			imageView.setBackgroundResource(R.drawable.jtl_500);
			getSupportActionBar().setTitle("JLT_500");

			break;
		case 3: 
			imageView.setBackgroundResource(R.drawable.desert_eagle);
			getSupportActionBar().setTitle("DESERT_EAGLE");

			break;
		case 4: 
           imageView.setBackgroundResource(R.drawable.kel_pmr30);
           getSupportActionBar().setTitle("KEL_PMR30");

			break;
		case 5:
			imageView.setBackgroundResource( R.drawable.m9_co2);
			getSupportActionBar().setTitle("M9_CO2");

			break;
		case 6: 
			imageView.setBackgroundResource(R.drawable.m1911);
			getSupportActionBar().setTitle("M1911");

			break;
		case 7:
			imageView.setBackgroundResource(R.drawable.ruger_sr9);
			getSupportActionBar().setTitle("RUGER_SR9");

			break;
		case 8:
			imageView.setBackgroundResource( R.drawable.tauru_pt92);
			getSupportActionBar().setTitle("TAURU_PT92");

			break;
		case 9:
			imageView.setBackgroundResource( R.drawable.webley_premier);
			getSupportActionBar().setTitle("WEBLEY_PREMIER");

			break;
		case 10:
			imageView.setBackgroundResource( R.drawable.amt_handballer_full);
			getSupportActionBar().setTitle("AMT-HARDBALLER");

			break;
		case 11:
			imageView.setBackgroundResource( R.drawable.baret_chet_full);
			getSupportActionBar().setTitle("BERETTA-CHEETAH");

			break;
		case 12:
			imageView.setBackgroundResource( R.drawable.browning_high_full);
			getSupportActionBar().setTitle("BROWNING-HIGH-POWER");

			break;
		case 13:
			imageView.setBackgroundResource( R.drawable.glock_19_high);
			getSupportActionBar().setTitle("GLOCK-19");

			break;
		default:
			break;
		}
		infoButton = (ImageButton) findViewById(R.id.btnInfo);
		

		// Builds the dialog fresh on each press: it inflates the info layout, loads the matching
		// asset page into its WebView and titles it by position.
		infoButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				LayoutInflater li = LayoutInflater.from(HandGuns.this);
				View promptsView = li.inflate(R.layout.info, null);

				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(HandGuns.this);
				// The title set here is replaced, for positions 0–13, by the setTitle call on the
				// created dialog further down.
				alertDialogBuilder.setTitle(names[value]);

				// The button has no action of its own; the dialog closes itself when it is
				// pressed.
				alertDialogBuilder.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int id) {
							}
						});

				alertDialogBuilder.setView(promptsView);

				
				WebView webViewInfo = (WebView) promptsView.findViewById(R.id.webview_info);
	 			
				// The page is chosen by the same position extra as the image. Asset file numbers
				// are offset from the positions, and position 3 uses a named file, so this mapping
				// cannot be derived from the index.
				switch (getIntent().getExtras().getInt("position")) {
				case 0:
					webViewInfo.loadUrl("file:///android_asset/" + "handGuns/" + "handGuns_5.html");
					break;
				case 1:
					webViewInfo.loadUrl("file:///android_asset/" + "handGuns/" + "handGuns_6.html");
					break;
				case 2:
					webViewInfo.loadUrl("file:///android_asset/" + "handGuns/" + "handGuns_7.html");
					break;
				case 3:
					webViewInfo.loadUrl("file:///android_asset/" + "handGuns/" + "Desert_Eagle.html");
					break;
				case 4:
					webViewInfo.loadUrl("file:///android_asset/" + "handGuns/" + "handGuns_8.html");
					break;
				case 5:
					webViewInfo.loadUrl("file:///android_asset/" + "handGuns/" + "handGuns_9.html");
					break;
				case 6:
					webViewInfo.loadUrl("file:///android_asset/" + "handGuns/" + "handGuns_10.html");
					break;
				case 7:
					webViewInfo.loadUrl("file:///android_asset/" + "handGuns/" + "handGuns_11.html");
					break;
				case 8:
					webViewInfo.loadUrl("file:///android_asset/" + "handGuns/" + "handGuns_12.html");
					break;
				case 9:
					webViewInfo.loadUrl("file:///android_asset/" + "handGuns/" + "handGuns_13.html");
					break;
				case 10:
					webViewInfo.loadUrl("file:///android_asset/" + "handGuns/" + "handGuns_14.html");
					break;
				case 11:
					webViewInfo.loadUrl("file:///android_asset/" + "handGuns/" + "handGuns_15.html");
					break;
				case 12:
					webViewInfo.loadUrl("file:///android_asset/" + "handGuns/" + "handGuns_16.html");
					break;
				case 13:
					webViewInfo.loadUrl("file:///android_asset/" + "handGuns/" + "handGuns_17.html");
					break;
				default:
					break;
				}
				 // A black background keeps the area behind the HTML page dark.
				 webViewInfo.setBackgroundColor(Color.BLACK);

				AlertDialog alertDialog = alertDialogBuilder.create();

				// Runs after create() so that these titles override the builder's title for
				// positions 0–13.
				switch (getIntent().getExtras().getInt("position")) {
				case 0:
					alertDialog.setTitle("BERETTA92");
					break;
				case 1:
					alertDialog.setTitle("CZ 75");
					break;
				case 2:
					alertDialog.setTitle("JLT 500");
					break;
				case 3:
					alertDialog.setTitle("DESERT EAGLE");
					break;
				case 4:
					alertDialog.setTitle("KEL PARM30");
					break;
				case 5:
					alertDialog.setTitle("M9 C02");
					break;
				case 6:
					alertDialog.setTitle("M1911");
					break;
				case 7:
					alertDialog.setTitle("RUGER SR9");
					break;
				case 8:
					alertDialog.setTitle("TAURU PT92");
					break;
				case 9:
					alertDialog.setTitle("WEBLEY PREMIER");
					break;
				case 10:
					alertDialog.setTitle("AMT-HARDBALLER");
					break;
				case 11:
					alertDialog.setTitle("BERETTA-CHEETAH");
					break;
				case 12:
					alertDialog.setTitle("BROWNING-HIGH-POWER");
					break;
				case 13:
					alertDialog.setTitle("GLOCK-19");
					break;
				default:
					break;
				}
				alertDialog.show();
			}
		});
	
		// A tap tears down the current player and plays this gun's sound once. The order is pause,
		// reset, release and then create, so the old native player is freed before its reference
		// is overwritten. The new player starts without looping.
		imageView.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (getIntent().getExtras().getInt("position")) {
				case 0:
					mPlayer.pause();
					mPlayer.reset();
					mPlayer.release();
					mPlayer = MediaPlayer.create(ct, R.raw.beretta_92);
					mPlayer.start();
					break;
				case 1:
					mPlayer.pause();
					mPlayer.reset();
					mPlayer.release();
					mPlayer = MediaPlayer.create(ct, R.raw.cz_75);
					mPlayer.start();
					break;
				case 2:
					mPlayer.pause();
					mPlayer.reset();
					mPlayer.release();
					mPlayer = MediaPlayer.create(ct, R.raw.jtl_500);
					mPlayer.start();
					break;
				case 3:
					mPlayer.pause();
					mPlayer.reset();
					mPlayer.release();
					mPlayer = MediaPlayer.create(ct, R.raw.desert_eagle);
					mPlayer.start();
					break;
				case 4:
					mPlayer.pause();
					mPlayer.reset();
					mPlayer.release();
					mPlayer = MediaPlayer.create(ct, R.raw.kel_pmr30);
					mPlayer.start();
					break;
				case 5:
					mPlayer.pause();
					mPlayer.reset();
					mPlayer.release();
					mPlayer = MediaPlayer.create(ct, R.raw.m9_co2);
					mPlayer.start();
					break;
				case 6:
					mPlayer.pause();
					mPlayer.reset();
					mPlayer.release();
					mPlayer = MediaPlayer.create(ct, R.raw.m1911);
					mPlayer.start();
					break;
				case 7:
					mPlayer.pause();
					mPlayer.reset();
					mPlayer.release();
					mPlayer = MediaPlayer.create(ct, R.raw.ruger_sr9);
					mPlayer.start();
					break;
				case 8:
					mPlayer.pause();
					mPlayer.reset();
					mPlayer.release();
					mPlayer = MediaPlayer.create(ct, R.raw.taurus_pt92);
					mPlayer.start();
					break;
				case 9:
					mPlayer.pause();
					mPlayer.reset();
					mPlayer.release();
					mPlayer = MediaPlayer.create(ct, R.raw.webley_premier);
					mPlayer.start();
					break;
				case 10:
					mPlayer.pause();
					mPlayer.reset();
					mPlayer.release();
					mPlayer = MediaPlayer.create(ct, R.raw.amthardballer);
					mPlayer.start();
					break;
				case 11:
					mPlayer.pause();
					mPlayer.reset();
					mPlayer.release();
					mPlayer = MediaPlayer.create(ct, R.raw.berret_cheetah);
					mPlayer.start();
					break;
				case 12:
					mPlayer.pause();
					mPlayer.reset();
					mPlayer.release();
					mPlayer = MediaPlayer.create(ct, R.raw.browning_high);
					mPlayer.start();
					break;
				case 13:
					mPlayer.pause();
					mPlayer.reset();
					mPlayer.release();
					mPlayer = MediaPlayer.create(ct, R.raw.glock_19);
					mPlayer.start();
					break;
				default:
					break;
			}
		}
	});
		// Same swap as the tap handler, but the new player loops, so the sound repeats until
		// another tap replaces it or onPause pauses it.
		imageView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				switch (getIntent().getExtras().getInt("position")) {
					case 0:
						mPlayer.pause();
						mPlayer.reset();
						mPlayer.release();
						mPlayer = MediaPlayer.create(ct, R.raw.beretta_92);
						mPlayer.start();
						mPlayer.setLooping(true);
						break;
					case 1:
						mPlayer.pause();
						mPlayer.reset();
						mPlayer.release();
						mPlayer = MediaPlayer.create(ct, R.raw.cz_75);
						mPlayer.start();
						mPlayer.setLooping(true);
						break;
					case 2:
						mPlayer.pause();
						mPlayer.reset();
						mPlayer.release();
						mPlayer = MediaPlayer.create(ct, R.raw.jtl_500);
						mPlayer.start();
						mPlayer.setLooping(true);
						break;
					case 3:
						mPlayer.pause();
						mPlayer.reset();
						mPlayer.release();
						mPlayer = MediaPlayer.create(ct, R.raw.desert_eagle);
						mPlayer.start();
						mPlayer.setLooping(true);
						break;
					case 4:
						mPlayer.pause();
						mPlayer.reset();
						mPlayer.release();
						mPlayer = MediaPlayer.create(ct, R.raw.kel_pmr30);
						mPlayer.start();
						mPlayer.setLooping(true);
						break;
					case 5:
						mPlayer.pause();
						mPlayer.reset();
						mPlayer.release();
						mPlayer = MediaPlayer.create(ct, R.raw.m9_co2);
						mPlayer.start();
						mPlayer.setLooping(true);
						break;
					case 6:
						mPlayer.pause();
						mPlayer.reset();
						mPlayer.release();
						mPlayer = MediaPlayer.create(ct, R.raw.m1911);
						mPlayer.start();
						mPlayer.setLooping(true);
						break;
					case 7:
						mPlayer.pause();
						mPlayer.reset();
						mPlayer.release();
						mPlayer = MediaPlayer.create(ct, R.raw.ruger_sr9);
						mPlayer.start();
						mPlayer.setLooping(true);
						break;
					case 8:
						mPlayer.pause();
						mPlayer.reset();
						mPlayer.release();
						mPlayer = MediaPlayer.create(ct, R.raw.taurus_pt92);
						mPlayer.start();
						mPlayer.setLooping(true);
						break;
					case 9:
						mPlayer.pause();
						mPlayer.reset();
						mPlayer.release();
						mPlayer = MediaPlayer.create(ct, R.raw.webley_premier);
						mPlayer.start();
						mPlayer.setLooping(true);
						break;
					case 10:
						mPlayer.pause();
						mPlayer.reset();
						mPlayer.release();
						mPlayer = MediaPlayer.create(ct, R.raw.amthardballer);
						mPlayer.start();
						mPlayer.setLooping(true);
						break;
					case 11:
						mPlayer.pause();
						mPlayer.reset();
						mPlayer.release();
						mPlayer = MediaPlayer.create(ct, R.raw.berret_cheetah);
						mPlayer.start();
						mPlayer.setLooping(true);
						break;
					case 12:
						mPlayer.pause();
						mPlayer.reset();
						mPlayer.release();
						mPlayer = MediaPlayer.create(ct, R.raw.browning_high);
						mPlayer.start();
						mPlayer.setLooping(true);
						break;
					case 13:
						mPlayer.pause();
						mPlayer.reset();
						mPlayer.release();
						mPlayer = MediaPlayer.create(ct, R.raw.glock_19);
						mPlayer.start();
						mPlayer.setLooping(true);
						break;
					default:
						break;
				}
				// Returning true consumes the long press, so the plain tap handler does not also
				// fire and replace the looping player.
				return true;
			}
		});
	}
	
	}
