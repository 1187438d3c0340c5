/*
 * Holds the state every 2D sprite shares: a centre position stored as doubles, an integer width
 * and height, a color, a fill flag, and the active and visible flags. Drawing and per-frame
 * updating are left to subclasses through paintSprite and updateSprite. Subclasses read the
 * protected flags and color directly, while position and size go through the accessors. A new
 * sprite starts inactive and hidden, at the origin with zero size and no color, until restore
 * brings it into play.
 */
package sprite.sprite2d;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.io.Serializable;

/**
 * Base class of the 2D sprites: position (the centre), size, color and
 * whether the sprite is in play and shown.
 */
public abstract class Sprite2D implements Serializable {

	/** Whether the sprite is in play */
	protected boolean active = false;

	/** Whether the sprite is shown */
	protected boolean visible = false;

	/** Whether the shape is filled or only outlined */
	protected boolean fill = false;

	/** Color of the sprite */
	protected Color spriteColor;

	/** X position of the sprite's centre */
	private double xPosition = 0;

	/** Y position of the sprite's centre */
	private double yPosition = 0;

	/** Width of the sprite */
	private int width = 0;

	/** Height of the sprite */
	private int height = 0;

	/*----------------------------------------------------------*/
	/**
	 * Draws the sprite.
	 * @param g object of Graphics2D class*/
	public abstract void paintSprite( Graphics2D g );

	/*----------------------------------------------------------*/
	/**
	 * Updates the sprite.
	 * @param c the component the sprite is on*/
	public abstract void updateSprite( Component c );

	/*----------------------------------------------------------*/
	/**
	 * Brings the sprite into play: makes it active and visible.*/
	public void restore()
	{
		// Sets both flags together; position, size and color stay as they were, so a caller moving
		// a sprite back into place must set those separately.
		active = true;
		visible = true;
	}

	/*----------------------------------------------------------*/
	/**
	 * Sets whether the shape is filled.
	 * @param fill the fill to set*/
	public void setFill(boolean fill)
	{
		this.fill = fill;
	}

	/*----------------------------------------------------------*/
	/**
	 * Sets the sprite color.
	 * @param spriteColor the spriteColor to set*/
	public void setSpriteColor(Color spriteColor)
	{
		// No default color is assigned anywhere here, so the field is null until this runs, and
		// null is stored as given.
		this.spriteColor = spriteColor;
	}

	/*----------------------------------------------------------*/
	/**
	 * Returns the X position of the centre.*/
	public double getXPosition()
	{
		return xPosition;
	}

	/*----------------------------------------------------------*/
	/**
	 * Sets the X position of the centre.
	 * @param xPosition the xPosition to set*/
	public void setXPosition(double xPosition)
	{
		// Stored as given with no clamping to any bounds, and fractional values are kept because
		// the field is a double.
		this.xPosition = xPosition;
	}

	/*----------------------------------------------------------*/
	/**
	 * Returns the Y position of the centre.*/
	public double getYPosition()
	{
		return yPosition;
	}

	/*----------------------------------------------------------*/
	/**
	 * Sets the Y position of the centre.
	 * @param yPosition the yPosition to set*/
	public void setYPosition(double yPosition)
	{
		this.yPosition = yPosition;
	}

	/*----------------------------------------------------------*/
	/**
	 * Returns the width.*/
	public int getWidth()
	{
		return width;
	}

	/*----------------------------------------------------------*/
	/**
	 * Sets the width.
	 * @param width the width to set*/
	public void setWidth(int width)
	{
		// Not checked, so zero or negative widths are stored as they are; the same holds for the
		// height setter.
		this.width = width;
	}

	/*----------------------------------------------------------*/
	/**
	 * Returns the height.*/
	public int getHeight()
	{
		return height;
	}

	/*----------------------------------------------------------*/
	/**
	 * Sets the height.
	 * @param height the height to set*/
	public void setHeight(int height)
	{
		this.height = height;
	}
}
