/*
 * Drives the help, shop, pause and result panels by taps on the running game. The tests check the
 * stored preferences, the labels shown, the recorded audio and analytics events, and the intents
 * started. Store.paid decides whether a purchase succeeds, and Play.start resets it to false
 * before each test. Panels are reached through open(), which taps a button and then looks the
 * panel up on the stage.
 */
package com.badlogic.gdx.graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.JsonValue;
import com.pay.Store;
import com.umeng.analytics.MobclickAgent;

import org.junit.Test;

import java.util.Arrays;

public class PanelsTest extends Play {
    static Preferences saved() {
        // The same preferences that SavedData reads and writes, so tests can seed values before
        // launch() or check what save() stored.
        return Gdx.app.getPreferences("mouse");
    }

    static <T extends Actor> T open(String button, Class<T> panel) {
        tap(find(button));
        // Half a second of frames lets the panel finish arriving before it is looked up.
        step(0.5f);
        return top(panel);
    }

    /** Opens the shop from the help panel and gives its rows. */
    static Group row(int index) {
        // The shop's first two children are its background and close button, so the rows start at
        // child 2: row(0) is child 2, and row(3), the ad-free row, is child 5.
        return (Group) open("res/img/com/but_add.png", ShopPanel.class).getChildren().get(2 + index);
    }

    @Test
    public void helpTipsAreTakenOnceThenShowTheirTextsAndSkipWins() {
        begin();
        HelpPanel help = open("res/img/com/but_help.png", HelpPanel.class);
        // The tip count shows as "x" followed by the number, here the default of 10.
        assertNotNull(label(help, "x10"));
        for (int tap = 0; tap < 2; tap++) {
            tap(find(help, "res/img/com/but_wen1.png"));
        }
        // Two taps on the first tip cost one tip: 10 becomes 9, and the second tap only shows the
        // text again.
        assertEquals(9, saved().getInteger("tips"));
        assertEquals(Globals.config.text("g1.tip1"), help.tipLabel.getText().toString());
        assertFalse(help.slotsOne.get(0).isVisible());
        tap(find(help, "res/img/com/but_wen2.png"));
        assertEquals(Globals.config.text("g1.tip2"), help.tipLabel.getText().toString());
        tap(find(help, "res/img/com/but_guoguan.png"));
        // The second tip and the skip together bring the count from 9 to 4, and the skip wins the
        // level.
        assertEquals(4, saved().getInteger("tips"));
        assertTrue(MobclickAgent.events.containsAll(Arrays.asList("s_ut1:1", "s_ut2:1", "s_un:1")));
        step(0.5f);
        assertNull(top(HelpPanel.class));
        assertEquals("win", result());
    }

    @Test
    public void withTooFewTipsNothingIsTakenAndCloseResumes() {
        // Two tips are stored before launch so that SavedData loads them, and two is too few for
        // the skip.
        saved().putInteger("tips", 2).flush();
        launch();
        Level1 level = (Level1) begin();
        knock(level);
        knock(level);
        HelpPanel help = open("res/img/com/but_help.png", HelpPanel.class);
        // With the help panel open, four seconds pass without a result, although the two knocks
        // win within that time when no panel is open.
        step(4);
        assertNull(result());
        tap(find(help, "res/img/com/but_guoguan.png"));
        assertNotNull(label(Globals.screen.stage.getRoot(), Globals.config.text("help.notip")));
        assertEquals(2, Globals.data.tips.get());
        tap(find(help, "res/img/com/but_close.png"));
        step(0.5f);
        assertNull(top(HelpPanel.class));
        // After closing, no actor with alpha 0.6 is left on the stage, and the level then resumes
        // and wins.
        assertNull(find(Globals.screen.stage.getRoot(), actor -> actor.getColor().a == 0.6f));
        step(4);
        assertEquals("win", result());
    }

    @Test
    public void theShopOpensFromHelpUnlessTheConfigHasNone() {
        begin();
        // Removing "goodid" from every entry shows that the shop still opens, since ShopPanel
        // reads only "flag", "num" and "yuan".
        for (JsonValue good : Globals.config.json.get("gs")) {
            good.remove("goodid");
        }
        HelpPanel help = open("res/img/com/but_help.png", HelpPanel.class);
        tap(find(open("res/img/com/but_add.png", ShopPanel.class), "res/img/com/but_close.png"));
        step(0.5f);
        tap(find(help, "res/img/com/but_close.png"));
        step(0.5f);
        // Setting "no_shop" in the live config hides the help panel's shop button the next time
        // the panel opens.
        Globals.config.json.get("no_shop").set(true);
        help = open("res/img/com/but_help.png", HelpPanel.class);
        assertFalse(find(help, "res/img/com/but_add.png").isVisible());
    }

    @Test
    public void pauseWaitsUntilATapOutsideItsParts() {
        Level1 level = (Level1) begin();
        knock(level);
        knock(level);
        PausePanel pause = open("res/img/com/but_pause.png", PausePanel.class);
        step(4);
        // The mouse is still at 77 after the two knocks and four seconds, so the level is paused.
        assertEquals(77, level.mouse.getY(), 0);
        tap(find(pause, "res/img/com/stop_bg.png"));
        assertNotNull(top(PausePanel.class));
        // tap() hits the middle of the pause panel itself; the stop_bg tap kept the panel open,
        // while this tap closes it.
        tap(pause);
        assertNull(top(PausePanel.class));
        step(4);
        assertEquals("win", result());
    }

    @Test
    public void pauseHomeAndRetry() {
        Level level = begin();
        tap(find(open("res/img/com/but_pause.png", PausePanel.class), "res/img/com/but_reset.png"));
        // A retry puts a new Level instance on the stage.
        assertNotSame(level, top(Level.class));
        tap(find(open("res/img/com/but_pause.png", PausePanel.class), "res/img/com/but_home.png"));
        assertNotNull(find("res/img/com/but_start.png"));
    }

    @Test
    public void theMusicSwitchTurnsSoundOffAndIsKept() {
        begin();
        PausePanel pause = open("res/img/com/but_pause.png", PausePanel.class);
        tap(find(pause, "res/img/com/but_music_on.png"));
        // Switching the music off pauses the current background track, which is the last recorded
        // call.
        assertEquals("pause res/music/BGM_1.mp3", played.get(played.size() - 1));
        tap(pause);
        tap(find("res/img/level/g1_2.png"));
        step(4);
        // With sound off, losing by the item tap plays no warning sound.
        assertFalse(played.contains("play res/sound/warning.mp3"));
        launch();
        begin();
        pause = open("res/img/com/but_pause.png", PausePanel.class);
        // After the relaunch the switch shows the off image, so the setting was stored, and
        // turning it on plays the track again.
        tap(find(pause, "res/img/com/but_music_off.png"));
        assertEquals("play res/music/BGM_1.mp3", played.get(played.size() - 1));
    }

    @Test
    public void unpaidBuyingGivesNothing() {
        begin();
        open("res/img/com/but_help.png", HelpPanel.class);
        tap(find(row(0), "res/img/com/but_bg.png"));
        // One host frame lets the billing result arrive; without payment it shows the fail text,
        // and the tips stay at 10.
        host.frame();
        assertNotNull(label(Globals.screen.stage.getRoot(), Globals.config.text("shop.fail")));
        assertEquals(10, Globals.data.tips.get());
    }

    @Test
    public void paidPacksGiveTipsAndTheAdFreeRowStopsAds() {
        Store.paid = true;
        begin();
        HelpPanel help = open("res/img/com/but_help.png", HelpPanel.class);
        Group pack = row(1);
        for (int tap = 0; tap < 2; tap++) {
            tap(find(pack, "res/img/com/but_bg.png"));
            host.frame();
        }
        // Each buy of row 1 adds 10 tips: 10 at the start, 20 after the first buy, 30 after the
        // second.
        assertEquals(30, saved().getInteger("tips"));
        assertNotNull(label(help, "x30"));
        Group noAds = (Group) pack.getParent().getChildren().get(5);
        tap(find(noAds, "res/img/com/but_bg.png"));
        host.frame();
        assertTrue(saved().getBoolean("adfree"));
        assertNotNull(label(noAds, Globals.config.text("shop.havebuy")));
        // Buying ad-free hides the second child of the launcher's ad container, and it is still
        // hidden after the relaunch.
        assertEquals(View.GONE, app.adContainer.getChildAt(1).getVisibility());
        tap(find(pack.getParent(), "res/img/com/but_close.png"));
        step(0.5f);
        assertNull(top(ShopPanel.class));
        launch();
        assertEquals(View.GONE, app.adContainer.getChildAt(1).getVisibility());
        begin();
        open("res/img/com/but_help.png", HelpPanel.class);
        tap(find(row(3), "res/img/com/but_bg.png"));
        // With ad-free stored, tapping that row again adds the bought message as the stage's last
        // actor instead of starting a purchase.
        assertEquals(Globals.config.text("shop.havebuy"), ((Label) Globals.screen.stage.getActors().peek()).getText().toString());
    }

    @Test
    public void shareAndPraiseShowFromLevelSixOn() {
        win(begin());
        assertFalse(find(top(ResultPanel.class), "res/img/com/u_share.png").isVisible());
        // After a level 1 win the share button is hidden; with 6 levels stored as cleared, the
        // result panel shows it.
        saved().putInteger("level", 6).flush();
        launch();
        win(begin());
        tap(find(top(ResultPanel.class), "res/img/com/u_share.png"));
        Intent chooser = shadowOf(app).getNextStartedActivity();
        // Share starts a chooser that wraps a send intent whose text is the config's "url_share".
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Globals.config.string("url_share"), send.getStringExtra(Intent.EXTRA_TEXT));
        tap(find(top(ResultPanel.class), "res/img/com/u_good.png"));
        // Praise starts an activity whose data is the config's "url_zan".
        assertEquals(Globals.config.string("url_zan"), shadowOf(app).getNextStartedActivity().getDataString());
    }
}
