package com.badlogic.gdx.graphics;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Logger;
import com.badlogic.gdx.utils.viewport.FitViewport;

import java.util.Random;

public final class q extends l implements ApplicationListener {
    public static q a;
    private ea k;

    public q() {
        a = this;
    }

    public void a(ea launcher) {
        k = launcher;
    }

    @Override
    public void create() {
        b = new Random();
        j = new Logger("mouse", Logger.INFO);
        e = new s();
        d = new p();
        h = new y();
        g = new x();
        f = new t();
        Stage stage = new Stage(new FitViewport(720, 1280));
        Gdx.input.setInputProcessor(stage);
        c = new r(stage);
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
