/*
 * Input listener that counts touch-downs inside a time window. It calls onTaps() when the count is
 * reached. After firing, the tap counter is reset but the window start is kept, so further taps
 * within the same window count toward another firing.
 */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.TimeUtils;

/** Calls onTaps() when count touch-downs fall within ms of the first. */
public abstract class MultiTapListener extends InputListener {
    private final int window;
    private final int count;
    /**
     * Starts at 0, so the first touch always opens a new window, since now - 0 exceeds any
     * realistic window.
     */
    private long first;
    private int taps;

    public MultiTapListener(int ms, int count) {
        window = ms;
        this.count = count;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        long now = TimeUtils.millis();
        // The comparison is strict, so a touch exactly window ms after the first still counts in
        // the same window.
        if (now - first > window) {
            first = now;
            taps = 0;
        }
        if (++taps == count) {
            // Only taps is reset. With count 2 and window 3000, touches at 0, 100, 200 and 300 ms
            // fire at 100 and again at 300.
            taps = 0;
            onTaps();
        }
        // Returning true claims the touch, so the listener also receives the rest of that touch.
        return true;
    }

    protected abstract void onTaps();
}
