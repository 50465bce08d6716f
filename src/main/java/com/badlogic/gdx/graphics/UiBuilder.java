/*
 * Fluent helper that adds actors to one group and keeps the last one added as newest. Every
 * placing, naming and listener call applies to newest, so each call must follow the add it refers
 * to, and any such call before the first add fails on a null newest. A typical row is
 * image(path).at(x, y).decoration(), then button() and listen(...) on a button image.
 */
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
    private Group group;
    /**
     * Replaced by each add; earlier actors can no longer be reached through the builder.
     */
    private Actor newest;

    public UiBuilder(Group group) {
        this.group = group;
    }

    /** Adds an image. */
    public UiBuilder image(String path) {
        return add(Globals.assets.image(path));
    }

    /** Adds a label. */
    public UiBuilder label(String text, String style) {
        return add(Globals.assets.label(text, style));
    }

    public UiBuilder label(String text, String style, Color color) {
        label(text, style);
        // The colour is set only after label() has made the new label newest.
        newest.setColor(color);
        return this;
    }

    public UiBuilder add(Actor actor) {
        newest = actor;
        group.addActor(actor);
        return this;
    }

    public UiBuilder at(float x, float y) {
        // Positions the actor by its lower-left corner, unlike centreAt.
        newest.setPosition(x, y);
        return this;
    }

    /** Places the actor by its centre. */
    public UiBuilder centreAt(float x, float y) {
        newest.setPosition(x, y, Align.center);
        return this;
    }

    public UiBuilder name(String name) {
        newest.setName(name);
        return this;
    }

    public UiBuilder scale(float scale) {
        newest.setScale(scale);
        return this;
    }

    /** Centres the actor in the group. */
    public UiBuilder centre() {
        // Uses the group's current size, so the group must be sized first; on a 0 by 0 group the
        // actor is centred on (0, 0).
        return centreAt(group.getWidth() / 2, group.getHeight() / 2);
    }

    public UiBuilder size(float width, float height) {
        newest.setSize(width, height);
        return this;
    }

    /** Decoration: taps pass through it; its children still take them. */
    public UiBuilder decoration() {
        // childrenOnly lets a tap fall through this actor to whatever lies behind it, while its
        // own children can still be hit.
        newest.setTouchable(Touchable.childrenOnly);
        return this;
    }

    public UiBuilder touchable() {
        newest.setTouchable(Touchable.enabled);
        return this;
    }

    /** Button: darkened while held. */
    public UiBuilder button() {
        // touchDown returns true so that the listener also receives the matching touchUp; release
        // always sets white, whatever colour the actor had before.
        newest.addListener(new InputListener() {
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

    public UiBuilder listen(EventListener listener) {
        newest.addListener(listener);
        // Ends with touchable() so that an actor marked decoration() earlier still receives taps
        // for its new listener.
        return touchable();
    }

    /** Runs the runnable when the actor is clicked. */
    public UiBuilder onClick(final Runnable run) {
        // Wraps run in a TapListener, so the runnable runs on every click.
        return listen(new TapListener() {
            @Override
            public void onTap(Actor actor) {
                run.run();
            }
        });
    }

    public UiBuilder hide() {
        newest.setVisible(false);
        return this;
    }

    public Actor newest() {
        return newest;
    }
}
