/*
 * Shows one rifle from a fourteen-entry list, picked by the "position" int extra of the launching
 * Intent, and plays its shot sound. onCreate loads the banner ad, applies the saved volume
 * percentage to the music stream and a SeekBar, then uses the position to pick the picture and the
 * action bar title. A tap on the picture replaces the MediaPlayer field with a new player for that
 * rifle's sound and plays it once; a long press does the same with looping on. The info button
 * opens a dialog whose WebView loads a bundled HTML asset for the same position. onPause pauses
 * any playing sound, and onDestroy releases the player held at that moment.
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

public class AssaultRifles extends AppCompatActivity {
    /**
     * Player shared by every handler. Each tap or long press on a listed position releases the
     * instance held here and stores a new one, so any reference kept across a tap ends up pointing
     * at a released player.
     */
    MediaPlayer mPlayer;

    int value;
    int[] pics = {R.drawable.ak47, R.drawable.ar_15, R.drawable.fn_scar, R.drawable.hk, R.drawable.le901, R.drawable.m16, R.drawable.steyr, R.drawable.acr, R.drawable.stoner, R.drawable.acpglock_17, R.drawable.ak_podium, R.drawable.ds_arms_sa, R.drawable.m14, R.drawable.slr_rifle};
    /**
     * Display names in the same position order 0–13 as the switches below; only the info dialog
     * builder reads them.
     */
    String names[] = new String[]{"AK47","AR15","FN SCAR","HK","LE 901","M16","STEYR","ACR","STONER","ACP GLOCK 17","AK 74","DS ARMS FN","M-14","L1A1-SLR"};

    /**
     * Set to this activity in onCreate and passed to MediaPlayer.create inside the listeners,
     * where "this" would mean the listener object.
     */
    Context ct;

    ImageButton infoButton;

    /**
     * Pauses rather than releases, so the player is still there for the next tap after the
     * activity comes back; the isPlaying check skips a player that is already paused or finished.
     */
    @Override

    protected void onPause() {
        if (mPlayer != null && mPlayer.isPlaying()) {

            mPlayer.pause();
        }
        super.onPause();
    }

    /**
     * Sound paused in onPause does not restart here; it starts again only on the next tap or long
     * press.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Frees the native resources of whichever player the last tap, long press or onCreate stored
     * in mPlayer.
     */
    @Override
    protected void onDestroy() {
        mPlayer.release();
        super.onDestroy();
    }
    /**
     * Setup runs in this order: ad, placeholder player, volume, picture and title, then the three
     * listeners. Each listener reads the position extra again when it fires.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Locking portrait means rotation does not recreate the activity, so this setup does not
        // run again.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.assaultriflescategory);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
        // Kept as a field so the anonymous listeners below can hand the activity to
        // MediaPlayer.create.
        ct = this;

        // The shotgun clip player exists so mPlayer is non-null before the first tap. The tap and
        // long-press handlers pause, reset and release it as their first steps.
        mPlayer = MediaPlayer.create(ct, R.raw.shotgun);

        // Calling start and then pause right away moves the prepared player into the paused state.
        // The pause that opens each handler case is then a valid call on it, and the clip is heard
        // for at most an instant.
        mPlayer.start();
        mPlayer.pause();


        final SeekBar volume = (SeekBar) findViewById(R.id.volume);
        final AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Stream volume is set in device steps from 0 to maxVolume, so the stored percentage is
        // scaled. With maxVolume 15 and a stored 60, percent is 0.6 and wantedVolume is 9. The
        // cast truncates, so a stored 65 gives 9.75 and becomes 9.
        final int maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        final float percent = prefrence.getMyIntPref(this) / 100.f;
        final int wantedVolume = (int) (maxVolume * percent);
        // Flags 0 means the system volume panel is not shown when the level changes.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, wantedVolume, 0);
        // Runs before the listener is attached, so setting the bar does not fire onProgressChanged
        // and write the stream volume or the preference again. The bar shows the raw stored value,
        // the same number the listener saves.
        volume.setProgress(prefrence.getMyIntPref(this));
        volume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // Needed by the interface; all the work is in onProgressChanged.
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Runs for any progress change, because fromUser is not checked. Each change scales
            // progress by the maxVolume captured in onCreate and sends the result to two places:
            // the player held in GlobleVariables (not this activity's mPlayer) and the music
            // stream. It then saves the raw progress through prefrence, which the next onCreate
            // reads back.
            public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {
                GlobleVariables.mPlayer.setVolume((int) (maxVolume * (progress / 100.f)), (int) (maxVolume * (progress / 100.f)));
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (maxVolume * (progress / 100.f)), 0);
                prefrence.setMyIntPref(AssaultRifles.this, progress);
            }
        });
        // The view with id view_pager is used as a plain ImageView: it shows the rifle and
        // receives the tap and long-press listeners.
        ImageView imageView=(ImageView)findViewById(R.id.view_pager);



        // Positions 0–13 follow the order of names. A position outside that range matches no case,
        // so the view keeps its layout background and the title stays unchanged. Extras without a
        // "position" key read as 0 through getInt's default, which shows the first rifle.
        switch (getIntent().getExtras().getInt("position")) {
            case 0:

                imageView.setBackgroundResource(R.drawable.ak47);
                getSupportActionBar().setTitle("AK47");

                break;

            case 1:

                imageView.setBackgroundResource(R.drawable.ar_15);
                getSupportActionBar().setTitle("AR_15");

                break;

            case 2:

                imageView.setBackgroundResource(R.drawable.fn_scar);
                getSupportActionBar().setTitle("FN_SCAR");

                break;

            case 3:

                imageView.setBackgroundResource(R.drawable.hk);
                getSupportActionBar().setTitle("HK");

                break;

            case 4:

                imageView.setBackgroundResource(R.drawable.le901);
                getSupportActionBar().setTitle("LE901");

                break;

            case 5:

                imageView.setBackgroundResource(R.drawable.m16);
                getSupportActionBar().setTitle("M16");

                break;

            case 6:

                imageView.setBackgroundResource(R.drawable.steyr);
                getSupportActionBar().setTitle("STEYR");

                break;

            case 7:

                imageView.setBackgroundResource(R.drawable.acr);
                getSupportActionBar().setTitle("ACR");

                break;

            case 8:

                imageView.setBackgroundResource(R.drawable.stoner);
                getSupportActionBar().setTitle("STONER");

                break;

            case 9:

                imageView.setBackgroundResource(R.drawable.acpglock_17);
                getSupportActionBar().setTitle("ACP GLOCK 17");

                break;
            case 10:

                imageView.setBackgroundResource(R.drawable.ak_podium);
                getSupportActionBar().setTitle("AK 74");

                break;
            case 11:

                imageView.setBackgroundResource(R.drawable.ds_arms_sa);
                getSupportActionBar().setTitle("DS ARMS FN");

                break;
            case 12:

                imageView.setBackgroundResource(R.drawable.m14);
                getSupportActionBar().setTitle("M-14");

                break;
            case 13:

                imageView.setBackgroundResource(R.drawable.slr_rifle);
                getSupportActionBar().setTitle("L1A1-SLR");

                break;


        }

        // Each click builds a new inflated view, builder and dialog, so nothing carries over from
        // an earlier dialog.
        infoButton = (ImageButton) findViewById(R.id.btnInfo);
        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater li = LayoutInflater.from(AssaultRifles.this);

                // Inflated with no parent because setView below makes the dialog its container.
                View promptsView = li.inflate(R.layout.info, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                        AssaultRifles.this);
                // This builder title is replaced by the per-position setTitle on the created
                // dialog for positions 0–13.
                alertDialogBuilder.setTitle(names[value]);
                // The Ok listener is empty. AlertDialog buttons dismiss the dialog after their
                // listener runs, so pressing Ok just closes it.
                alertDialogBuilder
                        .setPositiveButton("Ok",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {


                                    }
                                });

                alertDialogBuilder.setView(promptsView);
                // Looked up inside the inflated info layout, not the activity's own layout,
                // because the WebView belongs to the dialog's view.
                WebView webViewInfo = (WebView) promptsView.findViewById(R.id.webview_info);

                switch (getIntent().getExtras().getInt("position")) {
                    case 0:

                        webViewInfo.loadUrl("file:///android_asset/" + "assaultRifles/assaultRifles_1.html");

                        break;

                    case 1:

                        webViewInfo.loadUrl("file:///android_asset/" + "assaultRifles/assaultRifles_10.html");

                        break;
                    case 2:

                        webViewInfo.loadUrl("file:///android_asset/" + "assaultRifles/assaultRifles_11.html");

                        break;
                    case 3:

                        webViewInfo.loadUrl("file:///android_asset/" + "assaultRifles/assaultRifles_12.html");

                        break;
                    case 4:

                        webViewInfo.loadUrl("file:///android_asset/" + "assaultRifles/assaultRifles_13.html");

                        break;
                    case 5:

                        webViewInfo.loadUrl("file:///android_asset/" + "assaultRifles/assaultRifles_14.html");

                        break;
                    case 6:

                        webViewInfo.loadUrl("file:///android_asset/" + "assaultRifles/assaultRifles_15.html");

                        break;
                    case 7:

                        webViewInfo.loadUrl("file:///android_asset/" + "assaultRifles/assaultRifles_18.html");

                        break;
                    case 8:

                        webViewInfo.loadUrl("file:///android_asset/" + "assaultRifles/assaultRifles_16.html");

                        break;
                    case 9:

                        webViewInfo.loadUrl("file:///android_asset/" + "assaultRifles/assaultRifles_17.html");

                        break;
                    case 10:

                        webViewInfo.loadUrl("file:///android_asset/" + "assaultRifles/assaultRifles_19.html");

                        break;
                    case 11:

                        webViewInfo.loadUrl("file:///android_asset/" + "assaultRifles/assaultRifles_20.html");

                        break;
                    case 12:

                        webViewInfo.loadUrl("file:///android_asset/" + "assaultRifles/assaultRifles_21.html");

                        break;
                    case 13:

                        webViewInfo.loadUrl("file:///android_asset/" + "assaultRifles/assaultRifles_22.html");

                        break;
                }


                webViewInfo.setBackgroundColor(Color.BLACK);
                // create() is called before show() so the title can be set on the dialog itself
                // for each position; that setTitle overrides the builder's title.
                AlertDialog alertDialog = alertDialogBuilder.create();


                switch (getIntent().getExtras().getInt("position")) {
                    case 0:

                        alertDialog.setTitle("AK47");

                        break;

                    case 1:

                        alertDialog.setTitle("AR15");

                        break;

                    case 2:

                        alertDialog.setTitle("FN SCAR");

                        break;

                    case 3:

                        alertDialog.setTitle("HK");

                        break;

                    case 4:

                        alertDialog.setTitle("LE 901");

                        break;

                    case 5:

                        alertDialog.setTitle("M16");

                        break;

                    case 6:

                        alertDialog.setTitle("STEYR");

                        break;

                    case 7:

                        alertDialog.setTitle("ACR");

                        break;

                    case 8:

                        alertDialog.setTitle("STONER");

                        break;
                    case 9:

                        alertDialog.setTitle("ACP GLOCK 17");

                        break;
                    case 10:

                        alertDialog.setTitle("AK 74");

                        break;
                    case 11:

                        alertDialog.setTitle("DS ARMS FN");

                        break;
                    case 12:

                        alertDialog.setTitle("M-14");

                        break;
                    case 13:

                        alertDialog.setTitle("L1A1-SLR");

                        break;

                }

                alertDialog.show();
            }
        });

        // Single tap: swaps in a player for the rifle at the current position and plays it once.
        imageView.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Reads the position again on each tap. Every case runs the same steps and differs
                // only in the raw sound resource.
                switch (getIntent().getExtras().getInt("position")) {


                    case 0:

                        // The order matters. pause stops the sound, reset returns the player to
                        // idle, and release frees its native resources. After release the old
                        // object must not be used, which is why the new player goes into mPlayer
                        // at once. Without release, each tap would leave another native player
                        // alive.
                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();
                        mPlayer = MediaPlayer.create(ct, R.raw.ak47);
                        // MediaPlayer.create returns a prepared player, so start can follow
                        // directly. Looping is off by default, so the clip plays once.
                        mPlayer.start();
                        break;

                    case 1:

                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();
                        mPlayer = MediaPlayer.create(ct, R.raw.ar);
                        mPlayer.start();
                        break;

                    case 2:

                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();
                        mPlayer = MediaPlayer.create(ct, R.raw.fn_scar);
                        mPlayer.start();
                        break;

                    case 3:

                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();
                        mPlayer = MediaPlayer.create(ct, R.raw.hk);
                        mPlayer.start();
                        break;

                    case 4:

                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();
                        mPlayer = MediaPlayer.create(ct, R.raw.le901);
                        mPlayer.start();
                        break;

                    case 5:

                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();
                        mPlayer = MediaPlayer.create(ct, R.raw.m16);
                        mPlayer.start();
                        break;

                    case 6:

                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();
                        mPlayer = MediaPlayer.create(ct, R.raw.steyr);
                        mPlayer.start();
                        break;

                    case 7:

                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();
                        mPlayer = MediaPlayer.create(ct, R.raw.acr);
                        mPlayer.start();
                        break;

                    case 8:

                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();
                        mPlayer = MediaPlayer.create(ct, R.raw.stoner);
                        mPlayer.start();
                        break;

                    case 9:

                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();
                        mPlayer = MediaPlayer.create(ct, R.raw.acpgl);
                        mPlayer.start();
                        break;

                    case 10:

                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();
                        mPlayer = MediaPlayer.create(ct, R.raw.akpodium);
                        mPlayer.start();
                        break;

                    case 11:

                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();
                        mPlayer = MediaPlayer.create(ct, R.raw.dsarms);
                        mPlayer.start();
                        break;

                    case 12:

                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();
                        mPlayer = MediaPlayer.create(ct, R.raw.m14);
                        mPlayer.start();
                        break;

                    case 13:

                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();
                        mPlayer = MediaPlayer.create(ct, R.raw.slr);
                        mPlayer.start();
                        break;
                }


            }
        });
        // Long press: the same replacement as a tap, but the new player loops. The sound repeats
        // until another tap or long press replaces it, or onPause pauses it.
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                switch (getIntent().getExtras().getInt("position")) {


                    case 0:

                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();
                        mPlayer = MediaPlayer.create(ct, R.raw.ak47);
                        mPlayer.start();
                        // Looping set just after start still applies to the playback already
                        // running, so the first pass repeats.
                        mPlayer.setLooping(true);
                        break;

                    case 1:

                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();
                        mPlayer = MediaPlayer.create(ct, R.raw.ar);
                        mPlayer.start();
                        mPlayer.setLooping(true);
                        break;

                    case 2:

                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();
                        mPlayer = MediaPlayer.create(ct, R.raw.fn_scar);
                        mPlayer.start();
                        mPlayer.setLooping(true);
                        break;

                    case 3:

                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();
                        mPlayer = MediaPlayer.create(ct, R.raw.hk);
                        mPlayer.start();
                        mPlayer.setLooping(true);
                        break;

                    case 4:

                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();
                        mPlayer = MediaPlayer.create(ct, R.raw.le901);
                        mPlayer.start();
                        mPlayer.setLooping(true);
                        break;

                    case 5:

                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();
                        mPlayer = MediaPlayer.create(ct, R.raw.m16);
                        mPlayer.start();
                        mPlayer.setLooping(true);
                        break;

                    case 6:

                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();
                        mPlayer = MediaPlayer.create(ct, R.raw.steyr);
                        mPlayer.start();
                        mPlayer.setLooping(true);
                        break;

                    case 7:

                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();
                        mPlayer = MediaPlayer.create(ct, R.raw.acr);
                        mPlayer.start();
                        mPlayer.setLooping(true);
                        break;

                    case 8:

                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();
                        mPlayer = MediaPlayer.create(ct, R.raw.stoner);
                        mPlayer.start();
                        mPlayer.setLooping(true);
                        break;

                    case 9:

                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();
                        mPlayer = MediaPlayer.create(ct, R.raw.acpgl);
                        mPlayer.start();
                        mPlayer.setLooping(true);
                        break;

                    case 10:

                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();
                        mPlayer = MediaPlayer.create(ct, R.raw.akpodium);
                        mPlayer.start();
                        mPlayer.setLooping(true);
                        break;

                    case 11:

                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();
                        mPlayer = MediaPlayer.create(ct, R.raw.dsarms);
                        mPlayer.start();
                        mPlayer.setLooping(true);
                        break;

                    case 12:

                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();
                        mPlayer = MediaPlayer.create(ct, R.raw.m14);
                        mPlayer.start();
                        mPlayer.setLooping(true);
                        break;

                    case 13:

                        mPlayer.pause();
                        mPlayer.reset();
                        mPlayer.release();
                        mPlayer = MediaPlayer.create(ct, R.raw.slr);
                        mPlayer.start();
                        mPlayer.setLooping(true);
                        break;
                }
                // Returning true marks the long press as consumed. The tap listener then does not
                // also fire when the finger lifts, which would replace the looping player with a
                // one-shot one.
                return true;

            }
        });}



}
