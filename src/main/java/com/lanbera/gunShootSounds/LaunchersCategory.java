/*
 * Launcher menu: eight labelled cells, each tap opening Launchers with the tapped cell's index as
 * its position.
 */
package com.lanbera.gunShootSounds;

public class LaunchersCategory extends GridMenu {

	public LaunchersCategory() {
		super("Launchers", new String[] {
				"BAZOOKA M20", "CARL M3", "LAW 79", "M 41", "M79 GERNADE",
				"M136 AT4", "M-319", "M-203" },
				new String[] {
				"bazooka_m20", "carl_m3", "law_79", "m_41", "m79_grenade",
				"m136_at4", "m319_full", "m203_full" },
				Launchers.class);
	}
}
