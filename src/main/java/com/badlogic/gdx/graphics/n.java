package com.badlogic.gdx.graphics;

/**
 * A panel as large as the stage, so a tap on its empty area targets the panel itself.
 */
public abstract class n extends m {
    protected r b = l.c;

    public n() {
        setSize(720, 1280);
    }
}
