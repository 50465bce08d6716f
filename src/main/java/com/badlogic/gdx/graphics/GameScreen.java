/*
 * Owns the stage and drives screen changes. home shows the start button, startLevel rebuilds the
 * stage around the level that data.step selects, and panels open over it with a mask. Masks are
 * kept in a stack, so each panel's close removes the mask its show added. home and startLevel
 * clear the stage and the mask list together, so a stale mask is never popped later.
 */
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
    public Stage stage;
    private Array<Actor> masks = new Array<Actor>();

    public GameScreen(Stage stage) {
        this.stage = stage;
    }

    /** A message in the middle of the screen that fades out. */
    public void showMessage(String s) {
        Actor text = assets.label(s, "black30");
        text.setPosition(360, 640, Align.center);
        // Shown for 1.5 s, faded over 0.5 s, then removed: two seconds in all.
        text.addAction(Actions.sequence(Actions.delay(1.5f), Actions.fadeOut(0.5f), Actions.removeActor()));
        stage.addActor(text);
    }

    /** Home: the start button opens the level after the highest one cleared. */
    public void home() {
        stage.clear();
        masks.clear();
        UiBuilder ui = new UiBuilder(stage.getRoot());
        ui.image("res/img/com/home_bg.jpg").at(0, 0);
        ui.image("res/img/com/but_start.png").centreAt(360, 420).button();
        ui.onClick(new Runnable() {
            public void run() {
                // Capped at 30: cleared 4 gives level 5, and cleared 30 stays at 30.
                int level = Math.min(data.cleared.get() + 1, 30);
                data.level.set(level);
                data.step.set(data.stepOf(level));
                startLevel();
            }
        });
    }

    /** (Re)starts the level that data.step names, with its pause and help buttons. */
    public void startLevel() {
        stage.clear();
        masks.clear();
        int step = data.step.get();
        // Step 10 builds Level10, step 11 builds Level11, and every other step builds Level1.
        final Level level = step == 10 ? new Level10() : step == 11 ? new Level11() : new Level1();
        UiBuilder ui = new UiBuilder(stage.getRoot());
        ui.add(level);
        ui.image("res/img/com/but_pause.png").at(20, 1160).button();
        ui.onClick(new Runnable() {
            public void run() {
                level.pause();
                PausePanel panel = new PausePanel(level);
                panel.show();
                stage.addActor(panel);
            }
        });
        ui.image("res/img/com/but_help.png").at(600, 1160).button();
        ui.onClick(new Runnable() {
            public void run() {
                // The level is paused before the panel opens; HelpPanel.close resumes it.
                level.pause();
                new HelpPanel(level).show();
            }
        });
    }

    /** A dark mask over everything on the stage; it takes the taps meant for what lies below. */
    public void addMask() {
        // Tinting an opaque full-screen image black leaves a half-dark layer.
        Actor mask = assets.image("res/img/com/home_bg.jpg");
        mask.setColor(0, 0, 0, 0.6f);
        masks.add(mask);
        stage.addActor(mask);
    }

    /** Takes the newest mask away. */
    public void removeMask() {
        // Does nothing when no mask is left.
        if (masks.size > 0) {
            masks.pop().remove();
        }
    }

    /** Refreshes the open help and shop panels. */
    public void refreshPanels() {
        // Only direct children of the stage root are checked, so panels have to be added to the
        // stage itself, as showPanel does.
        for (Actor panel : stage.getActors()) {
            if (panel instanceof HelpPanel) {
                ((HelpPanel) panel).refresh();
            } else if (panel instanceof ShopPanel) {
                ((ShopPanel) panel).refreshAdState();
            }
        }
    }

    /** Opens the shop. */
    public void openShop() {
        new ShopPanel().show();
    }
}
