package com.badlogic.gdx.graphics;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.utils.Align;

public final class Level1 extends Level {
    private DragListener l_2 = new Level1Drag(this);
    Actor d;
    Mouse c;
    public Level1() {

        UiBuilder ui = new UiBuilder(this);
        ui.a("res/img/level/g1.jpg").a(0, 0);
        SpeechBubble bubble = new SpeechBubble();
        bubble.setMessage(Globals.e.d("g1.q1"));

        ui.a(bubble)
                .a(185.0F,1104.0F).e();

        ui.a("res/img/level/g1_3.png").a(234, 392).e();

        // d is taken right after g1_3.png is added. It is removed partway through the success
        // animation.
        d = ui.a();

        ui.a(new Actor()).c(50.0F, 50.0F).a(282, 548).e(); //点击区域

        // Success path: wait 0.2s, move up 170, remove d, then shrink while moving. g() runs at
        // the end, 2.9s in total.
        ui.a(new MultiTapListener(3000, 2) {
            @Override
            protected void a() {
                Level1.this.d();
                Level1.this.c.b();
                SequenceAction action = Actions.sequence(
                Actions.delay(0.2f),
                Actions.moveBy(-15, 170, 1.5f),
                Actions.run(new Runnable(){
                    public void run() {
                        Level1.this.d.remove();
                        // The origin is centred before scaling so c shrinks about its middle.
                        // scene2d's default origin is the bottom-left corner.
                        Level1.this.c.setOrigin(Align.center);
                    }
                }),
                Actions.parallel(
                        Actions.scaleBy(-0.6f, -0.6f, 1.2f),
                        Actions.moveBy(-35.0f, 80.0f, 1.2f)
                ),
                Actions.run(new Runnable(){
                    public void run() {
                        Level1.this.g();
                    }
                }));
                Level1.this.c.addAction(action);
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The sound plays on every touch-down. super keeps the base class's touch
                // handling.
                Globals.h.c("res/sound/game23_hitdoor.mp3");
                return super.touchDown(event, x, y, pointer, button);
            }
        });
        ui.a("res/img/level/g1_1.png").a(537, 263).e();
        ui.a(l_2);
        ui.a("res/img/level/g1_2.png").a(-22, 367);
        // Failure path: 1.2s + 1.0s + 0.7s + 0.2s = 3.1s before h(). The warning sound marks the
        // midpoint.
        ui.a(new Runnable() {
            @Override
            public void run() {
                d();
                c.c();
                SequenceAction action = Actions.sequence(
                        Actions.moveTo(4,219, 1.2f),
                        Actions.run(new Runnable(){
                            public void run() {
                                c.b();
                                Globals.h.c("res/sound/warning.mp3");
                            }
                        }),
                        Actions.moveTo(6.0f, 453.0f, 1.0f),
                        Actions.run(new Runnable(){
                            public void run() {
                                c.c();
                                // Centred so the -90 degree rotation tips c over in place.
                                c.setOrigin(Align.center);
                            }
                        }),
                        Actions.parallel(
                                Actions.rotateTo(-90.0f, 0.4f),
                                Actions.moveTo(54, 59,  0.7f)
                        ),
                        Actions.run(new Runnable(){
                            public void run() {
                                Globals.h.c("res/sound/game1_hit.mp3");
                            }
                        }),
                        Actions.delay(0.2f),
                        Actions.run(new Runnable(){
                            public void run() {
                                h();
                            }
                        })
                );
                c.addAction(action);
            }
        });

        // c is created after the runnables above but before any of them can run. They only read c
        // when invoked.
        c = new Mouse();
        c.a();
        c.setScale(0.6f);
        ui.a(c).a(255, 77).e();
        Globals.h.a("res/music/BGM_1.mp3");

    }

}
