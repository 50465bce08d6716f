package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.JsonValue;

/**
 * Saved data: c the current level, d its step, e the highest level cleared, f the tips.
 */
public final class SavedData {
    public Preferences a = Gdx.app.getPreferences("mouse");
    public Counter c = new Counter();
    public Counter d = new Counter();
    public Counter e = new Counter();
    public Counter f = new Counter();

    public SavedData() {
        e.a(a.getInteger("level", 0));
        f.a(a.getInteger("tips", 10));
    }

    /** Writes e and f. */
    public void a() {
        a.putInteger("level", e.a());
        a.putInteger("tips", f.a());
        a.flush();
    }

    /** The step of a level: "levels" in the config, taken round. */
    public int a(int level) {
        JsonValue steps = Globals.e.c.get("levels");
        return steps.getInt((level - 1) % steps.size);
    }
}
