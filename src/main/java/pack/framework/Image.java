package pack.framework;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * One picture from an asset file, flipped for Screeny's y-down camera.
 */
public class Image {
	public TextureRegion region;
	public int width, height;

	public Image(String file) {
		Texture texture = new Texture(Gdx.files.internal(file));
		region = new TextureRegion(texture);
		region.flip(false, true);
		width = texture.getWidth();
		height = texture.getHeight();
	}
}
