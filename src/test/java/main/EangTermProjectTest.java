/*
 * Launches the program once through main and finds the applet inside the frame titled "Othello".
 * The tests then check the board through that one shared instance: the starting pieces, by
 * rendering each cell off-screen and reading its centre pixel; the current-player cell; hover
 * highlighting; and pausing while the File menu is open. Because the applet is shared, state that
 * one test leaves behind carries into the others.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import constants.OthelloCons;

import gameboard.OthelloCell;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The program's jobs, through the window that main opens.
 */
public class EangTermProjectTest {

	/** The applet that main puts in the "Othello" frame */
	static EangTermProject applet;

	/*----------------------------------------------------------*/
	/**
	 * Starts the program once and finds its applet.*/
	@BeforeClass
	public static void startProgram()
	{
		EangTermProject.main(new String[0]);
		// Searches every open frame after main returns. A frame with that title that is not a
		// JFrame throws a ClassCastException, and applet stays null if no EangTermProject is
		// found, which the first test checks.
		for(Frame frame : Frame.getFrames())
		{
			if("Othello".equals(frame.getTitle()))
			{
				for(Component c : ((JFrame) frame).getContentPane().getComponents())
				{
					if(c instanceof EangTermProject)
					{
						applet = (EangTermProject) c;
					}
				}
			}
		}
	}

	/*----------------------------------------------------------*/
	/**
	 * The color a cell draws at its centre, or 0 where it draws nothing there.*/
	private static int centrePixel(OthelloCell cell)
	{
		// A new ARGB image starts fully transparent, so a cell that draws nothing at its centre
		// yields 0, the value expected for empty cells.
		BufferedImage image = new BufferedImage(cell.getWidth(), cell.getHeight(), BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		cell.renderSprites(g);
		g.dispose();
		// For a cell 60 wide and 60 high this reads pixel (30, 30).
		return image.getRGB(cell.getWidth()/2, cell.getHeight()/2);
	}

	/*----------------------------------------------------------*/
	/**
	 * Sends a mouse event of the given kind to a cell.*/
	private static void mouse(OthelloCell cell, int id)
	{
		// The event is at (5, 5) with no modifiers and a click count of 0, and dispatchEvent
		// delivers it on the calling thread, so the assertions right after it see its effect.
		cell.dispatchEvent(new MouseEvent(cell, id, System.currentTimeMillis(), 0, 5, 5, 0, false));
	}

	@Test
	public void startShowsTheFourStartingPieces()
	{
		assertTrue(applet != null);
		assertEquals(8, applet.gameBoard.length);
		for(int x=0; x < 8; x++ )
		{
			assertEquals(8, applet.gameBoard[x].length);
			for(int y=0; y < 8; y++ )
			{
				int expected = 0;
				// (3,3) and (4,4) expect black, and (3,4) and (4,3) expect white; every other cell
				// must show nothing at its centre.
				if( (x==3 && y==3) || (x==4 && y==4) )
				{
					expected = OthelloCons.blackPlayer.getRGB();
				}
				else if( (x==3 && y==4) || (x==4 && y==3) )
				{
					expected = OthelloCons.whitePlayer.getRGB();
				}
				assertEquals("cell " + x + "," + y, expected, centrePixel(applet.gameBoard[x][y]));
			}
		}
	}

	@Test
	public void currentPlayerShowsWhiteOnBlackAndIgnoresTheMouse()
	{
		OthelloCell player = applet.currentPlayer;
		assertEquals(Color.WHITE.getRGB(), centrePixel(player));
		assertEquals(Color.BLACK, player.getBgColor());
		// With no mouse listeners on this cell, the entered event below must leave its background
		// black.
		assertEquals(0, player.getMouseListeners().length);
		mouse(player, MouseEvent.MOUSE_ENTERED);
		assertEquals(Color.BLACK, player.getBgColor());
	}

	@Test
	public void hoverHighlightsACell()
	{
		OthelloCell cell = applet.gameBoard[0][0];
		mouse(cell, MouseEvent.MOUSE_ENTERED);
		assertEquals(OthelloCons.mouseOverColor, cell.getBgColor());
		mouse(cell, MouseEvent.MOUSE_EXITED);
		assertEquals(OthelloCons.bgColor, cell.getBgColor());
	}

	@Test
	public void fileMenuPausesTheBoard()
	{
		// Called directly with a null event, so menuSelected must not read its argument.
		applet.menuSelected(null);
		for(OthelloCell[] column : applet.gameBoard)
		{
			for(OthelloCell cell : column)
			{
				assertTrue(cell.isPauseGame());
			}
		}
		mouse(applet.gameBoard[1][1], MouseEvent.MOUSE_ENTERED);
		// While the board is paused, hovering leaves the background at bgColor instead of the
		// mouse-over color.
		assertEquals(OthelloCons.bgColor, applet.gameBoard[1][1].getBgColor());

		// Deselecting the menu unpauses every cell, which also returns the shared board to play
		// for the other tests.
		applet.menuDeselected(null);
		for(OthelloCell[] column : applet.gameBoard)
		{
			for(OthelloCell cell : column)
			{
				assertFalse(cell.isPauseGame());
			}
		}
	}
}
