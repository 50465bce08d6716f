package com.badlogic.gdx.graphics;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;

/**
 * Help panel with three options: tip one, tip two and skip. Flags f, g and h on game record which
 * options are already used, and a used option never runs its check-and-consume branch again.
 */
public final class HelpPanel
    extends Panel
    implements Showable
{
    Level game;

    private Label countLabel;

    ArrayList<Actor> slotsOne;

    ArrayList<Actor> slotsTwo;

    ArrayList<Actor> slotsThree;

    Label tipLabel;

    private Actor videoButton;

    private Actor videoHint;

    public HelpPanel(Level game)
    {
        // Transform is on so that scale actions on this group affect its children, and the origin
        // is centred so that any scaling pivots about the middle.
        setTransform(true);
        setOrigin(Align.center);

        this.game = game;

        // 构建UI
        UiBuilder b = new UiBuilder(this);

        // 背景和按钮
        b.a("res/img/com/tip_bg_da.png").c();
        b.a("res/img/com/but_close.png").a(477, 740);
        b.g();
        b.a(new DebouncedTapListener()
            {
                @Override
                public void a(Actor actor)
                {
                    close();
                }
            });

        // 道具数量
        b.a("res/img/com/yel_bar.png").a(161, 473).e();
        b.a("res/img/com/deng1.png").a(134, 660).e();
        b.a("x10", "black30").a(185, 661).e();
        // The "x10" text is only a starting value; refresh() replaces it with "x" plus a.d.f.a().
        countLabel = (Label)b.a();
        countLabel.setAlignment(Align.left);

        // 提示一 块
        b.a("res/img/com/but_wen1.png").a(123, 564).e();
        b.g();
        b.a(new TapListener()
            {
                @Override
                public void a(Actor actor)
                {
                    // The check and the consume call both take 1 here, 2 for tip two and 3 for
                    // skip; keep each pair equal.
                    if (!HelpPanel.this.game.f)
                    {
                        if (Globals.d.f.d(1))
                        {
                            // 有足够道具, 完成提示操作
                            Globals.d.f.c(1);
                            Globals.d.a();
                            // The flag is set before refresh() because refresh() reads it to hide
                            // this option's lamps.
                            HelpPanel.this.game.f = true;
                            refresh();

                            Globals.h.c("res/sound/tip_use.mp3");
                            Globals.f.l.a("s_ut1", Globals.d.d.a());
                        }
                        else
                        {
                            // 道具不足, 显示提示
                            String s = Globals.e.d("help.notip");
                            HelpPanel.this.b.a(s);
                        }
                    }

                    // This is a separate if, not an else, so the tip text appears on the same tap
                    // that sets the flag, and again on every later tap.
                    if (HelpPanel.this.game.f)
                    {
                        // For example, a.d.d.a() returning 5 gives the key "g5.tip1".
                        String key = "g" + Globals.d.d.a() + ".tip1";
                        String s = Globals.e.d(key);
                        tipLabel.setText(s);
                        for (Actor slot : slotsOne)
                        {
                            slot.setVisible(false);
                        }
                    }
                }
            });

        // 提示一 说明
        String s1 = Globals.e.d("help.tip1");
        String s2 = Globals.e.d("help.tip2");
        String s3 = Globals.e.d("help.next");
        b.a(s1, "black20").b(179, 553).b("center1");

        // 提示二 块
        b.a("res/img/com/but_wen2.png").a(257, 564).e();
        b.g();
        b.a(new TapListener()
            {
                @Override
                public void a(Actor actor)
                {
                    if (!HelpPanel.this.game.g)
                    {
                        if (Globals.d.f.d(2))
                        {
                            // 有足够道具, 完成提示操作
                            Globals.d.f.c(2);
                            Globals.d.a();
                            HelpPanel.this.game.g = true;
                            refresh();

                            Globals.h.c("res/sound/tip_use.mp3");
                            Globals.f.l.a("s_ut2", Globals.d.d.a());
                        }
                        else
                        {
                            // 道具不足, 显示提示
                            String s = Globals.e.d("help.notip");
                            HelpPanel.this.b.a(s);
                        }
                    }

                    if (HelpPanel.this.game.g)
                    {
                        String key = "g" + Globals.d.d.a() + ".tip2";
                        String s = Globals.e.d(key);
                        tipLabel.setText(s);
                        for (Actor slot : slotsTwo)
                        {
                            slot.setVisible(false);
                        }
                    }
                }
            });

        // 提示二 说明
        b.a(s2, "black20").b(312, 553).b("center2");

        // 跳过块
        b.a("res/img/com/but_guoguan.png").a(388, 564).e();
        b.g();
        b.a(new TapListener()
            {
                @Override
                public void a(Actor actor)
                {
                    if (!HelpPanel.this.game.h)
                    {
                        if (Globals.d.f.d(3))
                        {
                            // 有足够道具, 完成提示操作
                            Globals.d.f.c(3);
                            Globals.d.a();
                            HelpPanel.this.game.h = true;
                            refresh();

                            Globals.h.c("res/sound/tip_use.mp3");
                            Globals.f.l.a("s_un", Globals.d.d.a());
                        }
                        else
                        {
                            // 道具不足, 显示提示
                            String s = Globals.e.d("help.notip");
                            HelpPanel.this.b.a(s);
                        }
                    }

                    // close() runs before game.j(), so game.f() is called first and the panel
                    // stops taking touches before game.j() runs.
                    if (HelpPanel.this.game.h)
                    {
                        Globals.h.c("res/sound/tip_use.mp3");
                        for (Actor slot : slotsThree)
                        {
                            slot.setVisible(false);
                        }
                        close();
                        HelpPanel.this.game.j();
                    }
                }
            });

        // 跳过 说明
        b.a(s3, "black20").b(447, 553).b("center3");

        // 购买块
        b.a("res/img/com/but_add.png").a(376, 645).e();
        b.g();
        b.a(new DebouncedTapListener()
            {
                @Override
                public void a(Actor actor)
                {
                    HelpPanel.this.b.g();
                }
            });

        if (Globals.e.c("no_shop"))
        {
            b.b();
        }

        // 用于三个效果区的过亮灯显示
        slotsOne = new ArrayList<Actor>(1);
        slotsTwo = new ArrayList<Actor>(2);
        slotsThree = new ArrayList<Actor>(3);

        // 提示一效果区的过亮灯
        b.a("res/img/com/deng1.png").a(151, 474).e();
        ((Actor)b.a()).setScale(0.5F);
        slotsOne.add((Actor)b.a());

        // 提示二效果区的过亮灯
        b.a("res/img/com/deng1.png").a(272, 474).e();
        ((Actor)b.a()).setScale(0.5F);
        slotsTwo.add((Actor)b.a());

        b.a("res/img/com/deng1.png").a(311, 474).e();
        ((Actor)b.a()).setScale(0.5F);
        slotsTwo.add((Actor)b.a());

        // 跳过效果区的过亮灯
        b.a("res/img/com/deng1.png").a(390, 474).e();
        ((Actor)b.a()).setScale(0.5F);
        slotsThree.add((Actor)b.a());

        b.a("res/img/com/deng1.png").a(420, 474).e();
        ((Actor)b.a()).setScale(0.5F);
        slotsThree.add((Actor)b.a());

        b.a("res/img/com/deng1.png").a(450, 474).e();
        ((Actor)b.a()).setScale(0.5F);
        slotsThree.add((Actor)b.a());

        // 提示效果说明
        b.a("", "black30").b(308, 429).b("center_1");
        tipLabel = (Label)b.a();
        tipLabel.setText("");

        // 广告提示
        b.a("res/img/com/but_video2.png").a(270, 205).e();
        b.g();
        b.a(new DebouncedTapListener()
            {
                @Override
                public void a(Actor actor)
                {
                    Globals.f.k.e();
                }
            });
        videoButton = b.a();
        // Pulses forever, growing to 1.2x in 0.5 s and shrinking back in 0.5 s, for a one-second
        // cycle.
        videoButton.addAction(Actions.forever(Actions.sequence(
            Actions.scaleTo(1.2F, 1.2F, 0.5F),
            Actions.scaleTo(1.0F, 1.0F, 0.5F))));
        String prompt = Globals.e.d("help.video");
        b.a(prompt, "white30", Color.valueOf("c2f56a"));
        b.b(336, 170).b("center_tip");
        videoHint = b.a();

        // 刷新界面
        refresh();
    }

    /**
     * Touch is disabled first so that no further taps reach the buttons while the panel is being
     * removed.
     */
    public void close()
    {
        setTouchable(Touchable.disabled);
        Globals.b(this);
        b.e();
        if (game != null)
        {
            game.f();
        }
    }

    /**
     * Can be called again when the count or the video state changes. Lamps are only ever hidden
     * here, never shown again.
     */
    public void refresh()
    {
        countLabel.setText("x" + Globals.d.f.a());

        // The button and its hint share one condition, so they always appear together.
        videoButton.setVisible(Globals.f.k.k);
        videoHint.setVisible(Globals.f.k.k);

        if (game.f)
        {
            for (Actor slot : slotsOne)
            {
                slot.setVisible(false);
            }
        }

        if (game.g)
        {
            for (Actor slot : slotsTwo)
            {
                slot.setVisible(false);
            }
        }

        if (game.h)
        {
            for (Actor slot : slotsThree)
            {
                slot.setVisible(false);
            }
        }
    }

    @Override
    public void d()
    {
        b.d();
        Globals.a(this);
    }
}
