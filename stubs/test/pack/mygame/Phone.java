// The phone: starts AndroidLauncher under Robolectric and plays the GL thread, the touch screen,
// the back key and the network, from a script of steps (mvn test -Dtest=Phone -Dscript=FILE):
//   wait N | tap X Y | drag X1 Y1 X2 Y2 | back | offline | online
// in the phone's 720x1200 pixels. After each step it prints what the screen shows. Tests use it
// to start the app and to touch it. Its GL is a stand-in that draws nothing.
package pack.mygame;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import pack.Riseupeasy.AndroidLauncher;
import pack.framework.Starting;

@RunWith(RobolectricTestRunner.class)
public class Phone {
	public static AndroidLauncher app;
	static AndroidGraphics graphics;
	static Object gl;
	static int ids, toasts, ads;

	public static AndroidLauncher start() {
		online(true);
		app = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		graphics = (AndroidGraphics) app.getGraphics();
		// Unlike OpenGL, this GL draws nothing: glGen and glCreate calls hand out the next number
		// of a counter, shader and program queries report success, and every other call returns 0,
		// false, an empty string or null.
		gl = Proxy.newProxyInstance(Phone.class.getClassLoader(), new Class<?>[] {GL20.class, GL10.class},
				(proxy, method, args) -> {
					String name = method.getName();
					Class<?> type = method.getReturnType();
					if (name.startsWith("glGen") || name.startsWith("glCreate")) {
						if (type == int.class) {
							return ++ids;
						}
						// Gen calls that return nothing, such as glGenTextures(n, buffer), get n
						// fresh ids written from the buffer's position, which is left unmoved.
						IntBuffer buffer = (IntBuffer) args[1];
						for (int i = 0; i < (Integer) args[0]; i++) {
							buffer.put(buffer.position() + i, ++ids);
						}
					} else if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
						((IntBuffer) args[2]).put(0, 1); // compiled, linked, one attribute
					}
					return type == String.class ? "" : type == int.class ? 0 : type == boolean.class ? false
							: type == float.class ? 0f : null;
				});
		graphics.setGL20((GL20) gl);
		graphics.onSurfaceChanged((GL10) gl, 720, 1200);
		return app;
	}

	public static void online(boolean on) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(on ? NetworkInfo.DetailedState.CONNECTED
				: NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
				on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		shadowOf(cm).setActiveNetworkInfo(on ? wifi : null);
	}

	public static void frames(int n) {
		for (int i = 0; i < n; i++) {
			graphics.onDrawFrame((GL10) gl);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	static void touch(int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
		graphics.getView().dispatchTouchEvent(event);
		event.recycle();
		frames(1);
	}

	public static void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public static void drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 10; i++) {
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	public static void back() {
		View view = graphics.getView();
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		frames(1);
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frames(1);
	}

	static String status() {
		Object screen = Starting.game.getScreen();
		String line = screen.getClass().getSimpleName() + " best " + ast.highest + " weapon " + ast.weapon;
		if (screen instanceof EasyRiseup) {
			EasyRiseup s = (EasyRiseup) screen;
			line += " score " + (int) EasyRiseup.score + " level " + (s.ranlevelN + 1) + " (" + s.stages.levelN
					+ ") burst " + s.collided3 + " panel " + s.continuegame + " win " + s.wingame;
		}
		if (ast.adsblack) {
			line += " paused for an ad";
		}
		List<android.widget.Toast> shown = shadowOf(app.getApplication()).getShownToasts();
		for (; toasts < shown.size(); toasts++) {
			line += " toast \"" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + "\"";
		}
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ads");
		for (; ads < logs.size(); ads++) {
			line += " ad: " + logs.get(ads).msg;
		}
		return line;
	}

	@Test
	public void run() throws Exception {
		String script = System.getProperty("script", "stubs/test/pack/mygame/phone-script.txt");
		start();
		frames(1);
		System.out.println("start: " + status());
		for (String step : Files.readAllLines(Paths.get(script))) {
			String[] w = step.trim().split("\\s+");
			float[] n = new float[w.length];
			for (int i = 1; i < w.length; i++) {
				n[i] = Float.parseFloat(w[i]);
			}
			switch (w[0]) {
				case "wait": frames((int) n[1]); break;
				case "tap": tap(n[1], n[2]); break;
				case "drag": drag(n[1], n[2], n[3], n[4]); break;
				case "back": back(); break;
				case "offline": online(false); break;
				case "online": online(true); break;
				default: continue;
			}
			System.out.println(step.trim() + ": " + status());
		}
	}
}
