/*
 * Image of the mouse whose pose is changed by swapping its drawable. Front, back, left and right
 * map to mouse_1 through mouse_4.png.
 */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

/** The mouse: front, back (climbing), facing left or facing right. */
public final class Mouse extends Image {
    public Mouse() {
        // Starts with mouse_1.png, the same image faceFront() sets.
        super(Globals.assets.drawable("res/img/level/mouse_1.png"));
    }

    public void faceFront() {
        look(1);
    }

    public void faceBack() {
        look(2);
    }

    public void faceLeft() {
        look(3);
    }

    public void faceRight() {
        look(4);
    }

    private void look(int look) {
        // Each call fetches the drawable for the number from Globals.assets. Only the picture
        // changes, not the actor's position or scale.
        setDrawable(Globals.assets.drawable("res/img/level/mouse_" + look + ".png"));
    }
}
