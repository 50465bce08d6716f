/*
 * Outcome overlay created by Level.resultPanel(), which calls show() to add the mask before either
 * showWin() or showDefeat() fills the panel. Defeat logs an analytics event, offers home and
 * retry, shows the banner ad and plays the defeat music. Win logs its own event and raises stored
 * progress, then shows an interstitial ad. It offers home, retry and next, and sizes a character
 * image to the end-of-level text. The share and praise buttons depend on progress and configured
 * URLs. Finally it hides the banner and plays the win music. Only one of the two show methods is
 * meant to run per panel.
 */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

/**
 * Result panel. level is read from Globals.data.level.get() when the instance is created, and
 * "next" is always that value plus one.
 */
public final class ResultPanel
    extends Panel
    implements Showable
{
    int level = Globals.data.level.get();

    /**
     * Kept as fields so the visibility rules at the end of showWin can reach the buttons.
     */
    private Actor praiseButton;

    private Actor shareButton;

    public void showDefeat()
    {
        // The event carries the step value, not the level number.
        Globals.services.analytics.event("s_gn", Globals.data.step.get());

        // 背景图和按钮
        UiBuilder ui = new UiBuilder(this);

        ui.image("res/img/com/res_fail.png").at(139, 314).decoration();
        ui.image("res/img/com/but_home.png").at(162, 222).decoration();
        ui.button();
        ui.listen(new DebouncedTapListener()
            {
                @Override
                public void onTap(Actor actor)
                {
                    ResultPanel.this.screen.home();
                }
            });

        ui.image("res/img/com/but_reset.png").at(399, 219).decoration();
        ui.button();
        ui.listen(new DebouncedTapListener()
            {
                @Override
                public void onTap(Actor actor)
                {
                    ResultPanel.this.screen.startLevel();
                }
            });

        // The banner is shown on defeat; showWin hides it instead.
        Globals.services.ads.showBanner();

        // 播放结果音乐
        Globals.audio.playMusicOnce("res/music/game_defeat.mp3");
    }

    public void showWin()
    {
        // The win event uses the same step value as the defeat event.
        Globals.services.analytics.event("s_gy", Globals.data.step.get());

        // 更新进度
        SavedData data = Globals.data;
        // Stored progress is only ever raised. data.save() runs only when level is above cleared,
        // so a replayed lower level writes nothing.
        if (data.level.get() > data.cleared.get())
        {
            data.cleared.set(data.level.get());
            data.save();
        }

        // The interstitial is requested after progress has been saved.
        Globals.services.ads.showInterstitial();

        // 背景图和按钮
        UiBuilder ui = new UiBuilder(this);

        ui.image("res/img/com/res_win.png").at(177, 360).decoration();
        ui.image("res/img/com/but_home.png").at(149, 276).decoration();
        ui.button();
        ui.listen(new DebouncedTapListener()
            {
                @Override
                public void onTap(Actor actor)
                {
                    ResultPanel.this.screen.home();
                }
            });

        ui.image("res/img/com/but_reset.png").at(283, 276).decoration();
        ui.button();
        ui.listen(new DebouncedTapListener()
            {
                @Override
                public void onTap(Actor actor)
                {
                    ResultPanel.this.screen.startLevel();
                }
            });

        ui.image("res/img/com/but_next.png").at(417, 272).decoration();
        ui.button();
        ui.listen(new DebouncedTapListener()
            {
                @Override
                public void onTap(Actor actor)
                {
                    // Based on level as captured at construction. Winning level 30 gives 31, which
                    // is past the limit, so only the message appears.
                    int next = level + 1;
                    // 30 is the highest level loaded. Past it a message is shown and
                    // Globals.data.level and Globals.data.step stay unchanged.
                    if (next > 30)
                    {
                        ResultPanel.this.screen.showMessage("恭喜！您已经通关了！");
                    }
                    else
                    {
                        // The new level and its step value are stored before screen.startLevel(),
                        // which runs on the updated values.
                        Globals.data.level.set(next);
                        // The step stored for the next level comes from stepOf and may differ from
                        // the level number; the end-text key below is built from this step.
                        int step = Globals.data.stepOf(next);
                        Globals.data.step.set(step);
                        ResultPanel.this.screen.startLevel();
                    }
                }
            });

        // 人物形象
        ui.image("res/img/com/renwuda.png");
        Actor actor = ui.newest();

        // 通关语句
        ui.label("脑袋爆炸了吧！哈哈！", "black30").centreAt(335, 186).name("center1");
        // The cast relies on the label being the most recent actor added.
        Label endLabel = (Label)ui.newest();

        // With step 7 the key is "g7.end"; this replaces the placeholder text set just above.
        String key = "g" + Globals.data.step.get() + ".end";
        String s = Globals.config.text(key);
        endLabel.setText(s);
        // The character image is widened to the text width plus 80 when the text is wider; for
        // example, text 400 wide on a 300-wide image gives 480.
        if (endLabel.getPrefWidth() > actor.getWidth())
        {
            actor.setWidth(endLabel.getPrefWidth() + 80);
        }
        // Re-centred after any width change, so the image stays centred on the label at (335,
        // 186).
        actor.setPosition(335, 186, Align.center);

        // 分享按钮
        ui.image("res/img/com/u_share.png").at(517, 11).decoration();
        shareButton = ui.newest();
        ui.button();
        ui.listen(new DebouncedTapListener()
            {
                @Override
                public void onTap(Actor actor)
                {
                    // Sharing runs only when url_share is configured.
                    if (Globals.config.string("url_share") != null)
                    {
                        Globals.services.share();
                    }
                }
            });

        // 点赞按钮
        ui.image("res/img/com/u_good.png").at(26, 15).decoration();
        praiseButton = ui.newest();
        ui.button();
        ui.listen(new DebouncedTapListener()
            {
                @Override
                public void onTap(Actor actor)
                {
                    Globals.config.openPraisePage();
                }
            });

        // The two buttons are shown only once data.cleared.get() is at least 6.
        if (Globals.data.cleared.get() >= 6)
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
        if (Globals.config.string("url_zan") == null)
        {
            praiseButton.setVisible(false);
        }

        if (Globals.config.string("url_share") == null)
        {
            shareButton.setVisible(false);
        }

        // Hides the banner that a defeat panel may have left showing.
        Globals.services.ads.hideBanner();

        // 播放结果音乐
        Globals.audio.playMusicOnce("res/music/game_win.mp3");
    }

    @Override
    public void show()
    {
        screen.addMask();
    }
}
