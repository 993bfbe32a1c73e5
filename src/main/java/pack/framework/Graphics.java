package pack.framework;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

/**
 * Draws pictures into the 360x600 virtual area, with (x, y) the picture's top-left corner.
 */
public class Graphics {
	public SpriteBatch batch;
	public BitmapFont font;
	public ShapeRenderer shape;

	public void getfik(SpriteBatch batch, BitmapFont font, ShapeRenderer shape) {
		this.batch = batch;
		this.font = font;
		this.shape = shape;
	}

	public void draw(Image image, float x, float y) {
		batch.draw(image.region, x, y);
	}

	/**
	 * alpha runs from 0 to 255; anything above 255 draws fully opaque.
	 */
	public void drawAlpha(Image image, float x, float y, float alpha) {
		batch.setColor(1, 1, 1, Math.max(0, Math.min(alpha, 255)) / 255f);
		draw(image, x, y);
		batch.setColor(1, 1, 1, 1);
	}

	/**
	 * Splits n into digits, ones first: 305 gives 5, 0, 3, 0, 0, ...
	 */
	public void getpicnum(int n, int[] digits) {
		for (int i = 0; i < digits.length; i++) {
			digits[i] = n % 10;
			n /= 10;
		}
	}

	/**
	 * Draws the number that getpicnum split, without leading zeros, centred on x.
	 */
	public void drawnum2(int[] digits, float x, float y, Image[] nums) {
		int len = digits.length;
		while (len > 1 && digits[len - 1] == 0) {
			len--;
		}
		float left = x - len * nums[0].width / 2f;
		for (int i = len - 1; i >= 0; i--) {
			draw(nums[digits[i]], left, y);
			left += nums[0].width;
		}
	}

	public Paint Fontype(int size, Color color) {
		return new Paint(size, color);
	}
}
