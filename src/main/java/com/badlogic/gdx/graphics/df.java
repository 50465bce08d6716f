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
public final class df {
    private Group k;
    private Actor m;

    public df(Group group) {
        k = group;
    }

    /** Adds an image. */
    public df a(String path) {
        return a(l.g.a(path));
    }

    /** Adds a label. */
    public df a(String text, String style) {
        return a(l.g.a(text, style));
    }

    public df a(String text, String style, Color color) {
        a(text, style);
        m.setColor(color);
        return this;
    }

    public df a(Actor actor) {
        m = actor;
        k.addActor(actor);
        return this;
    }

    public df a(float x, float y) {
        m.setPosition(x, y);
        return this;
    }

    /** Places the actor by its centre. */
    public df b(float x, float y) {
        m.setPosition(x, y, Align.center);
        return this;
    }

    public df b(String name) {
        m.setName(name);
        return this;
    }

    public df a(float scale) {
        m.setScale(scale);
        return this;
    }

    /** Centres the actor in the group. */
    public df c() {
        return b(k.getWidth() / 2, k.getHeight() / 2);
    }

    public df c(float width, float height) {
        m.setSize(width, height);
        return this;
    }

    /** Decoration: taps pass through it; its children still take them. */
    public df e() {
        m.setTouchable(Touchable.childrenOnly);
        return this;
    }

    public df f() {
        m.setTouchable(Touchable.enabled);
        return this;
    }

    /** Button: darkened while held. */
    public df g() {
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

    public df a(EventListener listener) {
        m.addListener(listener);
        return f();
    }

    /** Runs the runnable when the actor is clicked. */
    public df a(final Runnable run) {
        return a(new dj() {
            @Override
            public void a(Actor actor) {
                run.run();
            }
        });
    }

    public df b() {
        m.setVisible(false);
        return this;
    }

    public Actor a() {
        return m;
    }
}
