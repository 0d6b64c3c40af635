/*
 * Shows a grid of handgun entries under the "HandGuns" action-bar title and opens the HandGuns
 * screen for the tapped entry, passing its grid index as the "position" extra. onCreate builds the
 * layout, loads a banner ad, prepares a full-screen interstitial and wires the grid to an
 * ImageAdapter fed by two parallel name arrays. The interstitial is loaded once at creation and
 * shown from onBackPressed only if loading has finished.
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

public class HandGunCategory extends AppCompatActivity {
	/**
	 * Created and loaded in onCreate; onBackPressed reads it, so it stays null until onCreate has
	 * run.
	 */
	InterstitialAd mInterstitialAd;
	ImageView imageView1, imageView2, imageView3, imageView4, imageView5,
			imageView6, imageView7, imageview8;
	/**
	 * Parallel to icon: both arrays hold 14 entries, and the same index pairs a label with an icon
	 * name, e.g. index 2 pairs "JLT 500" with "jtl_h". Adding or reordering an entry in one array
	 * means changing the other and the click switch too.
	 */
	String[] pics = { "BERETTA92", "CZ 75", "JLT 500", "DESERT EAGLE",
			"KEL PARM30", "M9 C02", "M1911", "RUGER SR9", "TAURU PT92",
			"WEBLEY PREMIER", "AMT-HARDBALLER", "BERETTA-CHEETAH",
			"BROWNING-HIGH-POWER", "GLOCK-19" };
	String[] icon = { "beretta_h", "cz_h", "jtl_h", "desert_h", "kel_h",
			"m9_h", "m1911_h", "ruger_h", "taurus_h", "webley_h",
			"amt_handballer", "barret_cheeta", "browning_high", "glock_19" };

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
		super.onBackPressed();
		// The null check covers a back press before onCreate has assigned the ad, and isLoaded
		// skips showing when the request is still pending or has failed.
		if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}
	}

	/**
	 * Sends one load request for the interstitial; its ad unit ID must already be set, which is
	 * why onCreate calls this only after setAdUnitId.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
				.build();

		mInterstitialAd.loadAd(adRequest);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before any findViewById call, since adView and gridView exist only once
		// mainmenu is inflated.
		setContentView(R.layout.mainmenu);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		mInterstitialAd = new InterstitialAd(this);

		mInterstitialAd
				.setAdUnitId(getResources().getString(
						R.string.ad_unit_id_full_screen));
		requestNewInterstitial();

		// The adapter gets both arrays, so a grid cell's index matches the index used in pics,
		// icon and the click switch below.
		ImageAdapter adapter = new ImageAdapter(HandGunCategory.this, pics,
				icon);
		getSupportActionBar().setTitle("HandGuns");
		GridView gridView = (GridView) findViewById(R.id.gridView);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The grid position is forwarded unchanged, so tapping the fifth cell (position 4)
				// starts HandGuns with "position" 4. Only positions 0 to 13 are handled, matching
				// the 14 array entries; any other position starts nothing.
				switch (position) {
				case 0:
					Intent i0 = new Intent(HandGunCategory.this, HandGuns.class);
					i0.putExtra("position", 0);
					startActivity(i0);
					break;
				case 1:
					Intent i = new Intent(HandGunCategory.this, HandGuns.class);
					i.putExtra("position", 1);
					startActivity(i);
					break;
				case 2:
					Intent i1 = new Intent(HandGunCategory.this, HandGuns.class);
					i1.putExtra("position", 2);
					startActivity(i1);
					break;
				case 3:
					Intent i2 = new Intent(HandGunCategory.this, HandGuns.class);
					i2.putExtra("position", 3);
					startActivity(i2);
					break;
				case 4:
					Intent i3 = new Intent(HandGunCategory.this, HandGuns.class);
					i3.putExtra("position", 4);
					startActivity(i3);
					break;
				case 5:
					Intent i4 = new Intent(HandGunCategory.this, HandGuns.class);
					i4.putExtra("position", 5);
					startActivity(i4);
					break;
				case 6:
					Intent i5 = new Intent(HandGunCategory.this, HandGuns.class);
					i5.putExtra("position", 6);
					startActivity(i5);
					break;
				case 7:
					Intent i6 = new Intent(HandGunCategory.this, HandGuns.class);
					i6.putExtra("position", 7);
					startActivity(i6);
					break;
				case 8:
					Intent i8 = new Intent(HandGunCategory.this, HandGuns.class);
					i8.putExtra("position", 8);
					startActivity(i8);
					break;
				case 9:
					Intent i9 = new Intent(HandGunCategory.this, HandGuns.class);
					i9.putExtra("position", 9);
					startActivity(i9);
					break;
				case 10:
					Intent i10 = new Intent(HandGunCategory.this,
							HandGuns.class);
					i10.putExtra("position", 10);
					startActivity(i10);
					break;
				case 11:
					Intent i11 = new Intent(HandGunCategory.this,
							HandGuns.class);
					i11.putExtra("position", 11);
					startActivity(i11);
					break;
				case 12:
					Intent i12 = new Intent(HandGunCategory.this,
							HandGuns.class);
					i12.putExtra("position", 12);
					startActivity(i12);
					break;
				case 13:
					Intent i13 = new Intent(HandGunCategory.this,
							HandGuns.class);
					i13.putExtra("position", 13);
					startActivity(i13);
					break;

				}
			}
		});
	}
}
