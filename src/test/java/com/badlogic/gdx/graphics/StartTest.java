/*
 * Checks the activity just after launch: a full-screen window without a title, a view tree of
 * content, ad container, game view and banner, the two home-screen actors, one ads and one
 * analytics adapter, the platform type, and the key and channel handed to analytics. The
 * home-screen actors are also printed to help read a failure.
 */
package com.badlogic.gdx.graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.google.android.gms.ads.AdView;
import com.umeng.analytics.MobclickAgent;

import org.junit.Test;

public class StartTest extends Play {
    @Test
    public void startsOnTheHomeScreenWithItsServices() {
        Window window = app.getWindow();
        assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        ViewGroup content = app.findViewById(android.R.id.content);
        // The ad container must be the content view's first child, and the game view must be the
        // container's first child, so the banner at index 1 is added after the game view.
        assertSame(app.adContainer, content.getChildAt(0));
        assertSame(host.graphics().getView(), app.adContainer.getChildAt(0));

        System.out.println("Home screen:");
        // Each line of output gives the actor's class, its position, its image path when image()
        // finds one, and its label text.
        for (Actor actor : Globals.screen.stage.getActors()) {
            System.out.println("  " + actor.getClass().getSimpleName() + " at " + actor.getX() + "," + actor.getY()
                + (image(actor) != null ? " " + image(actor) : "")
                + (actor instanceof Label ? " \"" + ((Label) actor).getText() + "\"" : ""));
        }
        // Order matters: the background image must be at index 0 and the start button at index 1
        // of the stage's actor list.
        assertEquals(2, Globals.screen.stage.getActors().size);
        assertEquals("res/img/com/home_bg.jpg", image(Globals.screen.stage.getActors().get(0)));
        assertEquals("res/img/com/but_start.png", image(Globals.screen.stage.getActors().get(1)));

        View banner = app.adContainer.getChildAt(1);
        assertTrue(banner instanceof AdView);
        // Expects one ads adapter and one analytics adapter among the lifecycle listeners, two in
        // all.
        int adapters = 0;
        for (Object listener : app.getLifecycleListeners()) {
            adapters += listener instanceof AndroidAds || listener instanceof AndroidAnalytics ? 1 : 0;
        }
        assertEquals(2, adapters);
        assertTrue(Globals.services.platform instanceof AndroidPlatform);
        // These values are whatever MobclickAgent.init last received.
        assertEquals("mouse-umeng-key", MobclickAgent.appKey);
        assertEquals("google", MobclickAgent.channel);
    }
}
