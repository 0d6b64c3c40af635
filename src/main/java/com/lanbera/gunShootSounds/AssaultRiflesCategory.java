/*
 * Shows a grid of 14 assault rifle entries with a banner ad, and opens the AssaultRifles screen
 * for whichever entry is tapped, passing its grid index as the "position" extra. onCreate does all
 * the setup: it loads the banner, creates and loads an interstitial, and fills the grid from the
 * two parallel arrays. The interstitial is kept in a field so that onBackPressed can show it
 * later, but only if it has finished loading by then.
 */
package com.lanbera.gunShootSounds;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AssaultRiflesCategory extends AppCompatActivity {


    /**
     * Created and loaded in onCreate; stays null until then, which is why onBackPressed checks for
     * null.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Read together with icon by index through ImageAdapter, so both arrays must keep the same
     * length and order; their 14 entries match switch cases 0 to 13.
     */
    String[] pics=new String[]{"AK47","AR15","FN SCAR","HK","LE 901","M16","STEYR","ACR","STONER","ACP GLOCK","AK 74","DS ARMS FN","M-14","L1A1-SLR"};
    String[] icon=new String[]{"ak_47","ar","fn_s","hk_r","le","m16_r","steyr_r","acr_r","stoner_r","acp_gl","ak_pod","ds_arms","m_14","slr_rf"};
    ImageView imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8;


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first; the interstitial is then shown on top only if one
        // is ready, so a back press never waits for an ad.
        super.onBackPressed();
        // admob
        if (mInterstitialAd != null) {

            // If the ad has not finished loading, nothing is shown and no new load is started
            // here.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
    }

    /**
     * Needs mInterstitialAd to exist and to have its ad unit id set, so it must only be called
     * after those two steps in onCreate.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        mInterstitialAd.loadAd(adRequest);
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or the banner and grid lookups
        // would find nothing.
        setContentView(R.layout.mainmenu);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The ad unit id is set before requestNewInterstitial runs, because that method loads the
        // ad straight away.
        mInterstitialAd = new InterstitialAd(AssaultRiflesCategory.this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id_full_screen));
        requestNewInterstitial();
        // The adapter gets the labels and icon names in matching index order, so grid cell n
        // corresponds to pics[n] and icon[n].
        ImageAdapter imageAdapter=new ImageAdapter(this,pics,icon);
        getSupportActionBar().setTitle("Assault Rifles");
        GridView gridview=(GridView)findViewById(R.id.gridView);
        gridview.setAdapter(imageAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // Every case opens the same AssaultRifles screen and passes its own index under
                // "position". For example, tapping the third cell gives position 2, which sends
                // "position" = 2. A position outside 0 to 13 matches no case, so nothing happens.
                switch (position) {
                    case 0:
                        Intent i=new Intent(AssaultRiflesCategory.this,AssaultRifles.class);
                        i.putExtra("position", 0);
                        startActivity(i);
                        break;

                    case 1:
                        i=new Intent(AssaultRiflesCategory.this,AssaultRifles.class);
                        i.putExtra("position", 1);
                        startActivity(i);
                        break;

                    case 2:
                        i=new Intent(AssaultRiflesCategory.this,AssaultRifles.class);
                        i.putExtra("position", 2);
                        startActivity(i);
                        break;

                    case 3:
                        i=new Intent(AssaultRiflesCategory.this,AssaultRifles.class);
                        i.putExtra("position", 3);
                        startActivity(i);
                        break;

                    case 4:
                        i=new Intent(AssaultRiflesCategory.this,AssaultRifles.class);
                        i.putExtra("position", 4);
                        startActivity(i);
                        break;

                    case 5:
                        i=new Intent(AssaultRiflesCategory.this,AssaultRifles.class);
                        i.putExtra("position", 5);
                        startActivity(i);
                        break;

                    case 6:
                        i=new Intent(AssaultRiflesCategory.this,AssaultRifles.class);
                        i.putExtra("position", 6);
                        startActivity(i);
                        break;

                    case 7:
                        i=new Intent(AssaultRiflesCategory.this,AssaultRifles.class);
                        i.putExtra("position", 7);
                        startActivity(i);
                        break;

                    case 8:
                        i=new Intent(AssaultRiflesCategory.this,AssaultRifles.class);
                        i.putExtra("position", 8);
                        startActivity(i);
                        break;

                    case 9:
                        i=new Intent(AssaultRiflesCategory.this,AssaultRifles.class);
                        i.putExtra("position", 9);
                        startActivity(i);
                        break;

                    case 10:
                        i=new Intent(AssaultRiflesCategory.this,AssaultRifles.class);
                        i.putExtra("position", 10);
                        startActivity(i);
                        break;

                    case 11:
                        i=new Intent(AssaultRiflesCategory.this,AssaultRifles.class);
                        i.putExtra("position", 11);
                        startActivity(i);
                        break;

                    case 12:
                        i=new Intent(AssaultRiflesCategory.this,AssaultRifles.class);
                        i.putExtra("position", 12);
                        startActivity(i);
                        break;

                    // Last case: index 13 is the final entry of both arrays, so adding an entry to
                    // them needs a matching case here.
                    case 13:
                        i=new Intent(AssaultRiflesCategory.this,AssaultRifles.class);
                        i.putExtra("position", 13);
                        startActivity(i);
                        break;


                }

            }
        });

    }

}
