package pack.framework;

import pack.mygame.ast;

/**
 * Asks for ads on behalf of a screen. While one is up, adsblack pauses the screen's logic and
 * dims it, until the ad closes or a touch clears the flags.
 */
public class AdShow {
	Screeny screen;

	public AdShow(Screeny screen) {
		this.screen = screen;
	}

	public void showads2() {
		ast.adsblack = true;
		ast.adshowing = true;
		if (ast.isandroid) {
			screen.showads();
		} else {
			screen.showadsjava();
		}
	}

	public void showads2video() {
		ast.adsblack = true;
		ast.adshowing = true;
		screen.showvideoads();
	}

	public void draw(Graphics g) {
		if (ast.adsblack) {
			g.drawAlpha(ast.blackscreen, 0, 0, 150);
		}
	}
}
