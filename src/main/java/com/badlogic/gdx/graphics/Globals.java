package com.badlogic.gdx.graphics;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Logger;

import java.util.Random;

/**
 * The game's globals, set by MouseGame.create().
 */
public class Globals {
    public static Random b;
    public static GameScreen c;
    public static SavedData d;
    public static Config e;
    public static Services f;
    public static Assets g;
    public static GameAudio h;
    public static Logger j;

    /** Adds the panel to the screen's stage and pops it in. */
    public static void a(Actor panel) {
        c.k.addActor(panel);
        panel.setScale(0);
        panel.addAction(Actions.scaleTo(1, 1, 0.3f));
    }

    /** Shrinks the panel away, then removes it. */
    public static void b(Actor panel) {
        panel.addAction(Actions.sequence(Actions.scaleTo(0, 0, 0.3f), Actions.removeActor()));
    }
}
