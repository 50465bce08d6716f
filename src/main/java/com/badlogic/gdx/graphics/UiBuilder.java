package com.badlogic.gdx.graphics;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;

/**
 * Builds a group: each call works on the newest actor added.
 */
public final class UiBuilder {
    private Group k;
    private Actor m;

    public UiBuilder(Group group) {
        k = group;
    }

    /** Adds an image. */
    public UiBuilder a(String path) {
        return a(Globals.g.a(path));
    }

    /** Adds a label. */
    public UiBuilder a(String text, String style) {
        return a(Globals.g.a(text, style));
    }

    public UiBuilder a(String text, String style, Color color) {
        a(text, style);
        m.setColor(color);
        return this;
    }

    public UiBuilder a(Actor actor) {
        m = actor;
        k.addActor(actor);
        return this;
    }

    public UiBuilder a(float x, float y) {
        m.setPosition(x, y);
        return this;
    }

    /** Places the actor by its centre. */
    public UiBuilder b(float x, float y) {
        m.setPosition(x, y, Align.center);
        return this;
    }

    public UiBuilder b(String name) {
        m.setName(name);
        return this;
    }

    public UiBuilder a(float scale) {
        m.setScale(scale);
        return this;
    }

    /** Centres the actor in the group. */
    public UiBuilder c() {
        return b(k.getWidth() / 2, k.getHeight() / 2);
    }

    public UiBuilder c(float width, float height) {
        m.setSize(width, height);
        return this;
    }

    /** Decoration: taps pass through it; its children still take them. */
    public UiBuilder e() {
        m.setTouchable(Touchable.childrenOnly);
        return this;
    }

    public UiBuilder f() {
        m.setTouchable(Touchable.enabled);
        return this;
    }

    /** Button: darkened while held. */
    public UiBuilder g() {
        m.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                event.getListenerActor().setColor(Color.LIGHT_GRAY);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                event.getListenerActor().setColor(Color.WHITE);
            }
        });
        return this;
    }

    public UiBuilder a(EventListener listener) {
        m.addListener(listener);
        return f();
    }

    /** Runs the runnable when the actor is clicked. */
    public UiBuilder a(final Runnable run) {
        return a(new TapListener() {
            @Override
            public void a(Actor actor) {
                run.run();
            }
        });
    }

    public UiBuilder b() {
        m.setVisible(false);
        return this;
    }

    public Actor a() {
        return m;
    }
}
