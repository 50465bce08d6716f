/*
 * Click listener for a Level11 block that flips the visibility of the level's hiddenBlock on each
 * tap, so two taps restore the first state.
 */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/** A tap on a block flips the level's hidden block. */
final class BlockToggle extends ClickListener {
    private final Level11 level;

    public BlockToggle(Level11 level) {
        this.level = level;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        level.hiddenBlock.setVisible(!level.hiddenBlock.isVisible());
    }
}
