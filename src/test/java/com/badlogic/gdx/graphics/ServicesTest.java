/*
 * Drives the game under Robolectric and checks that wins, defeats, the rewarded video and
 * lifecycle changes reach the ad, analytics and video SDK classes. The tests read state those
 * classes keep in statics or in the VunglePub singleton: MobclickAgent.events lists every
 * analytics id sent, the interstitial keeps loading and loaded flags, and VunglePub keeps its
 * listeners and the config of the last play. Callbacks those classes post to the main looper only
 * run when ShadowLooper.idleMainLooper() is called. Each test therefore idles the looper before it
 * checks anything such a callback changes.
 */
package com.badlogic.gdx.graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.google.android.gms.ads.InterstitialAd;
import com.umeng.analytics.MobclickAgent;
import com.vungle.publisher.VunglePub;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

public class ServicesTest extends Play {
    /**
     * Returns the AndroidAds adapter found among the activity's lifecycle listeners, or null if
     * none is registered.
     */
    AndroidAds ads() {
        for (Object listener : app.getLifecycleListeners()) {
            if (listener instanceof AndroidAds) {
                return (AndroidAds) listener;
            }
        }
        return null;
    }

    /**
     * Counts exact matches only, so an event sent with a label, stored as "id:label", is not
     * counted under its bare id.
     */
    static int sent(String event) {
        return Collections.frequency(MobclickAgent.events, event);
    }

    @Test
    public void aWinShowsTheInterstitialAndLoadsTheNextUnlessAdFree() {
        InterstitialAd interstitial = ads().interstitial;
        assertTrue(interstitial.isLoaded());
        // The first win shows the loaded ad, logged once as s_sf, and starts the next load, which
        // stays pending until the main looper runs.
        win(begin());
        assertEquals(1, sent("s_sf"));
        assertTrue(interstitial.isLoading());
        // A win while the next ad is still loading must not log another show, so the count stays
        // at 1.
        win(press("res/img/com/but_reset.png"));
        assertEquals(1, sent("s_sf"));
        // Runs the posted load callback, which turns loading into loaded.
        ShadowLooper.idleMainLooper();
        assertTrue(interstitial.isLoaded());
        // An ad is loaded again at this point, so a count still at 1 after the next win can only
        // come from the adfree flag.
        Gdx.app.getPreferences("mouse").putBoolean("adfree", true).flush();
        win(press("res/img/com/but_reset.png"));
        assertEquals(1, sent("s_sf"));
    }

    @Test
    public void aWinHidesTheBannerAndDefeatShowsIt() {
        View banner = ads().banner;
        win(begin());
        assertEquals(View.GONE, banner.getVisibility());
        press("res/img/com/but_reset.png");
        // Starting another level and calling step(4) leads to the defeat that the banner check
        // below depends on.
        tap(find("res/img/level/g1_2.png"));
        step(4);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Both events carry the label 1, which MobclickAgent.onEvent joins to the id with a colon.
        assertTrue(MobclickAgent.events.containsAll(Arrays.asList("s_gy:1", "s_gn:1")));
    }

    @Test
    public void aCompletedVideoGivesATipAndPlaysWithSoundAsTheSwitchSays() {
        host.frame();
        assertTrue(Globals.services.ads.videoReady);
        begin();
        PausePanel pause = PanelsTest.open("res/img/com/but_pause.png", PausePanel.class);
        // Music is switched off here, and the video below must then play muted, which lastPlayed
        // shows.
        tap(find(pause, "res/img/com/but_music_on.png"));
        tap(pause);
        HelpPanel help = PanelsTest.open("res/img/com/but_help.png", HelpPanel.class);
        tap(find(help, "res/img/com/but_video2.png"));
        // Runs the posted onAdStart and onAdEnd callbacks, which report a completed view.
        ShadowLooper.idleMainLooper();
        assertFalse(VunglePub.getInstance().lastPlayed.isSoundEnabled());
        assertEquals(1, sent("s_sv"));
        host.frame();
        // The reward is checked only after a frame: tips must be 11 and the help panel must show
        // the label x11.
        assertEquals(11, Gdx.app.getPreferences("mouse").getInteger("tips"));
        assertNotNull(label(help, "x11"));
        // Reports the configured placement as unavailable through the first registered listener;
        // one frame later the video button must be hidden.
        VunglePub.getInstance().listeners.get(0).onAdAvailabilityUpdate(Globals.config.string("vungle_ref"), false);
        host.frame();
        assertFalse(find(help, "res/img/com/but_video2.png").isVisible());
    }

    /** Runs the call while another thread draws frames, as the GL thread would. */
    void whileDrawing(Runnable call) throws InterruptedException {
        // An AtomicBoolean carries the stop signal, so the drawing thread sees the change made on
        // the test thread.
        AtomicBoolean done = new AtomicBoolean();
        Thread gl = new Thread(() -> {
            while (!done.get()) {
                host.frame();
            }
        });
        gl.start();
        call.run();
        done.set(true);
        // join waits for the last frame to finish, so no frame runs while the assertions read
        // state.
        gl.join();
        // Runs whatever the call or the frames posted to the main looper, so effects of the pause
        // are in place when this returns.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pauseResumeAndDisposeReachTheStandIns() throws InterruptedException {
        VunglePub vungle = VunglePub.getInstance();
        whileDrawing(() -> controller.pause());
        // A pause made while frames are being drawn must leave both Vungle and Umeng not resumed.
        assertFalse(vungle.resumed || MobclickAgent.resumed);
        controller.resume();
        host.frame();
        assertTrue(vungle.resumed && MobclickAgent.resumed);
        // After finish(), the next pause must tear everything down: Vungle listeners are cleared,
        // Umeng is paused and libGDX logging is set to LOG_NONE.
        app.finish();
        whileDrawing(() -> controller.pause());
        assertTrue(vungle.listeners.isEmpty());
        assertFalse(MobclickAgent.resumed);
        assertEquals(Application.LOG_NONE, Gdx.app.getLogLevel());
    }
}
