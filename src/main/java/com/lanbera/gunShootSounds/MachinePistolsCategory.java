/*
 * Machine-pistol menu: five cells whose taps open MachinePistols with the tapped index as
 * position.
 */
package com.lanbera.gunShootSounds;

public class MachinePistolsCategory extends GridMenu {

	public MachinePistolsCategory() {
		super("Machine Pistols", new String[] {
				"ASTRA 900", "BERETTA 93R", "INGRAM", "SUBMACHINE_23", "Z84" },
				new String[] {
				"astra_900", "beretta_93r", "ingram", "submachine_23", "z84" },
				MachinePistols.class);
	}
}
