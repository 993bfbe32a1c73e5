/*
 * Plays the whole app through Phone under Robolectric. Each test relaunches AndroidLauncher,
 * touches the screen in the phone's 720x1200 pixels and runs frames. It then checks the state that
 * EasyRiseup, Menugame and ast expose. Shown ads are counted by the entries the ad classes log
 * under the tag "ads", and Phone.online switches the network to reach the offline paths. ast keeps
 * its state in static fields, so start() clears the flags a test may leave set before it
 * relaunches.
 */
package pack.mygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static pack.mygame.Phone.frames;
import static pack.mygame.Phone.tap;

import com.badlogic.gdx.physics.box2d.Fixture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import pack.Riseupeasy.AndroidLauncher;
import pack.framework.Buttony;
import pack.framework.Screeny;
import pack.framework.Starting;
import pack.framework.TouchEvent;
import pack.framework.dObject;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    // the buttons' centres in the phone's 720x1200 pixels
    static final int X = 360, PLAY = 380, GUN = 980, CONTINUE = 520, RESTART = 740, MENU = 960;

    AndroidLauncher app;

    @Before
    public void start() {
        // Static ast fields outlive a test; without this reset, a gun trial, a pending continue or
        // an ad pause from one test would carry into the next launch.
        ast.weapon = 0;
        ast.contgame = ast.bistrial = ast.trialgun = ast.adsblack = ast.adshowing = ast.adsjava = false;
        app = Phone.start();
        // One frame lets the newly set menu run and draw before the first touch.
        frames(1);
    }

    /**
     * Throws ClassCastException while the menu is the current screen, so call it only once a game
     * has started.
     */
    EasyRiseup screen() {
        return (EasyRiseup) Starting.game.getScreen();
    }

    /**
     * tap runs one frame after the press and one after the release, so the screen returned is the
     * one the release switched to.
     */
    EasyRiseup play() {
        tap(X, PLAY);
        return screen();
    }

    // The next game plays the given levels in order, from the first.
    EasyRiseup playLevels(Integer... levels) {
        // contgame with continuelevel 0 makes the next game start as a continue from index 0, and
        // the tests below expect it to keep this list as its order instead of drawing a new one.
        ast.ranlevels = new ArrayList<Integer>(Arrays.asList(levels));
        ast.contgame = true;
        ast.continuelevel = 0;
        return play();
    }

    // An obstacle dropped right onto the balloon, then the fade until the end panel.
    void burst(EasyRiseup s) {
        // The 30-wide stone is centred at x 180, the middle of the 360 area, with its top at 405,
        // and it falls at 5 physics units a second, which is 500 area points.
        s.newc(ast.stone, 1, 30, 30, 165, 405, true, 1, 0, 5, 1);
        frames(5);
        // slow motion under the white fade
        assertEquals(150, s.worldspeed, 0);
        assertTrue(s.collideffect && s.malpha > 0);
        frames(135);
    }

    int ads() {
        // An offline refusal of a rewarded video logs under the same tag, so compare counts only
        // across steps taken online.
        return ShadowLog.getLogsForTag("ads").size();
    }

    @Test
    public void launcherStartsOnTheMenuAndServesTheGame() {
        assertTrue(Starting.game.getScreen() instanceof Menugame);
        assertTrue(ast.isandroid);
        assertSame(app, Starting.adService);
        assertTrue(app.connected2());
        Phone.online(false);
        assertFalse(app.connected2());
        app.toastshort("hello");
        // frames also idles the main looper, so a toast posted there has been shown by now.
        frames(1);
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playStartsAGameAndBackOpensTheMenu() {
        play();
        frames(20);
        assertEquals(2, (int) EasyRiseup.score);
        Phone.back();
        assertTrue(Starting.game.getScreen() instanceof Menugame);
    }

    @Test
    public void dragMovesTheBallByTheFingerAndKeepsItInside() {
        EasyRiseup s = playLevels(1);
        Phone.drag(200, 900, 400, 900);
        frames(30);
        assertEquals(260, s.ball.x, 5);
        assertEquals(348, s.ball.y, 5);
        Phone.drag(10, 900, 719, 900);
        frames(30);
        assertEquals(324, s.ball.x, 0.01);
    }

    @Test
    public void levelsAdvanceAndEveryFreshGamePlaysEachLevelOnce() {
        List<Integer> all = new ArrayList<Integer>();
        // Sorted, each fresh game's order must equal 1 to 19, so it holds every level exactly
        // once.
        for (int i = 1; i <= 19; i++) {
            all.add(i);
        }
        for (int game = 0; game < 2; game++) {
            play();
            List<Integer> sorted = new ArrayList<Integer>(ast.ranlevels);
            Collections.sort(sorted);
            assertEquals(all, sorted);
            Phone.back();
        }
        EasyRiseup s = playLevels(1, 3, 5);
        frames(290);
        int first = s.bodies.size();
        frames(20);
        // Level 1's row in Stages.LEVELS has count 2 and wave frame 300, so between these two
        // checks its mirrored second wave adds two obstacles.
        assertEquals(first + 2, s.bodies.size());
        frames(285);
        // gone has its top at 700, below the 600 area, so dObject.update marks it out of screen at
        // once; stays is dynamic and on screen.
        dObject gone = s.newc(ast.stone, 1, 30, 30, 100, 700, false, 1, 0, 0, 1);
        dObject stays = s.newc(ast.stone, 1, 30, 30, 20, 100, true, 1, 0, 0, 1);
        // extratime[1] is level 1's extra frames, 0 in LEVELS, so only 8 more frames pass before
        // the checks.
        frames(s.stages.extratime[1] + 8);
        // The second entry now plays: ranlevelN 1 maps to level 3, and levelnum holds the shown
        // number 2 as getpicnum's digits, ones first.
        assertEquals(1, s.ranlevelN);
        assertFalse(s.bodies.contains(gone));
        assertEquals(3, stays.body.getGravityScale(), 0);
        assertEquals(3, s.stages.levelN);
        assertEquals("[2, 0, 0, 0, 0, 0, 0, 0, 0]", Arrays.toString(s.levelnum));
        for (dObject d : s.bodies) {
            assertFalse(d.outofscreen);
        }
        // Every Box2D body must still be tracked in bodies, so removal leaves none behind in the
        // world.
        assertEquals(EasyRiseup.world.getBodyCount(), s.bodies.size());
    }

    @Test
    public void burstEndsTheGameAndSavesANewBest() {
        EasyRiseup s = play();
        frames(30);
        int ads = ads();
        burst(s);
        assertTrue(s.collided3);
        assertEquals(EasyRiseup.world.getBodyCount(), s.bodies.size());
        assertFalse(s.bodies.contains(s.balloon) || s.bodies.contains(s.ball));
        assertTrue(s.continuegame);
        assertEquals(3, ast.highest);
        assertEquals(3, s.loaddata("highest"));
        assertEquals(ads + 1, ads());
        // a burst in the first two levels offers no continue
        assertTrue(ast.firstcont);
        tap(X, CONTINUE);
        assertSame(s, screen());
    }

    @Test
    public void continueGoesOnOnceWithTheVideoOnline() {
        EasyRiseup s = play();
        // Pretends the third entry is playing, so the burst happens past the first two levels and
        // a continue is offered.
        s.ranlevelN = 2;
        s.stages.levelN = ast.ranlevels.get(2);
        frames(50);
        burst(s);
        assertFalse(ast.firstcont);
        int score = (int) EasyRiseup.score;
        int level = s.stages.levelN;

        Phone.online(false);
        tap(X, CONTINUE);
        assertSame(s, screen());
        assertEquals("No Internect connection found", ShadowToast.getTextOfLatestToast());

        Phone.online(true);
        int ads = ads();
        // Online, the rewarded video shows and closes at once, and a new screen resumes the same
        // entry and level with the score kept to within 1.
        tap(X, CONTINUE);
        EasyRiseup next = screen();
        assertNotEquals(s, next);
        assertEquals(ads + 1, ads());
        assertEquals(2, next.ranlevelN);
        assertEquals(level, next.stages.levelN);
        assertEquals(score, (int) EasyRiseup.score, 1);
        burst(next);
        assertTrue(ast.firstcont);
    }

    @Test
    public void restartAndMenuShowAnAdFirst() {
        EasyRiseup s = play();
        burst(s);
        int ads = ads();
        // Restart and menu each log one ad before leaving, and the new game starts from score 0.
        tap(X, RESTART);
        EasyRiseup next = screen();
        assertNotEquals(s, next);
        assertEquals(ads + 1, ads());
        assertEquals(0, (int) EasyRiseup.score);
        burst(next);
        tap(X, MENU);
        assertTrue(Starting.game.getScreen() instanceof Menugame);
        assertEquals(ads + 2, ads());
    }

    @Test
    public void winRaisesTheBannerAndEndsWithoutContinue() {
        Integer[] levels = new Integer[19];
        Arrays.fill(levels, 1);
        // Nineteen copies of level 1 with ranlevelN 18 put the game on its last entry, whose end
        // the test expects between frames 590 and 602.
        EasyRiseup s = playLevels(levels);
        s.ranlevelN = 18;
        frames(590);
        assertFalse(s.wingame);
        frames(12);
        assertTrue(s.wingame);
        // Entries 0 to 3 are the balloon, the ball that dObject inserts at 1 and the two side
        // walls from Stages; every later obstacle must be a sensor once the game is won.
        for (int i = 4; i < s.bodies.size(); i++) {
            for (Fixture f : s.bodies.get(i).body.getFixtureList()) {
                assertTrue(f.isSensor());
            }
        }
        assertFalse(s.continuegame);
        frames(440);
        assertEquals(200, s.winy, 0.01);
        assertTrue(s.continuegame);
        assertFalse(s.collided3);
    }

    @Test
    public void gunTrialFiresHarmlessBulletsThenTheBallReturns() {
        // offline no video shows, and the menu goes on without the trial
        Phone.online(false);
        // Offline, BusinessAd refuses the video, so no flag is set and the weapon stays 0.
        tap(X, GUN);
        assertFalse(ast.adsblack || ast.adshowing);
        assertEquals(0, ast.weapon);
        Phone.online(true);
        int ads = ads();
        tap(X, GUN);
        assertEquals(ads + 1, ads());
        // The third trial button sets adsreward 2, which ast.adsrewardv turns into weapon 3.
        assertEquals(3, ast.weapon);
        Integer[] levels = new Integer[19];
        Arrays.fill(levels, 1);
        EasyRiseup s = playLevels(levels);
        assertEquals(6, s.bodies.get(1).tN);
        dObject gun = s.bodies.get(1);
        int before = s.bodies.size();
        Phone.drag(200, 900, 300, 900);
        // The drag's ten moves are expected to add ten bodies.
        assertEquals(before + 10, s.bodies.size());
        // a bullet sent down through the balloon passes it
        s.bulz.body.setTransform(1.8f, 4.2f, 0);
        s.bulz.body.setLinearVelocity(0, 5);
        frames(30);
        assertFalse(s.collided3);

        // Two trials' worth of 600 frames plus a margin is expected to outlast the trial, after
        // which weapon 0 and the ball at index 1 are back.
        frames(2 * 600 + 10);
        assertEquals(0, ast.weapon);
        assertEquals(5, s.bodies.get(1).tN);
        assertFalse(s.bodies.contains(gun));
        // the bullets have left the screen and are gone, only the balloon is of their kind
        int kind0 = 0;
        for (dObject d : s.bodies) {
            kind0 += d.tN == 0 ? 1 : 0;
        }
        assertEquals(1, kind0);
        assertEquals(EasyRiseup.world.getBodyCount(), s.bodies.size());
    }

    @Test
    public void adsPauseTheGameUntilATouch() {
        EasyRiseup s = play();
        // With isandroid false, showads2 calls showadsjava, which the test expects to set adsjava.
        ast.isandroid = false;
        s.adsh.showads2();
        assertTrue(ast.adsjava && ast.adsblack);
        float score = EasyRiseup.score;
        frames(20);
        assertEquals(score, EasyRiseup.score, 0);
        // A touch anywhere clears all three flags, and the score moves again.
        tap(10, 10);
        assertFalse(ast.adsjava || ast.adsblack || ast.adshowing);
        frames(20);
        assertTrue(EasyRiseup.score > score);
    }

    @Test
    public void buttonActsOnlyWhenReleasedOnIt() {
        Buttony b = new Buttony(ast.restart, 80, 330);
        TouchEvent on = new TouchEvent(), off = new TouchEvent();
        on.x = 100;
        on.y = 350;
        off.y = 100;
        // Pressing off the button never sets pressed, so releasing on it gives no action.
        b.press(off);
        b.release(on);
        assertFalse(b.action);
        b.press(on);
        // Dragging off drops the press and dragging back does not restore it, so only a press and
        // a release both on the button act.
        b.drag(off);
        b.drag(on);
        b.release(on);
        assertFalse(b.action);
        b.press(on);
        b.release(on);
        assertTrue(b.action);
    }

    @Test
    public void savedDataOutlivesTheLaunchAndTheThirtiethGameIsAnAchievement() throws Exception {
        Screeny m = (Screeny) Starting.game.getScreen();
        // The 28 saved games become 29 once play starts the next game.
        m.savedata("trial", 28);
        m.savedata("highest", 41);
        Starting.game.setScreen(new Menugame());
        frames(1);
        play();
        ast.trial = ast.highest = 0;
        // Relaunching after zeroing the statics shows that Menugame reads both values back from
        // storage.
        Phone.start();
        frames(1);
        assertEquals(29, ast.trial);
        assertEquals(41, ast.highest);
        assertFalse(ast.achieve30);
        // This game is the thirtieth, which sets achieve30 and saves it.
        play();
        assertTrue(ast.achieve30);
        assertTrue(m.loadboo("achieve30"));

        // Screeny's storage: a missing number reads 0, a missing flag false; clearing is stored
        // by the next save
        m.saveboo("flag", true);
        m.cleardata("flag");
        m.savedata("other", 1);
        assertFalse(m.loadboo("flag"));
        m.cleardata();
        m.saveboo("flag", true);
        assertEquals(0, m.loaddata("trial"));
        File file = File.createTempFile("scores", ".txt");
        // savetxt appends one line per call instead of replacing the file.
        m.savetxt("one", file.getPath());
        m.savetxt("two", file.getPath());
        assertEquals(Arrays.asList("one", "two"), Files.readAllLines(file.toPath()));
    }
}
