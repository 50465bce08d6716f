/*
 * Loads res/config.json once, at construction, and offers typed lookups on it; the in-game texts
 * sit under its text object.
 */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

/** The config and its texts. */
public final class Config {
    public JsonValue json = new JsonReader().parse(Gdx.files.internal("res/config.json"));

    /** The channel. */
    public String channel() {
        return string("channel");
    }

    /** A string, or null. */
    public String string(String key) {
        // An absent key gives null rather than throwing.
        return json.getString(key, null);
    }

    /** A flag, false when absent. */
    public boolean flag(String key) {
        return json.getBoolean(key, false);
    }

    /** A text. */
    public String text(String key) {
        // Unlike string(), no default is passed to the lookup.
        return json.get("text").getString(key);
    }

    /** Opens the praise page. */
    public void openPraisePage() {
        Gdx.net.openURI(string("url_zan"));
    }
}
