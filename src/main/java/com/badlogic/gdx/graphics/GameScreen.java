package com.badlogic.gdx.graphics;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

/**
 * The screen: home, the running level and the masks under open panels.
 */
public final class GameScreen extends Globals {
    public Stage k;
    private Array<Actor> m = new Array<Actor>();

    public GameScreen(Stage stage) {
        k = stage;
    }

    /** A message in the middle of the screen that fades out. */
    public void a(String s) {
        Actor text = g.a(s, "black30");
        text.setPosition(360, 640, Align.center);
        text.addAction(Actions.sequence(Actions.delay(1.5f), Actions.fadeOut(0.5f), Actions.removeActor()));
        k.addActor(text);
    }

    /** Home: the start button opens the level after the highest one cleared. */
    public void b() {
        k.clear();
        m.clear();
        UiBuilder ui = new UiBuilder(k.getRoot());
        ui.a("res/img/com/home_bg.jpg").a(0, 0);
        ui.a("res/img/com/but_start.png").b(360, 420).g();
        ui.a(new Runnable() {
            public void run() {
                int level = Math.min(d.e.a() + 1, 30);
                d.c.a(level);
                d.d.a(d.a(level));
                c();
            }
        });
    }

    /** (Re)starts the level that d.d names, with its pause and help buttons. */
    public void c() {
        k.clear();
        m.clear();
        int step = d.d.a();
        final Level level = step == 10 ? new Level10() : step == 11 ? new Level11() : new Level1();
        UiBuilder ui = new UiBuilder(k.getRoot());
        ui.a(level);
        ui.a("res/img/com/but_pause.png").a(20, 1160).g();
        ui.a(new Runnable() {
            public void run() {
                level.e();
                PausePanel panel = new PausePanel(level);
                panel.d();
                k.addActor(panel);
            }
        });
        ui.a("res/img/com/but_help.png").a(600, 1160).g();
        ui.a(new Runnable() {
            public void run() {
                level.e();
                new HelpPanel(level).d();
            }
        });
    }

    /** A dark mask over everything on the stage; it takes the taps meant for what lies below. */
    public void d() {
        // Tinting an opaque full-screen image black leaves a half-dark layer.
        Actor mask = g.a("res/img/com/home_bg.jpg");
        mask.setColor(0, 0, 0, 0.6f);
        m.add(mask);
        k.addActor(mask);
    }

    /** Takes the newest mask away. */
    public void e() {
        if (m.size > 0) {
            m.pop().remove();
        }
    }

    /** Refreshes the open help and shop panels. */
    public void f() {
        for (Actor panel : k.getActors()) {
            if (panel instanceof HelpPanel) {
                ((HelpPanel) panel).refresh();
            } else if (panel instanceof ShopPanel) {
                ((ShopPanel) panel).refreshAdState();
            }
        }
    }

    /** Opens the shop. */
    public void g() {
        new ShopPanel().d();
    }
}
