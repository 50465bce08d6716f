package com.badlogic.gdx.graphics;

import cc.dravidor.mouse.AndroidLauncher;
import cc.dravidor.mouse.GdxHost;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.pay.Store;
import com.umeng.analytics.MobclickAgent;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts the game as a player would, from AndroidLauncher, and plays it by taps. */
@RunWith(RobolectricTestRunner.class)
public abstract class Play {
    ActivityController<AndroidLauncher> controller;
    AndroidLauncher app;
    GdxHost host;

    @Before
    public void start() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MobclickAgent.events.clear();
        Store.paid = false;
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        app = controller.get();
        host = new GdxHost(app).surface(720, 1280);
        ShadowLooper.idleMainLooper();
    }

    /** Lets the game run for that many seconds. */
    static void step(float seconds) {
        for (float t = 0; t < seconds; t += 0.05f) {
            l.c.k.act(0.05f);
        }
    }

    static Vector2 screen(Actor actor, float x, float y) {
        return l.c.k.stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(x, y)));
    }

    /** Taps the middle of the actor. */
    static void tap(Actor actor) {
        Vector2 at = screen(actor, actor.getWidth() / 2, actor.getHeight() / 2);
        InputProcessor input = Gdx.input.getInputProcessor();
        input.touchDown((int) at.x, (int) at.y, 0, 0);
        input.touchUp((int) at.x, (int) at.y, 0, 0);
    }

    /** Drags the actor by (dx, dy) and drops it. */
    static void drag(Actor actor, float dx, float dy) {
        Vector2 from = screen(actor, actor.getWidth() / 2, actor.getHeight() / 2);
        Vector2 to = screen(actor, actor.getWidth() / 2 + dx, actor.getHeight() / 2 + dy);
        InputProcessor input = Gdx.input.getInputProcessor();
        input.touchDown((int) from.x, (int) from.y, 0, 0);
        input.touchDragged((int) from.x + 2, (int) from.y, 0);
        input.touchDragged((int) to.x, (int) to.y, 0);
        input.touchUp((int) to.x, (int) to.y, 0, 0);
    }

    /** The image file an actor shows, or null. */
    static String image(Actor actor) {
        if (actor instanceof Image && ((Image) actor).getDrawable() instanceof TextureRegionDrawable) {
            return ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion().getTexture().toString();
        }
        return null;
    }

    /** The first actor below the group showing that image. */
    static Actor find(Group group, String path) {
        for (Actor actor : group.getChildren()) {
            if (path.equals(image(actor))) {
                return actor;
            }
            if (actor instanceof Group && find((Group) actor, path) != null) {
                return find((Group) actor, path);
            }
        }
        return null;
    }

    static Actor find(String path) {
        return find(l.c.k.getRoot(), path);
    }

    /** The first label below the group with that text, or null. */
    static Label label(Group group, String text) {
        for (Actor actor : group.getChildren()) {
            if (actor instanceof Label && ((Label) actor).getText().toString().equals(text)) {
                return (Label) actor;
            }
            if (actor instanceof Group && label((Group) actor, text) != null) {
                return label((Group) actor, text);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends Actor> T top(Class<T> kind) {
        T found = null;
        for (Actor actor : l.c.k.getActors()) {
            if (kind.isInstance(actor)) {
                found = (T) actor;
            }
        }
        return found;
    }
}
