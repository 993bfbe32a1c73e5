/*
 * An integer rectangle: top-left corner x, y, then width and height.
 */
package pack.framework;

public class Rectangle {
	public int x, y, width, height;

	public Rectangle(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
