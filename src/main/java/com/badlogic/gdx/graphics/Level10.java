/*
 * Level 10 is a counting puzzle. Five rows of images are laid out, and one cell's image is picked
 * at random through variant. The player enters a number in an AnswerInput. On OK, the number is
 * compared with the count that goes with the chosen variant, and the level is won or lost. All
 * images are decorations placed at fixed coordinates; only the answer input reacts to play.
 */
package com.badlogic.gdx.graphics;

public final class Level10 extends Level {
    /**
     * Picked once per scene. It chooses the image g10_12.png or g10_13.png and the expected count:
     * 12 expects 8 and 13 expects 6.
     */
    int variant = Globals.random.nextBoolean() ? 12 : 13;
    /**
     * Read by the OK callback, which runs after construction, so the field rather than a local is
     * used.
     */
    AnswerInput answer;
    public Level10() {
        UiBuilder ui = new UiBuilder(this);
        ui.image("res/img/level/g5.jpg").at(0, 0);
        answer = new AnswerInput();
        ui.add(answer).at(220, 35).decoration();
        // The check runs only when OK is pressed; typing alone never ends the level.
        answer.setOnOk(new Runnable() {
            @Override
            public void run() {
                // A matching count calls win(). Any other value calls lose().
                if(answer.number() == (variant == 12 ? 8 : 6)) {
                    win();
                } else {
                    lose();
                }
            }
        });
        String text = Globals.config.text("g10.q1");
        ui.add(new SpeechBubble(text)).at(195,1054).decoration();

        ui.image("res/img/level/g10 (3).png").at(127,873).decoration();
        ui.image("res/img/level/g10 (5).png").at(339,871).decoration();
        ui.image("res/img/level/g10 (4).png").at(237,880).decoration();
        ui.image("res/img/level/g10 (7).png").at(487,893).decoration();
        ui.image("res/img/level/g10 (8).png").at(584,897).decoration();

        // Rows are added in y order 873, 613, 743, 483, 339, not top to bottom. Only the drawing
        // order of overlapping images depends on this.
        ui.image("res/img/level/g10 (1).png").at(105,613).decoration().scale(0.8f);
        ui.image("res/img/level/g10 (5).png").at(339,611).decoration();
        ui.image("res/img/level/g10 (4).png").at(237,620).decoration();
        ui.image("res/img/level/g10 (7).png").at(487,633).decoration();
        ui.image("res/img/level/g10 (9).png").at(584,637).decoration();

        ui.image("res/img/level/g10 (2).png").at(135,743).decoration();
        ui.image("res/img/level/g10 (3).png").at(339,741).decoration();
        ui.image("res/img/level/g10 (4).png").at(237,750).decoration();
        ui.image("res/img/level/g10 (7).png").at(487,763).decoration();
        ui.image("res/img/level/g10 (10).png").at(584,767).decoration();

        ui.image("res/img/level/g10 (2).png").at(116, 483).decoration();
        // Two copies of g10 (2).png sit 12 px apart at x=116 and x=128, so they overlap in one
        // cell.
        ui.image("res/img/level/g10 (2).png").at(128, 483).decoration();
        ui.image("res/img/level/g10 (1).png").at(341, 475).decoration().scale(0.8f);
        ui.image("res/img/level/g10 (4).png").at(237, 490).decoration();
        ui.image("res/img/level/g10 (7).png").at(487, 503).decoration();
        // With variant 12 the path is g10_12.png and with 13 it is g10_13.png. This cell uses an
        // underscore name, unlike the "g10 (n).png" files around it.
        ui.image("res/img/level/" + String.format("g10_%d.png", variant)).at(584, 507).decoration();

        ui.image("res/img/level/g10 (1).png").at(99,339).decoration().scale(0.8f);
        ui.image("res/img/level/g10 (3).png").at(339,351).decoration();
        ui.image("res/img/level/g10 (4).png").at(237,360).decoration();
        ui.image("res/img/level/g10 (7).png").at(483,373).decoration();
        // This row always uses g10 (12).png, whatever value variant has.
        ui.image("res/img/level/g10 (12).png").at(589,369).decoration();

        // The music starts after the whole scene has been built.
        Globals.audio.loopMusic("res/music/BGM_3.mp3");
    }

}
