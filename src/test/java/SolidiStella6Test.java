/*
 * Runs the sketch on its own thread and uses a post hook, called after each frame, to queue pixel
 * copies of frames drawn with a mouseY the test chooses. Tests set that value through fotogrammi
 * and then check colours at fixed pixels.
 */
import static org.junit.Assert.*;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import processing.core.PApplet;

public class SolidiStella6Test
{
	static final SolidiStella6 sketch = new SolidiStella6();
	static final LinkedBlockingQueue<int[]> coda = new LinkedBlockingQueue<>();
	static volatile int mouseY;

	static
	{
		PApplet.runSketch(new String[]{"SolidiStella6"}, sketch);
		sketch.registerMethod("post", new SolidiStella6Test());
	}

	public void post()
	{
		// A frame is kept only if it was drawn with the target mouseY. The assignment below
		// applies a new target, so after a change from 0 to 36 the first frame is skipped.
		if (sketch.mouseY == mouseY) {
			sketch.loadPixels();
			coda.add(sketch.pixels.clone());
		}
		sketch.mouseY = mouseY;
	}

	// Sets mouseY, drops one frame that may still be queued under the old one, then returns the
	// pixels of n frames drawn with the new one.
	static int[][] fotogrammi(int y, int n) throws InterruptedException
	{
		mouseY = y;
		coda.clear();
		coda.poll(20, TimeUnit.SECONDS);
		int[][] f = new int[n][];
		for (int i=0; i<n; i++) {
			f[i] = coda.poll(20, TimeUnit.SECONDS);
			assertNotNull("no frame drawn", f[i]);
		}
		return f;
	}

	static boolean verde(int c)
	{
		// Reads the ARGB channels: blue must be zero, green at least 127, red at most 127.
		return (c & 0xFF) == 0 && (c >> 8 & 0xFF) >= 127 && (c >> 16 & 0xFF) <= 127;
	}

	@Test
	public void disegnaIlSolidoCheGira() throws InterruptedException
	{
		int[][] f = fotogrammi(0, 2);
		assertEquals(500*500, f[0].length);
		assertEquals(0xFFFFFFFF, f[0][0]);
		assertEquals(0xFFFFFFFF, f[0][500*500-1]);
		assertTrue(verde(f[0][250*500+250]));
		assertFalse(java.util.Arrays.equals(f[0], f[1]));
	}

	@Test
	public void ilMouseInclinaLAsse() throws InterruptedException
	{
		for (int[] f : fotogrammi(36, 10)) {
			// Index 60*500+250 is row 60, column 250 of the 500-pixel-wide image.
			assertTrue(verde(f[60*500+250]));
		}
		int bianchi = 0;
		for (int[] f : fotogrammi(143, 10)) {
			if (f[60*500+250] == 0xFFFFFFFF) bianchi++;
		}
		assertTrue(bianchi > 5);
	}
}
