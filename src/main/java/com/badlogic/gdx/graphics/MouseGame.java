/*
 * Application entry point. create() fills the shared Globals fields and builds a 720x1280 stage
 * that receives input. It then starts platform services through the launcher and opens the home
 * screen. render() clears the screen and then steps and draws that stage every frame. setLauncher
 * must be called before create(), which calls the launcher unconditionally.
 */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Logger;
import com.badlogic.gdx.utils.viewport.FitViewport;

import java.util.Random;

public final class MouseGame extends Globals implements ApplicationListener {
    /**
     * Set by the constructor, so it refers to the most recently constructed game.
     */
    public static MouseGame instance;
    private Launcher launcher;

    public MouseGame() {
        instance = this;
    }

    public void setLauncher(Launcher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void create() {
        // The globals are assigned in this order before the stage exists, so the screen and
        // launcher can use them.
        random = new Random();
        log = new Logger("mouse", Logger.INFO);
        config = new Config();
        data = new SavedData();
        audio = new GameAudio();
        assets = new Assets();
        services = new Services();
        // 720x1280 is the same size Panel gives its overlays, so a panel covers the whole
        // viewport.
        Stage stage = new Stage(new FitViewport(720, 1280));
        Gdx.input.setInputProcessor(stage);
        screen = new GameScreen(stage);
        // Services start only after every global has been assigned, and before the home screen is
        // shown.
        launcher.startServices();
        screen.home();
    }

    @Override
    public void resize(int width, int height) {
        // The true argument re-centres the camera, so the fitted view stays centred after a
        // resize.
        screen.stage.getViewport().update(width, height, true);
    }

    @Override
    public void render() {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Actions, including level animations, advance by the frame's delta time; a paused Level
        // skips its own share inside act().
        screen.stage.act(Gdx.graphics.getDeltaTime());
        screen.stage.draw();
    }

    /**
     * The application's pause and resume do nothing here; a level's pause state is held in Level
     * itself.
     */
    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        screen.stage.dispose();
    }
}
