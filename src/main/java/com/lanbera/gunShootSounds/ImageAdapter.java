/*
 * Supplies grid cells that pair a label with an icon. Each cell's label comes from pics[position],
 * and its image is a drawable looked up by the name in icon[position]. The two arrays are read by
 * the same index, so icon needs at least as many entries as pics.
 */
package com.lanbera.gunShootSounds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ImageAdapter extends BaseAdapter {
	Context context;
	String[] pics;
	String[] icon;

	public ImageAdapter(Context context, String[] pics, String[] icon) {

		this.context = context;
		this.pics = pics;
		this.icon = icon;

	}

	@Override
	public int getCount() {
		// The grid's size follows pics alone.
		return pics.length;
	}



	/**
	 * No item objects or stable ids are offered, so callers identify cells by position only.
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View gridview;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		gridview = inflater.inflate(R.layout.griditem, null);
		TextView textView = (TextView) gridview.findViewById(R.id.txt);
		// Underscores become spaces and the text is upper-cased, e.g. "a_b" shows as "A B".
		textView.setText(pics[position].replace("_", " ").toUpperCase());

		ImageView imageView = (ImageView) gridview.findViewById(R.id.imageView1);
		// icon entries are drawable resource names, resolved at runtime
		 int id = context.getResources().getIdentifier(icon[position],"drawable", context.getPackageName());
		imageView.setImageResource(id);

		return gridview;
	}

}
