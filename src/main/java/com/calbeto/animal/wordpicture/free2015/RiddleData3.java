/*
 * Defines twenty more answer entries as a public static Riddle array; each is created by chaining
 * setImg, setFlag(0) and setKey on a fresh builder and calling create.
 */
package com.calbeto.animal.wordpicture.free2015;

/**
 * 谜语库
 * 
 */
public class RiddleData3 {
    
	/**
	 * Because each builder owns exactly one Riddle, every entry is a distinct object even where
	 * fields match. Keys range from four letters (LION, LYNX, MINK, MOLE, MOTH, MULE) to nine
	 * (ORANGUTAN), all uppercase with no spaces. No level or riddle text is set, so those stay 0
	 * and null. Any code can change the array and its entries, since neither this field nor
	 * Riddle's fields are final.
	 */
	public static Riddle[] riddles = new Riddle[] {
		
	//0
			
		new Riddle.Builder().setImg(R.drawable.h9)
		.setFlag(0).setKey("HORSE")
		.create(),
	//1	
		new Riddle.Builder().setImg(R.drawable.l3)
		.setFlag(0).setKey("LEOPARD")
		.create(),
//2		
		new Riddle.Builder().setImg(R.drawable.l4)
		.setFlag(0).setKey("LION")
		.create(),				
//3		
		new Riddle.Builder().setImg(R.drawable.l5)
		.setFlag(0).setKey("LIZARD")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.l6)
		.setFlag(0).setKey("LLAMA")
		.create(),				
			
		new Riddle.Builder().setImg(R.drawable.l7)
		.setFlag(0).setKey("LOCUST")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.l8)
		.setFlag(0).setKey("LYNX")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.m1)
		.setFlag(0).setKey("MACAW")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.m2)
		.setFlag(0).setKey("MAGPIE")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.m3)
		.setFlag(0).setKey("MINK")
		.create(),				
			
		new Riddle.Builder().setImg(R.drawable.m4)
		.setFlag(0).setKey("MOLE")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.m5)
		.setFlag(0).setKey("MONKEY")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.m6)
		.setFlag(0).setKey("MOTH")
		.create(),				
			
		new Riddle.Builder().setImg(R.drawable.m7)
		.setFlag(0).setKey("MOUSE")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.m8)
		.setFlag(0).setKey("MULE")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.n1)
		.setFlag(0).setKey("NANDU")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.o1)
		.setFlag(0).setKey("OCTOPUS")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.o2)
		.setFlag(0).setKey("OKAPI")
		.create(),				
			
		new Riddle.Builder().setImg(R.drawable.o3)
		.setFlag(0).setKey("OPOSSUM")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.o4)
		.setFlag(0).setKey("ORANGUTAN")
		.create(),				
	

	
		
	};
}
