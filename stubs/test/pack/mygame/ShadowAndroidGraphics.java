// Stand-in for the phone's GPU: Robolectric has no OpenGL ES, so AndroidGraphics is told that
// OpenGL ES 2.0 is there, and Phone hands it a GL that does nothing.
package pack.mygame;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}
