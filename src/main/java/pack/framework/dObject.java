package pack.framework;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;

/**
 * A Box2D body with its picture. Sizes and places are in the 360x600 area, one physics unit to
 * 100 of them; (x, y) is the top-left corner.
 */
public class dObject {
	public Body body;
	public Image bg;
	public float x, y, sizex, sizey, angle, orispeed;
	public int tN;
	public boolean colid, outofscreen;

	/**
	 * ntn 1 makes a circle of diameter sizex, any other a box. A ball (tN 5) goes in at index 1 of
	 * bodies, right after the balloon; everything else at the end.
	 */
	public dObject(Image bg, int ntn, float sizex, float sizey, float tempx, float tempy, boolean transform,
			float density, float speedz, float speedy, float rad, ArrayList<dObject> bodies, int tN, World world) {
		this.bg = bg;
		this.sizex = sizex;
		this.sizey = sizey;
		this.tN = tN;
		BodyDef def = new BodyDef();
		def.type = transform ? BodyDef.BodyType.DynamicBody : BodyDef.BodyType.StaticBody;
		def.position.set((tempx + sizex / 2) / 100, (tempy + sizey / 2) / 100);
		def.angle = rad;
		body = world.createBody(def);
		Shape shape;
		if (ntn == 1) {
			shape = new CircleShape();
			shape.setRadius(sizex / 200);
		} else {
			PolygonShape box = new PolygonShape();
			box.setAsBox(sizex / 200, sizey / 200);
			shape = box;
		}
		body.createFixture(shape, density);
		shape.dispose();
		body.setLinearVelocity(speedz, speedy);
		if (tN == 5) {
			bodies.add(1, this);
		} else {
			bodies.add(this);
		}
		update();
	}

	public void setx(float x) {
		this.x = x;
		body.setTransform((x + sizex / 2) / 100, body.getPosition().y, body.getAngle());
	}

	public void sety(float y) {
		this.y = y;
		body.setTransform(body.getPosition().x, (y + sizey / 2) / 100, body.getAngle());
	}

	public void setangle(float a) {
		angle = a;
		body.setTransform(body.getPosition(), a);
	}

	/**
	 * Called after each world step. A body has left the area once it is below it, past a side, or
	 * above it and still rising; one that waits above the screen to fall in has not.
	 */
	public void update() {
		Vector2 p = body.getPosition();
		x = p.x * 100 - sizex / 2;
		y = p.y * 100 - sizey / 2;
		angle = body.getAngle();
		outofscreen = y > 600 || x > 360 || x + sizex < 0 || y + sizey < 0 && body.getLinearVelocity().y < 0;
	}

	public void drawbox2d3(SpriteBatch batch) {
		batch.draw(bg.region, x, y, sizex / 2, sizey / 2, sizex, sizey, 1, 1, angle * MathUtils.radiansToDegrees);
	}

	public void changeweight(float density) {
		for (Fixture fixture : body.getFixtureList()) {
			fixture.setDensity(density);
		}
		body.resetMassData();
	}
}
