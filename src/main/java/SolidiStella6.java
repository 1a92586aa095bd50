/*
 * Draws a spinning star-shaped solid: a cube of half-side 85 with a four-sided pyramid raised on
 * each of its six faces, each pyramid a triangle fan from a tip on an axis. setup builds a
 * 36-entry colour table once. Each draw frame advances the Y spin, tilts about X by the mouse
 * height, and calls solido to emit the six fans.
 */
import processing.core.PApplet;

public class SolidiStella6 extends PApplet {
	
	final float RAGGIO = 85;
	final float h = 85;
	final float deltaROTAZIONE = 0.05f;
	final float GAP = PI/6;

	int[] colori;
	float angoloRotazione;
	float H;
	
	float WIDTH2,HEIGHT2;

	public void settings()
	{
		size(500,500, P3D);
	}

	public void setup()
	{
		noStroke();

		frameRate(30);
		// Tip distance 2.5*85 = 212.5, so each tip stands 127.5 beyond its cube face at 85.
		H=2.5f*h;
		
		// Six fans each call fill six times, so the table of 36 is used up exactly.
		colori = new int[6*6];
		for (int i=0; i<colori.length; i++) {
			// Red 0–127, green 127–255, no blue: green to yellow-green shades, fixed for the run.
			colori[i] = color(random(0,127),random(127,255),0);
		}
		WIDTH2=width/2;
		HEIGHT2=height/2;
	}

	public void draw()
	{
		background(255);
		
		// 0.05 rad per frame at 30 fps is 1.5 rad/s, about one turn in 4.2 s.
		angoloRotazione += deltaROTAZIONE; 
		
		translate(WIDTH2,HEIGHT2);
		// mouseY 0 gives +PI/6 and mouseY 500 gives -(2PI+PI/6), a full turn plus GAP at each end.
		rotateX(-map(mouseY, 0, width, -GAP, TWO_PI+GAP));
		rotateY(angoloRotazione);
		solido();
	}
	
	public void solido() {
		int i=0;
		beginShape(TRIANGLE_FAN);
		vertex( 0, H, 0 );
		// Each fill colours the vertices after it, so a fan's tip takes the previous fan's last
		// colour.
		fill(colori[i++]);
		vertex( RAGGIO, h, RAGGIO );
		fill(colori[i++]);
		vertex( RAGGIO, h, -RAGGIO );
		fill(colori[i++]);
		vertex( -RAGGIO, h, -RAGGIO );
		fill(colori[i++]);
		vertex( -RAGGIO, h, RAGGIO );
		fill(colori[i++]);
		// Repeating the first rim vertex closes the fan into four side triangles.
		vertex( RAGGIO, h, RAGGIO );
		fill(colori[i++]);
		endShape();
		
		beginShape(TRIANGLE_FAN);
		vertex( 0, -H, 0 );
		fill(colori[i++]);
		vertex( RAGGIO, -h, RAGGIO );
		fill(colori[i++]);
		vertex( RAGGIO, -h, -RAGGIO );
		fill(colori[i++]);
		vertex( -RAGGIO, -h, -RAGGIO );
		fill(colori[i++]);
		vertex( -RAGGIO, -h, RAGGIO );
		fill(colori[i++]);
		vertex( RAGGIO, -h, RAGGIO );
		fill(colori[i++]);
		endShape();
		
		beginShape(TRIANGLE_FAN);
		vertex( 0, 0, H );
		fill(colori[i++]);
		vertex( RAGGIO, h, RAGGIO );
		fill(colori[i++]);
		vertex( -RAGGIO, h, RAGGIO );
		fill(colori[i++]);
		vertex( -RAGGIO, -h, RAGGIO );
		fill(colori[i++]);
		vertex( RAGGIO, -h, RAGGIO );
		fill(colori[i++]);
		vertex( RAGGIO, h, RAGGIO );
		fill(colori[i++]);
		endShape();
		
		beginShape(TRIANGLE_FAN);
		vertex( 0, 0, -H );
		fill(colori[i++]);
		vertex( RAGGIO, h, -RAGGIO );
		fill(colori[i++]);
		vertex( -RAGGIO, h, -RAGGIO );
		fill(colori[i++]);
		vertex( -RAGGIO, -h, -RAGGIO );
		fill(colori[i++]);
		vertex( RAGGIO, -h, -RAGGIO );
		fill(colori[i++]);
		vertex( RAGGIO, h, -RAGGIO );
		fill(colori[i++]);
		endShape();		
		
		beginShape(TRIANGLE_FAN);
		vertex( H, 0, 0 );
		fill(colori[i++]);
		vertex( RAGGIO, h, RAGGIO );
		fill(colori[i++]);
		vertex( RAGGIO, -h, RAGGIO );
		fill(colori[i++]);
		vertex( RAGGIO, -h, -RAGGIO );
		fill(colori[i++]);
		vertex( RAGGIO, h, -RAGGIO );
		fill(colori[i++]);
		vertex( RAGGIO, h, RAGGIO );
		fill(colori[i++]);
		endShape();	
		
		beginShape(TRIANGLE_FAN);
		vertex( -H, 0, 0 );
		fill(colori[i++]);
		vertex( -RAGGIO, h, RAGGIO );
		fill(colori[i++]);
		vertex( -RAGGIO, -h, RAGGIO );
		fill(colori[i++]);
		vertex( -RAGGIO, -h, -RAGGIO );
		fill(colori[i++]);
		vertex( -RAGGIO, h, -RAGGIO );
		fill(colori[i++]);
		vertex( -RAGGIO, h, RAGGIO );
		fill(colori[i++]);
		endShape();	

	}

	static public void main(String args[])
	{
		PApplet.main(new String[]{"--bgcolor=#F0F0F0", "SolidiStella6"});
	}
}
