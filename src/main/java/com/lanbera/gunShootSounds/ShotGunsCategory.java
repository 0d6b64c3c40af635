/*
 * Shotgun menu: six cells whose taps open ShotGuns with the tapped cell's index as position.
 */
package com.lanbera.gunShootSounds;

public class ShotGunsCategory extends GridMenu {

	public ShotGunsCategory() {
		super("Shot Guns", new String[] {
				"BENELLI", "BENELLI_M2", "BROWNING AUTO_5", "FRANCHI SPACE12",
				"REMINGTON 887", "WENCHESTER" },
				new String[] {
				"benelli", "benelli_m2", "browning_auto5", "franchi_space12",
				"remington_887", "wenchester" },
				ShotGuns.class);
	}
}
