/*
 * Sniper-rifle menu: seven cells whose taps open SniperRifles with the tapped cell's index as the
 * position extra.
 */
package com.lanbera.gunShootSounds;

public class SniperRiflesCategory extends GridMenu {

	public SniperRiflesCategory() {
		super("Sniper Rifles", new String[] {
				"U.S ARMY M110", "BARRETT XM109", "DELIJE SEVER", "DRAGUNOV",
				"L96A1", " M2010 RIFFLE", "STEYR_HS" },
				new String[] {
				"army_m110", "barrett_xm109", "delije_sever", "dragunov",
				"l96a1", "m2010", "steyr_hs" },
				SniperRifles.class);
	}
}
