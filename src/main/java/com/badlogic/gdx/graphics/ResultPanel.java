package com.badlogic.gdx.graphics;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

/**
 * Result panel. level is read from a.d.c.a() when the instance is created, and "next" is always
 * that value plus one.
 */
public final class ResultPanel
    extends Panel
    implements Showable
{
    int level = Globals.d.c.a();

    private Actor praiseButton;

    private Actor shareButton;

    public void showDefeat()
    {
        Globals.f.l.a("s_gn", Globals.d.d.a());

        // 背景图和按钮
        UiBuilder b = new UiBuilder(this);

        b.a("res/img/com/res_fail.png").a(139, 314).e();
        b.a("res/img/com/but_home.png").a(162, 222).e();
        b.g();
        b.a(new DebouncedTapListener()
            {
                @Override
                public void a(Actor actor)
                {
                    ResultPanel.this.b.b();
                }
            });

        b.a("res/img/com/but_reset.png").a(399, 219).e();
        b.g();
        b.a(new DebouncedTapListener()
            {
                @Override
                public void a(Actor actor)
                {
                    ResultPanel.this.b.c();
                }
            });

        Globals.f.k.d();

        // 播放结果音乐
        Globals.h.b("res/music/game_defeat.mp3");
    }

    public void showWin()
    {
        Globals.f.l.a("s_gy", Globals.d.d.a());

        // 更新进度
        SavedData data = Globals.d;
        // Stored progress is only ever raised. data.a() runs only when c is above e, so a replayed
        // lower level writes nothing.
        if (data.c.a() > data.e.a())
        {
            data.e.a(data.c.a());
            data.a();
        }

        Globals.f.k.b();

        // 背景图和按钮
        UiBuilder b = new UiBuilder(this);

        b.a("res/img/com/res_win.png").a(177, 360).e();
        b.a("res/img/com/but_home.png").a(149, 276).e();
        b.g();
        b.a(new DebouncedTapListener()
            {
                @Override
                public void a(Actor actor)
                {
                    ResultPanel.this.b.b();
                }
            });

        b.a("res/img/com/but_reset.png").a(283, 276).e();
        b.g();
        b.a(new DebouncedTapListener()
            {
                @Override
                public void a(Actor actor)
                {
                    ResultPanel.this.b.c();
                }
            });

        b.a("res/img/com/but_next.png").a(417, 272).e();
        b.g();
        b.a(new DebouncedTapListener()
            {
                @Override
                public void a(Actor actor)
                {
                    int next = level + 1;
                    // 30 is the highest level loaded. Past it a message is shown and a.d.c and
                    // a.d.d stay unchanged.
                    if (next > 30)
                    {
                        ResultPanel.this.b.a("恭喜！您已经通关了！");
                    }
                    else
                    {
                        // The new level and its step value are stored before b.c(), which runs on
                        // the updated values.
                        Globals.d.c.a(next);
                        int step = Globals.d.a(next);
                        Globals.d.d.a(step);
                        ResultPanel.this.b.c();
                    }
                }
            });

        // 人物形象
        b.a("res/img/com/renwuda.png");
        Actor actor = b.a();

        // 通关语句
        b.a("脑袋爆炸了吧！哈哈！", "black30").b(335, 186).b("center1");
        Label l1 = (Label)b.a();

        String key = "g" + Globals.d.d.a() + ".end";
        String s = Globals.e.d(key);
        l1.setText(s);
        // The character image is widened to the text width plus 80 when the text is wider; for
        // example, text 400 wide on a 300-wide image gives 480.
        if (l1.getPrefWidth() > actor.getWidth())
        {
            actor.setWidth(l1.getPrefWidth() + 80);
        }
        // Re-centred after any width change, so the image stays centred on the label at (335,
        // 186).
        actor.setPosition(335, 186, Align.center);

        // 分享按钮
        b.a("res/img/com/u_share.png").a(517, 11).e();
        shareButton = b.a();
        b.g();
        b.a(new DebouncedTapListener()
            {
                @Override
                public void a(Actor actor)
                {
                    if (Globals.e.b("url_share") != null)
                    {
                        Globals.f.a();
                    }
                }
            });

        // 点赞按钮
        b.a("res/img/com/u_good.png").a(26, 15).e();
        praiseButton = b.a();
        b.g();
        b.a(new DebouncedTapListener()
            {
                @Override
                public void a(Actor actor)
                {
                    Globals.e.d();
                }
            });

        // The two buttons are shown only once e.a() is at least 6.
        if (Globals.d.e.a() >= 6)
        {
            shareButton.setVisible(true);
            praiseButton.setVisible(true);
        }
        else
        {
            shareButton.setVisible(false);
            praiseButton.setVisible(false);
        }

        // These checks come after the threshold and can only hide a button, so a missing URL
        // always wins.
        if (Globals.e.b("url_zan") == null)
        {
            praiseButton.setVisible(false);
        }

        if (Globals.e.b("url_share") == null)
        {
            shareButton.setVisible(false);
        }

        Globals.f.k.h();

        // 播放结果音乐
        Globals.h.b("res/music/game_win.mp3");
    }

    @Override
    public void d()
    {
        b.d();
    }
}
