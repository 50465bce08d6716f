/*
 * One method, show(), through which each panel puts itself on screen.
 */
package com.badlogic.gdx.graphics;

/** A panel that can be shown. */
public interface Showable {
    void show();
}
