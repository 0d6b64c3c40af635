/*
 * Robolectric checks of the eight weapon screens, driven by SCREENS. Each row is a screen class
 * followed by one "title|sound" entry per position, so row.length - 1 positions are tried. screen
 * starts a screen as a category grid does, with only the position extra. field reads a screen's
 * pics, names and mPlayer fields by reflection, and raw turns a sound name into its resource id.
 * The tests cover picture and title, tap and long-press playback, the info dialog, the volume seek
 * bar and its stored value, and what pausing and destroying do to the player.
 */
package com.lanbera.gunShootSounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.SeekBar;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The eight weapon screens, each walked through every position its code handles. */
@RunWith(RobolectricTestRunner.class)
public class WeaponScreensTest {

    /** Per screen, per position: the action bar's title and the sound's raw resource name. */
    static final Object[][] SCREENS = {
        {HandGuns.class, "BERETTA_92|beretta_92", "CZ_75|cz_75", "JLT_500|jtl_500", "DESERT_EAGLE|desert_eagle",
            "KEL_PMR30|kel_pmr30", "M9_CO2|m9_co2", "M1911|m1911", "RUGER_SR9|ruger_sr9", "TAURU_PT92|taurus_pt92",
            "WEBLEY_PREMIER|webley_premier", "AMT-HARDBALLER|amthardballer", "BERETTA-CHEETAH|berret_cheetah",
            "BROWNING-HIGH-POWER|browning_high", "GLOCK-19|glock_19"},
        {AssaultRifles.class, "AK47|ak47", "AR_15|ar", "FN_SCAR|fn_scar", "HK|hk", "LE901|le901", "M16|m16",
            "STEYR|steyr", "ACR|acr", "STONER|stoner", "ACP GLOCK 17|acpgl", "AK 74|akpodium", "DS ARMS FN|dsarms",
            "M-14|m14", "L1A1-SLR|slr"},
        {SniperRifles.class, "U.S ARMY_M110|army_m110", "BARRETT_XM109|barrett_xm109", "DELIJE_SEVER|delije_sever",
            "DRAGUNOV|dragunov", "L96A1|l96a1", "M2010|m2010", "STEYR_HS|styer_hs"},
        {ShotGuns.class, "BENELLI|benelli", "BENELLI_M2|benelli_m2", "BROWNING_AUTO5|browning_auto5",
            "FRANCHI_SPACE12|franchi_space12", "REMINGTON_887|remington_887", "WENCHESTER|wenchester"},
        {MachineGuns.class, "BF4_M60E4|bf4_m60e4", "BROWNIG_M2|browning_m2", "DILLON_M134D|dillon_m134d",
            "FN_MINIMI|fn_minimi", "MG_43|mg_43", "MK1|mk1"},
        {MachinePistols.class, "ASTRA_900|astra_900", "BERETTA_93R|beretta_93r", "INGRAM|ingram",
            "SUBMACHINE_23|submachine_23", "Z84|z84"},
        {Launchers.class, "BAZOOKA_M20|bazooka_m20", "CARL_M3|carl_m3", "LAW_79|law_79", "M_41|m_41",
            "M79_GRENADE|m79_grenade", "M136_AT4|m136_at4", "M-319|m319", "M-203|m203"},
        {pistols.class, "ARSENAL_AF1|arsenal_af1", "COLT_ANACONDA|colt_anaconda", "GLOCK_17|glock_17",
            "KELTEC_PISTOL|keltec_pistol", "REVOLVER_MAGNUM|revolver_magnum", "UZI_MMI|uzi_mmi", "XDM|xdm"},
    };

    @Before
    public void decodeMedia() {
        // Registered before each test so every MediaPlayer a screen creates finds media info, 1000
        // ms long with no preparation delay, whatever its source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** The screen of that class for that position, as a category grid starts it. */
    static ActivityController<? extends Activity> screen(Object screen, int position) {
        // Only the position extra is set; buildActivity supplies the component.
        Intent intent = new Intent().putExtra("position", position);
        // setup brings the screen to resumed and visible, the state a tap from a grid reaches.
        return Robolectric.buildActivity((Class<? extends Activity>) screen, intent).setup();
    }

    static Object field(Activity activity, String name) throws Exception {
        // getDeclaredField searches only the exact class, not its superclasses, so the field must
        // be declared on the screen itself.
        Field field = activity.getClass().getDeclaredField(name);
        // Lets the field be read even when it is not public.
        field.setAccessible(true);
        return field.get(activity);
    }

    static MediaPlayer player(Activity activity) throws Exception {
        // Read fresh each time, because a tap or a long press replaces the player with a new one.
        return (MediaPlayer) field(activity, "mPlayer");
    }

    static int raw(Activity activity, String name) {
        // Returns 0 when no raw resource has that name, and 0 then fails the source-id
        // comparisons.
        return activity.getResources().getIdentifier(name, "raw", activity.getPackageName());
    }

    /** A finger held down past the long-press timeout, then lifted. */
    static void longPress(View view) {
        // Both events share the down time, as a real gesture's events do.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Moving the main looper's clock past the timeout lets the view's pending long-press check
        // fire while the finger is still down.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        // Runs any work the release posted before the caller inspects the player.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void eachPositionShowsItsPictureAndTitle() throws Exception {
        for (Object[] row : SCREENS) {
            // Positions run from 0 to row.length - 2; the Launchers row has nine entries, so
            // positions 0 to 7.
            for (int position = 0; position < row.length - 1; position++) {
                Activity activity = screen(row[0], position).get();
                // The expected picture comes from the screen's own pics array, so this checks that
                // the entry for this position becomes the pager's background.
                int picture = ((int[]) field(activity, "pics"))[position];
                assertEquals(picture, shadowOf(activity.findViewById(R.id.view_pager).getBackground()).getCreatedFromResId());
                // The part before the bar is the title: "M-319|m319" expects M-319.
                assertEquals(((String) row[position + 1]).split("\\|")[0], activity.getActionBar().getTitle());
            }
        }
    }

    @Test
    public void tapPlaysTheSoundOnceAndLongPressLoopsIt() throws Exception {
        for (Object[] row : SCREENS) {
            for (int position = 0; position < row.length - 1; position++) {
                ActivityController<? extends Activity> controller = screen(row[0], position);
                Activity activity = controller.get();
                // The part after the bar is the sound's raw resource name, turned into its id.
                int sound = raw(activity, ((String) row[position + 1]).split("\\|")[1]);
                MediaPlayer first = player(activity);
                activity.findViewById(R.id.view_pager).performClick();
                MediaPlayer tapped = player(activity);
                // The player present before the tap must have been released (END), not reused.
                assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
                assertEquals(sound, shadowOf(tapped).getSourceResId());
                assertTrue(tapped.isPlaying());
                assertFalse(tapped.isLooping());

                // The long press in turn releases the tapped player and starts a new one with the
                // same sound.
                longPress(activity.findViewById(R.id.view_pager));
                MediaPlayer looped = player(activity);
                assertEquals(ShadowMediaPlayer.State.END, shadowOf(tapped).getState());
                assertEquals(sound, shadowOf(looped).getSourceResId());
                // The message names the screen class and position, so a failure shows which entry
                // broke.
                assertTrue(row[0] + " " + position, looped.isPlaying() && looped.isLooping());
                // Pausing stops the looping sound before the next screen is built.
                controller.pause();
            }
        }
    }

    @Test
    public void infoButtonShowsTheWeaponsPage() throws Exception {
        for (Object[] row : SCREENS) {
            for (int position = 0; position < row.length - 1; position++) {
                Activity activity = screen(row[0], position).get();
                activity.findViewById(R.id.btnInfo).performClick();
                // The info button must have shown a dialog for getLatestDialog to return it.
                AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
                // The expected title is the screen's names entry for this position.
                String name = ((String[]) field(activity, "names"))[position];
                assertTrue(dialog.isShowing());
                assertEquals(name, shadowOf(dialog).getTitle());
                assertEquals("Ok", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());

                // The dialog's web view must have loaded a page from the app's assets.
                String url = ((WebView) dialog.findViewById(R.id.webview_info)).getUrl();
                String prefix = "file:///android_asset/";
                assertTrue(url, url.startsWith(prefix));
                try (InputStream page = activity.getAssets().open(url.substring(prefix.length()))) {
                    // trim drops leading or trailing spaces from the name, so only the name's
                    // words must appear in the page.
                    assertTrue(url, new String(page.readAllBytes(), StandardCharsets.UTF_8).contains(name.trim()));
                }
            }
        }
    }

    @Test
    public void seekBarSetsAndRemembersTheVolume() {
        // The first screen must start at 100; after that, each screen must show the value the
        // previous screen stored.
        int stored = 100;
        for (int i = 0; i < SCREENS.length; i++) {
            Activity activity = screen(SCREENS[i][0], 0).get();
            AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            SeekBar volume = activity.findViewById(R.id.volume);
            assertEquals(stored, volume.getProgress());
            // Progress is a percent scaled to the stream's steps and truncated; with a maximum of
            // 15, progress 30 gives (int) 4.5 = 4.
            assertEquals((int) (max * stored / 100f), audio.getStreamVolume(AudioManager.STREAM_MUSIC));

            // Gives 10, 20 and so on up to 80 across the eight screens, each different from the
            // one before, so a stale value fails.
            stored = 10 + 10 * i;
            volume.setProgress(stored);
            assertEquals((int) (max * stored / 100f), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
            // The shared player in GlobleVariables gets the same step count as its left volume,
            // compared with no tolerance.
            assertEquals((int) (max * stored / 100f), shadowOf(GlobleVariables.mPlayer).getLeftVolume(), 0);
            // The persisted value is what the next screen's progress check reads back.
            assertEquals(stored, prefrence.getMyIntPref(activity));
        }
    }

    @Test
    public void leavingTheScreenStopsAPlayingSoundOnly() throws Exception {
        for (Object[] row : SCREENS) {
            ActivityController<? extends Activity> idle = screen(row[0], 0);
            MediaPlayer silent = player(idle.get());
            idle.pause();
            // A player that never played is left PAUSED when the screen pauses, not released.
            assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(silent).getState());

            ActivityController<? extends Activity> playing = screen(row[0], 0);
            playing.get().findViewById(R.id.view_pager).performClick();
            MediaPlayer sound = player(playing.get());
            // as on a device, a call that the player's state does not allow throws
            shadowOf(sound).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
            playing.pause();
            // Pausing the screen must stop the sound using only calls the player's current state
            // allows.
            assertFalse(sound.isPlaying());

            // back on the screen, a tap plays again; then leaving it for good frees the player
            playing.resume().get().findViewById(R.id.view_pager).performClick();
            assertTrue(player(playing.get()).isPlaying());
            // Runs the full teardown; the player held afterwards must be released (END).
            playing.pause().stop().destroy();
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player(playing.get())).getState());
        }
    }
}
