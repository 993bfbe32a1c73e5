package pack.framework;

import com.badlogic.gdx.Game;

import pack.mygame.Menugame;
import pack.mygame.ast;

public class Starting extends Game {
	// game is set before the first screen, since every Screeny reads it when it is made.
	public static Game game;
	public static AdService adService;

	@Override
	public void create() {
		game = this;
		ast.load();
		setScreen(new Menugame());
	}
}
