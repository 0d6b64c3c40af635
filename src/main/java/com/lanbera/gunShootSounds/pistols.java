/*
 * Shows one pistol, chosen by the launching intent's "position" extra (0 to 6): its picture and
 * action-bar title, a banner ad, a volume bar and an info button. The volume bar reads and writes
 * a percentage stored through prefrence and scales it onto the music stream's maximum. Tapping the
 * picture plays that pistol's sound once, and a long press plays it in a loop. Each time, the old
 * MediaPlayer is released and a fresh one is stored in mPlayer, which onPause pauses and onDestroy
 * releases. The info button opens a dialog showing a local HTML page for the same position.
 */
package com.lanbera.gunShootSounds;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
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

public class pistols extends AppCompatActivity {

	/**
	 * Display names indexed by position, in the same 0-6 order as pics; the dialog titles set
	 * below repeat these strings.
	 */
	String names [] = {"ARSENAL AF1","COLT ANACONDA","GLOCK 17","KELTEC PISTOL","REVOLVER MAGNUM"," UZI MMI","XDM_45"}; 
	
	MediaPlayer mPlayer;
	int pics [] = {R.drawable.arsenal_af1,R.drawable.colt_anaconda,R.drawable.glock_17,R.drawable.keltec_pistol,
			R.drawable.revolver_magnum,R.drawable.uzi_mmi,R.drawable.xdm};
	
	ImageButton infoButton;
	/**
	 * Index into names for the dialog's first title; nothing in this file assigns it, so it reads
	 * 0.
	 */
	int value;
	/**
	 * Holds this activity so the anonymous listeners below can create MediaPlayers with it.
	 */
	Context ct;
	@Override
	protected void onPause(){
		// Only pauses; the player stays prepared, so a later tap can still reset and release it.
		if (mPlayer != null) {
			if (mPlayer.isPlaying())
				mPlayer.pause();
		}
		
		 super.onPause(); 
	}
	@Override
	protected void onResume(){
		 super.onResume(); 
	}
	@Override
	protected void onDestroy(){
		 // Frees whichever player mPlayer holds last, whether it came from onCreate or from a tap.
		 mPlayer.release();
		 super.onDestroy(); 
	}
	
    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        
        
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
        setContentView(R.layout.pistolscategory);
        
        ct=this;
        
        // Starting and then pausing at once leaves a valid, paused player in mPlayer, so onPause,
        // onDestroy and the first tap's pause/reset/release all have a player to act on.
        mPlayer = MediaPlayer.create(ct, R.raw.shotgun);
        mPlayer.start();
        mPlayer.pause();
        
        final AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    // Requests one banner ad each time the screen is created.
	    mAdView.loadAd(adRequest);
	    
	    
        SeekBar volume = (SeekBar) findViewById(R.id.volume);
        
        final AudioManager audio = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
		 // All volume math here scales by this value: a percentage p becomes maxVolume * p / 100,
		 // truncated to an int.
		 final int maxVolume = audio.getStreamMaxVolume (AudioManager.STREAM_MUSIC);
         
         // Apply the saved volume percentage to the music stream
         float percent = prefrence.getMyIntPref(this) / 100f;
         // For example, maxVolume 15 and a saved 60 give 0.6 * 15 = 9; with nothing saved, the
         // default 100 gives 15.
         int wantedVolume = (int) (maxVolume * percent);
         audio.setStreamVolume(AudioManager.STREAM_MUSIC, wantedVolume, 0);
         
         // The bar works in percent, like the stored value, so it shows the level that was just
         // applied.
         volume.setProgress(prefrence.getMyIntPref(this));
		    
		    volume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){

								@Override
								public void onStopTrackingTouch(SeekBar seekBar) {
								}
			
								@Override
								public void onStartTrackingTouch(SeekBar seekBar) {
								}
			
								@Override
								public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
									// Applies the scaled level to the player held in
									// GlobleVariables, not to this activity's mPlayer.
									GlobleVariables.mPlayer.setVolume((int)(maxVolume*(progress/100f)),(int)(maxVolume*(progress/100f)));
		
								
								// Flag 0 changes the stream without showing the system volume
								// panel.
								audio.setStreamVolume(AudioManager.STREAM_MUSIC,(int)(maxVolume*(progress/100f)) , 0);
								
								// Saved on every change, so the next screen that reads prefrence
								// starts at this level.
								prefrence.setMyIntPref(pistols.this, progress);
															}
						});
		    
		ImageView imageView = (ImageView) findViewById(R.id.view_pager);
		
		
		// The launching intent must carry extras; a missing "position" key reads as 0, and values
		// outside 0-6 fall to default, which leaves the image and title unchanged.
		switch (getIntent().getExtras().getInt("position")) {
		case 0:
			imageView.setBackgroundResource(R.drawable.arsenal_af1);
        	getSupportActionBar().setTitle("ARSENAL_AF1");
			break;
		case 1:
			imageView.setBackgroundResource(R.drawable.colt_anaconda);
        	getSupportActionBar().setTitle("COLT_ANACONDA");
			break;
		case 2:
			imageView.setBackgroundResource(R.drawable.glock_17);
        	getSupportActionBar().setTitle("GLOCK_17");
			break;
		case 3:
			imageView.setBackgroundResource(R.drawable.keltec_pistol);
        	getSupportActionBar().setTitle("KELTEC_PISTOL");
			break;
		case 4:
			imageView.setBackgroundResource(R.drawable.revolver_magnum);
        	getSupportActionBar().setTitle("REVOLVER_MAGNUM");
			break;
		case 5:
			imageView.setBackgroundResource(R.drawable.uzi_mmi);
        	getSupportActionBar().setTitle("UZI_MMI");
			break;
		case 6:
			imageView.setBackgroundResource(R.drawable.xdm);
        	getSupportActionBar().setTitle("XDM");
			break;

		default:
			break;
		}
		
		
		infoButton = (ImageButton) findViewById(R.id.btnInfo);
		
		infoButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v)
		      {
                 LayoutInflater li = LayoutInflater.from(pistols.this);
                 // With a null parent the layout stays detached until setView hands it to the
                 // dialog.
                 View promptsView = li.inflate(R.layout.info, null);
                 

                 AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                         pistols.this);
                 
                 // This title is only provisional: the switch after create() replaces it for
                 // positions 0-6.
                 alertDialogBuilder.setTitle(names[value]);
             	alertDialogBuilder
					.setPositiveButton("Ok",
					  new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog,int id) {
					    }
					  });

                 alertDialogBuilder.setView(promptsView);
                 
                 // Looked up in the inflated view rather than the activity, because the WebView
                 // belongs to the dialog layout.
                 WebView webViewInfo = (WebView) promptsView.findViewById(R.id.webview_info);
                 
                 // Pages pistols_1 to pistols_7 map to positions 0 to 6; for example, position 2
                 // loads pistols_3.html from the app's assets.
                 switch (getIntent().getExtras().getInt("position")) {
         		case 0:
         			webViewInfo.loadUrl("file:///android_asset/pistols/pistols_1.html");
         			break;
         		case 1:
         			webViewInfo.loadUrl("file:///android_asset/pistols/pistols_2.html");
         			break;
         		case 2:
         			webViewInfo.loadUrl("file:///android_asset/pistols/pistols_3.html");
         			break;
         		case 3:
         			webViewInfo.loadUrl("file:///android_asset/pistols/pistols_4.html");
         			break;
         		case 4:
         			webViewInfo.loadUrl("file:///android_asset/pistols/pistols_5.html");
         			break;
         		case 5:
         			webViewInfo.loadUrl("file:///android_asset/pistols/pistols_6.html");
         			break;
         		case 6:
         			webViewInfo.loadUrl("file:///android_asset/pistols/pistols_7.html");
         			break;

         		default:
         			break;
         		}
                 // Opaque black behind the page.
                 webViewInfo.setBackgroundColor(0xFF000000);
                 
                 AlertDialog alertDialog = alertDialogBuilder.create();
                 
                 // Runs after create(), so these titles override the one set on the builder.
                 switch (getIntent().getExtras().getInt("position")) {
          		case 0:
          			alertDialog.setTitle("ARSENAL AF1");
          			break;
          		case 1:
          			alertDialog.setTitle("COLT ANACONDA");
          			break;
          		case 2:
          			alertDialog.setTitle("GLOCK 17");
          			break;
          		case 3:
          			alertDialog.setTitle("KELTEC PISTOL");
          			break;
          		case 4:
          			alertDialog.setTitle("REVOLVER MAGNUM");
          			break;
          		case 5:
          			alertDialog.setTitle(" UZI MMI");
          			break;
          		case 6:
          			alertDialog.setTitle("XDM_45");
          			break;

          		default:
          			break;
          		}
                 

                 // The Ok handler is empty, so pressing Ok only dismisses the dialog.
                 alertDialog.show();
			}
		});
			
			imageView.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v)
			      {
					// Each case pauses, resets and frees the current player before creating one
					// for the chosen sound, so players never pile up; a tap during playback cuts
					// the sound off and starts it again.
					switch (getIntent().getExtras().getInt("position")) {
		      		case 0:
		      			mPlayer.pause();
		      			mPlayer.reset();
		      			mPlayer.release();
		      			mPlayer = MediaPlayer.create(ct, R.raw.arsenal_af1);
		    	        mPlayer.start();
		 				break;
		 			case 1:
		 				mPlayer.pause();
		 				mPlayer.reset();
		 				mPlayer.release();
		      			mPlayer = MediaPlayer.create(ct, R.raw.colt_anaconda);
		    	        mPlayer.start();
		 				break;
		 			case 2:
		 				mPlayer.pause();
		 				mPlayer.reset();
		 				mPlayer.release();
		      			mPlayer = MediaPlayer.create(ct, R.raw.glock_17);
		    	        mPlayer.start();
		 				break;
		 			case 3:
		 				mPlayer.pause();
		 				mPlayer.reset();
		 				mPlayer.release();
		      			mPlayer = MediaPlayer.create(ct, R.raw.keltec_pistol);
		    	        mPlayer.start();
		 				break;
		 			case 4:
		 				mPlayer.pause();
		 				mPlayer.reset();
		 				mPlayer.release();
		      			mPlayer = MediaPlayer.create(ct, R.raw.revolver_magnum);
		    	        mPlayer.start();
		 				break;
		 			case 5:
		 				mPlayer.pause();
		 				mPlayer.reset();
		 				mPlayer.release();
		      			mPlayer = MediaPlayer.create(ct, R.raw.uzi_mmi);
		    	        mPlayer.start();
		 				break;
		 			case 6:
		 				mPlayer.pause();
		 				mPlayer.reset();
		 				mPlayer.release();
		      			mPlayer = MediaPlayer.create(ct, R.raw.xdm);
		    	        mPlayer.start();
		 				break;

		      		default:
		      			break;
		      		}
			}
		});
			
			// A long press plays the sound in a loop
			imageView.setOnLongClickListener(new View.OnLongClickListener(){
				@Override
				public boolean onLongClick(View v)
			      {
					// Same replacement as a tap, but the new player loops until another tap or
					// long press replaces it or onPause pauses it.
					switch (getIntent().getExtras().getInt("position")) {
		      		case 0:
		      			mPlayer.pause();
		      			mPlayer.reset();
		      			mPlayer.release();
		      			mPlayer = MediaPlayer.create(ct, R.raw.arsenal_af1);
		    	        mPlayer.start();
		    	        // Set after start(), so it applies to the playback already running.
		    	        mPlayer.setLooping(true);
		 				break;
		 			case 1:
		 				mPlayer.pause();
		 				mPlayer.reset();
		 				mPlayer.release();
		      			mPlayer = MediaPlayer.create(ct, R.raw.colt_anaconda);
		    	        mPlayer.start();
		    	        mPlayer.setLooping(true);
		 				break;
		 			case 2:
		 				mPlayer.pause();
		 				mPlayer.reset();
		 				mPlayer.release();
		      			mPlayer = MediaPlayer.create(ct, R.raw.glock_17);
		    	        mPlayer.start();
		    	        mPlayer.setLooping(true);
		 				break;
		 			case 3:
		 				mPlayer.pause();
		 				mPlayer.reset();
		 				mPlayer.release();
		      			mPlayer = MediaPlayer.create(ct, R.raw.keltec_pistol);
		    	        mPlayer.start();
		    	        mPlayer.setLooping(true);
		 				break;
		 			case 4:
		 				mPlayer.pause();
		 				mPlayer.reset();
		 				mPlayer.release();
		      			mPlayer = MediaPlayer.create(ct, R.raw.revolver_magnum);
		    	        mPlayer.start();
		    	        mPlayer.setLooping(true);
		 				break;
		 			case 5:
		 				mPlayer.pause();
		 				mPlayer.reset();
		 				mPlayer.release();
		      			mPlayer = MediaPlayer.create(ct, R.raw.uzi_mmi);
		    	        mPlayer.start();
		    	        mPlayer.setLooping(true);
		 				break;
		 			case 6:
		 				mPlayer.pause();
		 				mPlayer.reset();
		 				mPlayer.release();
		      			mPlayer = MediaPlayer.create(ct, R.raw.xdm);
		    	        mPlayer.start();
		    	        mPlayer.setLooping(true);
		 				break;

		      		default:
		      			break;
		      		}
					// Returning true consumes the long press, so the click listener does not also
					// fire and replace the looping player.
					return true;
			}
		});
		
        
    }
}
