/*
 * Supplies fifteen picture-word entries as a static array built when the class is first
 * initialized; each pairs a drawable image with an uppercase answer key and flag 0.
 */
package com.calbeto.animal.wordpicture.free2015;

/**
 * 谜语库
 * 
 */
public class RiddleData0 {
	/**
	 * Only image, flag and key are set, so mLevel stays 0 and mRiddle stays null for every entry,
	 * and setFlag(0) only repeats the int default. Keys run from three letters (COW, FOX, CAT) to
	 * nine (BUTTERFLY, CENTIPEDE). The array is public and not final, and its position is the only
	 * index an entry carries.
	 */
	public static Riddle[] riddles = new Riddle[] {
		
	//0	
		new Riddle.Builder().setImg(R.drawable.c9)
		.setFlag(0).setKey("CHICKEN")
		.create(),
	//1	
		new Riddle.Builder().setImg(R.drawable.c12)
		.setFlag(0).setKey("COBRA")
		.create(),
//2		
		new Riddle.Builder().setImg(R.drawable.c13)
		.setFlag(0).setKey("COW")
		.create(),				
//3		
		new Riddle.Builder().setImg(R.drawable.b9)
		.setFlag(0).setKey("BOAR")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.b10)
		.setFlag(0).setKey("BUFFALO")
		.create(),				
			
		new Riddle.Builder().setImg(R.drawable.b11)
		.setFlag(0).setKey("BUTTERFLY")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.c1)
		.setFlag(0).setKey("CAMEL")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.f4)
		.setFlag(0).setKey("FOX")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.c3)
		.setFlag(0).setKey("CAT")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.g6)
		.setFlag(0).setKey("GULL")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.c5)
		.setFlag(0).setKey("CENTIPEDE")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.c6)
		.setFlag(0).setKey("CERVO")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.g4)
		.setFlag(0).setKey("GORILLA")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.c8)
		.setFlag(0).setKey("CHEETAH")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.g3)
		.setFlag(0).setKey("GOOSE")
		.create(),				
		
		

		
	};
}
