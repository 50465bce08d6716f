/*
 * Adapts ClickListener so that subclasses handle only onTap, which gets the actor the listener is
 * attached to even when one of its children was hit.
 */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/** Calls onTap(actor) on each click. */
public abstract class TapListener extends ClickListener {
    @Override
    public void clicked(InputEvent event, float x, float y) {
        onTap(event.getListenerActor());
    }

    public abstract void onTap(Actor actor);
}
