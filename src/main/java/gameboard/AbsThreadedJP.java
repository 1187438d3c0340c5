package gameboard;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

import javax.swing.JPanel;

/**
 * AbsThreadedJP class 
 */
public abstract class AbsThreadedJP extends JPanel implements Runnable, Serializable{
	
	/** Thread running the panel's loop.*/
	public Thread runner = null;
	
	/** Whether the loop is running */
	private volatile boolean running = false; 

	/** Whether the game has finished */
	volatile boolean gameFinished = false;

	/** Whether the game has not started yet */
	volatile boolean notStarted = true;

	/** double buffering  */
	private Image dbImage = null;
	
	/** second 2D graphics display  */
	private Graphics2D g2d = null;
	
	/** False by default. Used to control game pause.*/
	private volatile boolean pauseGame = false;
	
	/** boolean for checking movement*/
	volatile boolean notMoved = false;
	
	/** Level of the game.*/
	private int level = 0;
	
	/** Board of the game.*/
	private int board = 0;

	/** Background panel color*/
	private Color bgColor;
	
	/**
	 * Pause between paints of a JPanel, and how fast sprites should move.*/
	volatile int gameSleep = 250;
	
	/**
	 * Initialize passive PropertyChangeSupport*/
	private PropertyChangeSupport propertySupport =
		      new PropertyChangeSupport(this);
	
	/*----------------------------------------------------------*/
	/**
	 * The updateGame method MUST be overridden in child implementation
	 * to define the game behavior */
	public abstract void updateGame();
	
	/*----------------------------------------------------------*/
	/**
	 * The renderSprites method MUST be overridden in child implementation
	 * to paint the sprites to the game */
	public abstract void renderSprites(Graphics2D g2d);
	
	/*----------------------------------------------------------*/
	/**
	 *   Add property change listener*/
	@Override
	public void addPropertyChangeListener(PropertyChangeListener pcl)
	{
		// Listeners go to this panel's own PropertyChangeSupport, which is the one run() fires on,
		// not to JComponent's built-in listener list.
		this.propertySupport.addPropertyChangeListener(pcl);
	}
		
	/*----------------------------------------------------------*/
	/**
	 * Remove property change listener*/
	@Override
	public void removePropertyChangeListener(PropertyChangeListener pcl)
	{  
		this.propertySupport.removePropertyChangeListener(pcl);
	}
	
	/*----------------------------------------------------------*/
	/**
	 * Return PropertyChangeSupport*/
	public PropertyChangeSupport getPropertySupport()
	{
		return this.propertySupport;
	}
	
	
	/*---------------------------------------------------------*/
	/**
	 * An abstract JPanel requires two graphics objects 
	 * (onscreen buffer and offscreen buffer)
	 * to render the sprites adequately and with no flickering. 
	 * Objects are initialized here. Both should be of the
	 * Graphics2D type and equal to the screen's width and height
	 */
	public void init() 
	{
		// createImage returns null while the panel is not displayable, so the panel must be added
		// to a shown container and sized first; the buffer keeps the size it had at this moment.
		dbImage = createImage(getWidth(), getHeight());
		if(dbImage != null)
		{
			g2d = (Graphics2D) dbImage.getGraphics();
		}		
	}
		
	/*---------------------------------------------------------*/
	/**
	 * Starts a single, new thread for the current game*/
	public void startGame()   
	{
		// Starts one thread at most; later calls do nothing while runner is set.
		if(runner == null)
		{
			runner = new Thread(this);
			runner.start();
		}
	}

	/*----------------------------------------------------------*/
	/**
	 * The class's "heartbeat": while running, updates and draws
	 * the JPanel, then sleeps. While paused it only sleeps.
	 * Fires a property change when the loop starts and when it stops.*/
	public void run() 
	{
		running = true;
		// Old value -1 and new value 1 always differ, so PropertyChangeSupport always delivers the
		// event.
		getPropertySupport().firePropertyChange("status start timer", -1, 1);
		
		/** Updates and renders the panel unless the game is paused */
		while(running)
		{
			if( isPauseGame() )
			{
				// An interrupt ends the sleep early and is swallowed, so the loop simply goes
				// round again.
				try {
					runner.sleep(getGameSleep());
				} catch (Exception e) {
					
				}
			}
			else
			{
				// Game state is updated before drawing, so each frame shows the latest state.
				updateGame();
				renderPanel();		
				try
				{
					// The delay is read on every pass, so a setGameSleep call takes effect on the
					// next frame.
					runner.sleep(getGameSleep());
				}catch(Exception e)
				{
				}
			}
		}
		// Fired once, after stopGame has cleared running and the current pass has finished.
		getPropertySupport().firePropertyChange("thread stopped", -1, 1);
	}
		
	/*----------------------------------------------------------*/
	/**
	 * Set running to false to halt the thread*/
	public void stopGame() 
	{ 
		// The loop sees this only after its current sleep ends.
		running = false; 
	}
	
	/*----------------------------------------------------------*/
	/**
	 * Set running to true and run the loop on a new thread*/
	public void resumeGame() 
	{ 
		this.running = true; 
		// A thread can be started only once, so the stopped loop gets a new one.
		runner = new Thread(this);
		runner.start();
	}
	
	/*
	 * Renders sprite.*/
	public void renderPanel()
	{					 
		// A buffer that could not be made in init is retried here on each frame until the panel is
		// displayable.
		if(dbImage == null)
		{
		   init();
		   if(dbImage != null)
		   {
		      g2d = (Graphics2D) dbImage.getGraphics();		      
		   }
		   else
		   {
		      System.out.println("dbImage was null");		      
		   }
		}
		// Once stopGame has run, nothing more is drawn into the buffer.
		if( (g2d != null) && running==true )
		{
			// The whole buffer is cleared with the background color before sprites are drawn, so
			// that color change shows on the next frame.
			g2d.setColor( getBgColor() );
			g2d.fillRect(0, 0, getWidth(), getHeight());
			renderSprites(g2d);
			paintGame();
		}
		
	}	
	
	/**
	 * Returns second Graphics2D*/
	public Graphics2D getG2d() {
		return g2d;
	}
	
	/**
	 * Paint this JPanel. */
	public void paintGame()
	{
		// getGraphics returns null while the panel is not displayable; the copy is skipped then.
		Graphics g = getGraphics();
		if( (dbImage != null) && (g!=null) )
		{
			g.drawImage(dbImage, 0, 0, null);
		}		
		if(g != null)
		{
			// A context from getGraphics must be disposed by the caller.
			g.dispose();
		}
	}
	
	/*----------------------------------------------------------*/
	/**
	 * Returns false by default. Used to control game pause */
	public boolean isPauseGame() {
		return pauseGame;
	}

	/*----------------------------------------------------------*/
	/**
	 * Sets game pause.
	 * @param pauseGame */
	public void setPauseGame(boolean pauseGame) 
	{
		this.pauseGame = pauseGame;
	}
	
	/*----------------------------------------------------------*/
	/**
	 * Return level of the game*/
	public int getLevel() {
		return level;
	}

	/*----------------------------------------------------------*/
	/**
	 * Set level of the game.
	 * @param level */
	public void setLevel(int level) {
		this.level = level;
	}

	/*----------------------------------------------------------*/
	/**
	 * Pause between paints of a JPanel.*/
	public int getGameSleep() 
	{		
		return gameSleep;
	}

	/*----------------------------------------------------------*/
	/**
	 * Set the board.
	 * @param brd the board to set */
	public void setBoard( int brd ) 
	{		
		this.board = brd;
	}

	/*----------------------------------------------------------*/
	/**
	 * Return the board. */
	public int getBoard() 
	{		
		return board;
	}

	
	/*----------------------------------------------------------*/
	/**
	 * Pause between paints of a JPanel.
	 * @param gameSleep the gameSleep to set */
	public void setGameSleep(int gameSleep) {
		this.gameSleep = gameSleep;
	}

	/**
	 * Background color
	 */
	public Color getBgColor() 
	{
	
		return bgColor;
	}

	/**
	 * Background color
	 * @param bgColor
	 */
	public void setBgColor(Color bgColor) 
	{
		this.bgColor = bgColor;
	}
}
