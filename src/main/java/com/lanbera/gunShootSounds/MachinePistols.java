/*
 * Shows one machine pistol chosen by the "position" intent extra (0 to 4): its picture and
 * action-bar title, a volume bar, an info dialog and tap-to-play sounds. onCreate reads the extra
 * once for the picture and title, and each listener reads it again, so one position picks the
 * picture, the sound resource, the HTML asset and the dialog title together. The mPlayer field is
 * shared by the tap handlers and the lifecycle methods: taps replace it, onPause pauses it and
 * onDestroy releases it. The volume bar turns a percentage into a media-stream volume and saves
 * the percentage through prefrence.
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

public class MachinePistols extends AppCompatActivity {

    /**
     * Player for the most recent sound; the tap handlers release the old player and store a newly
     * created one here.
     */
    MediaPlayer mPlayer;

    @Override
    protected void onPause() {
        // Only pauses; onResume does not restart playback, so a sound cut off by leaving the
        // screen stays paused on return, and a looping sound stops looping audibly.
        if (mPlayer != null) {
            if(mPlayer.isPlaying()){
                mPlayer.pause();
            }
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Frees whichever player the field holds at this point, the one from onCreate or from the
        // last tap.
        mPlayer.release();
        super.onDestroy();
    }

    /**
     * The activity itself, kept so the anonymous listeners can pass it to MediaPlayer.create.
     */
    Context ct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the screen to portrait before the layout is set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.machinepistolscategory);

        ct = MachinePistols.this;

        // MediaPlayer.create returns an already prepared player; starting and then pausing it
        // leaves it in the Paused state, where the pause() that every tap handler issues first is
        // a valid call.
        mPlayer = MediaPlayer.create(ct, R.raw.shotgun);
        mPlayer.start();
        mPlayer.pause();

        // Loads a banner ad into the layout's adView with a default request.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //seekbars
        SeekBar volume = (SeekBar) findViewById(R.id.volume);

        //Get the AudioManager
        final AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        //Get the maximum range of the media volume
        final int maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        //Set the media volume to the stored percentage
        float newVolume = maxVolume * (prefrence.getMyIntPref(this) / 100.0F);
        // The cast truncates: with a stream maximum of 15 and a stored 50, 15 × 0.5 = 7.5 becomes
        // volume 7.
        int wantedVolume = (int) newVolume;
        // Flag 0 changes the stream volume without showing the system volume panel.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, wantedVolume, 0);
        // Restored before the listener is attached below, so this setProgress does not run
        // onProgressChanged or rewrite the preference.
        volume.setProgress(prefrence.getMyIntPref(this));

        volume.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar,
                                                  int progress, boolean fromUser) {
                        // Set the media volume to the chosen percentage
                        float newVolume = maxVolume * (progress / 100.0F);
                        // Runs for drags and programmatic changes alike, since fromUser is not
                        // checked; the same truncation applies, so progress 10 on a maximum of 15
                        // gives 1.5 and volume 1.
                        int wantedVolume = (int) newVolume;
                        // Applies the value to the player held in GlobleVariables, not to this
                        // activity's mPlayer.
                        GlobleVariables.mPlayer.setVolume(wantedVolume,wantedVolume);
                        audio.setStreamVolume(AudioManager.STREAM_MUSIC, wantedVolume, 0);
                        // Saves the raw percentage, not the stream volume, so the next onCreate
                        // recomputes the volume from it.
                        prefrence.setMyIntPref(MachinePistols.this, progress);
                    }

                });

        ImageView imageView = (ImageView) findViewById(R.id.view_pager);

        // When the extras lack a "position" key, getInt returns 0 and case 0 is shown; a value
        // outside 0 to 4 falls to default and leaves the picture and title unset.
        switch (getIntent().getExtras().getInt("position")) {
            case 0:
                imageView.setBackgroundResource(R.drawable.astra_900);
                getSupportActionBar().setTitle("ASTRA_900");
                break;
            case 1:
                imageView.setBackgroundResource(R.drawable.beretta_93r);
                getSupportActionBar().setTitle("BERETTA_93R");
                break;
            case 2:
                imageView.setBackgroundResource(R.drawable.ingram);
                getSupportActionBar().setTitle("INGRAM");
                break;
            case 3:
                imageView.setBackgroundResource(R.drawable.submachine_23);
                getSupportActionBar().setTitle("SUBMACHINE_23");
                break;
            case 4:
                imageView.setBackgroundResource(R.drawable.z84);
                getSupportActionBar().setTitle("Z84");
                break;
            default:
                break;
        }

        //info button
        infoButton = (ImageButton) findViewById(R.id.btnInfo);
        infoButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                LayoutInflater li = LayoutInflater.from(MachinePistols.this);
                // Inflated without a parent because the dialog supplies its own container once
                // setView attaches the view.
                View promptsView = li.inflate(R.layout.info, null);

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                        MachinePistols.this);


                // This builder title is replaced after create() by the position-specific setTitle
                // calls below.
                alertDialogBuilder.setTitle(names[value]);

                // The empty listener keeps the button's default behaviour, which dismisses the
                // dialog.
                alertDialogBuilder
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });

                alertDialogBuilder.setView(promptsView);

                final WebView webViewInfo = (WebView) promptsView.findViewById(R.id.webview_info);

                // The asset number is position plus 5: position 0 loads MachinePistols_5.html and
                // position 4 loads MachinePistols_9.html.
                switch (getIntent().getExtras().getInt("position")) {
                    case 0:

                        webViewInfo.loadUrl("file:///android_asset/MachinePistols/MachinePistols_5.html");
                        break;
                    case 1:

                        webViewInfo.loadUrl("file:///android_asset/MachinePistols/MachinePistols_6.html");
                        break;
                    case 2:

                        webViewInfo.loadUrl("file:///android_asset/MachinePistols/MachinePistols_7.html");
                        break;
                    case 3:

                        webViewInfo.loadUrl("file:///android_asset/MachinePistols/MachinePistols_8.html");
                        break;
                    case 4:

                        webViewInfo.loadUrl("file:///android_asset/MachinePistols/MachinePistols_9.html");
                        break;
                    default:

                }
                webViewInfo.setBackgroundColor(Color.BLACK);

                AlertDialog alertDialog = alertDialogBuilder.create();

                // Titles set on the created dialog replace the builder's title; a position outside
                // 0 to 4 keeps names[value].
                switch (getIntent().getExtras().getInt("position")) {
                    case 0:
                        alertDialog.setTitle("ASTRA 900");
                        break;
                    case 1:
                        alertDialog.setTitle("BERETTA 93R");
                        break;
                    case 2:
                        alertDialog.setTitle("INGRAM");
                        break;
                    case 3:
                        alertDialog.setTitle("SUBMACHINE_23");
                        break;
                    case 4:
                        alertDialog.setTitle("Z84");
                        break;
                    default:
                        break;
                }

                alertDialog.show();
            }

        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every case runs the same steps with its own raw resource, so a tap restarts the
                // sound from the beginning instead of overlapping the previous one.
                switch (getIntent().getExtras().getInt("position")) {
                    case 0:

                        // Pause, reset and release free the old player before the field is
                        // overwritten; without release, each tap would leave a player holding
                        // audio resources.
                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();

                        mPlayer = MediaPlayer.create(ct, R.raw.astra_900);
                        mPlayer.start();

                        break;
                    case 1:

                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();

                        mPlayer = MediaPlayer.create(ct, R.raw.beretta_93r);
                        mPlayer.start();

                        break;
                    case 2:

                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();

                        mPlayer = MediaPlayer.create(ct, R.raw.ingram);
                        mPlayer.start();

                        break;
                    case 3:

                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();

                        mPlayer = MediaPlayer.create(ct, R.raw.submachine_23);
                        mPlayer.start();
                        break;
                    case 4:
                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();

                        mPlayer = MediaPlayer.create(ct, R.raw.z84);
                        mPlayer.start();
                        break;
                    default:
                }
            }
        });

        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                // Same replacement as a tap, plus looping, so the sound repeats until a later tap
                // replaces the player or onPause pauses it.
                switch (getIntent().getExtras().getInt("position")) {
                    case 0:

                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();

                        mPlayer = MediaPlayer.create(ct, R.raw.astra_900);
                        mPlayer.start();
                        // Looping is switched on after start; the first pass is already playing
                        // and repeats when it ends.
                        mPlayer.setLooping(true);
                        break;
                    case 1:

                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();

                        mPlayer = MediaPlayer.create(ct, R.raw.beretta_93r);
                        mPlayer.start();
                        mPlayer.setLooping(true);
                        break;
                    case 2:

                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();

                        mPlayer = MediaPlayer.create(ct, R.raw.ingram);
                        mPlayer.start();
                        mPlayer.setLooping(true);
                        break;
                    case 3:

                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();

                        mPlayer = MediaPlayer.create(ct, R.raw.submachine_23);
                        mPlayer.start();
                        mPlayer.setLooping(true);
                        break;
                    case 4:
                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();

                        mPlayer = MediaPlayer.create(ct, R.raw.z84);
                        mPlayer.start();
                        mPlayer.setLooping(true);
                        break;
                    default:
                }
                // Returning true consumes the long press, so the click listener does not also fire
                // when the finger lifts.
                return true;
            }
        });
    }

    int[] pics = {
            R.drawable.astra_900,
            R.drawable.beretta_93r,
            R.drawable.ingram,
            R.drawable.submachine_23,
            R.drawable.z84,

    };
    /**
     * Display names in position order, 0 to 4, read through value for the builder title.
     */
    String names[] = new String[]{
            "ASTRA 900",
            "BERETTA 93R",
            "INGRAM",
            "SUBMACHINE_23",
            "Z84"
    };
    /**
     * Index into names for the builder title; as an int field it starts at 0.
     */
    int value;
    ImageButton infoButton;
}
