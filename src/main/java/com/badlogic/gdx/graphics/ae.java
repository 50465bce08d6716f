package com.badlogic.gdx.graphics;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/** A tap on a block flips the level's hidden block. */
final class ae extends ClickListener {
    private final ad level;

    public ae(ad level) {
        this.level = level;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        level.d.setVisible(!level.d.isVisible());
    }
}
