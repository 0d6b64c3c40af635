/*
 * Base activity for the menu grids. A subclass's no-argument constructor, which the framework
 * calls to create an activity, hands in the action-bar title, two string arrays for the grid's
 * adapter and the activity class to start. onCreate shows them, and each cell tap goes through
 * open with the cell's index.
 */
package com.lanbera.gunShootSounds;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * 
 * A grid of pictures with their names: tapping cell N starts the screen with the extra "position" N
 */
public class GridMenu extends AppCompatActivity {
	String title;
	String[] pics;
	String[] icon;
	Class<?> screen;

	public GridMenu(String title, String[] pics, String[] icon, Class<?> screen) {
		this.title = title;
		this.pics = pics;
		this.icon = icon;
		this.screen = screen;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainmenu);
		getSupportActionBar().setTitle(title);
		GridView gridView = (GridView) findViewById(R.id.gridView);
		gridView.setAdapter(new ImageAdapter(this, pics, icon));
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				open(position);
			}
		});
	}

	/**
	 * Passes only the index, so a cell's place in the arrays must match the entry the started
	 * screen shows for that position.
	 */
	void open(int position) {
		Intent i = new Intent(this, screen);
		i.putExtra("position", position);
		startActivity(i);
	}
}
