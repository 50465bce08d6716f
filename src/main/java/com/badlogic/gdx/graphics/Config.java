package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

/** The config and its texts. */
public final class Config {
    public JsonValue c = new JsonReader().parse(Gdx.files.internal("res/config.json"));

    /** The channel. */
    public String a() {
        return b("channel");
    }

    /** A string, or null. */
    public String b(String key) {
        return c.getString(key, null);
    }

    /** A flag, false when absent. */
    public boolean c(String key) {
        return c.getBoolean(key, false);
    }

    /** A text. */
    public String d(String key) {
        return c.get("text").getString(key);
    }

    /** Opens the praise page. */
    public void d() {
        Gdx.net.openURI(b("url_zan"));
    }
}
