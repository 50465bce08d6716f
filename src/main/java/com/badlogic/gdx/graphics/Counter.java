package com.badlogic.gdx.graphics;

/** A counter. */
public final class Counter {
    private int value;

    public int a() {
        return value;
    }

    public void a(int v) {
        value = v;
    }

    public void b(int v) {
        value += v;
    }

    public void c(int v) {
        value -= v;
    }

    /** Has at least v. */
    public boolean d(int v) {
        return value >= v;
    }
}
