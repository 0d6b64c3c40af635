/*
 * Implements one machine gun detail screen in the same way as the launcher screen, with six
 * entries instead of eight. The "position" extra chooses the picture, the title, the info page and
 * the sound clip. A tap plays that clip once and a long press loops it, each time after releasing
 * the previous player in mPlayer. The volume bar is restored from and saved to prefrence and
 * applied to the device music stream. The info button opens a dialog whose WebView shows a bundled
 * HTML page for the same gun.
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

public class MachineGuns extends AppCompatActivity {
	/**
	 * Pictures in position order 0–5, matching the cases of the onCreate switch.
	 */
	int[] pics={
			R.drawable.bf4_m60e4,
			R.drawable.browning_m2,
			R.drawable.dillon_m134d,
			R.drawable.fn_minimi,
			R.drawable.mg_43,
			R.drawable.mk1,

			
	};
	/**
	 * Names in position order, read by the info dialog through value.
	 */
	String[] names={
			"BF4 M60E4",
			"BROWING M2",
			"DILLON M134D",
			"FN MINIMI",
			"MG 43",
			"MK 1",

			
	}; 


	/**
	 * Never set in this class, so it stays 0 and the builder title is names[0] before it is
	 * replaced.
	 */
	int value;
	ImageButton infoButton ;
	Context ct;
	/**
	 * Holds the current clip's player; the tap handlers release it before creating the next one,
	 * so it never refers to a released instance once a handler finishes.
	 */
	MediaPlayer mPlayer;
	@Override
	protected void onPause() {
		// Pausing here stops a clip, looping or not, when the activity goes to the background; an
		// idle player is left alone.
		if (mPlayer !=null && mPlayer.isPlaying()){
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
		// Frees whichever player is current when the activity is destroyed.
		mPlayer.release();
		super.onDestroy();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.machinegunscategory);
		ct=MachineGuns.this;
		mPlayer=MediaPlayer.create(ct,R.raw.shotgun);
		mPlayer.start();
		// The start-then-pause pair gives the handlers a live, paused placeholder to pause, reset
		// and release on the first tap, with nothing audible.
		mPlayer.pause();

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		SeekBar volume = (SeekBar) findViewById(R.id.volume);
		final AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		//getting maximum volume from device based on stream type
		final int maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		//calculating the saved percentage of max volume.
		float barVolume = (float) (prefrence.getMyIntPref(MachineGuns.this)) / 100;
		// With a stream maximum of 15 and a saved 40, barVolume is 0.4 and the level is 6;
		// fractions are dropped by the int cast.
		int wantedVolume = (int) (maxVolume * barVolume);
		//setting it as the music stream volume.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, wantedVolume, 0);
		// This runs before the listener exists, so restoring the bar does not write the preference
		// back.
		volume.setProgress(prefrence.getMyIntPref(MachineGuns.this));

		volume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
											  @Override
											  public void onStopTrackingTouch(SeekBar seekBar) {
											  }

											  @Override
											  public void onStartTrackingTouch(SeekBar seekBar) {

											  }

											  @Override
											  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
												  // Converts the percentage into a level with the same
												  // cast as the stream volume and hands it to the
												  // shared GlobleVariables.mPlayer for both channels.
												  GlobleVariables.mPlayer.setVolume((int)(maxVolume*((float)progress/100)),(int)(maxVolume*((float)progress/100)));
												  audio.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (maxVolume * ((float) progress / 100)), 0);
												  // The percentage is persisted on every change,
												  // whether from the user or from code, because
												  // fromUser is ignored.
												  prefrence.setMyIntPref(MachineGuns.this, progress);
											  }
										  }
		);




        ImageView imageView = (ImageView) findViewById(R.id.view_pager);

        // A missing "position" extra reads as 0. Values outside 0–5 skip every case, leaving the
        // layout defaults.
        switch (getIntent().getExtras().getInt("position")) {
            case 0:
                imageView.setBackgroundResource(R.drawable.bf4_m60e4);
                getSupportActionBar().setTitle("BF4_M60E4");
                break;
            case 1:
                imageView.setBackgroundResource(R.drawable.browning_m2);
                getSupportActionBar().setTitle("BROWNIG_M2");
                break;
            case 2:
                imageView.setBackgroundResource(R.drawable.dillon_m134d);
                getSupportActionBar().setTitle("DILLON_M134D");
                break;
            case 3:
                imageView.setBackgroundResource(R.drawable.fn_minimi);
                getSupportActionBar().setTitle("FN_MINIMI");
				break;
            case 4:
                imageView.setBackgroundResource(R.drawable.mg_43);
                getSupportActionBar().setTitle("MG_43");
				break;

				case 5:
					imageView.setBackgroundResource(R.drawable.mk1);
					getSupportActionBar().setTitle("MK1");
					break;

        }


		infoButton = (ImageButton) findViewById(R.id.btnInfo);
		// Inflates a fresh info view and builder on each press, so no dialog state carries over
		// between presses.
		infoButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				LayoutInflater li = LayoutInflater.from(MachineGuns.this);
				final View promptsView = li.inflate(R.layout.info, null);
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
						MachineGuns.this);

				// This is replaced below by the position title set on the created dialog.
				alertDialogBuilder.setTitle(names[value]);

				alertDialogBuilder
						.setPositiveButton("Ok",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {

									}
								}
						);
				// set info layout to alertdialog builder
				alertDialogBuilder.setView(promptsView);
				WebView webViewInfo = (WebView) promptsView
						.findViewById(R.id.webview_info);

				// The page number is position plus 11, so position 0 maps to MachineGuns_11.html
				// and position 5 to MachineGuns_16.html.
				switch (getIntent().getExtras().getInt("position")) {

				case 0:
					webViewInfo.loadUrl("file:///android_asset/MachineGuns/MachineGuns_11.html");
					break;
				case 1:
					webViewInfo.loadUrl("file:///android_asset/MachineGuns/MachineGuns_12.html");
					break;
				case 2:
					webViewInfo.loadUrl("file:///android_asset/MachineGuns/MachineGuns_13.html");
					break;
				case 3:
					webViewInfo.loadUrl("file:///android_asset/MachineGuns/MachineGuns_14.html");
					break;
				case 4:
					webViewInfo.loadUrl("file:///android_asset/MachineGuns/MachineGuns_15.html");
					break;
				case 5:
					webViewInfo.loadUrl("file:///android_asset/MachineGuns/MachineGuns_16.html");
					break;
				}
				webViewInfo.setBackgroundColor(Color.BLACK);
				// create alert dialog
				AlertDialog alertDialog = alertDialogBuilder.create();

				// The titles here are the same strings as in names, in the same order, chosen by
				// position rather than by value.
				switch (getIntent().getExtras().getInt("position")) {

				case 0:
					alertDialog.setTitle("BF4 M60E4");
					break;
				case 1:
					alertDialog.setTitle("BROWING M2");
					break;
				case 2:
					alertDialog.setTitle("DILLON M134D");
					break;
				case 3:
					alertDialog.setTitle("FN MINIMI");
					break;
				case 4:
					alertDialog.setTitle("MG 43");
					break;
				case 5:
					alertDialog.setTitle("MK 1");
					break;
				}

				alertDialog.show();
			}
		});
		
		//for sounds
		imageView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				// Each tap plays the clip once from the start by building a new player, so
				// repeated taps restart the sound rather than queueing it.
				switch (getIntent().getExtras().getInt("position")) {
				case 0:
					// Releasing before reassigning ensures that at most one player exists and that
					// the old clip stops.
					mPlayer.pause();
					mPlayer.reset();
					mPlayer.release();
					mPlayer=MediaPlayer.create(ct,R.raw.bf4_m60e4);
					mPlayer.start();
					break;
				case 1:
					mPlayer.pause();
					mPlayer.reset();
					mPlayer.release();
					mPlayer=MediaPlayer.create(ct,R.raw.browning_m2);
					mPlayer.start();
					break;
					 case 2:
						 mPlayer.pause();
						 mPlayer.reset();
						 mPlayer.release();
				            mPlayer=MediaPlayer.create(ct,R.raw.dillon_m134d);
				            mPlayer.start();
				 break;
					 case 3:
						 mPlayer.pause();
						 mPlayer.reset();
						 mPlayer.release();
				            mPlayer=MediaPlayer.create(ct,R.raw.fn_minimi);
				            mPlayer.start();
				 break;
					 case 4:
						 mPlayer.pause();
						 mPlayer.reset();
						 mPlayer.release();
				            mPlayer=MediaPlayer.create(ct,R.raw.mg_43);
				            mPlayer.start();
				 break;
					 case 5:
						 mPlayer.pause();
						 mPlayer.reset();
						 mPlayer.release();
				            mPlayer=MediaPlayer.create(ct,R.raw.mk1);
				            mPlayer.start();
				 break;
				}
				
			}
		});
		
		// The long press repeats the tap swap and then loops the new clip.
		imageView.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				switch (getIntent().getExtras().getInt("position")) {
				case 0:
					mPlayer.pause();
					mPlayer.reset();
					mPlayer.release();
					mPlayer=MediaPlayer.create(ct,R.raw.bf4_m60e4);
					mPlayer.start();
					// Looping persists until a later tap replaces the player or onPause pauses it.
					mPlayer.setLooping(true);
					break;
				case 1:
					mPlayer.pause();
					mPlayer.reset();
					mPlayer.release();
					mPlayer=MediaPlayer.create(ct,R.raw.browning_m2);
					mPlayer.start();
					mPlayer.setLooping(true);
					break;
					 case 2:
						 mPlayer.pause();
						 mPlayer.reset();
						 mPlayer.release();
				            mPlayer=MediaPlayer.create(ct,R.raw.dillon_m134d);
				            mPlayer.start();
				            mPlayer.setLooping(true);
				 break;
					 case 3:
						 mPlayer.pause();
						 mPlayer.reset();
						 mPlayer.release();
				            mPlayer=MediaPlayer.create(ct,R.raw.fn_minimi);
				            mPlayer.start();
				            mPlayer.setLooping(true);
				 break;
					 case 4:
						 mPlayer.pause();
						 mPlayer.reset();
						 mPlayer.release();
				            mPlayer=MediaPlayer.create(ct,R.raw.mg_43);
				            mPlayer.start();
				            mPlayer.setLooping(true);
				 break;
					 case 5:
						 mPlayer.pause();
						 mPlayer.reset();
						 mPlayer.release();
				            mPlayer=MediaPlayer.create(ct,R.raw.mk1);
				            mPlayer.start();
				            mPlayer.setLooping(true);
				 break;
				}
			
				// Consuming the event stops the click listener from firing after the long press,
				// which would replace the looping player.
				return true;
			}
		});
		
	}
	
}
