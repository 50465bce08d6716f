/*
 * Base click listener that passes a click on to onTap only when its interval has passed since the
 * last click it accepted.
 */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.TimeUtils;

/**
 * A click listener that ignores a click coming within its interval of the last one it took.
 */
public abstract class DebouncedTapListener extends ClickListener {
    private final int interval;
    /**
     * Starts at 0, so the first click always passes.
     */
    private long last;

    public DebouncedTapListener() {
        this(300);
    }

    public DebouncedTapListener(int ms) {
        interval = ms;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        long now = TimeUtils.millis();
        // Ignored clicks don't move last. With 300 ms, clicks at 1000, 1200 and 1350 ms run onTap
        // at 1000 and at 1350.
        if (now - last >= interval) {
            last = now;
            onTap(event.getListenerActor());
        }
    }

    public abstract void onTap(Actor actor);
}
