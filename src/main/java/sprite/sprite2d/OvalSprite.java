package sprite.sprite2d;

import java.awt.Component;
import java.awt.Graphics2D;
import java.io.Serializable;

public class OvalSprite extends Sprite2D implements Serializable {

	/*----------------------------------------------------------*/
	/**
	 * This paintSprite method displays the shape of a sprite 
	 * on the screen in a graphic form.
	 * @param g object of Graphics2D class*/
	@Override
	public void paintSprite( Graphics2D g ) 
	{
		// Nothing is drawn unless the sprite is both active and visible.
		if(active && visible)
		{
			if(fill)
			{
				g.setColor( spriteColor );
				// The position is the centre; a 34-wide oval at x=20 starts at x=3.
				g.fillOval( (int)getXPosition()-getWidth()/2, (int) getYPosition()-getHeight()/2, getWidth(), getHeight());
			}
			else
			{
				// The outline uses whatever color g already holds; spriteColor applies only to
				// filled ovals.
				g.drawOval( (int)getXPosition()-getWidth()/2, (int) getYPosition()-getHeight()/2, getWidth(), getHeight());
			}
			
		}		
	}// End of paintSprite()
	
	/*------------------------------------------------------------*/
	// An oval sprite does not update itself.
	@Override
	public void updateSprite( Component c )
	{
		
	}	


}
