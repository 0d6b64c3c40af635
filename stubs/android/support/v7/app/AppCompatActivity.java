/*
 * Stand-in for the support library's AppCompatActivity (android.support.v7, served by no registry
 * here): a framework Activity whose support action bar is the framework action bar.
 */
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    public ActionBar getSupportActionBar() {
        // This wraps the framework bar. The real AppCompatActivity keeps its own support bar,
        // separate from getActionBar().
        return new ActionBar(getActionBar());
    }
}
