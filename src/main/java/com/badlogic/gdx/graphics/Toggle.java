/*
 * A two-state switch drawn with one Image. setOn takes the drawable from imagePath and resizes the
 * image and the group. A click flips the state and then calls onToggle. setOn never calls onToggle
 * itself, so only taps reach onToggle.
 */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * A toggle shown as one of two images; a tap flips it and tells onToggle(state).
 */
public abstract class Toggle extends GameGroup {
    private boolean on;
    private Image image = new Image();

    /**
     * The image has no drawable until setOn is called, so a subclass must call setOn to give the
     * toggle its first look.
     */
    public Toggle() {
        addActor(image);
        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The state and the image change before onToggle runs, so onToggle sees the new
                // state already drawn.
                setOn(!on);
                onToggle(on);
            }
        });
    }

    /** Sets the state and its look. */
    public void setOn(boolean state) {
        on = state;
        image.setDrawable(Globals.assets.drawable(imagePath(state)));
        image.setSize(image.getPrefWidth(), image.getPrefHeight());
        GroupSize.fit(this, image);
    }

    protected abstract String imagePath(boolean state);

    protected abstract void onToggle(boolean state);
}
