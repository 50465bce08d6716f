/*
 * Plays one music track at a time and caches sounds by path, all under one on/off switch read from
 * the music preference at construction. Globals.data must therefore be set before this class is
 * built. Music and sound share the switch, so musicOn and soundOn always agree.
 */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Music and sounds, under one switch that is kept in the preferences.
 */
public final class GameAudio {
    private boolean on = Globals.data.prefs.getBoolean("music", true);
    private ObjectMap<String, Sound> sounds = new ObjectMap<String, Sound>();
    private Music music;

    /** Loops the music. */
    public void loopMusic(String path) {
        play(path, true);
    }

    /** Plays the music once. */
    public void playMusicOnce(String path) {
        play(path, false);
    }

    private void play(String path, boolean loop) {
        if (music != null) {
            // The old track is disposed before the new one is made, so only one is held at a time.
            music.dispose();
        }
        music = Gdx.audio.newMusic(Gdx.files.internal(path));
        music.setLooping(loop);
        // When the switch is off the track is still created, and a later setOn(true) starts it.
        if (on) {
            music.play();
        }
    }

    /** Plays a sound when sound is on. */
    public void playSound(String path) {
        if (on) {
            Sound sound = sounds.get(path);
            if (sound == null) {
                sound = Gdx.audio.newSound(Gdx.files.internal(path));
                sounds.put(path, sound);
            }
            sound.play();
        }
    }

    public boolean musicOn() {
        return on;
    }

    public boolean soundOn() {
        return on;
    }

    public void setOn(boolean state) {
        on = state;
        Globals.data.prefs.putBoolean("music", state);
        // Flushed at once, so the switch survives a restart.
        Globals.data.prefs.flush();
        if (music != null) {
            if (state) {
                music.play();
            } else {
                music.pause();
            }
        }
    }
}
