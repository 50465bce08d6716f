/*
 * Click listener for an overlay's backdrop. Clicks whose target is the owner itself call
 * onTapOutside(), while clicks on any child image or button are ignored. Used with a full-screen
 * Panel, this makes a tap on empty space close the overlay.
 */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/** Calls onTapOutside() when a click lands on the actor itself, not on one of its children. */
public abstract class OutsideTapListener extends ClickListener {
    private final Actor owner;

    public OutsideTapListener(Actor actor) {
        owner = actor;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // The check is by identity; a click on a child has that child as its target, so it is
        // skipped.
        if (event.getTarget() == owner) {
            onTapOutside();
        }
    }

    protected abstract void onTapOutside();
}
