package com.badlogic.gdx.graphics;

/** Called once by q.create() after the globals exist. */
public interface ea {
    void a();
}
