/*
 * Pistol menu: seven cells whose taps open pistols with the tapped cell's index as the position
 * extra.
 */
package com.lanbera.gunShootSounds;

public class PistolsCategory extends GridMenu {

	public PistolsCategory() {
		super("Pistols", new String[] {
				"ARSENAL AF1", "COLT ANACONDA", "GLOCK 17", "KELTEC PISTOL",
				"REVOLVER MAGNUM", " UZI MMI", "XDM_45" },
				new String[] {
				"arsenal_af1", "colt_anaconda", "glock_17", "keltec_pistol",
				"revolver_magnum", "uzi_mmi", "xdm" },
				pistols.class);
	}
}
