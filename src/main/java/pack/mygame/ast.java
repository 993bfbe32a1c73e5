package pack.mygame;

import java.util.ArrayList;

import pack.framework.Image;

/**
 * The game's shared state and pictures.
 */
public class ast {

    // ad state: adsblack pauses the game logic while an ad is up, adshowing lets a touch clear it
    public static boolean adsblack, adshowing, adsjava, adsvclose, adscancelreward;
    public static int adscount;
    // the reward a rewarded video grants: 0, 1, 2 a weapon trial, 3 a continue
    public static int adsreward;
    public static boolean isandroid, buynoads;

    // 0 the plain ball, 1 the big ball, 2 the square shield, 3 the gun
    public static int weapon;
    public static boolean trialbigcircle, trialsquare, trialgun, bistrial;
    public static int istrial;

    // trial counts the games played
    public static int trial, highest;
    public static boolean achieve30, achieve80, achieve199;

    public static boolean contgame, firstcont;
    public static int continuelevel, contscore;
    public static ArrayList<Integer> ranlevels = new ArrayList<Integer>();

    public static Image bgt, smcloud, balloonoval, balloontrian, burst, ball, blank, squareshield, mgunz, bulletz;
    public static Image wlevel, wscore, wyourscore, wcongraz, blackscreen, whitescreen, cont, contwvi, restart,
            mainmenu, adtest, stone, block, plank, bplay, bbigball, bshield, bgun;
    public static Image[] balloonstring, whitenums, whitenumsbig, ccs;

    /**
     * Grants the reward of a closed rewarded video. The continue (3) was granted before the video.
     */
    public static void adsrewardv() {
        if (adsreward == 0) {
            weapon = 1;
            trialbigcircle = true;
        } else if (adsreward == 1) {
            weapon = 2;
            trialsquare = true;
        } else if (adsreward == 2) {
            weapon = 3;
            trialgun = true;
        }
    }

    public static void load() {
        bgt = pic("bgt");
        smcloud = pic("smcloud");
        balloonoval = pic("balloonoval");
        balloontrian = pic("balloontrian");
        burst = pic("burst");
        ball = pic("ball");
        blank = pic("blank");
        squareshield = pic("squareshield");
        mgunz = pic("mgunz");
        bulletz = pic("bulletz");
        wlevel = pic("wlevel");
        wscore = pic("wscore");
        wyourscore = pic("wyourscore");
        wcongraz = pic("wcongraz");
        blackscreen = pic("blackscreen");
        whitescreen = pic("whitescreen");
        cont = pic("cont");
        contwvi = pic("contwvi");
        restart = pic("restart");
        mainmenu = pic("mainmenu");
        adtest = pic("adtest");
        stone = pic("stone");
        block = pic("block");
        plank = pic("plank");
        bplay = pic("bplay");
        bbigball = pic("bbigball");
        bshield = pic("bshield");
        bgun = pic("bgun");
        balloonstring = pics("balloonstring", 4);
        whitenums = pics("whitenums", 10);
        whitenumsbig = pics("whitenumsbig", 10);
        ccs = pics("ccs", 10);
    }

    static Image pic(String name) {
        return new Image(name + ".png");
    }

    static Image[] pics(String name, int n) {
        Image[] images = new Image[n];
        for (int i = 0; i < n; i++) {
            images[i] = pic(name + i);
        }
        return images;
    }
}
