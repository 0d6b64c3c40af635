/*
 * Robolectric checks of the menus. The first test starts the launcher through Start.launcher,
 * reads its eight labels through labels, and checks every tap through tap against CATEGORIES,
 * whose row order is the grid order. The second builds each category grid, compares its labels
 * with the names field of the weapon screen it starts, and taps every cell. The third puts
 * pageAdapter in a ViewPager and reads which pictures the laid-out pages hold.
 */
package com.lanbera.gunShootSounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main menu, the category grids, and the pager adapter. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /** Per category: its screen, its title, and the weapon screen that its cells start. */
    static final Object[][] CATEGORIES = {
        {HandGunCategory.class, "HandGuns", HandGuns.class},
        {AssaultRiflesCategory.class, "Assault Rifles", AssaultRifles.class},
        {SniperRiflesCategory.class, "Sniper Rifles", SniperRifles.class},
        {ShotGunsCategory.class, "Shot Guns", ShotGuns.class},
        {MachineGunsCategory.class, "Machine Guns", MachineGuns.class},
        {MachinePistolsCategory.class, "Machine Pistols", MachinePistols.class},
        {LaunchersCategory.class, "Launchers", Launchers.class},
        {PistolsCategory.class, "Pistols", pistols.class},
    };

    /** The labels of a grid's cells, checking that each cell's icon is a drawable of the app. */
    static List<String> labels(Activity activity) {
        GridView grid = activity.findViewById(R.id.gridView);
        List<String> labels = new ArrayList<>();
        // Asks the adapter for every cell rather than reading the grid's children, so cells not
        // yet laid out are checked too.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Passing null asks for a new cell instead of recycling one.
            View cell = grid.getAdapter().getView(i, null, grid);
            // A cell without a drawable fails the test here, before its label is read.
            assertNotNull(((ImageView) cell.findViewById(R.id.imageView1)).getDrawable());
            labels.add(((TextView) cell.findViewById(R.id.txt)).getText().toString());
        }
        return labels;
    }

    static Intent tap(Activity activity, int position) {
        GridView grid = activity.findViewById(R.id.gridView);
        // A null view still reaches the grid's item-click listener with this position; the shadow
        // then hands back the next intent the activity started, or null if none.
        grid.performItemClick(null, position, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherShowsTheCategoriesAndOpensEach() throws Exception {
        // Resolved from the manifest, so this is the same entry point a device launches.
        Activity menu = Start.launcher();
        assertTrue(menu.getApplication() instanceof GlobleVariables);
        assertEquals("Gun Shoot Sounds", menu.getActionBar().getTitle());
        // The expected labels are MainActivity's first array upper-cased with underscores turned
        // to spaces: hand_guns becomes HAND GUNS.
        assertEquals(List.of("HAND GUNS", "ASSAULT RIFLES", "SNIPER RIFLES", "SHOT GUNS", "MACHINE GUNS",
                "MACHINE PISTOLS", "LAUNCHERS", "PISTOLS"), labels(menu));
        // Tap i must start the category in row i, which ties MainActivity.categories to this
        // table's order.
        for (int i = 0; i < CATEGORIES.length; i++) {
            assertEquals(((Class<?>) CATEGORIES[i][0]).getName(), tap(menu, i).getComponent().getClassName());
        }
    }

    @Test
    public void eachCategoryStartsItsWeaponScreens() throws Exception {
        for (Object[] row : CATEGORIES) {
            // Each category is built directly, so its title and grid come from its own
            // constructor.
            Activity category = Robolectric.buildActivity(((Class<?>) row[0]).asSubclass(Activity.class)).setup().get();
            assertEquals(row[1], category.getActionBar().getTitle());
            List<String> labels = labels(category);
            // The weapon screen is only constructed, never started, so its names field can be read
            // by reflection.
            Activity screen = (Activity) ((Class<?>) row[2]).getDeclaredConstructor().newInstance();
            String[] names = (String[]) WeaponScreensTest.field(screen, "names");
            assertEquals(names.length, labels.size());
            if (category instanceof GridMenu) {
                // the new grids label each weapon as its own screen names it
                for (int i = 0; i < names.length; i++) {
                    // A name such as BF4_M60E4 must appear as the label BF4 M60E4.
                    assertEquals(names[i].replace("_", " ").toUpperCase(), labels.get(i));
                }
            }
            for (int position = 0; position < labels.size(); position++) {
                Intent started = tap(category, position);
                assertEquals(((Class<?>) row[2]).getName(), started.getComponent().getClassName());
                // The default of -1 makes a missing extra fail instead of passing as position 0.
                assertEquals(position, started.getIntExtra("position", -1));
            }
            // Checks that back finishes the category screen.
            category.onBackPressed();
            assertTrue(category.isFinishing());
        }
    }

    @Test
    public void pageAdapterShowsEachPictureAsAPage() {
        // A plain framework activity hosts the pager, so pageAdapter is tested apart from any
        // weapon screen.
        Activity activity = Robolectric.setupActivity(Activity.class);
        ViewPager pager = new ViewPager(activity);
        activity.setContentView(pager);
        int[] pics = {R.drawable.ak47, R.drawable.m16, R.drawable.hk};
        pager.setAdapter(new pageAdapter(activity, pics));
        // Measuring at 320 by 480 makes the pager create its pages; before that it holds no
        // children.
        pager.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        // With the default offscreen limit of one, page 0 is shown with only page 1 beside it.
        assertEquals(Set.of(pics[0], pics[1]), pages(pager));

        // After jumping to the last page without animation, pages 1 and 2 are held and page 0's
        // view has left the pager.
        pager.setCurrentItem(2, false);
        assertEquals(Set.of(pics[1], pics[2]), pages(pager));
    }

    /** The pictures of the pages that the pager holds. */
    static Set<Integer> pages(ViewPager pager) {
        Set<Integer> pages = new HashSet<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The shadow tells which drawable resource each page's image was created from.
            pages.add(shadowOf(((ImageView) pager.getChildAt(i)).getDrawable()).getCreatedFromResId());
        }
        return pages;
    }
}
