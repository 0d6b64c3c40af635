/*
 * Top menu of weapon categories: eight cells built by the shared grid code, with no single target
 * screen, so open is replaced.
 */
package com.lanbera.gunShootSounds;

import android.content.Intent;

/**
 * 
 * Main menu: the weapon categories
 */
public class MainActivity extends GridMenu {
	Class<?>[] categories = { HandGunCategory.class,
			AssaultRiflesCategory.class, SniperRiflesCategory.class,
			ShotGunsCategory.class, MachineGunsCategory.class,
			MachinePistolsCategory.class, LaunchersCategory.class,
			PistolsCategory.class };

	public MainActivity() {
		super("Gun Shoot Sounds", new String[] { "hand_guns", "assault_rifles",
				"sniper_rifles", "shot_guns", "machine_guns",
				"machine_pistols", "launchers", "pistols" }, new String[] {
				"beretta_h", "ak_47", "army_m110", "benelli", "bf4_m60e4",
				"astra_900", "bazooka_m20", "arsenal_af1" }, null);
	}

	/**
	 * Maps the tapped index straight into categories, so its order must match the constructor's
	 * arrays; index 0 opens HandGunCategory.
	 */
	@Override
	void open(int position) {
		startActivity(new Intent(this, categories[position]));
	}
}
