package com.badlogic.gdx.graphics;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Logger;
import com.badlogic.gdx.utils.viewport.FitViewport;

import java.util.Random;

public final class MouseGame extends Globals implements ApplicationListener {
    public static MouseGame a;
    private Launcher k;

    public MouseGame() {
        a = this;
    }

    public void a(Launcher launcher) {
        k = launcher;
    }

    @Override
    public void create() {
        b = new Random();
        j = new Logger("mouse", Logger.INFO);
        e = new Config();
        d = new SavedData();
        h = new GameAudio();
        g = new Assets();
        f = new Services();
        Stage stage = new Stage(new FitViewport(720, 1280));
        Gdx.input.setInputProcessor(stage);
        c = new GameScreen(stage);
        k.a();
        c.b();
    }

    @Override
    public void resize(int width, int height) {
        c.k.getViewport().update(width, height, true);
    }

    @Override
    public void render() {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        c.k.act(Gdx.graphics.getDeltaTime());
        c.k.draw();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        c.k.dispose();
    }
}
