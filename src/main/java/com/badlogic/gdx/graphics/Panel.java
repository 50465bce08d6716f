/*
 * Base for full-screen overlays, sized 720x1280 to match the stage viewport.
 */
package com.badlogic.gdx.graphics;

/**
 * A panel as large as the stage, so a tap on its empty area targets the panel itself.
 */
public abstract class Panel extends GameGroup {
    /**
     * The screen is captured when the panel is constructed. If Globals.screen changes later, the
     * panel keeps the earlier one.
     */
    protected GameScreen screen = Globals.screen;

    public Panel() {
        setSize(720, 1280);
    }
}
