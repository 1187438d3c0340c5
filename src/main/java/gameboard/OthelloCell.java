package gameboard;

import constants.OthelloCons;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.Serializable;

import sprite.sprite2d.OvalSprite;
import sprite.sprite2d.Sprite2D;

/**
 * Othello cell board class  
 */
public class OthelloCell extends AbsThreadedJP implements MouseListener, Serializable{

	/** First state of the cell */
	Sprite2D theSprite;
	
	/** Second state of the cell which is a mirror to the first state  */
	Sprite2D underSideSprite;
	
	/** knows if the board cell has been filled up */
	boolean filled = false;
	
	/** Position of the cell on the board */
	Point thePoint;

	/*----------------------------------------------------------*/
	/**
	 * The OthelloCell constructor creates an empty cell.*/
	public OthelloCell( )
	{
		// An empty cell starts with two unfilled ovals; restore later fills them.
		theSprite = new OvalSprite();
		theSprite.setFill(false);
		theSprite.setSpriteColor(OthelloCons.noFillColor);
		
		underSideSprite = new OvalSprite();
		underSideSprite.setFill(false);
		underSideSprite.setSpriteColor(OthelloCons.noFillColor);
		
		addMouseListener(this);		
		setBgColor(OthelloCons.bgColor);
	}
	
	/*----------------------------------------------------------*/
	/**
	 * Update the game, physics etc...*/
	@Override
	public void updateGame()
	{
		
	}
	
	/*----------------------------------------------------------*/
	/**
	 * Set the position of the cell on the board.
	 * @param pnt the point to set*/
	public void setThePoint(Point pnt)
	{
		thePoint=pnt;
	}
	
	/*----------------------------------------------------------*/
	/**
	 * Render necessary sprites.
	 * @param g the Graphics2D */
	@Override
	public void renderSprites( Graphics2D g )
	{
		if( g==null )
		{
			return;
		}
		
	    // A dark gray outer frame and a black inner frame one pixel in mark the cell edges.
	    g.setColor(Color.DARK_GRAY);
		g.drawLine( 0 , 0 , getWidth(), 0);
		g.drawLine( 0 , getHeight(), getWidth(), getHeight());
		g.drawLine( 0 , 0 , 0 , getHeight());
		g.drawLine( getWidth() , 0 , getWidth(), getHeight());
		
		g.setColor(Color.BLACK);
		g.drawLine( 1, 1 , getWidth()-2, 1);
		g.drawLine( 1, getHeight()-1 , getWidth()-2, getHeight()-1);
		g.drawLine( 1, 1, 1, getHeight()-2);
		g.drawLine( getWidth()-1 , 1, getWidth()-1, getHeight()-2);
		
		// The underside is painted first, so the top sprite covers it and only its one-pixel
		// offset shows.
		underSideSprite.paintSprite(g);
		theSprite.paintSprite(g);
	}
	
	/*----------------------------------------------------------*/
	/**
	 * Restore object*/
	public void restore()
	{
		 // A 34-pixel oval centred in a 40-pixel cell spans pixels 3 to 37, leaving a 3-pixel
		 // margin. The cell must be sized first, since the centre comes from getWidth and
		 // getHeight.
		 theSprite.setWidth(34);
		 theSprite.setHeight(34);
		 theSprite.setXPosition(getWidth()/2);
		 theSprite.setYPosition(getHeight()/2);
		 theSprite.setFill(true);
		 theSprite.restore();
		 
		 underSideSprite.setWidth(34);
		 underSideSprite.setHeight(34);
		 // Shifted one pixel right and down from the top sprite.
		 underSideSprite.setXPosition(getWidth()/2+1);
		 underSideSprite.setYPosition(getHeight()/2+1);
		 underSideSprite.setFill(true);
		 underSideSprite.restore();
	}
	
	/*----------------------------------------------------------*/
	/**
	 * set cell sprite color.
	 * @param spriteColor the spriteColor to set*/
	public void setSpriteColor(Color spriteColor) 
	{
		theSprite.setSpriteColor(spriteColor);
		
		// The underside always gets the opposite color. The check is by reference, so only the
		// same Color object as whitePlayer gives a black underside; any other color gives a white
		// one.
		if(spriteColor == OthelloCons.whitePlayer)
		{
			underSideSprite.setSpriteColor(OthelloCons.blackPlayer);
		}
		else
		{
			underSideSprite.setSpriteColor(OthelloCons.whitePlayer);
		}
	}
	
	/*----------------------------------------------------------*/
	/**
	 * Mouse clicked method (required by MouseListener)*/
	public void mouseClicked(MouseEvent me)
	{
		
	}
	
	/*----------------------------------------------------------*/
	/**
	 * Mouse enter method (required by MouseListener)*/
	public void mouseEntered(MouseEvent me)
	{
		// While paused, as when the menu is open, hovering leaves the cell unchanged.
		if( this.isPauseGame() )
		{
			return;
		}
		
		super.setBgColor(OthelloCons.mouseOverColor);
		
		// This copies the buffer as it stands; the new color is drawn only by the next
		// renderPanel.
		paintGame();
		
		try
		{
			// Wakes the loop from its sleep so the highlight is redrawn at once rather than after
			// gameSleep ms. Before startGame, runner is null, and the resulting exception is
			// ignored.
			runner.interrupt();
		}catch(Exception e){}

	}
	
	/*----------------------------------------------------------*/
	/**
	 * Mouse exit method (required by MouseListener)*/
	public void mouseExited(MouseEvent me)
	{
		
		if( this.isPauseGame() )
		{
			return;
		}
		
		super.setBgColor(OthelloCons.bgColor);
		
		paintGame();
		
		try
		{
			runner.interrupt();
		}catch(Exception e){}
	}
	
	/*----------------------------------------------------------*/
	/**
	 * Mouse press method (required by MouseListener)*/
	public void mousePressed(MouseEvent me)
	{
		
	}
	
	/*----------------------------------------------------------*/
	/**
	 * Mouse released method (required by MouseListener)*/
	public void mouseReleased(MouseEvent me)
	{
		
	}
	
}
