package pack.framework;

import com.badlogic.gdx.graphics.Color;

/**
 * The size and colour of text.
 */
public class Paint {
	public int size;
	public Color color;

	public Paint(int size, Color color) {
		this.size = size;
		this.color = color;
	}
}
