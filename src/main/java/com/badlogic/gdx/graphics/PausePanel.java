/*
 * Pause overlay for a level. show() adds the screen mask. A tap on the panel's empty area removes
 * the panel and the mask, then resumes the level. The home and reset buttons leave the level
 * through the screen. The music toggle starts from the current audio state and switches it on or
 * off.
 */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Pause panel with home, reset and music buttons.
 */
public final class PausePanel
    extends Panel
    implements Showable
{
    Level game;

    public PausePanel(Level game)
    {
        this.game = game;

        UiBuilder ui = new UiBuilder(this);

        // The panel is removed before game.resume() runs. game.resume() is skipped when the panel
        // was built without a game.
        addListener(new OutsideTapListener(this)
            {
                @Override
                protected void onTapOutside()
                {
                    remove();
                    PausePanel.this.screen.removeMask();
                    if (PausePanel.this.game != null)
                    {
                        PausePanel.this.game.resume();
                    }
                }
            });

        // Marked touchable, so taps on the background image target the image rather than the panel
        // and do not close the pause panel.
        ui.image("res/img/com/stop_bg.png").at(102, 662).decoration().touchable();
        ui.image("res/img/com/but_home.png").at(173, 780).decoration();
        ui.button();
        ui.listen(new DebouncedTapListener()
            {
                @Override
                public void onTap(Actor actor)
                {
                    // Home is left to the screen; the level is not resumed first.
                    PausePanel.this.screen.home();
                }
            });

        ui.image("res/img/com/but_reset.png").at(293, 776).decoration();
        ui.button();
        ui.listen(new DebouncedTapListener()
            {
                @Override
                public void onTap(Actor actor)
                {
                    // Restarts the current level through the screen, using the stored level and
                    // step.
                    PausePanel.this.screen.startLevel();
                }
            });

        Toggle music = new MusicToggle();
        // The music toggle's initial state comes from Globals.audio.musicOn().
        music.setOn(Globals.audio.musicOn());
        ui.add(music).at(416, 773).decoration();
    }

    @Override
    public void show()
    {
        screen.addMask();
    }
}
