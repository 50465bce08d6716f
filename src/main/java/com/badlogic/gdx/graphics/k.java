package com.badlogic.gdx.graphics;

/** The music and sound switch. */
public final class k extends ds {
    @Override
    protected String c(boolean state) {
        return state ? "res/img/com/but_music_on.png" : "res/img/com/but_music_off.png";
    }

    @Override
    protected void b(boolean state) {
        l.h.a(state);
    }
}
