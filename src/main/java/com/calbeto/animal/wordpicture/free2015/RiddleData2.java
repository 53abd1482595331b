/*
 * Builds a static table of twenty picture-word entries when the class initializes. Each is a
 * Riddle whose builder sets a drawable image, flag 0 and an uppercase answer key, and the table is
 * exposed as a public array.
 */
package com.calbeto.animal.wordpicture.free2015;

/**
 * 谜语库
 * 
 */
public class RiddleData2 {
	/**
	 * Image and key are paired per entry, not per file: LEMUR uses l2, PELICAN p7 and CATERPILLAR
	 * c4 among h-, i- and j-named images, so moving an entry means moving its whole chain. Keys
	 * span four letters (FROG, HAWK, IBIS) to eleven (GRASSHOPPER, HUMMINGBIRD, CATERPILLAR).
	 * mLevel and mRiddle keep their defaults, 0 and null. The trailing comma adds no element, so
	 * the length is 20.
	 */
	public static Riddle[] riddles = new Riddle[] {
		
	//0
			
		new Riddle.Builder().setImg(R.drawable.f5)
		.setFlag(0).setKey("FROG")
		.create(),
	//1	
		new Riddle.Builder().setImg(R.drawable.g5)
		.setFlag(0).setKey("GRASSHOPPER")
		.create(),
//2		
		new Riddle.Builder().setImg(R.drawable.h1)
		.setFlag(0).setKey("HAMSTER")
		.create(),				
//3		
		new Riddle.Builder().setImg(R.drawable.h2)
		.setFlag(0).setKey("HAWK")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.h3)
		.setFlag(0).setKey("HEDGEHOG")
		.create(),				
			
		new Riddle.Builder().setImg(R.drawable.h4)
		.setFlag(0).setKey("HERON")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.h5)
		.setFlag(0).setKey("HIPPO")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.h6)
		.setFlag(0).setKey("HOOPOE")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.h7)
		.setFlag(0).setKey("HORNBILL")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.h8)
		.setFlag(0).setKey("HORNET")
		.create(),				
			
		new Riddle.Builder().setImg(R.drawable.l2)
		.setFlag(0).setKey("LEMUR")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.h10)
		.setFlag(0).setKey("HUMMINGBIRD")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.h11)
		.setFlag(0).setKey("HUSKY")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.h12)
		.setFlag(0).setKey("HYENA")
		.create(),				
			
		new Riddle.Builder().setImg(R.drawable.i1)
		.setFlag(0).setKey("IBIS")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.i2)
		.setFlag(0).setKey("IGUANA")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.j1)
		.setFlag(0).setKey("JACKAL")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.j2)
		.setFlag(0).setKey("JAGUAR")
		.create(),				
			
		new Riddle.Builder().setImg(R.drawable.p7)
		.setFlag(0).setKey("PELICAN")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.c4)
		.setFlag(0).setKey("CATERPILLAR")
		.create(),				
	
	
	
	
		
	};
}
