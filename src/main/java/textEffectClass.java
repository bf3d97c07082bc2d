import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class textEffectClass extends function		//text effect class extend function class
{
	private int totalLineNum = 0;					//variables
	private int px;	//pixel for x-axis
	private int py;	//pixel for y-axis
	private int speed = 3;
	private int path;
	public String content;
	private Font font;
	private int flashCount = 0;
	
	public textEffectClass()		//constructor
	{
	}
	
	public textEffectClass(int x, int y)	//pixel of x and y
	{
		px = x;
		py = y;
	}
	
	public void nextMove()		//move text
	{
		// Text moves up; inScreen reports it gone once it reaches the top.
		py -= speed;	
	}
	
	public void setX(int m)		//set x-axis
	{
		px = m;
	}
	
	public void setY(int m)		//set y-axis
	{
		py = m;
	}
	
	public void doDraw(Graphics g, String c, int red, int green, int blue)	//draw actual text
	{
		g.setColor(red, green, blue);
		// red, green and blue must each be 0 to 255, or setColor throws.
		g.drawString(c, px, py, Graphics.TOP | Graphics.HCENTER);	//draw text
	}
	
	public void doDrawFlashing(Graphics g, String c, int red, int green, int blue, int redTe, int greenTe, int blueTe)
	{
		g.setColor(255, 255, 255);
		g.drawString(c, px, py, Graphics.TOP | Graphics.HCENTER);
		
		// The highlight colour is drawn over the white text only every seventh frame, giving a
		// blink.
		if(flashCount % 7 == 0)
		{
			if(flashCount > 255)
			{
				// Wrapping flashCount keeps it small; 255 is no multiple of 7, so the blink after a
				// wrap comes early, once.
				flashCount = flashCount % 255;
			}

			g.setColor(redTe, greenTe, blueTe);
			g.drawString(c, px, py, Graphics.TOP | Graphics.HCENTER);
		}
		
		flashCount++;
	}
	
	public void doDrawSlowFlashing(Graphics g, String c, int red, int green, int blue)
	{
		g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_LARGE));
		// flashCount is used as grey level: it brightens over 256 calls, then wraps back to black.
		flashCount = flashCount % 256;
		g.setColor(flashCount, flashCount, flashCount);
		g.drawString(c, px, py, Graphics.TOP | Graphics.HCENTER);

		flashCount++;
	}
	
	public int getPic()
	{
		return totalLineNum;
	}
	
	public int getX()			//get x-axis
	{
		return px;
	}
	
	public int getY()			//get y-axis
	{
		return py;
	}
	
	public int inScreen()		//get if text is in the screen
	{
		if(py >= 416 || py <= 0)	//below the bottom or risen to the top: not in screen
			return 0;
		else
			return 1;
	}
	
	
}
