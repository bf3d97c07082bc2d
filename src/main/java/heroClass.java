import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class heroClass extends function		//hero class extend function
{
	private Image[] imgHero = new Image[9];	//array for hero	
	private Image[] imgHit = new Image[3];	//array for hit

	/* variables */
	private int HeroPicture = 0;			
	private int walk = 0;
	private int px = 150;					//pixel for x-axis at the horizontal middle of screen
	public final int py = 416; 				//pixel for y-axis constant final, makes the height the same
	public int energy = 100;				//pixel for energybar length
	public int hit = 0;						//variable for hit
	public int HitPicture = 0;				//variable for hitpicture
	public int HitCount = 12;				//variable for hitcount
	public int delay = 0;					//variable for flickering
	private int speed = 10;					//variable for speed of hero
	private String energyText = "Energy :";	//string for energy :
	private Font font = null;				//set font to null
	
	public heroClass()						//constructor
	{
		try
		{
			imgHero[0] = Image.createImage("/heroL/manmid.gif");	//load the image and place inside array
			imgHero[1] = Image.createImage("/heroR/manright0.gif");
			imgHero[2] = Image.createImage("/heroR/manright1.gif");
			imgHero[3] = Image.createImage("/heroR/manright2.gif");
			// Slot 4 repeats manright1 so the right walk cycle plays 1, 2, 3, 2 with four indices.
			imgHero[4] = Image.createImage("/heroR/manright1.gif");
			imgHero[5] = Image.createImage("/heroL/manleft0.gif");
			imgHero[6] = Image.createImage("/heroL/manleft1.gif");
			imgHero[7] = Image.createImage("/heroL/manleft2.gif");
			// Slot 8 repeats manleft1 so the left walk cycle plays 5, 6, 7, 8 symmetrically.
			imgHero[8] = Image.createImage("/heroL/manleft1.gif");
			
			imgHit[0] = Image.createImage("/hit/hitman0.gif"); //load the image of the hitman and put in array
			imgHit[1] = Image.createImage("/hit/hitman1.gif");
			imgHit[2] = Image.createImage("/hit/hitman2.gif");
		}
		catch(Exception e)
		{
			// A failed load leaves the remaining slots null, and doDraw would then draw a null
			// image.
			System.out.println(e.getMessage());
		}
		
	}
	
	public void left()							//moves the hero to the left
	{
		// HitCount below 11 means the hit animation is running, so the hero cannot move while
		// hit; walk direction still updates.
		if(px >= 65 && HitCount >= 11)			//only move when not at the left edge and not being hit
		{
			px -= speed;						//deduct the pixel x (hero moves left)	
		}
		walk = 2;
	}
	
	public void right()							//moves the hero to the right
	{
		if(px <= 270 && HitCount >= 11)
		{			
			px += speed;						//add more pixel to x axis (hero moves right)
		}
		walk = 1;
	}
	
	public void setWalk(int m)					//set walking direction
	{
		walk = m;
	}
	
	public int getX()							//get x-axis
	{
	return px;
	}
	
	public void rechargeEnergy(int m)			//add energy to the hero
	{
		energy += m;
		if(energy > 100)						//energy is capped at 100
		{
			energy = 100;
		}
	}
	
	public void deductEnergy(int m)				//deduct energy bar
	{
		// No lower bound; energy can go negative, and fillRect then gets a negative width.
		energy -= m;
	}
	
	public int getEnergy()						//get the energy
	{
		return energy;
	}
	
	public void setEnergy(int m)				//set energy
	{
		energy = m;
	}

	public void setSpeed(int i)					//set speed of hero
	{
		speed = i;
	}
	
	public void setHit(int i)					//if hero is being hit
	{
		hit = i;
		if(i == 1)
		{
			// Restarting at 0 gives 12 frames of hit animation, 0 through 11, before doDraw falls
			// back to walking.
			HitCount = 0;						//set hitcount to 0
		}
		else
		{
			HitCount = 12;						//no flickering effect
		}
	}
	
	public  void doDraw(Graphics g)				//draw out the hero
	{
		// Each hit frame advances HitCount, so after 12 draws the normal branch takes over while
		// hit may still be 1.
		if(hit != 0 && HitCount <= 11)			//if hero is being hit and hitcount is at most 11, then 
		{										//do flickering effect of hero for a short while	
			if(HitPicture == 2)
			{
				HitPicture = 0;
			}
			else
			{
				HitPicture = HitPicture + 1;
			}
															//draw hit animation
			g.drawImage(imgHit[HitPicture], px, py-60, Graphics.TOP | Graphics.HCENTER);
			HitCount++;											//hitcount +1
	
		}
		else
		{
			if(walk == 1)						//animation of hero right side
			{
				// Right frames run 1 to 4; from 0 or any left frame the cycle restarts at 1.
				if(HeroPicture == 0 || HeroPicture > 3)		//if heropicture is 0 or more than 3
				{
					HeroPicture = 1;						//set picture of hero (right)
				}
				else
				{
					HeroPicture += 1;						//else increase every time by 1 
				}
			}
			else if(walk == 2)						//animation of hero left side
			{
				// Left frames run 5 to 8; from any right or idle frame the cycle restarts at 5.
				if(HeroPicture < 5 || HeroPicture == 8)		//if heropicture is less than 5 or is 8
				{
					HeroPicture = 5;						//set picture of the hero (left)
				}
				else
				{
					HeroPicture += 1;						//else increase every time by 1  
				}
			}
			else if(walk == 0)						//if hero is still then display only middle of the image consisting of hero
			{
				HeroPicture = 0;
			}
		
			if(hit == 1)							//if the hero is being hit	
			{
				// While hit stays 1 the hero is drawn only every other frame, which makes it
				// flicker.
				if(delay == 1)						//flickering effect
				{
					g.drawImage(imgHero[HeroPicture], px, py-60, Graphics.TOP | Graphics.HCENTER);
				delay = 0;
				}		
				else
				{
					delay = 1;
				}
			}
			else
			{
				g.drawImage(imgHero[HeroPicture], px, py-60, Graphics.TOP | Graphics.HCENTER);
			}
		}
		// The energy bar is drawn after the hero in every frame, so it stays on top.
		font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		g.setFont(font);

		g.setColor(0x00FFFFFF);
		g.drawString(energyText, 5, 8, Graphics.TOP | Graphics.LEFT);	//draw out the energy label

		g.setColor(255, 0, 0);	//energy color red
		// Bar width equals energy in pixels; at full 100 it spans x 85 to 185.
		g.fillRect(85, 15, energy ,10);	//energy block height and width
	}
	
}
