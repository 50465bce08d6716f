/*
 * Shared static references to the game's services. Subclasses use them unqualified, so every field
 * must be assigned before any such code runs.
 */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Logger;

import java.util.Random;

/**
 * The game's globals, set by MouseGame.create().
 */
public class Globals {
    public static Random random;
    public static GameScreen screen;
    public static SavedData data;
    public static Config config;
    public static Services services;
    public static Assets assets;
    public static GameAudio audio;
    public static Logger log;

    /** Adds the panel to the screen's stage and pops it in. */
    public static void showPanel(Actor panel) {
        screen.stage.addActor(panel);
        // The panel starts at scale 0 and grows to full size over 0.3 s; it pivots on its origin,
        // which HelpPanel centres.
        panel.setScale(0);
        panel.addAction(Actions.scaleTo(1, 1, 0.3f));
    }

    /** Shrinks the panel away, then removes it. */
    public static void hidePanel(Actor panel) {
        panel.addAction(Actions.sequence(Actions.scaleTo(0, 0, 0.3f), Actions.removeActor()));
    }
}
