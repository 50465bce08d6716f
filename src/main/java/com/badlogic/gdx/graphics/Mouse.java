package com.badlogic.gdx.graphics;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

/** The mouse: a() front, b() back (climbing), c() facing left, d() facing right. */
public final class Mouse extends Image {
    public Mouse() {
        super(Globals.g.b("res/img/level/mouse_1.png"));
    }

    public void a() {
        e(1);
    }

    public void b() {
        e(2);
    }

    public void c() {
        e(3);
    }

    public void d() {
        e(4);
    }

    private void e(int look) {
        setDrawable(Globals.g.b("res/img/level/mouse_" + look + ".png"));
    }
}
