package com.badlogic.gdx.graphics;

public final class Level10 extends Level {
    /**
     * Picked once per scene. It chooses the image g10_12.png or g10_13.png and the expected count:
     * 12 expects 8 and 13 expects 6.
     */
    int c = Globals.b.nextBoolean() ? 12 : 13;
    AnswerInput d;
    public Level10() {
        UiBuilder ui = new UiBuilder(this);
        ui.a("res/img/level/g5.jpg").a(0, 0);
        d = new AnswerInput();
        ui.a(d).a(220, 35).e();
        d.a(new Runnable() {
            @Override
            public void run() {
                // A matching count calls g(). Any other value calls h().
                if(d.b() == (c == 12 ? 8 : 6)) {
                    g();
                } else {
                    h();
                }
            }
        });
        String text = Globals.e.d("g10.q1");
        ui.a(new SpeechBubble(text)).a(195,1054).e();

        ui.a("res/img/level/g10 (3).png").a(127,873).e();
        ui.a("res/img/level/g10 (5).png").a(339,871).e();
        ui.a("res/img/level/g10 (4).png").a(237,880).e();
        ui.a("res/img/level/g10 (7).png").a(487,893).e();
        ui.a("res/img/level/g10 (8).png").a(584,897).e();

        ui.a("res/img/level/g10 (1).png").a(105,613).e().a(0.8f);
        ui.a("res/img/level/g10 (5).png").a(339,611).e();
        ui.a("res/img/level/g10 (4).png").a(237,620).e();
        ui.a("res/img/level/g10 (7).png").a(487,633).e();
        ui.a("res/img/level/g10 (9).png").a(584,637).e();

        ui.a("res/img/level/g10 (2).png").a(135,743).e();
        ui.a("res/img/level/g10 (3).png").a(339,741).e();
        ui.a("res/img/level/g10 (4).png").a(237,750).e();
        ui.a("res/img/level/g10 (7).png").a(487,763).e();
        ui.a("res/img/level/g10 (10).png").a(584,767).e();

        ui.a("res/img/level/g10 (2).png").a(116, 483).e();
        ui.a("res/img/level/g10 (2).png").a(128, 483).e();
        ui.a("res/img/level/g10 (1).png").a(341, 475).e().a(0.8f);
        ui.a("res/img/level/g10 (4).png").a(237, 490).e();
        ui.a("res/img/level/g10 (7).png").a(487, 503).e();
        ui.a("res/img/level/" + String.format("g10_%d.png", c)).a(584, 507).e();

        ui.a("res/img/level/g10 (1).png").a(99,339).e().a(0.8f);
        ui.a("res/img/level/g10 (3).png").a(339,351).e();
        ui.a("res/img/level/g10 (4).png").a(237,360).e();
        ui.a("res/img/level/g10 (7).png").a(483,373).e();
        // This row always uses g10 (12).png, whatever value c has.
        ui.a("res/img/level/g10 (12).png").a(589,369).e();

        Globals.h.a("res/music/BGM_3.mp3");
    }

}
