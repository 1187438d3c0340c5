package constants;

import java.awt.Color;

/**
 *This class has only constants used in Othello
 */

public class OthelloCons {
	
	/** 
	 * Outline color of an empty cell's sprite
	 */
	public static final Color noFillColor = Color.GRAY;
	
	/**
	 * Color of the black player's pieces
	 */
	public static final Color blackPlayer = Color.BLACK;
	
	/**
	 * Color of the white player's pieces
	 */
	public static final Color whitePlayer = Color.WHITE;

	/**
	 * Cell background color
	 */
	public static final Color bgColor = Color.GRAY;

	/**
	 * Cell width
	 */
	public static final int cWidth = 40;

	/**
	 * Cell height
	 */
	public static final int cHeight = 40;

	/**
	 * Background color when cursor is over a cell
	 */
	public static final Color mouseOverColor = Color.YELLOW;
	
	/**
	 * Current player panel width
	 */
	public static final int playerWidth = 172;

	/**
	 * Current player panel height
	 */
	public static final int playerHeight = 160;
	
	/**
	 * Current player panel color
	 */
	public static final Color playerColor = Color.DARK_GRAY;

	/**
	 * Current player width
	 */
	public static final int cpWidth = cWidth + cWidth/4;

	/**
	 * Current player height
	 */
	public static final int cpHeight = cHeight + cHeight/4;
	
}
