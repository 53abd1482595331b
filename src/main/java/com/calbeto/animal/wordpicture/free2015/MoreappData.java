/*
 * Holds a fixed, public table of ten promotional entries. Each entry is built through a
 * More.Builder chain that sets a display name, a drawable resource id, a description text and a
 * package-style string passed to setUri. The array is filled once, when the class is first
 * initialized, and is read through the static field; nothing here orders, filters or checks the
 * entries.
 */
package com.calbeto.animal.wordpicture.free2015;

public class MoreappData {
	/**
	 * The field is public, static and not final, so any code can swap the array or its elements.
	 * Position is the only index an entry has. Names are not unique: the second and third entries
	 * share name and description and differ only in image and setUri string, so that string is
	 * what tells them apart. Every chain calls all four setters before create().
	 */
	public static More[] mores = new More[] {
			// more 1
			new More.Builder().setName("Borken Screen")
					.setImgRes(R.drawable.brokenscreen)
					.setDis("Funny broken screen prank app, Now link and download it? Dowload +50 coins!!")
					.setUri("com.broken.screen.prank.free")
					.create(),
			// more 2
			new More.Builder().setName("Guns Sound Simulation")
					.setImgRes(R.drawable.gunsounds)
					.setDis("Realistic simulator guns shooting sound game, Now link and download it? Dowload +50 coins!!")
					.setUri("com.gunsound.shooting.simulation.free2015")
					.create(),
			// more 3
			new More.Builder().setName("Guns Sound Simulation")
					.setImgRes(R.drawable.gunsounds1)
					.setDis("Realistic simulator guns shooting sound game, Now link and download it? Dowload +50 coins!!")
					.setUri("cn.guns.sounds.simulator.free")
					.create(),
			// more 4
			new More.Builder().setName("Crack Screen Prank")
					.setImgRes(R.drawable.crackscreen)
					.setDis("Funny crack screen prank app, Now link and download it? Dowload +50 coins!!")
					.setUri("cn.crackscreen.prank2015.relax")
					.create(),
			// more 5
			new More.Builder().setName("Gun Shooting")
					.setImgRes(R.drawable.gunshooting)
					.setDis("Realistic shocking guns shooting app, Now link and download it? Dowload +50 coins!!")
					.setUri("cn.guns.shootsound.free2015")
					.create(),
			// more 6
			new More.Builder().setName("Animal sound")
					.setImgRes(R.drawable.animalsound)
					.setDis("Funny animal sounds for children, Now link and download it? Dowload +50 coins!!")
					.setUri("com.joidlab.Animalsounds.free")
					.create(),
			// more 7
			new More.Builder().setName("Electric Screen")
					.setImgRes(R.drawable.electricscreen)
					.setDis("Simulator fantanstic electric shock screen app, Now link and download it? Dowload +50 coins!!")
					.setUri("cn.electricscreen.prank.free2015")
					.create(),
			// more 8
			new More.Builder().setName("Gun sound")
					.setImgRes(R.drawable.gunsound)
					.setDis("Shocking gun fire sounds, Now link and download it? Dowload +50 coins!!")
					.setUri("cn.guns.shooting.weapon.free15")
					.create(),
			// more 9
			new More.Builder().setName("Weapon fight")
					.setImgRes(R.drawable.weaponsound)
					.setDis("Various shocking weapon sound, Now link and download it?  Dowload +50 coins!!")
					.setUri("cn.weapons.fightsound.bestfree")
					.create(),
			// more 10
			new More.Builder().setName("Led Bomb")
					.setImgRes(R.drawable.ledbomb)
					.setDis("Realitisc animated led time bomb, Now link and download it? Dowload +50 coins!!")
					.setUri("com.ledtimebomb.free").create(),

	};

}
