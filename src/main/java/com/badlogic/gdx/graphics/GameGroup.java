package com.badlogic.gdx.graphics;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * Base group of the game's panels, levels and speech bubbles.
 */
public class GameGroup extends Group {
}
