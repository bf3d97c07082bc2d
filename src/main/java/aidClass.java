import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class aidClass extends function			//aidClass extends function class
{
	private int px;				//variables
	private int py = 0;
	private int speed = 4;
	private int path;
	
	public aidClass()			//constructor
	{
	}
	
	public void nextMove()		//move down
	{
		
		py += speed;	
	}
	
	public void setX(int m)		//set x-axis
	{
		px = m;
	}
	
	public void doDraw(Graphics g, Image img)			//draw object
	{
		g.drawImage(img, px, py, Graphics.TOP | Graphics.HCENTER);	//draw object at corresponding coordinate
	}
	
	public int getX()			//get x-axis
	{
		return px;
	}
	
	public int getY()			//get y-axis
	{
		return py;
	}

	public int inScreen()		//set if the object is in the screen or not
	{
		// Off screen once the top edge reaches 416, the hero's fixed y; a return of 0 means gone,
		// 1 means still visible.
		if(py >= 416)
			return 0;
		else
			return 1;
	}
	
	public void upSpeed()		//increase speed
	{
	 // Speed is never capped, so each call makes the item fall one pixel per move faster.
	 speed++;
	}
	
}
