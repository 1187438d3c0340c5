/*
 * Builds an Othello window on a null layout: an 8x8 grid of OthelloCell panels, a larger cell
 * showing the current player, and a File menu. init must run first; it calls initMenu, initBoard
 * and initPlayerSquare in that order. Each cell is sized and placed before its own init, and its
 * loop thread is then started. Opening the menu pauses every board cell, and closing it sets them
 * back to previousPauseState. main hosts the applet inside a JFrame and calls init itself.
 */
package main;

import constants.OthelloCons;

import gameboard.OthelloCell;

import java.awt.Point;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * EangTermProject class   
 */
public class EangTermProject extends JApplet implements MenuListener {

	/** Array of buttons*/
	OthelloCell[][] gameBoard = new OthelloCell[8][8];
	
	/** Shows the current player*/
	OthelloCell currentPlayer;
	
	/** Game menu manu at the top*/
	JMenuBar theMenuBar;
	
	/** The right top menu*/
	JMenu fileMenu;
	
	/** Menu item*/
	JMenuItem startItem;
			
	/** Previous pause state*/
	boolean previousPauseState = false;


	/*----------------------------------------------------------*/
	/**
	 * Opening Window*/
	@Override
	public void init()
	{
		// With no layout manager, each component appears only where its own setSize and
		// setLocation calls put it.
		this.setLayout(null);
		this.setVisible(true);
		initMenu();
		initBoard();
		initPlayerSquare();
		
	}

	/*----------------------------------------------------------*/
	/**
	 * Make menu items functional*/
	public void initMenu()
	{
		theMenuBar = new JMenuBar();		
		fileMenu = new JMenu( "File" );
		startItem = new JMenuItem( "Start" );
		fileMenu.add( startItem );
		theMenuBar.add( fileMenu );		
		fileMenu.addMenuListener(this);		
		this.setJMenuBar(theMenuBar);
	}
	
	/*----------------------------------------------------------*/
	/**
	 * Initialize  cells on the board*/
	public void initBoard()
	{
	
		for(int x=0; x < gameBoard.length; x++ )
		{
			for(int y=0; y < gameBoard[x].length; y++ )
			{
				
				gameBoard[x][y] = new OthelloCell( );
				add(gameBoard[x][y]);
				gameBoard[x][y].setVisible(true);		
				// Size must come before init and restore. init builds the offscreen image from
				// getWidth and getHeight, and restore centres the sprite at half the size, which
				// is (20,20) for a 40x40 cell.
				gameBoard[x][y].setSize(OthelloCons.cWidth, OthelloCons.cHeight);
				// Cell [x][y] sits at pixel (40x, 40y), so [7][7] starts at (280,280) and the
				// board covers 320x320.
				gameBoard[x][y].setLocation(x*OthelloCons.cWidth, y*OthelloCons.cHeight);
				gameBoard[x][y].setThePoint(new Point(x,y));
				gameBoard[x][y].init();
				
				gameBoard[x][y].startGame();
			}
			
		}

		// Init default state.
		gameBoard[3][3].setSpriteColor(OthelloCons.blackPlayer);			
		// Color is set before restore, because restore switches the sprite to filled, and only
		// then does its color show. The diagonal pairs [3][3]/[4][4] and [3][4]/[4][3] share a
		// color.
		gameBoard[3][3].restore();	
		
		gameBoard[4][4].setSpriteColor(OthelloCons.blackPlayer);			
		gameBoard[4][4].restore();		
		
		gameBoard[3][4].setSpriteColor(OthelloCons.whitePlayer);			
		gameBoard[3][4].restore();	
	
		gameBoard[4][3].setSpriteColor(OthelloCons.whitePlayer);			
		gameBoard[4][3].restore();
		
	}
	
	/*----------------------------------------------------------*/
	/**
	 * Initialize  current player cell on the board*/
	public void initPlayerSquare()
	{
		currentPlayer = new OthelloCell( );
		add(currentPlayer);
		currentPlayer.setVisible(true);		
		currentPlayer.setSize(OthelloCons.playerWidth, OthelloCons.playerHeight);
		// Placed right of the 8x8 board
		currentPlayer.setLocation(OthelloCons.cWidth*8 ,OthelloCons.playerHeight);
		currentPlayer.init();		
		currentPlayer.setBgColor( OthelloCons.blackPlayer );
		
		currentPlayer.startGame();
		
		currentPlayer.setSpriteColor(OthelloCons.whitePlayer);
		currentPlayer.restore();

		// Without this, hovering would turn the black background yellow and then gray on exit.
		currentPlayer.removeMouseListener(currentPlayer);
		
	}
	

	/*----------------------------------------------------------*/
	/**
	 * Paint cells on the board*/
	public void paintCell()
	{
	
		for(int x=0; x < gameBoard.length; x++ )
		{
			for(int y=0; y < gameBoard[x].length; y++ )
			{
				
				// The sprites are drawn onto each cell's offscreen image and then copied to the
				// screen. Unlike renderPanel, this skips the background fill.
				gameBoard[x][y].renderSprites(gameBoard[x][y].getG2d());
				gameBoard[x][y].paintGame();
				
			}
			
		}
	}
	
	/*----------------------------------------------------------*/
	/**
	 * Pause game for all game boards */
	public void pauseGame( boolean pg )
	{
		// Only the 64 board cells are paused; currentPlayer's loop keeps running.
		for(int x=0; x < gameBoard.length; x++ )
		{
			for(int y=0; y < gameBoard[x].length; y++ )
			{
				gameBoard[x][y].setPauseGame(pg);				
			}			
		}
	}
	
	
	/*----------------------------------------------------------*/
	/**
	 * MenuListener menuCanceled method */
	public void menuCanceled(MenuEvent mevent) {}


	/*----------------------------------------------------------*/
	/**
	 * MenuListener menuSelected method */
	public void menuSelected(MenuEvent mevent) {
		
		System.out.println("menu clicked");
		pauseGame( true );
		
	}
	
	/*----------------------------------------------------------*/
	/**
	 * MenuListener menuDeselected method */
	public void menuDeselected(MenuEvent mevent) {
		
		// This restores the stored previous state rather than always unpausing.
		pauseGame( previousPauseState  );
	}
	
	
	/*----------------------------------------------------------*/
	/**
	 * Main method*/
	public static void main(String[] args) 
	{
		// Swing JFrame.
		JFrame theFrame = new JFrame("Othello");
		theFrame.setSize(500,377);
		theFrame.setLocation(0,0);
		theFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		theFrame.setVisible(true);
		
		EangTermProject othelloPanel = new EangTermProject();
		
		theFrame.setLayout( null );
		theFrame.add(othelloPanel);
		othelloPanel.setLocation(0, 0);
		othelloPanel.setSize(500, 350);
		// No applet host calls init here, so it is called directly. validate then lays out the
		// frame, which was made visible earlier.
		othelloPanel.init();
		
		theFrame.validate();
		
	}

}
