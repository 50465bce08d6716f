/*
 * Keeps the player's progress in the "mouse" preferences. The constructor loads the highest
 * cleared level (key "level", default 0) and the tip count (default 10). save() writes those two
 * back and flushes, while level and step live only in memory. stepOf maps a level to an entry of
 * the config's "levels" array.
 */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.JsonValue;

/**
 * Saved data: the current level, its step, the highest level cleared and the tips.
 */
public final class SavedData {
    public Preferences prefs = Gdx.app.getPreferences("mouse");
    public Counter level = new Counter();
    public Counter step = new Counter();
    public Counter cleared = new Counter();
    public Counter tips = new Counter();

    public SavedData() {
        cleared.set(prefs.getInteger("level", 0));
        tips.set(prefs.getInteger("tips", 10));
    }

    /** Writes cleared and tips. */
    public void save() {
        prefs.putInteger("level", cleared.get());
        prefs.putInteger("tips", tips.get());
        prefs.flush();
    }

    /** The step of a level: "levels" in the config, taken round. */
    public int stepOf(int level) {
        JsonValue steps = Globals.config.json.get("levels");
        // Levels past the array's end wrap round: with 28 entries, level 1 and level 29 both read
        // index 0.
        return steps.getInt((level - 1) % steps.size);
    }
}
