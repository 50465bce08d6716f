package com.badlogic.gdx.graphics;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Pause panel with home, reset and music buttons.
 */
public final class ck
    extends n
    implements dw
{
    bz game;

    public ck(bz game)
    {
        this.game = game;

        df b = new df(this);

        // The panel is removed before game.f() runs. game.f() is skipped when the panel was built
        // without a game.
        addListener(new dk(this)
            {
                @Override
                protected void a()
                {
                    remove();
                    ck.this.b.e();
                    if (ck.this.game != null)
                    {
                        ck.this.game.f();
                    }
                }
            });

        b.a("res/img/com/stop_bg.png").a(102, 662).e().f();
        b.a("res/img/com/but_home.png").a(173, 780).e();
        b.g();
        b.a(new f()
            {
                @Override
                public void a(Actor actor)
                {
                    ck.this.b.b();
                }
            });

        b.a("res/img/com/but_reset.png").a(293, 776).e();
        b.g();
        b.a(new f()
            {
                @Override
                public void a(Actor actor)
                {
                    ck.this.b.c();
                }
            });

        ds music = new k();
        // The music toggle's initial state comes from l.h.f().
        music.a(l.h.f());
        b.a(music).a(416, 773).e();
    }

    @Override
    public void d()
    {
        b.d();
    }
}
