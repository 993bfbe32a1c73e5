package pack.framework;

/**
 * A touch in the 360x600 virtual area.
 */
public class TouchEvent {
	public int x, y;
}
