/*
 * Help dialog for the running level. It offers three paid options (a first tip costing 1 tip, a
 * second costing 2 and a skip costing 3), a rewarded video and a link to the shop. A tap checks
 * Globals.data.tips, takes the cost, saves, sets the level's flag and calls refresh(). refresh()
 * redraws the count, hides the lamps of used options and shows the video button only while
 * videoReady is true. GameScreen.refreshPanels also calls refresh() after a reward or a purchase.
 */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;

/**
 * Help panel with three options: tip one, tip two and skip. Flags tipOneUsed, tipTwoUsed and
 * skipUsed on game record which options are already used, and a used option never runs its
 * check-and-consume branch again.
 */
public final class HelpPanel
    extends Panel
    implements Showable
{
    /**
     * The flags live on the level and outlive this panel, so reopening help for the same level
     * keeps used options free.
     */
    Level game;

    /**
     * Shows the tip count; refresh() keeps it current.
     */
    private Label countLabel;

    /**
     * Lamps for tip one, one per tip it costs; hidden once the option is used.
     */
    ArrayList<Actor> slotsOne;

    /**
     * Two lamps, matching tip two's cost of 2.
     */
    ArrayList<Actor> slotsTwo;

    /**
     * Three lamps, matching the skip's cost of 3.
     */
    ArrayList<Actor> slotsThree;

    /**
     * Holds the text of the last tip option tapped. It starts empty on every new panel, so a used
     * tip's text comes back only when that option is tapped again, at no cost.
     */
    Label tipLabel;

    /**
     * The video button and its hint are both toggled by refresh() from Ads.videoReady.
     */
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
        UiBuilder ui = new UiBuilder(this);

        // 背景和按钮
        ui.image("res/img/com/tip_bg_da.png").centre();
        ui.image("res/img/com/but_close.png").at(477, 740);
        ui.button();
        // The DebouncedTapListener default allows at most one close per 300 ms.
        ui.listen(new DebouncedTapListener()
            {
                @Override
                public void onTap(Actor actor)
                {
                    close();
                }
            });

        // 道具数量
        ui.image("res/img/com/yel_bar.png").at(161, 473).decoration();
        ui.image("res/img/com/deng1.png").at(134, 660).decoration();
        ui.label("x10", "black30").at(185, 661).decoration();
        // The "x10" text is only a starting value; refresh() replaces it with "x" plus
        // Globals.data.tips.get().
        countLabel = (Label)ui.newest();
        countLabel.setAlignment(Align.left);

        // 提示一 块
        ui.image("res/img/com/but_wen1.png").at(123, 564).decoration();
        ui.button();
        ui.listen(new TapListener()
            {
                @Override
                public void onTap(Actor actor)
                {
                    // The check and the consume call both take 1 here, 2 for tip two and 3 for
                    // skip; keep each pair equal.
                    if (!HelpPanel.this.game.tipOneUsed)
                    {
                        if (Globals.data.tips.has(1))
                        {
                            // 有足够道具, 完成提示操作
                            Globals.data.tips.take(1);
                            Globals.data.save();
                            // The flag is set before refresh() because refresh() reads it to hide
                            // this option's lamps.
                            HelpPanel.this.game.tipOneUsed = true;
                            refresh();

                            Globals.audio.playSound("res/sound/tip_use.mp3");
                            // The event carries the current step as its value.
                            Globals.services.analytics.event("s_ut1", Globals.data.step.get());
                        }
                        else
                        {
                            // 道具不足, 显示提示
                            String s = Globals.config.text("help.notip");
                            HelpPanel.this.screen.showMessage(s);
                        }
                    }

                    // This is a separate if, not an else, so the tip text appears on the same tap
                    // that sets the flag, and again on every later tap.
                    if (HelpPanel.this.game.tipOneUsed)
                    {
                        // For example, Globals.data.step.get() returning 5 gives the key "g5.tip1".
                        String key = "g" + Globals.data.step.get() + ".tip1";
                        String s = Globals.config.text(key);
                        tipLabel.setText(s);
                        for (Actor slot : slotsOne)
                        {
                            slot.setVisible(false);
                        }
                    }
                }
            });

        // 提示一 说明
        String tipOneText = Globals.config.text("help.tip1");
        String tipTwoText = Globals.config.text("help.tip2");
        String skipText = Globals.config.text("help.next");
        ui.label(tipOneText, "black20").centreAt(179, 553).name("center1");

        // 提示二 块
        ui.image("res/img/com/but_wen2.png").at(257, 564).decoration();
        ui.button();
        ui.listen(new TapListener()
            {
                @Override
                public void onTap(Actor actor)
                {
                    // Same flow as tip one, with a cost of 2 and the key suffix tip2.
                    if (!HelpPanel.this.game.tipTwoUsed)
                    {
                        if (Globals.data.tips.has(2))
                        {
                            // 有足够道具, 完成提示操作
                            Globals.data.tips.take(2);
                            Globals.data.save();
                            HelpPanel.this.game.tipTwoUsed = true;
                            refresh();

                            Globals.audio.playSound("res/sound/tip_use.mp3");
                            Globals.services.analytics.event("s_ut2", Globals.data.step.get());
                        }
                        else
                        {
                            // 道具不足, 显示提示
                            String s = Globals.config.text("help.notip");
                            HelpPanel.this.screen.showMessage(s);
                        }
                    }

                    if (HelpPanel.this.game.tipTwoUsed)
                    {
                        String key = "g" + Globals.data.step.get() + ".tip2";
                        String s = Globals.config.text(key);
                        tipLabel.setText(s);
                        for (Actor slot : slotsTwo)
                        {
                            slot.setVisible(false);
                        }
                    }
                }
            });

        // 提示二 说明
        ui.label(tipTwoText, "black20").centreAt(312, 553).name("center2");

        // 跳过块
        ui.image("res/img/com/but_guoguan.png").at(388, 564).decoration();
        ui.button();
        ui.listen(new TapListener()
            {
                @Override
                public void onTap(Actor actor)
                {
                    // Same check-and-consume flow, with a cost of 3.
                    if (!HelpPanel.this.game.skipUsed)
                    {
                        if (Globals.data.tips.has(3))
                        {
                            // 有足够道具, 完成提示操作
                            Globals.data.tips.take(3);
                            Globals.data.save();
                            HelpPanel.this.game.skipUsed = true;
                            refresh();

                            Globals.audio.playSound("res/sound/tip_use.mp3");
                            Globals.services.analytics.event("s_un", Globals.data.step.get());
                        }
                        else
                        {
                            // 道具不足, 显示提示
                            String s = Globals.config.text("help.notip");
                            HelpPanel.this.screen.showMessage(s);
                        }
                    }

                    // close() runs before game.skip(), so game.resume() is called first and the
                    // panel stops taking touches before game.skip() runs.
                    if (HelpPanel.this.game.skipUsed)
                    {
                        Globals.audio.playSound("res/sound/tip_use.mp3");
                        for (Actor slot : slotsThree)
                        {
                            slot.setVisible(false);
                        }
                        close();
                        HelpPanel.this.game.skip();
                    }
                }
            });

        // 跳过 说明
        ui.label(skipText, "black20").centreAt(447, 553).name("center3");

        // 购买块
        ui.image("res/img/com/but_add.png").at(376, 645).decoration();
        ui.button();
        // Opens the shop without closing this panel; a purchase then reaches refresh() through
        // refreshPanels.
        ui.listen(new DebouncedTapListener()
            {
                @Override
                public void onTap(Actor actor)
                {
                    HelpPanel.this.screen.openShop();
                }
            });

        // The flag defaults to false when absent, so the hide call is skipped unless the config
        // sets no_shop.
        if (Globals.config.flag("no_shop"))
        {
            ui.hide();
        }

        // 用于三个效果区的过亮灯显示
        slotsOne = new ArrayList<Actor>(1);
        slotsTwo = new ArrayList<Actor>(2);
        slotsThree = new ArrayList<Actor>(3);

        // 提示一效果区的过亮灯
        ui.image("res/img/com/deng1.png").at(151, 474).decoration();
        ui.newest().setScale(0.5F);
        slotsOne.add(ui.newest());

        // 提示二效果区的过亮灯
        ui.image("res/img/com/deng1.png").at(272, 474).decoration();
        ui.newest().setScale(0.5F);
        slotsTwo.add(ui.newest());

        ui.image("res/img/com/deng1.png").at(311, 474).decoration();
        ui.newest().setScale(0.5F);
        slotsTwo.add(ui.newest());

        // 跳过效果区的过亮灯
        ui.image("res/img/com/deng1.png").at(390, 474).decoration();
        ui.newest().setScale(0.5F);
        slotsThree.add(ui.newest());

        ui.image("res/img/com/deng1.png").at(420, 474).decoration();
        ui.newest().setScale(0.5F);
        slotsThree.add(ui.newest());

        ui.image("res/img/com/deng1.png").at(450, 474).decoration();
        ui.newest().setScale(0.5F);
        slotsThree.add(ui.newest());

        // 提示效果说明
        ui.label("", "black30").centreAt(308, 429).name("center_1");
        // Only the tip taps set its text.
        tipLabel = (Label)ui.newest();
        tipLabel.setText("");

        // 广告提示
        ui.image("res/img/com/but_video2.png").at(270, 205).decoration();
        ui.button();
        ui.listen(new DebouncedTapListener()
            {
                @Override
                public void onTap(Actor actor)
                {
                    // The reward does not come back here. AndroidAds posts Ads.rewardVideo when a
                    // view completes, which adds a tip and calls refreshPanels, so refresh()
                    // updates the count.
                    Globals.services.ads.playVideo();
                }
            });
        videoButton = ui.newest();
        // Pulses forever, growing to 1.2x in 0.5 s and shrinking back in 0.5 s, for a one-second
        // cycle.
        videoButton.addAction(Actions.forever(Actions.sequence(
            Actions.scaleTo(1.2F, 1.2F, 0.5F),
            Actions.scaleTo(1.0F, 1.0F, 0.5F))));
        String prompt = Globals.config.text("help.video");
        ui.label(prompt, "white30", Color.valueOf("c2f56a"));
        ui.centreAt(336, 170).name("center_tip");
        videoHint = ui.newest();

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
        Globals.hidePanel(this);
        screen.removeMask();
        // The null check lets a panel without a level close without resuming anything.
        if (game != null)
        {
            game.resume();
        }
    }

    /**
     * Can be called again when the count or the video state changes. Lamps are only ever hidden
     * here, never shown again.
     */
    public void refresh()
    {
        // For example, 7 tips show as "x7".
        countLabel.setText("x" + Globals.data.tips.get());

        // The button and its hint share one condition, so they always appear together.
        videoButton.setVisible(Globals.services.ads.videoReady);
        videoHint.setVisible(Globals.services.ads.videoReady);

        if (game.tipOneUsed)
        {
            for (Actor slot : slotsOne)
            {
                slot.setVisible(false);
            }
        }

        if (game.tipTwoUsed)
        {
            for (Actor slot : slotsTwo)
            {
                slot.setVisible(false);
            }
        }

        if (game.skipUsed)
        {
            for (Actor slot : slotsThree)
            {
                slot.setVisible(false);
            }
        }
    }

    @Override
    public void show()
    {
        // The mask is added first, so the panel lands above it and the mask takes only the taps
        // outside the panel.
        screen.addMask();
        Globals.showPanel(this);
    }
}
