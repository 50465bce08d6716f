/*
 * Base class for the game tests. Under Robolectric, each test launches the real AndroidLauncher
 * activity and drives the libGDX stage by feeding touches at screen coordinates to Gdx.input's
 * processor. Time moves forward by acting the stage. Audio is wrapped in a proxy that logs every
 * play and pause call with its file path into played, which tests search for sounds and music. The
 * find helpers walk the stage tree in child order and return the first actor that matches, judged
 * by the image file or text it shows.
 */
package com.badlogic.gdx.graphics;

import cc.dravidor.mouse.AndroidLauncher;
import cc.dravidor.mouse.GdxHost;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.files.FileHandle;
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

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Starts the game as a player would, from AndroidLauncher, and plays it by taps. */
@RunWith(RobolectricTestRunner.class)
public abstract class Play {
    ActivityController<AndroidLauncher> controller;
    AndroidLauncher app;
    GdxHost host;
    /** "play PATH" and "pause PATH" for each sound and music call. */
    static final List<String> played = new ArrayList<>();

    @Before
    public void start() {
        // Every media source gets the same fixed info, whatever its path.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MobclickAgent.events.clear();
        // Purchases fail unless a test sets this to true after start().
        Store.paid = false;
        launch();
    }

    /** Starts the activity and the GL host; sound and music calls are recorded in played. */
    void launch() {
        // Each launch starts a fresh log, so indexes into played count from this launch.
        played.clear();
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        app = controller.get();
        host = new GdxHost(app).surface(720, 1280);
        // Audio is wrapped after the host is created; work still queued on the main looper runs
        // only on the next line, after the wrap.
        Gdx.audio = (Audio) record(Gdx.audio, Audio.class, null);
        ShadowLooper.idleMainLooper();
    }

    static Object record(Object real, Class<?> type, String path) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // The real call always runs first, so the game's behaviour is unchanged and the call
            // is only logged.
            Object result = method.invoke(real, args);
            String name = method.getName();
            // Any method whose name starts with "new" is taken to have a FileHandle first
            // argument. Its result is wrapped again with that path: for example, newMusic on
            // res/music/BGM_1.mp3 returns an object whose play() logs "play res/music/BGM_1.mp3".
            if (name.startsWith("new")) {
                return record(result, method.getReturnType(), ((FileHandle) args[0]).path());
            }
            if (name.equals("play") || name.equals("pause")) {
                played.add(name + " " + path);
            }
            return result;
        });
    }

    /** Taps start on the home screen and gives the level it opens. */
    static Level begin() {
        tap(find("res/img/com/but_start.png"));
        return top(Level.class);
    }

    /** The result panel's outcome image, or null while no panel shows. */
    static String result() {
        ResultPanel panel = top(ResultPanel.class);
        // Checks for the win image; a shown panel without it counts as "defeat".
        return panel == null ? null : find(panel, "res/img/com/res_win.png") != null ? "win" : "defeat";
    }

    static void knock(Level1 level) {
        // Taps the first actor under the level whose class is exactly Actor and not a subclass.
        tap(find(level, actor -> actor.getClass() == Actor.class));
    }

    /** Enters a number on the level's answer input and taps OK. */
    static void answer(Level level, int number) {
        AnswerInput input = (AnswerInput) find(level, actor -> actor instanceof AnswerInput);
        // A number of 0 taps only OK.
        for (int i = 0; i < number; i++) {
            tap(label(input, "+"));
        }
        tap(label(input, "OK"));
    }

    /** Solves the level as a player would. */
    static void win(Level level) {
        if (level instanceof Level1) {
            knock((Level1) level);
            knock((Level1) level);
            step(4);
        } else if (level instanceof Level10) {
            // These are the winning counts; LevelsTest passes the other counts to lose.
            answer(level, ((Level10) level).variant == 12 ? 8 : 6);
        } else {
            answer(level, ((Level11) level).hiddenBlock.isVisible() ? 28 : 24);
        }
    }

    static Level press(String button) {
        tap(find(top(ResultPanel.class), button));
        return top(Level.class);
    }

    /** Lets the game run for that many seconds. */
    static void step(float seconds) {
        // Acts in frames of 0.05 seconds, so step(0.5f) runs about ten frames; the exact count
        // follows the float sum in t.
        for (float t = 0; t < seconds; t += 0.05f) {
            Globals.screen.stage.act(0.05f);
        }
    }

    static Vector2 screen(Actor actor, float x, float y) {
        // Converts local to stage to screen coordinates, where y grows downward, which is the form
        // touchDown expects.
        return Globals.screen.stage.stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(x, y)));
    }

    /** Taps the middle of the actor. */
    static void tap(Actor actor) {
        Vector2 at = screen(actor, actor.getWidth() / 2, actor.getHeight() / 2);
        InputProcessor input = Gdx.input.getInputProcessor();
        // Uses pointer 0 and button 0; the coordinates are truncated to whole pixels.
        input.touchDown((int) at.x, (int) at.y, 0, 0);
        input.touchUp((int) at.x, (int) at.y, 0, 0);
    }

    /** Drags the actor by (dx, dy) and drops it. */
    static void drag(Actor actor, float dx, float dy) {
        Vector2 from = screen(actor, actor.getWidth() / 2, actor.getHeight() / 2);
        Vector2 to = screen(actor, actor.getWidth() / 2 + dx, actor.getHeight() / 2 + dy);
        InputProcessor input = Gdx.input.getInputProcessor();
        input.touchDown((int) from.x, (int) from.y, 0, 0);
        // A 2-pixel move comes first, then one jump to the target, and the release happens there.
        input.touchDragged((int) from.x + 2, (int) from.y, 0);
        input.touchDragged((int) to.x, (int) to.y, 0);
        input.touchUp((int) to.x, (int) to.y, 0, 0);
    }

    /** The image file an actor shows, or null. */
    static String image(Actor actor) {
        if (actor instanceof Image && ((Image) actor).getDrawable() instanceof TextureRegionDrawable) {
            // For a texture loaded from a file, Texture.toString gives that file's path, which
            // find(path) compares against.
            return ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion().getTexture().toString();
        }
        return null;
    }

    /** The first actor below the group that passes the test. */
    static Actor find(Group group, Predicate<Actor> test) {
        for (Actor actor : group.getChildren()) {
            // Depth-first: an actor that passes is returned before its children are searched, and
            // a group's children are searched before its later siblings.
            Actor found = test.test(actor) ? actor : actor instanceof Group ? find((Group) actor, test) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first actor showing that image. */
    static Actor find(Group group, String path) {
        return find(group, actor -> path.equals(image(actor)));
    }

    static Actor find(String path) {
        return find(Globals.screen.stage.getRoot(), path);
    }

    static Label label(Group group, String text) {
        return (Label) find(group, actor -> actor instanceof Label && ((Label) actor).getText().toString().equals(text));
    }

    /** The first actor of that kind on the stage, or null. */
    static <T extends Actor> T top(Class<T> kind) {
        // Returns the first instance met in that walk, or null; cast passes null through.
        return kind.cast(find(Globals.screen.stage.getRoot(), kind::isInstance));
    }
}
