/*
 * Level 11 is a counting puzzle with tappable blocks. Block images are added with one shared
 * BlockToggle listener each. One of them, hiddenBlock, starts visible or hidden at random. On OK,
 * the entered number is compared with 28 or 24, depending on whether hiddenBlock is visible at
 * that moment. Any state the toggles change is therefore seen only when the answer is checked.
 */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.scenes.scene2d.Actor;

public final class Level11 extends Level {
    AnswerInput answer;
    /**
     * Set right after its image is added; the OK callback reads it, so it must not be null by the
     * time OK can be pressed.
     */
    Actor hiddenBlock;
    public Level11() {
        i = true;

        UiBuilder ui = new UiBuilder(this);
        ui.image("res/img/level/g5.jpg").at(0, 0);

        answer = new AnswerInput();
        // The answer input is placed low on the screen at (190,170), unlike Level 10's position.
        ui.add(answer).at(190, 170);

        String text = Globals.config.text("g11.q1");
        ui.add(new SpeechBubble(text)).at(179,1030).decoration();
        answer.setOnOk(new Runnable() {
            @Override
            public void run() {
                // Visibility is read when the answer is checked, so the expected count is 28 with
                // hiddenBlock shown and 24 with it hidden.
                if(answer.number() == (hiddenBlock.isVisible() ? 28 : 24)) {
                    win();
                } else {
                    lose();
                }
            }
        });
        ui.image("res/img/level/g11 (4).png").at(226,603);
        // One BlockToggle instance is attached after each of the images below.
        BlockToggle toggleListener = new BlockToggle(this);
        ui.image("res/img/level/g11 (3).png").at(427,569).decoration();
        // hiddenBlock is the g11 (3).png added at (427,569). It starts visible or hidden at random.
        hiddenBlock = ui.newest();
        hiddenBlock.setVisible(Globals.random.nextBoolean());
        ui.listen(toggleListener);

        ui.image("res/img/level/g11 (3).png").at(308,592).decoration();
        ui.listen(toggleListener);
        // This g11 (3).png sits at (428,569), one pixel right of hiddenBlock at (427,569), so the
        // two images almost exactly overlap.
        ui.image("res/img/level/g11 (3).png").at(428,569).decoration();
        ui.listen(toggleListener);
        ui.image("res/img/level/g11 (2).png").at(182,589).decoration();
        ui.listen(toggleListener);
        ui.image("res/img/level/g11 (3).png").at(233,533).decoration();
        ui.listen(toggleListener);
        ui.image("res/img/level/g11 (2).png").at(106,543).decoration();
        ui.listen(toggleListener);
        ui.image("res/img/level/g11 (3).png").at(358,524).decoration();
        ui.listen(toggleListener);
        // g11 (1).png is added last with no listener, so it is drawn above every block before it.
        ui.image("res/img/level/g11 (1).png").at(87,457);

        // The music starts only after all blocks and listeners are in place.
        Globals.audio.loopMusic("res/music/BGM_1.mp3");
    }

}
