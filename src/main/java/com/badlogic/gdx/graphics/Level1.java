/*
 * Level 1 builds a scene from a background, a speech bubble, decorations, a small tap area, a
 * draggable piece and the mouse. Play can end in three ways. Two touch-downs on the tap area
 * within 3 s make the mouse climb through the door and win. Tapping g1_2 makes it climb, tip over
 * and lose. Dragging g1_1 into place and then tapping it also ends in a fall, through Level1Drag.
 * Every path calls lock() first, so only one animation can run. The listeners only read door and
 * mouse when they fire, after the constructor has finished.
 */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.utils.Align;

public final class Level1 extends Level {
    /**
     * Built when the field is initialised, before the constructor body runs, so it exists when
     * ui.listen registers it. It keeps this level so it can reach mouse, lock() and lose() later.
     */
    private DragListener dragListener = new Level1Drag(this);
    /**
     * Package-private so that the anonymous listeners below can remove it.
     */
    Actor door;
    Mouse mouse;
    public Level1() {

        UiBuilder ui = new UiBuilder(this);
        ui.image("res/img/level/g1.jpg").at(0, 0);
        SpeechBubble bubble = new SpeechBubble();
        bubble.setMessage(Globals.config.text("g1.q1"));

        ui.add(bubble)
                .at(185.0F,1104.0F).decoration();

        ui.image("res/img/level/g1_3.png").at(234, 392).decoration();

        // door is taken right after g1_3.png is added. It is removed partway through the success
        // animation.
        door = ui.newest();

        // An invisible 50x50 actor gives the tap listener added next a fixed hit area.
        ui.add(new Actor()).size(50.0F, 50.0F).at(282, 548).decoration(); //点击区域

        // Success path: wait 0.2s, move up 170, remove door, then shrink while moving. win() runs
        // at the end, 2.9s in total.
        ui.listen(new MultiTapListener(3000, 2) {
            @Override
            protected void onTaps() {
                // Locking first disables touch on the whole level group, so further taps or drags
                // cannot start a second animation.
                Level1.this.lock();
                Level1.this.mouse.faceBack();
                SequenceAction action = Actions.sequence(
                Actions.delay(0.2f),
                Actions.moveBy(-15, 170, 1.5f),
                Actions.run(new Runnable(){
                    public void run() {
                        Level1.this.door.remove();
                        // The origin is centred before scaling so mouse shrinks about its middle.
                        // scene2d's default origin is the bottom-left corner.
                        Level1.this.mouse.setOrigin(Align.center);
                    }
                }),
                Actions.parallel(
                        Actions.scaleBy(-0.6f, -0.6f, 1.2f),
                        Actions.moveBy(-35.0f, 80.0f, 1.2f)
                ),
                Actions.run(new Runnable(){
                    public void run() {
                        Level1.this.win();
                    }
                }));
                // The sequence runs on mouse, which was assigned at the end of the constructor
                // long before any tap can arrive.
                Level1.this.mouse.addAction(action);
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The sound plays on every touch-down. super keeps the base class's touch
                // handling.
                Globals.audio.playSound("res/sound/game23_hitdoor.mp3");
                // MultiTapListener always returns true here, so the stage keeps routing the rest
                // of this touch to the listener.
                return super.touchDown(event, x, y, pointer, button);
            }
        });
        ui.image("res/img/level/g1_1.png").at(537, 263).decoration();
        // The drag listener follows g1_1, the piece the player can move.
        ui.listen(dragListener);
        ui.image("res/img/level/g1_2.png").at(-22, 367);
        // Failure path: 1.2s + 1.0s + 0.7s + 0.2s = 3.1s before lose(). The warning sound marks the
        // midpoint.
        ui.onClick(new Runnable() {
            @Override
            public void run() {
                lock();
                mouse.faceLeft();
                // moveTo uses absolute positions, so the fall always ends at (54,59) wherever
                // mouse started. The rotation takes 0.4 s inside the 0.7 s move.
                SequenceAction action = Actions.sequence(
                        Actions.moveTo(4,219, 1.2f),
                        Actions.run(new Runnable(){
                            public void run() {
                                mouse.faceBack();
                                Globals.audio.playSound("res/sound/warning.mp3");
                            }
                        }),
                        Actions.moveTo(6.0f, 453.0f, 1.0f),
                        Actions.run(new Runnable(){
                            public void run() {
                                mouse.faceLeft();
                                // Centred so the -90 degree rotation tips mouse over in place.
                                mouse.setOrigin(Align.center);
                            }
                        }),
                        Actions.parallel(
                                Actions.rotateTo(-90.0f, 0.4f),
                                Actions.moveTo(54, 59,  0.7f)
                        ),
                        Actions.run(new Runnable(){
                            public void run() {
                                Globals.audio.playSound("res/sound/game1_hit.mp3");
                            }
                        }),
                        Actions.delay(0.2f),
                        Actions.run(new Runnable(){
                            public void run() {
                                lose();
                            }
                        })
                );
                // Both failure runnables and this sequence act on mouse; the level itself stays
                // locked throughout.
                mouse.addAction(action);
            }
        });

        // mouse is created after the runnables above but before any of them can run. They only read
        // mouse when invoked.
        mouse = new Mouse();
        mouse.faceFront();
        // The success path's scaleBy(-0.6) starts from this 0.6 scale, so 0.6 - 0.6 = 0 and the
        // mouse shrinks to nothing before win().
        mouse.setScale(0.6f);
        ui.add(mouse).at(255, 77).decoration();
        // Every level loops its own background track; the result panel plays its own music once.
        Globals.audio.loopMusic("res/music/BGM_1.mp3");

    }

}
