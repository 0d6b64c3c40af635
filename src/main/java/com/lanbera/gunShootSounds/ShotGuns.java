/*
 * Shows one shotgun chosen by the "position" intent extra (0 to 5): its picture and action-bar
 * title, a volume bar, an info dialog and tap-to-play sounds. onCreate loads the ad, prepares a
 * paused player, restores the volume and sets the picture; the click, long-click and info
 * listeners each read the same extra again, so a single position selects the image, sound, HTML
 * page and dialog title. The mPlayer field is shared between the tap handlers, which keep
 * replacing it, and onPause and onDestroy, which pause and release it. Volume is kept as a
 * percentage through prefrence and scaled to the media stream's range.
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

public class ShotGuns extends AppCompatActivity {

    /**
     * Current sound player; each tap frees the previous instance and stores a new one here.
     */
    MediaPlayer mPlayer;

    @Override
    protected void onPause() {
        // Pauses only a playing sound; nothing in onResume starts it again, so playback stays
        // stopped after the screen returns.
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
        // Releases the player from onCreate or from the latest tap, whichever the field holds.
        mPlayer.release();
        super.onDestroy();
    }
    /**
     * The activity as a Context, so the listeners can create players without an outer reference.
     */
    Context ct;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is requested before the layout is inflated.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.shotgunscategory);

        // A banner ad is requested for the layout's adView with a default request.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ct = ShotGuns.this;

        // The created player is already prepared; start followed by pause puts it in the Paused
        // state, so the pause() each tap handler calls first is accepted.
        mPlayer = MediaPlayer.create(ct, R.raw.shotgun);
        mPlayer.start();
        mPlayer.pause();

        //seekbars
        SeekBar volume = (SeekBar) findViewById(R.id.volume);

        //Get the AudioManager
        final AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        //Get the maximum range of the media volume
        final int maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        //Set the media volume to the stored percentage
        float newVolume = maxVolume * (prefrence.getMyIntPref(this) / 100.0F);
        // Truncation example: maximum 15 and stored 70 give 15 × 0.7 = 10.5, so the stream is set
        // to 10.
        int wantedVolume = (int) newVolume;
        // Flag 0 sets the volume silently, with no system volume panel.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, wantedVolume, 0);
        // Done before the listener is attached, so restoring the bar does not call
        // onProgressChanged and save the value back.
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
                        // Called for user drags and for programmatic changes, as fromUser is
                        // ignored; progress 100 gives exactly the maximum, progress 0 gives 0.
                        int wantedVolume = (int) newVolume;
                        // Sets the volume of the player held in GlobleVariables, which is separate
                        // from this activity's mPlayer.
                        GlobleVariables.mPlayer.setVolume(wantedVolume,wantedVolume);
                        audio.setStreamVolume(AudioManager.STREAM_MUSIC, wantedVolume, 0);
                        // The percentage is stored rather than the stream volume, so onCreate can
                        // scale it again next time.
                        prefrence.setMyIntPref(ShotGuns.this, progress);
                    }

                });

        ImageView imageView = (ImageView) findViewById(R.id.view_pager);

        // A missing "position" key makes getInt return 0, showing case 0; values beyond 0 to 5
        // reach default and set no picture or title.
        switch (getIntent().getExtras().getInt("position")) {
            case 0:
                imageView.setBackgroundResource(R.drawable.benelli);
                getSupportActionBar().setTitle("BENELLI");
                break;
            case 1:
                imageView.setBackgroundResource(R.drawable.benelli_m2);
                getSupportActionBar().setTitle("BENELLI_M2");
                break;
            case 2:
                imageView.setBackgroundResource(R.drawable.browning_auto5);
                getSupportActionBar().setTitle("BROWNING_AUTO5");
                break;
            case 3:
                imageView.setBackgroundResource(R.drawable.franchi_space12);
                getSupportActionBar().setTitle("FRANCHI_SPACE12");
                break;
            case 4:
                imageView.setBackgroundResource(R.drawable.remington_887);
                getSupportActionBar().setTitle("REMINGTON_887");
                break;
            case 5:
                imageView.setBackgroundResource(R.drawable.wenchester);
                getSupportActionBar().setTitle("WENCHESTER");
                break;

            default:
                break;

        }

        //info button
        infoButton = (ImageButton) findViewById(R.id.btnInfo);
        infoButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                LayoutInflater li = LayoutInflater.from(ShotGuns.this);
                // No parent is passed because the dialog provides the container when setView
                // attaches the view.
                View promptsView = li.inflate(R.layout.info, null);

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                        ShotGuns.this);


                // Overwritten once the dialog is created, by the position-based titles set below.
                alertDialogBuilder.setTitle(names[value]);

                // The listener does nothing, so pressing Ok just dismisses the dialog by default.
                alertDialogBuilder
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });

                alertDialogBuilder.setView(promptsView);

                final WebView webViewInfo = (WebView) promptsView.findViewById(R.id.webview_info);

                // The page number is position plus 8: position 0 loads shotGuns_8.html and
                // position 5 loads shotGuns_13.html.
                switch (getIntent().getExtras().getInt("position")) {
                    case 0:

                        webViewInfo.loadUrl("file:///android_asset/shotGuns/shotGuns_8.html");
                        break;
                    case 1:

                        webViewInfo.loadUrl("file:///android_asset/shotGuns/shotGuns_9.html");
                        break;
                    case 2:

                        webViewInfo.loadUrl("file:///android_asset/shotGuns/shotGuns_10.html");
                        break;
                    case 3:

                        webViewInfo.loadUrl("file:///android_asset/shotGuns/shotGuns_11.html");
                        break;
                    case 4:

                        webViewInfo.loadUrl("file:///android_asset/shotGuns/shotGuns_12.html");
                        break;
                    case 5:

                        webViewInfo.loadUrl("file:///android_asset/shotGuns/shotGuns_13.html");
                        break;
                    default:

                }
                webViewInfo.setBackgroundColor(Color.BLACK);

                AlertDialog alertDialog = alertDialogBuilder.create();

                // Set on the created dialog, these titles take precedence over the builder's;
                // positions outside 0 to 5 keep names[value].
                switch (getIntent().getExtras().getInt("position")) {
                    case 0:
                        alertDialog.setTitle("BENELLI");
                        break;
                    case 1:
                        alertDialog.setTitle("BENELLI_M2");
                        break;
                    case 2:
                        alertDialog.setTitle("BROWNING AUTO_5");
                        break;
                    case 3:
                        alertDialog.setTitle("FRANCHI SPACE12");
                        break;
                    case 4:
                        alertDialog.setTitle("REMINGTON 887");
                        break;
                    case 5:
                        alertDialog.setTitle("WENCHESTER");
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
                // Each case repeats one sequence with its own raw resource, so every tap starts
                // that sound afresh rather than layering it over the last.
                switch (getIntent().getExtras().getInt("position")) {
            case 0:

                // The old player is paused, reset and released before the field is reassigned;
                // skipping release would leave each replaced player holding audio resources.
                mPlayer.pause();
                mPlayer.reset();
                mPlayer.release();

                mPlayer = MediaPlayer.create(ct, R.raw.benelli);
                mPlayer.start();

                break;
            case 1:

                mPlayer.pause();
                mPlayer.reset();
                mPlayer.release();

                mPlayer = MediaPlayer.create(ct, R.raw.benelli_m2);
                mPlayer.start();

                break;
            case 2:

                mPlayer.pause();
                mPlayer.reset();
                mPlayer.release();

                mPlayer = MediaPlayer.create(ct, R.raw.browning_auto5);
                mPlayer.start();

                break;
            case 3:

                mPlayer.pause();
                mPlayer.reset();
                mPlayer.release();

                mPlayer = MediaPlayer.create(ct, R.raw.franchi_space12);
                mPlayer.start();
                break;
            case 4:
                mPlayer.pause();
                mPlayer.reset();
                mPlayer.release();

                mPlayer = MediaPlayer.create(ct, R.raw.remington_887);
                mPlayer.start();
                break;
            case 5:
                mPlayer.pause();
                mPlayer.reset();
                mPlayer.release();

                mPlayer = MediaPlayer.create(ct, R.raw.wenchester);
                mPlayer.start();
                break;
            default:
        }
            }
        });

        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


        // Mirrors the tap handler but enables looping, so the sound repeats until a tap replaces
        // the player or onPause pauses it.
        switch (getIntent().getExtras().getInt("position")) {
            case 0:

                mPlayer.pause();
                mPlayer.reset();
                mPlayer.release();

                mPlayer = MediaPlayer.create(ct, R.raw.benelli);
                mPlayer.start();
                // Looping is enabled after start; the pass already playing simply repeats when it
                // finishes.
                mPlayer.setLooping(true);
                break;
            case 1:

                mPlayer.pause();
                mPlayer.reset();
                mPlayer.release();

                mPlayer = MediaPlayer.create(ct, R.raw.benelli_m2);
                mPlayer.start();
                mPlayer.setLooping(true);
                break;
            case 2:

                mPlayer.pause();
                mPlayer.reset();
                mPlayer.release();

                mPlayer = MediaPlayer.create(ct, R.raw.browning_auto5);
                mPlayer.start();
                mPlayer.setLooping(true);
                break;
            case 3:

                mPlayer.pause();
                mPlayer.reset();
                mPlayer.release();

                mPlayer = MediaPlayer.create(ct, R.raw.franchi_space12);
                mPlayer.start();
                mPlayer.setLooping(true);
                break;
            case 4:
                mPlayer.pause();
                mPlayer.reset();
                mPlayer.release();

                mPlayer = MediaPlayer.create(ct, R.raw.remington_887);
                mPlayer.start();
                mPlayer.setLooping(true);
                break;
            case 5:
                mPlayer.pause();
                mPlayer.reset();
                mPlayer.release();

                mPlayer = MediaPlayer.create(ct, R.raw.wenchester);
                mPlayer.start();
                mPlayer.setLooping(true);
                break;
            default:
        }
                // True marks the long press as handled, so the click listener does not also run on
                // release.
                return true;
            }
        });

    }
    int[] pics = {
            R.drawable.benelli,
            R.drawable.benelli_m2,
            R.drawable.browning_auto5,
            R.drawable.franchi_space12,
            R.drawable.remington_887,
            R.drawable.wenchester,
    };

    /**
     * Display names in position order, 0 to 5, read through value for the builder title.
     */
    String names[] = new String[]{
            "BENELLI",
            "BENELLI_M2",
            "BROWNING AUTO_5",
            "FRANCHI SPACE12",
            "REMINGTON 887",
            "WENCHESTER"
    };
    /**
     * Index into names for the builder title; starts at 0 as an int field.
     */
    int value;
    ImageButton infoButton;
}
