package pack.framework;

/**
 * What the platform does for the game: AndroidLauncher implements it and Starting.adService
 * holds it.
 */
public interface AdService {
	boolean connected2();

	void showadsok();

	void showadsokrewardvideo();

	void toastshort(String string);
}
