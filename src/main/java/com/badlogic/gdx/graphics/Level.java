package com.badlogic.gdx.graphics;

import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * A level. f, g and h record that tip one, tip two and skip were used.
 */
public abstract class Level extends GameGroup {
    public boolean f;
    public boolean g;
    public boolean h;
    public boolean i;
    private boolean paused;

    /** Locks taps. */
    public void d() {
        setTouchable(Touchable.disabled);
    }

    public void e() {
        paused = true;
    }

    public void f() {
        paused = false;
    }

    @Override
    public void act(float delta) {
        if (!paused) {
            super.act(delta);
        }
    }

    /** Win. */
    public void g() {
        k().showWin();
    }

    /** Defeat. */
    public void h() {
        k().showDefeat();
    }

    /** Locks the level and puts a result panel over it. */
    private ResultPanel k() {
        d();
        ResultPanel panel = new ResultPanel();
        panel.d();
        Globals.c.k.addActor(panel);
        return panel;
    }

    /** Skip. */
    public void j() {
        g();
    }
}
