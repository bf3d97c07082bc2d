import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class duckClass extends function		//duck class extend function class
{
	private int DuckPicture = 0;			//variables
	private int px;
	private int py = 0;
	private int speed = 4;
	private int path;
	private int turnSpeed = 2;
	
	public duckClass()		//constructor
	{
	}
	
	public void nextMove()	//move down
	{
		// Moves down by speed each call, then flips between frames 0 and 1.
		py = py + speed;	
		
		if(DuckPicture == 1)
		{
			DuckPicture = 0;
		}
		else
		{
			DuckPicture = DuckPicture + 1;
		}
	}
	
	public void setX(int m)			//set x-axis
	{
		px = m;
	}
	
	public void setY(int m)			//set y-axis
	{
		py = m;
	}
	
	public void setSpeed(int i)
	{
		speed = i;
	}
	
	public void turnLeft()			//turn left
	{
		// Bounds match the hero's 65 and 270 limits only roughly; with turnSpeed 2 the duck can
		// reach x 58 on the left and 272 on the right.
		if (px >= 60)
		{
		px -= turnSpeed;
		} 
	}
	
	public void turnRight()			// turn right
	{
		if(px <= 270)
		{
			px += turnSpeed;
		}
	}
	
	public void doDraw(Graphics g, Image img)	//draw object
	{
		g.drawImage(img, px, py, Graphics.TOP | Graphics.HCENTER);		//draw object at corresponding coordinate
	}
	
	public int getPic()
	{
		return DuckPicture;		//get animation frame
	}
	
	public int getX()			//get x-axis
	{
		return px;
	}
	
	public int getY()			//get y-axis
	{
		return py;
	}
	
	public int inScreen()		//set if object is in screen or not
	{
		// Uses the same 416 cutoff as the other falling objects so they leave together.
		if(py >= 416)			//if y-axis reaches the bottom of the Canvas
			return 0;			//then return not in screen
		else
			return 1;			//otherwise if it is in screen return 1
	}
	
	public void upSpeed()	//increase speed
	{
	 speed++;
	}
	
}
