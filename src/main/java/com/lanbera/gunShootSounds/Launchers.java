/*
 * Implements one launcher detail screen. The "position" extra picks the launcher, which sets the
 * picture, the action bar title, the info page and the sound clip. A tap on the picture plays that
 * clip once and a long press loops it. Each tap swaps the single player held in mPlayer. A seek
 * bar reads and stores a volume percentage through prefrence and applies it to the device music
 * stream. An info button opens a dialog that shows a bundled HTML page for the same launcher in a
 * WebView.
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

public class Launchers extends AppCompatActivity {
	/**
	 * Drawables listed in the same order as the position cases in onCreate, so index i is the
	 * picture for position i.
	 */
	int[] pics={
			R.drawable.bazooka_m20,
			R.drawable.carl_m3,
			R.drawable.law_79,
			R.drawable.m_41,
			R.drawable.m79_grenade,
			R.drawable.m136_at4,
			R.drawable.m319_full,
			R.drawable.m203_full,
			
	};
	
	/**
	 * Display names in position order; the info dialog builder takes its first title from here
	 * using value.
	 */
	String[] names={
			"BAZOOKA M20",
			"CARL M3",
			"LAW 79",
			"M 41",
			"M79 GERNADE",
			"M136 AT4",
			"M-319",
			"M-203",

			
	}; 


	/**
	 * Not assigned in this class, so it keeps its default 0 and names[value] always resolves to
	 * names[0].
	 */
	int value;
	ImageButton infoButton ;
	Context ct;
	/**
	 * The one player for this screen; every tap releases the current instance before it is
	 * replaced, so only one clip plays at a time.
	 */
	MediaPlayer mPlayer;
	@Override
	protected void onPause() {
		// The null and isPlaying checks avoid calling pause on a missing or idle player; a looping
		// clip stops here when the screen leaves the foreground.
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
		// Frees the last player created by onCreate or by a tap; it is released before super so
		// the native resources go before the activity ends.
		mPlayer.release();
		super.onDestroy();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.launcherscategory);
		ct=Launchers.this;
		// Creates a placeholder player so mPlayer is non-null before any tap, because the tap
		// handlers call pause, reset and release on it first.
		mPlayer=MediaPlayer.create(ct,R.raw.shotgun);
		mPlayer.start();
		// Starting and then pausing straight away leaves the placeholder in a paused state, so the
		// first tap's pause call has a started player to act on and no shotgun sound is heard.
		mPlayer.pause();


		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		SeekBar volume = (SeekBar) findViewById(R.id.volume);
		final AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		//getting maximum volume from device based on stream type
		final int maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		//calculating the saved percentage of max volume.
		float barVolume = (float) (prefrence.getMyIntPref(Launchers.this)) / 100;
		// The saved percentage scales the stream maximum and the result is truncated. For example,
		// a maximum of 15 and a saved 60 give 0.6 and level 9, while a saved 50 gives 7.5, which
		// becomes 7.
		int wantedVolume = (int) (maxVolume * barVolume);
		//setting it as the music stream volume.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, wantedVolume, 0);
		// The bar is set before the listener is attached on the next statement, so this initial
		// value does not fire onProgressChanged or write the preference again.
		volume.setProgress(prefrence.getMyIntPref(Launchers.this));

		volume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
											  @Override
											  public void onStopTrackingTouch(SeekBar seekBar) {
											  }

											  @Override
											  public void onStartTrackingTouch(SeekBar seekBar) {

											  }

											  @Override
											  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
												  // Converts the bar percentage into a level the same
												  // way as at start-up and passes it to the shared
												  // GlobleVariables.mPlayer as both left and right
												  // volume.
												  GlobleVariables.mPlayer.setVolume((int)(maxVolume*((float)progress/100)),(int)(maxVolume*((float)progress/100)));
												  audio.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (maxVolume * ((float) progress / 100)), 0);
												  // Stores the raw percentage, not the computed level,
												  // so the next screen that reads it rescales it
												  // against its own stream maximum.
												  prefrence.setMyIntPref(Launchers.this, progress);
											  }
										  }
		);


        ImageView imageView = (ImageView) findViewById(R.id.view_pager);
        // Bundle.getInt returns 0 when "position" is absent, so the first launcher shows. A value
        // outside 0–7 matches no case and leaves the layout's own background and the default
        // title.
        switch (getIntent().getExtras().getInt("position")) {
            case 0:
                imageView.setBackgroundResource(R.drawable.bazooka_m20);
                getSupportActionBar().setTitle("BAZOOKA_M20");
                break;
            case 1:
                imageView.setBackgroundResource(R.drawable.carl_m3);
                getSupportActionBar().setTitle("CARL_M3");
                break;
            case 2:
                imageView.setBackgroundResource(R.drawable.law_79);
                getSupportActionBar().setTitle("LAW_79");
                break;
            case 3:
                imageView.setBackgroundResource(R.drawable.m_41);
                getSupportActionBar().setTitle("M_41");
				break;
            case 4:
                imageView.setBackgroundResource(R.drawable.m79_grenade);
                getSupportActionBar().setTitle("M79_GRENADE");
				break;
            case 5:
                imageView.setBackgroundResource(R.drawable.m136_at4);
                getSupportActionBar().setTitle("M136_AT4");
				break;

            case 6:
                imageView.setBackgroundResource(R.drawable.m319_full);
                getSupportActionBar().setTitle("M-319");
				break;
            case 7:
                imageView.setBackgroundResource(R.drawable.m203_full);
                getSupportActionBar().setTitle("M-203");
                break;

        }

			infoButton = (ImageButton) findViewById(R.id.btnInfo);
		// Builds a new dialog on every press: the info layout is inflated, the page for the
		// current position is loaded into its WebView, and the dialog is shown.
		infoButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				LayoutInflater li = LayoutInflater.from(Launchers.this);
				final View promptsView = li.inflate(R.layout.info, null);
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
						Launchers.this);

				// This title is replaced below, after create, by the position-based title.
				alertDialogBuilder.setTitle(names[value]);

				alertDialogBuilder
						.setPositiveButton("Ok",
								new DialogInterface.OnClickListener() {
									// The empty handler still lets the Ok button dismiss the
									// dialog, since AlertDialog buttons close it by default.
									public void onClick(DialogInterface dialog,
											int id) {

									}
								}
						);
				// set info layout to alertdialog builder
				alertDialogBuilder.setView(promptsView);
				WebView webViewInfo = (WebView) promptsView
						.findViewById(R.id.webview_info);

				// The asset file number is position plus 6, for example position 2 loads
				// launchers_8.html. An unmatched position leaves the WebView blank.
				switch (getIntent().getExtras().getInt("position")) {

				case 0:
					webViewInfo.loadUrl("file:///android_asset/launchers/launchers_6.html");
					break;
				case 1:
					webViewInfo.loadUrl("file:///android_asset/launchers/launchers_7.html");
					break;
				case 2:
					webViewInfo.loadUrl("file:///android_asset/launchers/launchers_8.html");
					break;
				case 3:
					webViewInfo.loadUrl("file:///android_asset/launchers/launchers_9.html");
					break;
				case 4:
					webViewInfo.loadUrl("file:///android_asset/launchers/launchers_10.html");
					break;
				case 5:
					webViewInfo.loadUrl("file:///android_asset/launchers/launchers_11.html");
					break;
				case 6:
					webViewInfo.loadUrl("file:///android_asset/launchers/launchers_12.html");
					break;
				case 7:
					webViewInfo.loadUrl("file:///android_asset/launchers/launchers_13.html");
					break;
				}
				// Applied after loadUrl so the view's background is black while the page loads and
				// behind any transparent parts of it.
				webViewInfo.setBackgroundColor(Color.BLACK);
				// create alert dialog
				AlertDialog alertDialog = alertDialogBuilder.create();

				// Setting the title on the created dialog overrides the builder title taken from
				// names[value], so the shown name follows position.
				switch (getIntent().getExtras().getInt("position")) {

				case 0:
					alertDialog.setTitle("BAZOOKA M20");
					break;
				case 1:
					alertDialog.setTitle("CARL M3");
					break;
				case 2:
					alertDialog.setTitle("LAW 79");
					break;
				case 3:
					alertDialog.setTitle("M 41");
					break;
				case 4:
					alertDialog.setTitle("M79 GERNADE");
					break;
				case 5:
					alertDialog.setTitle("M136 AT4");
					break;
				case 6:
					alertDialog.setTitle("M-319");
					break;
				case 7:
					alertDialog.setTitle("M-203");
					break;
				}

				alertDialog.show();
			}
		});
		
		//for sounds
		imageView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				// Each case replaces the player with one built for that launcher's raw clip.
				// Position 7 uses m203, and an unmatched position keeps the old player untouched.
				switch (getIntent().getExtras().getInt("position")) {
				case 0:
					// The pause, reset and release steps must come before the reassignment.
					// Otherwise the old instance stays playing and unreachable, so it can no
					// longer be stopped or freed.
					mPlayer.pause();
					mPlayer.reset();
					mPlayer.release();
					mPlayer=MediaPlayer.create(ct,R.raw.bazooka_m20);
					mPlayer.start();
					break;
				case 1:
					mPlayer.pause();
					mPlayer.reset();
					mPlayer.release();
					mPlayer=MediaPlayer.create(ct,R.raw.carl_m3);
					mPlayer.start();
					break;
					 case 2:
						 mPlayer.pause();
						 mPlayer.reset();
						 mPlayer.release();
				            mPlayer=MediaPlayer.create(ct,R.raw.law_79);
				            mPlayer.start();
				 break;
					 case 3:
						 mPlayer.pause();
						 mPlayer.reset();
						 mPlayer.release();
				            mPlayer=MediaPlayer.create(ct,R.raw.m_41);
				            mPlayer.start();
				 break;
					 case 4:
						 mPlayer.pause();
						 mPlayer.reset();
						 mPlayer.release();
				            mPlayer=MediaPlayer.create(ct,R.raw.m79_grenade);
				            mPlayer.start();
				 break;
					 case 5:
						 mPlayer.pause();
						 mPlayer.reset();
						 mPlayer.release();
				            mPlayer=MediaPlayer.create(ct,R.raw.m136_at4);
				            mPlayer.start();
				 break;
					 case 6:
						 mPlayer.pause();
						 mPlayer.reset();
						 mPlayer.release();
				            mPlayer=MediaPlayer.create(ct,R.raw.m319);
				            mPlayer.start();
				 break;
					 case 7:
						 mPlayer.pause();
						 mPlayer.reset();
						 mPlayer.release();
				            mPlayer=MediaPlayer.create(ct,R.raw.m203);
				            mPlayer.start();
				 break;
				}
				
			}
		});
		
		// Uses the same swap sequence as a single tap, but the new player also loops.
		imageView.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				switch (getIntent().getExtras().getInt("position")) {
				case 0:
					mPlayer.pause();
					mPlayer.reset();
					mPlayer.release();
					mPlayer=MediaPlayer.create(ct,R.raw.bazooka_m20);
					mPlayer.start();
					// Looping is enabled after start, so the clip repeats until the next tap
					// releases this player or onPause pauses it.
					mPlayer.setLooping(true);
					break;
				case 1:
					mPlayer.pause();
					mPlayer.reset();
					mPlayer.release();
					mPlayer=MediaPlayer.create(ct,R.raw.carl_m3);
					mPlayer.start();
					mPlayer.setLooping(true);
					break;
					 case 2:
						 mPlayer.pause();
						 mPlayer.reset();
						 mPlayer.release();
				            mPlayer=MediaPlayer.create(ct,R.raw.law_79);
				            mPlayer.start();
				            mPlayer.setLooping(true);
				 break;
					 case 3:
						 mPlayer.pause();
						 mPlayer.reset();
						 mPlayer.release();
				            mPlayer=MediaPlayer.create(ct,R.raw.m_41);
				            mPlayer.start();
				            mPlayer.setLooping(true);
				 break;
					 case 4:
						 mPlayer.pause();
						 mPlayer.reset();
						 mPlayer.release();
				            mPlayer=MediaPlayer.create(ct,R.raw.m79_grenade);
				            mPlayer.start();
				            mPlayer.setLooping(true);
				 break;
					 case 5:
						 mPlayer.pause();
						 mPlayer.reset();
						 mPlayer.release();
				            mPlayer=MediaPlayer.create(ct,R.raw.m136_at4);
				            mPlayer.start();
				            mPlayer.setLooping(true);
				 break;
					 case 6:
						 mPlayer.pause();
						 mPlayer.reset();
						 mPlayer.release();
				            mPlayer=MediaPlayer.create(ct,R.raw.m319);
				            mPlayer.start();
				            mPlayer.setLooping(true);
				 break;
					 case 7:
						 mPlayer.pause();
						 mPlayer.reset();
						 mPlayer.release();
				            mPlayer=MediaPlayer.create(ct,R.raw.m203);
				            mPlayer.start();
				            mPlayer.setLooping(true);
				 break;
				}
			
				// Returning true consumes the long press, so Android does not also deliver a
				// click, which would restart the clip without looping.
				return true;
			}
		});
		
	}
	
}
