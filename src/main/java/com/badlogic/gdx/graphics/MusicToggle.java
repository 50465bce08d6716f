/*
 * Toggle that shows the music on or off icon and switches Globals.audio on or off with its state.
 */
package com.badlogic.gdx.graphics;

/** The music and sound switch. */
public final class MusicToggle extends Toggle {
    @Override
    protected String imagePath(boolean state) {
        return state ? "res/img/com/but_music_on.png" : "res/img/com/but_music_off.png";
    }

    @Override
    protected void onToggle(boolean state) {
        Globals.audio.setOn(state);
    }
}
