/*
 * Supplies a ViewPager with one centred ImageView per drawable id in pics, creating pages on
 * demand and removing them when the pager drops them.
 */
package com.lanbera.gunShootSounds;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 
 * Pager adapter that shows each of the given pictures as a page
 */
public class pageAdapter extends PagerAdapter {

	Context context;
	int[] pics;

	public pageAdapter(Context ctx, int[] picIds) {
		context = ctx;
		pics = picIds;
	}

	/**
	 * Removes the view made by instantiateItem; object is that ImageView.
	 */
	public void destroyItem(ViewGroup container, int position, Object object) {

		ViewPager vPager = (ViewPager) container;
		ImageView view = (ImageView) object;

		vPager.removeView(view);

	}

	public int getCount() {

		return pics.length;
	}

	/**
	 * The ImageView itself is returned as the page key, which is why isViewFromObject can compare
	 * by identity.
	 */
	public Object instantiateItem(ViewGroup container, int position) {

		ViewPager vPager = (ViewPager) container;

		ImageView imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		imageView.setImageResource(pics[position]);

		vPager.addView(imageView, 0);

		return imageView;
	}

	@Override
	public boolean isViewFromObject(View v, Object o) {
		return v == ((ImageView) o);
	}

}
