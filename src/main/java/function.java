/**
 * Base for every game object; width and height stay 0 unless a subclass sets them.
 */
abstract class function 		//abstract class let only subclass to use 
{
	protected int width,height;	//variables
	
	function(){}				//constructor
	
	int getWidth() 				//getter method
	{
	return width;
	}
	
	int getHeight()  			//getter method
	{
	return height;
	
	}
}
