import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class villagerClass extends function		//villager class extend function class
{
	private int VillagerPicture = 0;		//variables
	private int px;
	private int py = 0;
	private int speed = 3;
	private int path;
	
	public villagerClass()		//constructor
	{
	}
	
	public void nextMove()		//move down the villager
	{
		// Position moves down before the frame changes, once per call.
		py += speed;	
	
		// Frames cycle 0, 1, 2, then wrap to 0; three images are needed.
		if(VillagerPicture == 2)
		{
			VillagerPicture = 0;
		}
		else
		{
			VillagerPicture = VillagerPicture + 1;
		}
	}
	
	public void setX(int m)			//set x-axis
	{
		px = m;
	}
	
	public void setSpeed(int i)		//set speed of the villager	
	{
		speed = i;
	}
	
	public void setY(int m)			//set y-axis
	{
		py = m;
	}
	
	public void doDraw(Graphics g, Image img)	//draw object
	{
		g.drawImage(img, px, py, Graphics.TOP | Graphics.HCENTER);	//draws on corresponding location x and y-axis
	}
	
	public int getX()			//get x-axis
	{
		return px;
	}
	
	public int getY()			//getter method
	{
		return py;
	}
	
	public int getPic()	//return animation frame of villager
	{
		return VillagerPicture;
	}
	
	public int inScreen()		//if object is in screen or not
	{
		// The villager counts as gone once its top reaches 416; the caller checks for 0.
		if(py >= 416)			//if y-axis reaches the height of the screen
			return 0;			//then return not in screen
		else
			return 1;			//return in screen
	}
	
	public void upSpeed()		//increase the speed of the villager
	{
	 // Speed grows by one per call with no upper limit, so repeated calls make villagers pass the
	 // screen in few moves.
	 speed++;
	}
	
}
