/*
 * A base libGDX Screen that sets up a 360 by 600 virtual space with y pointing down, draws each
 * frame through empty hooks for subclasses to override, maps touches into that space and stores
 * values in Preferences. In render the order is: poll the back key, run loadfirst once, call
 * running unless ast.adsblack is set, clear to white, then paintShape, paint inside one batch
 * pass, grender inside a second pass, and paintShape1 last. Touch state is shared through the
 * static touchX and touchY and the field e. The scale factors are static and are recomputed by
 * each constructor.
 */
package pack.framework;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.oo.sdk.BusinessAd;
import com.oo.sdk.utils.LogUtil;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import pack.mygame.ast;

public class Screeny  implements Screen
{

	static public SpriteBatch gg;
	public OrthographicCamera cam;
	public ShapeRenderer s;
	public static float touchX, touchY;     // 真实坐标
	public static float scX, scY;     // 设备坐标转化比例
	public static float winX , winY;

	boolean loadfirst=true;
	Preferences pref;

	//Box2d

	public Game game=Starting.game;
	public Matrix4 debugMatrix;
	public Graphics g;
	public Box2DDebugRenderer debugRenderer;

	public Screeny(){
		super();

		g=new Graphics();
		cam = new OrthographicCamera();
		// The true flag puts the origin at the top left, matching screen touch coordinates, so the
		// font is flipped with scale (1,-1) to read upright.
		cam.setToOrtho(true, 360.0f, 600.0f);
		debugMatrix = new Matrix4(cam.combined);
		// Scaled by 100 so that one physics world unit covers 100 virtual pixels in debug drawing.
		debugMatrix.scale(100.0f, 100.0f, 1.0f);
		debugRenderer = new Box2DDebugRenderer();

		winX = Gdx.graphics.getWidth();
		winY= Gdx.graphics.getHeight();
		// Example: on a 720 by 1200 screen scX and scY are both 0.5, so a touch at (400,300) gives
		// e at (200,150).
		scX = 360.0f / winX;
		scY = 600.0f / winY;
		gg = new SpriteBatch();
		gg.setProjectionMatrix(cam.combined);
		s = new ShapeRenderer();
		s.setProjectionMatrix(cam.combined);
		f = new BitmapFont();
		f.getData().setScale(1,-1);
		f.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// ip is already set here because field initialisers run before the rest of the constructor
		// body.
		Gdx.input.setInputProcessor(ip);
		// Catching the back key keeps the press from closing the app, so render can pass it to
		// BackButton.
		Gdx.input.setCatchBackKey(true);
		pref=Gdx.app.getPreferences("Mygdxfast3a");

	}
	public void render(float delta) {
		// This is a poll, so BackButton runs on every frame while back is held, not once per
		// press.
		if(Gdx.input.isKeyPressed(Input.Keys.BACK))
		{
			BackButton();

		}

		// This runs on the first frame rather than in the constructor, because subclass fields are
		// not yet initialised while this constructor runs. Until it finishes, the touch callbacks
		// skip Pressed, Dragged and Released.
		if(loadfirst)
		{
			loadfirst();
			loadfirst=false;
		}

		if(!ast.adsblack) {
			running();
		}
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		g.getfik(gg,f,s);
		paintShape();
		gg.begin();
		gg.disableBlending();
		gg.enableBlending();
		f.setColor(Color.BLACK);


		// Restores the flipped scale on the shared static font before paint, so a scale left over
		// from an earlier frame does not carry over.
		f.getData().setScale(1,-1);
		paint();
		if(!ast.isandroid&&ast.adsjava){
			g.draw(ast.adtest,0,0);
		}
		gg.end();
		// grender gets its own begin and end, so it draws after everything from paint has been
		// flushed.
		gg.begin();
		grender();
		gg.end();
		paintShape1();
	}

	public void grender() {

	}

	public void paintShape() {

	}

	public void paintShape1() {

	}

	public void paint() {

	}

	public void running() {

	}

	public void loadfirst() {

	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void show() {
		
	}

	@Override
	public void hide() {
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
		
	}

	public static BitmapFont f;
	public static void log(String st){
		System.out.print(st);
	}
	public static void logn(String st){

		System.out.println(st);
	}

	String shows="Get IT";
	public static String getdatastr(){
		return "";
	}
	// Tests the current touch position held in e; the event argument is not read
	public boolean inbounds(TouchEvent event, Rectangle r){
		// The comparisons are strict, so a point lying exactly on an edge counts as outside.
		if(e.x>r.x && e.x<r.x+r.width &&
				e.y>r.y && e.y<r.y+r.height)
			return true;
		else
			return false;
	}
	public void BackButton(){

	}
	public void Pressed(){

	}
	public void Released(){

	}
	public void Dragged(){

	}

	public TouchEvent e=new TouchEvent();
	public InputProcessor ip=new InputProcessor(){

		@Override
		public boolean touchDown(int screenX, int screenY, int pointer, int button) {
			// A touch while the flag is set clears all three ad flags, and the touch is then
			// handled as usual.
			if(ast.adshowing)
			{
				ast.adsjava=false;
				ast.adsblack=false;
				ast.adshowing=false;
			}
			touchX = screenX;
			touchY = screenY;
			// The int cast truncates, so fractional virtual coordinates are dropped.
			e.x=(int)(touchX * scX);
			e.y=(int)(touchY * scY);
			if(!loadfirst)
			{
				Pressed();
			}
			return false;
		}

		@Override
		public boolean touchDragged(int screenX, int screenY, int pointer) {
			touchX = screenX;
			touchY = screenY;
			e.x=(int)(touchX * scX);
			e.y=(int)(touchY * scY);
			if(!loadfirst)
			{
				Dragged();
			}
			return false;
		}

		@Override
		public boolean touchUp(int screenX, int screenY, int pointer, int button) {
			touchX = screenX;
			touchY = screenY;
			e.x=(int)(touchX * scX);
			e.y=(int)(touchY * scY);
			if(!loadfirst)
			{
				Released();
			}
			return false;
		}




		@Override
		public boolean keyDown(int keycode) {
			return false;
		}



		@Override
		public boolean keyTyped(char character) {
			return false;
		}

		@Override
		public boolean keyUp(int keycode) {
			return false;
		}

		@Override
		public boolean mouseMoved(int screenX, int screenY) {
			return false;
		}

		@Override
		public boolean scrolled(float amountX, float amountY) {
			return false;
		}

	};

	public void savetxt(String stb,String stf){
		LogUtil.d(stb+"-savetxt-"+stf);
		try
		{
			// Append mode is on, so each call adds one line to the file at path stf.
			FileWriter ostream=new FileWriter(stf,true);//creat a txt file
			PrintWriter pw=new PrintWriter(ostream);
			pw.println(stb);
			pw.close();
		}catch (IOException e) {
			e.printStackTrace();
		}

	}
	public void savedata(String mode, int stf){
		LogUtil.d(mode+"-savedata-"+stf);

		// flush writes the value at once. The cleardata variants do not flush, so their removals
		// are saved only when a later flush happens.
		pref.putInteger(mode, stf);
		pref.flush();
	}
	public void cleardata(){
		pref.clear();

	}
	public void cleardata(String s){
		pref.remove(s);

	}
	public int loaddata(String mode){
		// A missing key gives 0 here and false in loadboo.
		return pref.getInteger(mode);
	}
	
	public void saveboo(String mode, boolean stf){
		LogUtil.d(mode+"-saveboo-"+stf);
		pref.putBoolean(mode, stf);
		pref.flush();
	}
	public boolean loadboo(String mode){
		return pref.getBoolean(mode);
	}
	public void showads() {
		LogUtil.d("showads");
		Starting.adService.showadsok();
        BusinessAd.getInstance().showFullVideo(null);
	}
	public void showadsjava() {
		ast.adscount++;
		if(ast.adscount%1==0){
			ast.adsjava=true;
		}else{
			ast.adsblack=false;
			ast.adshowing=false;
		}
	}
	public void showvideoads() {
		// Off Android the ad is only flagged, and render then draws ast.adtest over the frame
		// while adsjava stays set.
		if(ast.isandroid){
			Starting.adService.showadsokrewardvideo();
		}else{
			showadsjava();
		}

	}

}
