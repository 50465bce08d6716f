package com.badlogic.gdx.graphics;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/** Answer input: "-", the number, "+" and "OK". */
public final class AnswerInput extends Group {
    private int number;
    private Label shown;
    private Runnable onOk;

    public AnswerInput() {
        UiBuilder ui = new UiBuilder(this);
        ui.a("-", "black60").a(0, 0);
        ui.a(new Runnable() {
            public void run() {
                c(number - 1);
            }
        });
        ui.a("0", "black60").a(80, 0);
        shown = (Label) ui.a();
        ui.a("+", "black60").a(180, 0);
        ui.a(new Runnable() {
            public void run() {
                c(number + 1);
            }
        });
        ui.a("OK", "black60").a(260, 0);
        ui.a(new Runnable() {
            public void run() {
                onOk.run();
            }
        });
        setSize(340, 70);
    }

    private void c(int value) {
        number = value;
        shown.setText(String.valueOf(value));
    }

    /** Runs on OK. */
    public void a(Runnable run) {
        onOk = run;
    }

    public int b() {
        return number;
    }
}
