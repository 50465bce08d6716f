/*
 * Four labels act as buttons for entering a number. Minus and plus change the shown value one step
 * at a time, and OK runs the callback set with setOnOk; the caller then reads number().
 */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/** Answer input: "-", the number, "+" and "OK". */
public final class AnswerInput extends Group {
    /**
     * Starts at 0 and has no bounds, so minus can take it below zero, e.g. from 0 to -1.
     */
    private int number;
    private Label shown;
    private Runnable onOk;

    public AnswerInput() {
        UiBuilder ui = new UiBuilder(this);
        ui.label("-", "black60").at(0, 0);
        ui.onClick(new Runnable() {
            public void run() {
                setNumber(number - 1);
            }
        });
        ui.label("0", "black60").at(80, 0);
        shown = (Label) ui.newest();
        ui.label("+", "black60").at(180, 0);
        ui.onClick(new Runnable() {
            public void run() {
                setNumber(number + 1);
            }
        });
        ui.label("OK", "black60").at(260, 0);
        ui.onClick(new Runnable() {
            public void run() {
                // setOnOk must have been called before OK is tapped, or this throws
                // NullPointerException.
                onOk.run();
            }
        });
        setSize(340, 70);
    }

    private void setNumber(int value) {
        number = value;
        shown.setText(String.valueOf(value));
    }

    /** Runs on OK. */
    public void setOnOk(Runnable run) {
        onOk = run;
    }

    public int number() {
        return number;
    }
}
