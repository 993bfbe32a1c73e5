package pack.framework;

/**
 * A button: press, then release on it, sets action; the caller clears it.
 */
public class Buttony {
	Image image;
	int x, y;
	public boolean pressed, action;

	public Buttony(Image image, int x, int y) {
		this.image = image;
		this.x = x;
		this.y = y;
	}

	boolean on(TouchEvent e) {
		return e.x >= x && e.x < x + image.width && e.y >= y && e.y < y + image.height;
	}

	// A pressed button is drawn faded.
	public void draw(Graphics g) {
		if (pressed) {
			g.drawAlpha(image, x, y, 120);
		} else {
			g.draw(image, x, y);
		}
	}

	public void press(TouchEvent e) {
		if (on(e)) {
			pressed = true;
		}
	}

	// A finger that leaves the button drops the press.
	public void drag(TouchEvent e) {
		if (!on(e)) {
			pressed = false;
		}
	}

	public void release(TouchEvent e) {
		if (pressed && on(e)) {
			action = true;
		}
		pressed = false;
	}
}
