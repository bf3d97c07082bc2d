import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class chickenClass extends function		//chicken class(chicken effect class) extends from function class
{
	private int ChickenPicture = 0;				//variables
	private int px;
	private int py = 0;
	private int speed = 2;
	private int path;
	
	public chickenClass()		//constructor
	{
	}
	
	public void nextMove()	//move down
	{
		py += speed;	
	
		// Frame counts 0 to 10 then wraps, giving eleven values per cycle; the caller must map all
		// eleven to images.
		if(ChickenPicture == 10)
		{
			ChickenPicture = 0;
		}
		else
		{
			ChickenPicture = ChickenPicture + 1;
		}
	}
	
	public void setX(int m)					//set x-axis
	{
		px = m;
	}
	
	public void setY(int m)					//set y-axis
	{
		py = m;
	}
		
	public void setSpeed(int i)				//set speed
	{
		speed = i;
	}
	
	public void doDraw(Graphics g, Image img)	//draw object
	{
		g.drawImage(img, px, py, Graphics.TOP | Graphics.HCENTER);	//draw object at corresponding coordinate
	}
	
	public int getPic()
	{
		return ChickenPicture;
	}
	
	public int getX()				//get x-axis
	{
		return px;
	}
	
	public int getY()				//get y-axis
	{
		return py;
	}
	
	public int inScreen()			//set object to be inside screen or not
	{
		// Returns 0 once the top edge reaches y 416, else 1.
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
