/*
 * Runs one play session of a balloon-defence game on a Box2D world: the player drags a shield body
 * to protect a balloon from obstacle bodies that a Stages object spawns level by level. The
 * constructor updates saved trial counters and achievements, builds the world, balloon and chosen
 * weapon, and either shuffles a fresh order of 19 levels or resumes a saved level and score. Each
 * frame, running() advances score, animation, the level timer and the physics step, then
 * moveball() keeps the shield in bounds. The contact listener sets flags that running(), paint()
 * and the touch handlers read. After the balloon is hit, a white fade plays and an overlay offers
 * continue, restart and menu buttons.
 */
package pack.mygame;

import android.util.Log;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.oo.sdk.BusinessAd;
import com.oo.sdk.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import pack.framework.AdShow;
import pack.framework.Buttony;
import pack.framework.Graphics;
import pack.framework.Image;
import pack.framework.Paint;
import pack.framework.Rectangle;
import pack.framework.Screeny;
import pack.framework.Starting;
import pack.framework.dObject;

public class EasyRiseup extends Screeny {

    AdShow adsh = new AdShow(this);
    Cloud[] clouds = new Cloud[5];
    /**
     * Digit buffers of nine slots, filled by g.getpicnum and drawn by g.drawnum2 for the HUD level
     * and score.
     */
    int[] levelnum = new int[9];
    float mk = 50;
    Random random = new Random();
    int[] scorenum = new int[9];
    public int vnow = 6;
    float malpha = 0;
    float angle = 0;
    float bgy = 0;
    Image bgImage1, bgImage2;
    Image bgt;
    int ranlevelN = 0;
    int stringcd = 0, stringc = 0;
    int count = 0, tlevel = 0;
    /**
     * Static frame counter for the current level; the constructor resets it so a new session never
     * inherits it.
     */
    public static int time = 0;
    int collix = 0;
    int km;
    /**
     * stopdragTimer counts frames up to stopdragDelay in moveball(), which then sets stopdrag and
     * zeroes both.
     */
    int stopdragDelay = 0, stopdragTimer = 0;
    boolean stopdrag;
    boolean removeall = false, onceburst = false, continuegame = false;
    boolean collideffect = false, tblevel = false, create = false, stopcount = false, wingame = false, lose = false, vertical = false, horizontal = false, down = false, up = false, right = false, left = false;
    boolean onceffect;
    String scollision = "nothing";
    /**
     * Divisor for world.step: 60 gives a 1/60 s step per frame, while 150 after a balloon hit
     * gives 1/150 s, so the burst plays in slow motion.
     */
    float worldspeed = 60, malpha2;
    boolean plus = true;
    public static World world;
    /**
     * collisioncase gates endContact and is cleared while levels are rebuilt; startscan is raised
     * at each level change.
     */
    public static boolean collisioncase = false, startscan = false;
    /**
     * The win banner starts below the 600-pixel play area and slides up in running().
     */
    float winx = 0, winy = 640;
    float xp, yp;
    /**
     * Rises by 0.1 per frame, so the shown integer score gains one point every ten frames.
     */
    public static float score = 0;
    public static int score0 = 0, score1;
    boolean once, once2;
    public dObject balloon, ball, floor, eachs, bulz, ball21;
    public ArrayList<dObject> bodies;
    float dx, dy, sdx, sdy;
    float prx, pry, difx, dify;
    Paint fontPaint;
    Rectangle restart;
    Rectangle rclose;
    Buttony bcont;
    Buttony brestart;
    Buttony bmenu;

    public EasyRiseup() {
        // firstcont is cleared for every new session and set again below only when resuming, which
        // hides the continue button on a resumed run.
        ast.firstcont = false;
        ast.trial++;
        savedata("trial", ast.trial);

        // Each achievement is saved once, on the 30th, 80th and 199th session, because the flag
        // check stops later sessions from saving it again.
        if (!ast.achieve30 && ast.trial > 29) {
            ast.achieve30 = true;
            saveboo("achieve30", ast.achieve30);
        }
        if (!ast.achieve80 && ast.trial > 79) {
            ast.achieve80 = true;
            saveboo("achieve80", ast.achieve80);
        }
        if (!ast.achieve199 && ast.trial > 198) {
            ast.achieve199 = true;
            saveboo("achieve199", ast.achieve199);
        }

        for (int i = 0; i < 5; i++) {
            clouds[i] = new Cloud();
            clouds[i].setxy();
        }

        bgImage1 = ast.ccs[random.nextInt(10)];
        bgImage2 = ast.ccs[random.nextInt(10)];

        // shared static state starts fresh with every new game
        score0 = 0;
        score = 0;
        time = 0;

        // Second argument lets idle bodies sleep; gravity of 1 along y drives the obstacles.
        world = new World(new Vector2(0, 1), true);
        bodies = new ArrayList<dObject>();
        // The contact loop treats entries from index 2 on as obstacles, so the balloon and shield
        // are expected to be created first.
        balloon = newc(ast.blank, 1, 46, 50, 156, 450, false, 1, 0, 1, 0);

        // Weapons 0 to 3 are a small ball, a larger ball, a square shield and a gun placed higher
        // up. When a weapon came from a trial offer, its offer flag is consumed and istrial starts
        // at 1 for the countdown in running().
        if (ast.weapon == 0) {
            ball = newc(ast.ball, 1, 30, 30, 160, 348, true, 10, 0, 0, 5);
        } else if (ast.weapon == 1) {
            ball = newc(ast.ball, 1, 40, 40, 160, 348, true, 10, 0, 0, 5);
            if (ast.trialbigcircle) {
                ast.trialbigcircle = false;
                ast.bistrial = true;
                ast.istrial = 1;
            }
        } else if (ast.weapon == 2) {
            ball = newc(ast.squareshield, 32, 75, 50, 160, 348, true, 10, 0, 0, 5);
            if (ast.trialsquare) {
                ast.trialsquare = false;
                ast.bistrial = true;
                ast.istrial = 1;
            }
        } else if (ast.weapon == 3) {
            ball = newc(ast.mgunz, 34, 50, 150, 160, 248, true, 10, 0, 0, 6);
            ball.setangle(0);
            ball.body.setFixedRotation(true);
            // same negative group keeps the gun from colliding with the balloon
            Filter filter = new Filter();
            filter.groupIndex = -1;
            Array<Fixture> fixtures = balloon.body.getFixtureList();
            Fixture fixture = fixtures.first();
            fixture.setFilterData(filter);

            if (ast.trialgun) {
                ast.trialgun = false;
                ast.bistrial = true;
                ast.istrial = 1;
            }
        }
        // The shield ignores gravity and moves only through velocities set by move2() or zeroed by
        // moveball().
        ball.body.setGravityScale(0f);
        // The listener must be in place before the first world.step so no contact is missed.
        handlecollision();
        stages = new Stages(bodies);

        // A fresh game shuffles levels 1 to 19; a continued game reuses the previous order and
        // resumes at the saved index and score.
        if (!ast.contgame) {
            ast.ranlevels.clear();
            for (int i = 0; i < 19; i++) {
                ast.ranlevels.add(i + 1);
            }
            Collections.shuffle(ast.ranlevels);
        }

        stages.levelN = ast.ranlevels.get(ranlevelN);

        if (ast.contgame) {
            ast.contgame = false;
            ast.firstcont = true;
            ranlevelN = ast.continuelevel;
            score = ast.contscore;
            stages.levelN = ast.ranlevels.get(ranlevelN);
        }

        for (int i = 0; i < 9; i++) {
            levelnum[i] = 0;
            scorenum[i] = 0;
        }
        // Fills the HUD digits now so the first frame already shows the resumed score and level.
        g.getpicnum((int) score, scorenum);
        g.getpicnum(ranlevelN + 1, levelnum);

        fontPaint = g.Fontype(12, Color.WHITE);

        restart = new Rectangle(0, 400, 40, 30);
        rclose = new Rectangle(320, 400, 40, 30);

        // Without the no-ads purchase, the continue button uses the image for continuing by
        // watching a video.
        if (!ast.buynoads) {
            bcont = new Buttony(ast.contwvi, 80, 220);
        } else {
            bcont = new Buttony(ast.cont, 80, 220);
        }

        brestart = new Buttony(ast.restart, 80, 330);
        bmenu = new Buttony(ast.mainmenu, 80, 440);
    }

    @Override
    public void grender() {

    }

    @Override
    public void BackButton() {
        LogUtil.d(Log.getStackTraceString(new Throwable()));
        game.setScreen(new Menugame());
    }

    @Override
    public void Pressed() {
        // difx and dify keep the offset between shield and finger, so dragging moves the shield
        // relative to where it was touched instead of jumping under the finger.
        prx = e.x - 15;
        pry = e.y - 15;

        difx = ball.x - prx;
        dify = ball.y - pry;
        // Overlay buttons only react once the overlay is shown; continue is skipped after a win or
        // on an already continued run, matching paint().
        if (continuegame) {
            if (!wingame && !ast.firstcont) {
                bcont.press(e);
                LogUtil.d("this.bcont.press");
            }
            brestart.press(e);
            LogUtil.d("this.brestart.press");
            bmenu.press(e);
            LogUtil.d("this.bmenu.press");
        }
    }

    @Override
    public void Dragged() {
        // Each drag event clears the direction flags and set0 so moveball() re-checks arrival at
        // the new target.
        if (stopdrag) {
            stopdrag = false;
        }
        once = true;
        vertical = false;
        horizontal = false;
        down = false;
        up = false;
        right = false;
        left = false;
        set0 = false;
        dx = e.x - 15 + difx;
        dy = e.y - 15 + dify;
        // Direction flags record which side of the shield the target lies on; moveball() compares
        // against them to detect overshoot.
        if (dx > ball.x) {
            right = true;
        } else {
            left = true;
        }
        if (dy > ball.y) {
            down = true;
        } else {
            up = true;
        }
        // Steering stops once the balloon has burst.
        if (!collided3) {
            move2();
        }

        if (continuegame) {
            bcont.drag(e);
            brestart.drag(e);
            bmenu.drag(e);
        }

        // In gun mode every drag event spawns a bullet 10 pixels right of the shield, moving at
        // -15 along y without gravity.
        if (ast.weapon == 3) {
            bulz = newc(ast.bulletz, 2, 8, 16, ball.x + 10, ball.y, true, 30, 0, 1, 0);
            bulz.body.setGravityScale(0f);
            bulz.body.setLinearVelocity(0, -15);
            Filter filter = new Filter();
            filter.groupIndex = -1;
            Array<Fixture> fixtures = bulz.body.getFixtureList();
            Fixture fixture = fixtures.first();
            fixture.setFilterData(filter);
        }
    }

    @Override
    public void Released() {
        if (continuegame) {
            bcont.release(e);
            brestart.release(e);
            bmenu.release(e);
            // Continue saves level index and score and sets contgame so the next session resumes.
            // With ads on Android and a connection, the rewarded video is shown and the screen is
            // replaced at once; with no connection only a toast appears and the overlay stays.
            // Action flags are cleared after handling so a later release does not repeat the
            // action.
            if (bcont.action) {
                ast.continuelevel = ranlevelN;
                ast.contscore = (int) score;
                ast.contgame = true;
                ast.adsreward = 3;
                ast.adscancelreward = true;
                ast.adsvclose = false;
                if (!ast.buynoads) {
                    if(ast.isandroid){ 
                        if (Starting.adService.connected2()) {
                                adsh.showads2video();
                                game.setScreen(new EasyRiseup());
                        } else {
                                Starting.adService.toastshort("No Internect connection found");
                        } 
                    }  
                } else {
                    game.setScreen(new EasyRiseup());
                }
                bcont.action = false;
            } else if (brestart.action) {
                if (!ast.buynoads) {
                    adsh.showads2();
                }
                game.setScreen(new EasyRiseup());
                brestart.action = false;
            } else if (bmenu.action) {
                if (!ast.buynoads) {
                    adsh.showads2();
                }
                game.setScreen(new Menugame());
                bmenu.action = false;
            }
        }
    }

    /**
     * Matches the two bodies in either fixture order, since Box2D gives no fixed order for A and
     * B.
     */
    public boolean collision(dObject d1, dObject d2, Contact contact) {
        return (contact.getFixtureA().getBody() == d1.body && contact
                .getFixtureB().getBody() == d2.body)
                || (contact.getFixtureA().getBody() == d2.body && contact
                .getFixtureB().getBody() == d1.body);
    }

    boolean collided, collided3;

    public void handlecollision() {
        world.setContactListener(new ContactListener() {
            @Override
            public void beginContact(Contact contact) {
                // While collided stays true, moveball() zeroes the shield velocity every frame.
                if (collision(ball, balloon, contact)) {
                    collided = true;
                }
                if (bodies.size() > 2) {
                    for (int i = 2; i < bodies.size(); i++) {
                        if (collision(balloon, bodies.get(i), contact)) {
                            // Only the first obstacle hit starts the burst: steering freezes, the
                            // step slows and the shield stops. Every hit still marks lose, collix
                            // and the obstacle's colid flag.
                            if (!collided3) {
                                collided3 = true;
                                collideffect = true;
                                worldspeed = 150;
                                ball.body.setLinearVelocity(0, 0);
                                collisioncase = false;
                            }
                            lose = true;
                            collix = i;
                            bodies.get(i).colid = true;
                        }
                    }
                }
            }

            @Override
            public void endContact(Contact contact) {
                // Separation is not recorded while levels are rebuilt, since collisioncase is then
                // false.
                if (collisioncase) {
                    if (collision(ball, balloon, contact)) {
                        collided = false;
                    }
                }
            }

            @Override
            public void preSolve(Contact contact, Manifold oldManifold) {
            }

            @Override
            public void postSolve(Contact contact, ContactImpulse impulse) {
            }

        });
    }

    // steers the ball towards the drag target, capping each axis at 13 while keeping the direction
    void move2() {
        // Example: shield at (100,100) and target (300,140) give xp 40 and yp 8; xp over 13 scales
        // yp by 13/40 to 2.6, giving velocity (13, 2.6) in the same direction. Each axis is capped
        // in turn, so both end within ±13.
        xp = (dx - ball.x) / 5;
        yp = (dy - ball.y) / 5;
        if (xp < -13) {
            yp *= mdl(13 / xp);
            xp = -13;
        }
        if (xp > 13) {
            yp *= mdl(13 / xp);
            xp = 13;
        }
        if (yp < -13) {
            xp *= mdl(13 / yp);
            yp = -13;
        }
        if (yp > 13) {
            xp *= mdl(13 / yp);
            yp = 13;
        }
        ball.body.setLinearVelocity(xp, yp);
    }

    boolean set0;
    Stages stages;

    void moveball() {

        // With stopdragDelay at 0, the next frame sets stopdrag right away.
        if (!stopdrag) {
            if (stopdragTimer < stopdragDelay) {
                stopdragTimer++;
            } else {
                stopdrag = true;
                stopdragDelay = 0;
                stopdragTimer = 0;
            }
        }
        if (collided) {
            ball.body.setLinearVelocity(0, 0);
        }
        if (!horizontal) {
            if (right) {
                if (ball.x >= dx) {
                    horizontal = true;
                }
            } else if (left) {
                if (ball.x <= dx) {
                    horizontal = true;
                }
            }
        }
        if (!vertical) {
            if (down) {
                if (ball.y >= dy) {
                    vertical = true;
                }
            } else if (up) {
                if (ball.y <= dy) {
                    vertical = true;
                }
            }
        }
        // set0 makes the shield stop only once per drag, after it has reached or passed the target
        // on both axes.
        if (!set0) {
            if (horizontal && vertical) {
                set0 = true;
                ball.body.setLinearVelocity(0, 0);
            }
        }
        // Keeps the 36-pixel shield inside the 360 by 600 area; example: x 330 gives 366 > 360, so
        // x becomes 324 and the shield stops.
        if (ball.x + 36 > 360) {
            ball.setx(324);
            ball.body.setLinearVelocity(0, 0);
        }
        if (ball.x < 0) {
            ball.setx(0);
            ball.body.setLinearVelocity(0, 0);
        }
        if (ball.y + 36 > 600) {
            ball.sety(600 - 36);
            ball.body.setLinearVelocity(0, 0);
        }
        if (ball.y < 0) {
            ball.sety(0);
            ball.body.setLinearVelocity(0, 0);
        }
    }

    public dObject newc(Image bg, int ntn, float sizex, float sizey, float tempx,
            float tempy, boolean transform, float density, float speedz, float speedy, int tN) {
        return new dObject(bg, ntn, sizex, sizey, tempx, tempy, transform, density, speedz, speedy, 0f, bodies, tN, world);
    }

    /**
     * Fixed type 11 with zero speeds and no rotation.
     */
    public dObject newc11(Image bg, int ntn, float sizex, float sizey, float tempx,
            float tempy, boolean transform, float density) {
        return new dObject(bg, ntn, sizex, sizey, tempx, tempy, transform, density, 0, 0, 0f, bodies, 11, world);
    }

    public dObject newcdeg(Image bg, int ntn, float sizex, float sizey, float tempx,
            float tempy, boolean transform, float density, float speedz, float speedy, int tN, float rad) {
        return new dObject(bg, ntn, sizex, sizey, tempx, tempy, transform, density, speedz, speedy, rad, bodies, tN, world);
    }

    /**
     * Absolute value, used by move2() to scale the other axis without flipping its sign.
     */
    public float mdl(float a) {
        if (a < 0) {
            return a * -1;
        }
        return a;
    }

    @Override
    public void paintShape1() {
    }

    /**
     * Draw order sets layering: background, clouds, balloon or its burst, bodies, HUD, white
     * flash, win banner, overlay, then the ad layer on top.
     */
    @Override
    public void paint() {
        g.draw(ast.bgt, 0, 0);

        for (int i = 0; i < 5; i++) {
            clouds[i].draw(g);
        }
        if (!collided3) {
            g.draw(ast.balloonstring[stringcd], 152, 490);
            g.draw(ast.balloonoval, 156, 450);
            g.draw(ast.balloontrian, 174, 450 + 47);
        }

        if (collided3) {
            g.drawAlpha(ast.burst, 156, 450, malpha2);
        }

        for (dObject each : bodies) {
            // Type 5 objects, such as the shield, are hidden once the balloon has burst.
            if (each.tN == 5) {
                if (!collided3) {
                    each.drawbox2d3(gg);
                }
            } else {
                each.drawbox2d3(gg);
            }
        }
        g.drawnum2(levelnum, 315, 40, ast.whitenums);
        g.draw(ast.wlevel, 300, 15);
        g.drawnum2(scorenum, 45, 40, ast.whitenums);
        g.draw(ast.wscore, 20, 15);

        if (collideffect) {
            g.drawAlpha(ast.whitescreen, 0, 0, malpha);
        }
        if (wingame) {
            g.draw(ast.wcongraz, winx, winy);
        }
        if (continuegame) {
            g.drawAlpha(ast.blackscreen, 0, 0, 100);
            if (!wingame && !ast.firstcont) {
                bcont.draw(g);
            }
            brestart.draw(g);
            bmenu.draw(g);
            g.draw(ast.wyourscore, 90, 80);
            g.drawnum2(scorenum, 170, 150, ast.whitenumsbig);
        }

        adsh.draw(g);
    }

    @Override
    public void running() {
        // When ast.adsvclose and ast.adscancelreward are both set, the resumed run is replaced by
        // a fresh session with contgame cleared.
        if (ast.adsvclose && ast.adscancelreward) {
            ast.adsvclose = false;
            ast.adscancelreward = false;
            ast.contgame = false;
            game.setScreen(new EasyRiseup());
        }
        if (!collided3 && !stopcount) {
            score += 0.1;
            g.getpicnum((int) score, scorenum);
        }
        // Clouds scroll one pixel per frame for 1200 frames and are then placed again above the
        // screen.
        if (bgy < 1200) {
            bgy++;
        } else {
            bgy = 0;
            for (int i = 0; i < 5; i++) {
                clouds[i].setxy();
            }
        }
        // the balloon string animation swings back and forth over its frames
        if (plus) {
            stringc++;
        } else {
            stringc--;
        }
        // stringc runs between 0 and 39, so stringcd = stringc / 10 picks frames 0 to 3; for
        // example stringc 25 gives frame 2.
        if (stringc <= 0) {
            plus = true;
        } else if (stringc >= 4 * 10 - 1) {
            plus = false;
        }
        stringcd = stringc / 10;
        if (collideffect) {
            // Done once per burst: the first two bodies are destroyed, and a new best score is
            // saved and triggers a full-screen video.
            if (!onceburst) {
                onceburst = true;
                world.destroyBody(bodies.get(0).body);
                bodies.remove(0);
                world.destroyBody(bodies.get(0).body);
                bodies.remove(0);
                if ((int) score > ast.highest) {
                    savedata("highest", (int) score);
                    BusinessAd.getInstance().showFullVideo(null);
                    ast.highest = (int) score;
                }
            }
            // malpha rises 2 per frame, so the flash lasts 125 frames; malpha2 is three times
            // malpha until it reaches 250, e.g. malpha 84 gives 252, and the next frame caps it at
            // 256.
            if (malpha < 250) {
                malpha += 2;
                if (malpha2 < 250) {
                    malpha2 = malpha * 3;
                } else {
                    malpha2 = 256;
                }
            } else {
                malpha = 0;
                collideffect = false;
                worldspeed = 60;
                if (!continuegame) {
                    continuegame = true;
                }
                // A run that ends within the first two levels gets no continue button.
                if (ranlevelN < 2) {
                    ast.firstcont = true;
                }
            }
        }

        count++;
        stages.timering();
        // Runs at the start of each level: entries past index 3 are scanned from the end so
        // removals do not shift unvisited indices. Off-screen bodies are destroyed, and the rest
        // are lightened and given triple gravity so they fall away before stages.leveling() spawns
        // the new ones.
        if (!create) {
            create = true;
            count = 0;
            startscan = false;
            collisioncase = false;
            if (bodies.size() > 2) {
                for (int i = bodies.size() - 1; i > 3; i--) {
                    if (bodies.get(i).outofscreen) {
                        world.destroyBody(bodies.get(i).body);
                        bodies.remove(i);
                    } else {
                        bodies.get(i).changeweight(0.01f);
                        bodies.get(i).body.setGravityScale(3f);
                    }
                }
            }

            stages.leveling();
            collisioncase = true;
        }
        if (!collided3 && create) {
            // A level lasts 600 frames plus the level's extra time; index 18 is the last of the 19
            // levels, so its end triggers the win.
            if (time < 600 + stages.extratime[stages.levelN]) {
                time++;
            } else {
                if (ranlevelN < 18) {
                    startscan = true;
                    time = 0;
                    create = false;
                    collisioncase = false;
                    // a trial weapon lasts a limited number of levels, then the plain ball returns
                    if (ast.bistrial) {
                        if (ast.istrial > 0) {
                            ast.istrial--;
                        } else {
                            ast.weapon = 0;
                            ball = newc(ast.ball, 1, 30, 30, 160, 348, true, 10, 0, 0, 5);
                            ball.body.setGravityScale(0f);
                            ast.bistrial = false;
                            world.destroyBody(bodies.get(2).body);
                            bodies.remove(2);
                        }
                    }
                    collisioncase = true;
                    ranlevelN++;
                    stages.levelN = ast.ranlevels.get(ranlevelN);
                    g.getpicnum(ranlevelN + 1, levelnum);
                } else {
                    if (!wingame) {
                        wingame = true;
                        winx = 30;
                        winy = 640;
                    }
                }
            }
        }

        // The banner rises one pixel per frame from 640 to 200, 440 frames. On its first frame the
        // remaining obstacles become sensors so they push nothing, and when it stops, scoring
        // stops and the overlay opens.
        if (wingame) {
            if (winy > 200) {
                winy--;
                if (!removeall) {
                    for (int i = bodies.size() - 1; i > 3; i--) {
                        Array<Fixture> fixtures = bodies.get(i).body.getFixtureList();
                        Fixture fixture = fixtures.first();

                        fixture.setSensor(true);
                    }
                    removeall = true;
                }
            } else {
                if (!stopcount) {
                    stopcount = true;
                    continuegame = true;
                }
            }
        }
        // 8 velocity and 3 position iterations per step; objects are updated after the step so
        // sprites follow the new body positions, and bounds are applied last.
        world.step(1 / worldspeed, 8, 3);

        for (dObject each : bodies) {
            each.update();
        }
        moveball();

    }

    /**
     * Applies gravity scale and velocity to eachs, keeping the x speed in orispeed.
     */
    public void setbody(double gravity, double speedx, double speedy) {
        eachs.body.setGravityScale((float) gravity);
        eachs.body.setLinearVelocity((float) speedx, (float) speedy);
        eachs.orispeed = (float) speedx;
    }

    public void setlevel() {
        LogUtil.d(Log.getStackTraceString(new Throwable()));
    }

    boolean leveleft = false, levelright, timing;

    /**
     * The time parameter shadows the static field. While tblevel holds, tlevel counts to time,
     * calls setlevel() every creation frames and switches leveleft to levelright after subtract
     * frames; past time, all flags reset. creation must be non-zero, since tlevel % 0 throws.
     */
    public void settimer(int time, int subtract, int creation) {
        if (tblevel) {
            if (tlevel <= time) {
                tlevel++;
                if (tlevel % creation == 0) {
                    setlevel();
                }
                if (tlevel > subtract) {
                    if (leveleft) {
                        leveleft = false;
                        levelright = true;
                    }
                }
            } else {
                tlevel = 0;
                levelright = false;
                leveleft = false;
                timing = false;
                tblevel = false;
            }
        }
    }

    public class Cloud {

        public float x;
        public float y;

        public void draw(Graphics graphics) {
            graphics.draw(ast.smcloud, x, y + bgy);
        }

        public void setxy() {
            // x falls in -20 to 339 and y in -640 to -41, so each cloud starts above the screen
            // and comes into view as bgy grows.
            x = random.nextInt(360) - 20;
            y = random.nextInt(600) - 640;
        }
    }
}
