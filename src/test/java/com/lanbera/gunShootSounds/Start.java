/*
 * Starts the launcher activity the manifest declares, as a device's home screen would. It prints
 * the title and the visible cell labels and saves a PNG screenshot. MenuTest shares launcher, so
 * both tests use the same entry point.
 */
package com.lanbera.gunShootSounds;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app as its host does: `mvn -q test -Dtest=Start` opens the launcher activity that
 * the manifest names, prints what its screen shows and saves a screenshot as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /** The activity that the manifest names for MAIN/LAUNCHER, started. */
    static Activity launcher() throws Exception {
        // setPackage limits resolution to this app, so no other MAIN/LAUNCHER activity can be
        // picked.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        // Gives every media source a 1000 ms duration with no preparation delay, so players the
        // screens create can prepare.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // setup runs create, start, postCreate, resume and visible, so the returned activity has
        // its grid laid out.
        return Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main)
                .setup().get();
    }

    @Test
    public void start() throws Exception {
        Activity activity = launcher();
        System.out.println(activity.getActionBar().getTitle());
        GridView grid = activity.findViewById(R.id.gridView);
        // Uses the grid's children, so only the cells laid out on screen are printed.
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println("  " + ((TextView) grid.getChildAt(i).findViewById(R.id.txt)).getText());
        }
        View window = activity.getWindow().getDecorView();
        // The decor view's size after setup sets the bitmap's size; native graphics mode makes
        // draw produce real pixels.
        Bitmap screenshot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screenshot));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
