package pack.mygame;

import pack.framework.AdShow;
import pack.framework.Buttony;
import pack.framework.Screeny;

/**
 * The menu: the best score, PLAY, and three weapon trials, each bought with a rewarded video.
 */
public class Menugame extends Screeny {

    AdShow adsh = new AdShow(this);
    int[] highnum = new int[9];
    Buttony bplay = new Buttony(ast.bplay, 80, 150);
    // in the order of ast.adsreward: the big ball, the square shield, the gun
    Buttony[] btrials = {new Buttony(ast.bbigball, 80, 250), new Buttony(ast.bshield, 80, 350),
            new Buttony(ast.bgun, 80, 450)};

    public Menugame() {
        // the saved data carries over from one launch to the next
        ast.highest = loaddata("highest");
        ast.trial = loaddata("trial");
        ast.achieve30 = loadboo("achieve30");
        ast.achieve80 = loadboo("achieve80");
        ast.achieve199 = loadboo("achieve199");
        g.getpicnum(ast.highest, highnum);
    }

    @Override
    public void paint() {
        g.draw(ast.bgt, 0, 0);
        g.drawnum2(highnum, 180, 60, ast.whitenumsbig);
        bplay.draw(g);
        for (Buttony b : btrials) {
            b.draw(g);
        }
        adsh.draw(g);
    }

    @Override
    public void Pressed() {
        bplay.press(e);
        for (Buttony b : btrials) {
            b.press(e);
        }
    }

    @Override
    public void Dragged() {
        bplay.drag(e);
        for (Buttony b : btrials) {
            b.drag(e);
        }
    }

    @Override
    public void Released() {
        bplay.release(e);
        if (bplay.action) {
            bplay.action = false;
            game.setScreen(new EasyRiseup());
        }
        for (int i = 0; i < btrials.length; i++) {
            btrials[i].release(e);
            if (btrials[i].action) {
                btrials[i].action = false;
                ast.adsreward = i;
                adsh.showads2video();
            }
        }
    }
}
