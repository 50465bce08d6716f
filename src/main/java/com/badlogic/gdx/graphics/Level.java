/*
 * Base class for every level. act() freezes the level's own actions while it is paused. win(),
 * lose() and skip() all end play the same way: they lock input on the level and add a new
 * ResultPanel to the stage. Each call builds and adds another panel, so a level's animations call
 * win() or lose() only once, at the end of their sequence.
 */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * A level. tipOneUsed, tipTwoUsed and skipUsed record that tip one, tip two and skip were used.
 */
public abstract class Level extends GameGroup {
    public boolean tipOneUsed;
    public boolean tipTwoUsed;
    public boolean skipUsed;
    public boolean i;
    private boolean paused;

    /** Locks taps. */
    public void lock() {
        setTouchable(Touchable.disabled);
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    @Override
    public void act(float delta) {
        // While paused, super.act is skipped, so neither the group's actions nor its children's
        // actions advance; drawing is separate from act.
        if (!paused) {
            super.act(delta);
        }
    }

    /** Win. */
    public void win() {
        resultPanel().showWin();
    }

    /** Defeat. */
    public void lose() {
        resultPanel().showDefeat();
    }

    /** Locks the level and puts a result panel over it. */
    private ResultPanel resultPanel() {
        // Input is locked before the panel is added, so taps can no longer start level animations
        // under the result panel.
        lock();
        ResultPanel panel = new ResultPanel();
        panel.show();
        Globals.screen.stage.addActor(panel);
        return panel;
    }

    /** Skip. */
    public void skip() {
        // A skip is treated as a full win, so it also records progress and shows the win panel.
        win();
    }
}
