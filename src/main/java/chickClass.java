import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class chickClass extends function		//chickClass extends function class
{
	private int ChickPicture = 0;				//variables
	private int px;
	private int py = 0;
	private int speed = 8;
	private int path;
	
	public chickClass()		//constructor
	{
	}
	
	public void nextMove()	//move down
	{
		// The y step is applied before the frame flips, so both happen once per nextMove call.
		py += speed;	
		
		//cycle through the animation frames of the chick
		if(ChickPicture == 1)
		{
			// Frames alternate 0, 1, 0, 1; the caller picks the image from getPic.
			ChickPicture = 0;
		}
		else
		{
			ChickPicture = ChickPicture + 1;
		}
	}
	
	public void setX(int m)
	{
		px = m;
	}
	
	public void setY(int m)
	{
		py = m;
	}
	
	public void doDraw(Graphics g, Image img)		//draw object
	{
		g.drawImage(img, px, py, Graphics.TOP | Graphics.HCENTER);	//draw object at corresponding coordinate
	}
	
	public int getX()		//get x-axis
	{
		return px;
	}
	
	public int getY()		//get y-axis
	{
		return py;
	}
	
	public int getPic()	//get animation frame
	{
		return ChickPicture;
	}

	public void setSpeed(int i)		//set speed of class
	{
		speed = i;
	}

	public int inScreen()			//set object to be in screen or not
	{
		// Off screen once y reaches 416; the caller removes it on a return of 0.
		if(py >= 416)
			return 0;
		else
			return 1;
	}
	
	public void upSpeed()	//increase speed
	{
	 speed++;


	}
	
}
