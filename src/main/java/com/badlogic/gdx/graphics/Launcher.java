/*
 * Hook that MouseGame.create() calls to start platform services before the home screen appears.
 */
package com.badlogic.gdx.graphics;

/** Called once by MouseGame.create() after the globals exist. */
public interface Launcher {
    void startServices();
}
