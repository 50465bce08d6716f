package com.badlogic.gdx.graphics;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Pause panel with home, reset and music buttons.
 */
public final class PausePanel
    extends Panel
    implements Showable
{
    Level game;

    public PausePanel(Level game)
    {
        this.game = game;

        UiBuilder b = new UiBuilder(this);

        // The panel is removed before game.f() runs. game.f() is skipped when the panel was built
        // without a game.
        addListener(new OutsideTapListener(this)
            {
                @Override
                protected void a()
                {
                    remove();
                    PausePanel.this.b.e();
                    if (PausePanel.this.game != null)
                    {
                        PausePanel.this.game.f();
                    }
                }
            });

        b.a("res/img/com/stop_bg.png").a(102, 662).e().f();
        b.a("res/img/com/but_home.png").a(173, 780).e();
        b.g();
        b.a(new DebouncedTapListener()
            {
                @Override
                public void a(Actor actor)
                {
                    PausePanel.this.b.b();
                }
            });

        b.a("res/img/com/but_reset.png").a(293, 776).e();
        b.g();
        b.a(new DebouncedTapListener()
            {
                @Override
                public void a(Actor actor)
                {
                    PausePanel.this.b.c();
                }
            });

        Toggle music = new MusicToggle();
        // The music toggle's initial state comes from l.h.f().
        music.a(Globals.h.f());
        b.a(music).a(416, 773).e();
    }

    @Override
    public void d()
    {
        b.d();
    }
}
