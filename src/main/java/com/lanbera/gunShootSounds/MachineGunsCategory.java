/*
 * Machine-gun menu: six cells, each tap opening MachineGuns with the tapped cell's index as its
 * position.
 */
package com.lanbera.gunShootSounds;

public class MachineGunsCategory extends GridMenu {

	public MachineGunsCategory() {
		super("Machine Guns", new String[] {
				"BF4 M60E4", "BROWING M2", "DILLON M134D", "FN MINIMI", "MG 43",
				"MK 1" },
				new String[] {
				"bf4_m60e4", "browning_m2", "dillon_m134d", "fn_minimi",
				"mg_43", "mk1" },
				MachineGuns.class);
	}
}
