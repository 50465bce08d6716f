package com.badlogic.gdx.graphics;

import com.badlogic.gdx.scenes.scene2d.Actor;

public final class Level11 extends Level {
    AnswerInput c;
    Actor d;
    public Level11() {
        i = true;

        UiBuilder ui = new UiBuilder(this);
        ui.a("res/img/level/g5.jpg").a(0, 0);

        c = new AnswerInput();
        ui.a(c).a(190, 170);

        String text = Globals.e.d("g11.q1");
        ui.a(new SpeechBubble(text)).a(179,1030).e();
        c.a(new Runnable() {
            @Override
            public void run() {
                // Visibility is read when the answer is checked, so the expected count is 28 with
                // d shown and 24 with it hidden.
                if(c.b() == (d.isVisible() ? 28 : 24)) {
                    g();
                } else {
                    h();
                }
            }
        });
        ui.a("res/img/level/g11 (4).png").a(226,603);
        // One BlockToggle instance is attached after each of the images below.
        BlockToggle toggleListener = new BlockToggle(this);
        ui.a("res/img/level/g11 (3).png").a(427,569).e();
        // d is the g11 (3).png added at (427,569). It starts visible or hidden at random.
        d = ui.a();
        d.setVisible(Globals.b.nextBoolean());
        ui.a(toggleListener);

        ui.a("res/img/level/g11 (3).png").a(308,592).e();
        ui.a(toggleListener);
        ui.a("res/img/level/g11 (3).png").a(428,569).e();
        ui.a(toggleListener);
        ui.a("res/img/level/g11 (2).png").a(182,589).e();
        ui.a(toggleListener);
        ui.a("res/img/level/g11 (3).png").a(233,533).e();
        ui.a(toggleListener);
        ui.a("res/img/level/g11 (2).png").a(106,543).e();
        ui.a(toggleListener);
        ui.a("res/img/level/g11 (3).png").a(358,524).e();
        ui.a(toggleListener);
        ui.a("res/img/level/g11 (1).png").a(87,457);

        Globals.h.a("res/music/BGM_1.mp3");
    }

}
