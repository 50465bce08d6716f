/*
 * Gives a group the width and height the actor has at the moment of the call; later changes to the
 * actor are not followed.
 */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public final class GroupSize {
    /** Sizes the group to the actor. */
    public static void fit(Group group, Actor actor) {
        group.setSize(actor.getWidth(), actor.getHeight());
    }
}
