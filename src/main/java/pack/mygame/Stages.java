package pack.mygame;

import java.util.ArrayList;

import pack.framework.Image;
import pack.framework.dObject;

/**
 * The 19 levels. Each makes a wave of obstacles above the screen when it starts and a second,
 * mirrored wave at its wave frame; they fall in EasyRiseup.world towards the balloon.
 */
public class Stages {

    // per level: picture (0 stone, 1 block, 2 plank), width, height, count, top above the
    // screen, sideways speed, spin and gravity scale (tenths), wave frame, extra frames
    static final int[][] LEVELS = {
            {0, 40, 40, 2, -60, 0, 0, 10, 300, 0},
            {1, 40, 40, 3, -60, 0, 10, 10, 300, 0},
            {0, 30, 30, 4, -80, 5, 0, 12, 250, 60},
            {2, 100, 25, 1, -60, 0, 20, 10, 300, 0},
            {1, 50, 50, 2, -100, 10, 0, 15, 200, 60},
            {0, 60, 60, 1, -80, 0, 0, 20, 200, 0},
            {2, 80, 20, 2, -60, -10, 30, 12, 250, 120},
            {0, 25, 25, 6, -60, 0, 0, 10, 150, 60},
            {1, 30, 30, 5, -120, 15, 20, 10, 300, 0},
            {0, 45, 45, 3, -60, -15, 0, 15, 250, 120},
            {2, 140, 20, 1, -80, 5, 10, 15, 300, 60},
            {1, 60, 60, 2, -60, 0, 30, 18, 200, 0},
            {0, 35, 35, 4, -100, 20, 0, 14, 200, 120},
            {1, 25, 25, 7, -60, 0, 0, 12, 150, 60},
            {2, 60, 20, 4, -60, 10, 40, 16, 250, 0},
            {0, 70, 70, 1, -60, 10, 0, 25, 150, 180},
            {1, 45, 45, 3, -80, -20, 30, 16, 200, 120},
            {0, 30, 30, 5, -120, -10, 0, 20, 150, 60},
            {2, 120, 30, 2, -60, 15, 20, 20, 200, 180}};

    public int levelN;
    public int[] extratime = new int[LEVELS.length + 1];
    ArrayList<dObject> bodies;
    boolean waved;

    public Stages(ArrayList<dObject> bodies) {
        this.bodies = bodies;
        for (int i = 0; i < LEVELS.length; i++) {
            extratime[i + 1] = LEVELS[i][9];
        }
        // the side walls, entries 2 and 3, keep obstacles that move sideways in play
        new dObject(ast.blank, 2, 40, 1800, -40, -1200, false, 1, 0, 0, 0, bodies, 11, EasyRiseup.world);
        new dObject(ast.blank, 2, 40, 1800, 360, -1200, false, 1, 0, 0, 0, bodies, 11, EasyRiseup.world);
    }

    public void leveling() {
        waved = false;
        wave(1);
    }

    public void timering() {
        if (!waved && EasyRiseup.time == LEVELS[levelN - 1][8]) {
            waved = true;
            wave(-1);
        }
    }

    void wave(int side) {
        int[] l = LEVELS[levelN - 1];
        Image[] pictures = {ast.stone, ast.block, ast.plank};
        float speed = side * l[5] / 10f;
        for (int i = 0; i < l[3]; i++) {
            float x = (i + 1) * 360f / (l[3] + 1) - l[1] / 2f;
            dObject o = new dObject(pictures[l[0]], l[0] == 0 ? 1 : 2, l[1], l[2], x, l[4] - i % 2 * 50, true, 1,
                    speed, 0, 0, bodies, 1, EasyRiseup.world);
            o.body.setAngularVelocity(side * l[6] / 10f);
            o.body.setGravityScale(l[7] / 10f);
            o.orispeed = speed;
        }
    }
}
