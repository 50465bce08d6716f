/*
 * A mutable int with no bounds: take can go below zero, and has(v) only compares, e.g. a value of
 * 2 gives has(3) false.
 */
package com.badlogic.gdx.graphics;

/** A counter. */
public final class Counter {
    private int value;

    public int get() {
        return value;
    }

    public void set(int v) {
        value = v;
    }

    public void add(int v) {
        value += v;
    }

    public void take(int v) {
        value -= v;
    }

    /** Has at least v. */
    public boolean has(int v) {
        return value >= v;
    }
}
