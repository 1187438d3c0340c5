/*
 * Checks that a board cell's loop reports start, stop and resume as property-change events, in
 * that order, through one listener.
 */
package gameboard;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The panel loop's start, stop and resume, on a board cell.
 */
public class AbsThreadedJPTest {

	@Test
	public void stoppedPanelResumes() throws Exception
	{
		BlockingQueue<String> events = new LinkedBlockingQueue<String>();
		OthelloCell cell = new OthelloCell();
		cell.addPropertyChangeListener(e -> events.add(e.getPropertyName()));

		cell.startGame();
		// poll returns null after five seconds, so a missing event fails the assertion instead of
		// hanging the test.
		assertEquals("status start timer", events.poll(5, TimeUnit.SECONDS));
		cell.stopGame();
		assertEquals("thread stopped", events.poll(5, TimeUnit.SECONDS));
		cell.resumeGame();
		assertEquals("status start timer", events.poll(5, TimeUnit.SECONDS));
		cell.stopGame();
	}
}
