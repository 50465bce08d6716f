/*
 * Drag handling for Level 1's movable piece. dragStart stores the grab point, and drag moves the
 * target by the pointer's offset from that point. dragStop measures the distance from the snap
 * point. Within range, the piece is snapped in place, this listener is removed, and a TapListener
 * is added whose tap plays the mouse's fall and calls lose(). grabX and grabY are shared between
 * calls, so they hold only for the drag in progress. Level state such as mouse is read only when
 * the tap fires.
 */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.utils.Align;

/**
 * Moves the touched actor with the pointer while keeping the grab offset, and snaps it into place
 * when it is dropped near (403, 312).
 */
final class Level1Drag extends DragListener {
    /**
     * Grab point in the target's local coordinates. It is set by dragStart and read by every drag
     * call until the drag ends.
     */
    private float grabX;
    private float grabY;
    /**
     * Used to reach lock(), mouse and lose() once the piece has been placed.
     */
    final Level1 level;
    public Level1Drag(Level1 scene) {
        level = scene;
        // A zero tap square makes the drag start on the first movement. Otherwise small moves
        // would be taken as a tap and the actor would stay put.
        setTapSquareSize(0);
    }

    @Override
    public final void drag(InputEvent e, float x, float y, int pointer) {
        // Starts from the target's current position, because each drag call moves it by just the
        // latest step.
        float nextX = e.getTarget().getX();
        float nextY = e.getTarget().getY();


        // x and y are local to the target, which moves with it, so subtracting the grab point
        // gives the step. Grabbed at (10,20) with the pointer now at (15,18), the actor moves by
        // (5,-2).
        nextX = nextX + x - grabX;
        nextY = nextY + y - grabY;
        // setPosition places the bottom-left corner, the same point that dragStop later measures.
        e.getTarget().setPosition(nextX, nextY);
    }

    @Override
    public final void dragStart(InputEvent e, float x, float y, int pointer) {
        grabX = x;
        grabY = y;
    }

    @Override
    public final void dragStop(InputEvent e, float x, float y, int pointer) {
        // The actor's bottom-left position is tested, truncated to int. Dropped at (480,390):
        // xd=77, yd=78, sqrt(12013) is about 109.6, which is under 120, so it snaps.
        int snapPointX = 403, snapPointY = 312;
        int snapRadius = 120;
        Actor dragTarget = e.getTarget();
        int curX = (int)dragTarget.getX();
        int curY = (int)dragTarget.getY();
        int xd = curX - snapPointX;
        int yd = curY - snapPointY;
        // The test is strict. At xd=72 and yd=96, sqrt(5184+9216) is exactly 120, which is not
        // under 120, so the piece stays where it was dropped.
        if (Math.sqrt(xd * xd + yd * yd) < snapRadius) {
            Globals.audio.playSound("res/sound/drag_end.mp3");
            // Snapping sets the exact point, so the piece's final place does not depend on where
            // inside the radius it was dropped.
            dragTarget.setPosition(snapPointX, snapPointY);
            // Once snapped the actor can no longer be dragged. The TapListener added next starts
            // the animation.
            dragTarget.removeListener(this);
            dragTarget.addListener(new TapListener() {
               @Override
               public void onTap(Actor target) {
                   // Locking first stops further taps on this piece or the tap area from starting
                   // another animation.
                   Level1Drag.this.level.lock();
                   Level1Drag.this.level.mouse.faceRight();
                   // The sequence lasts 1.2 + 1.0 + 0.7 + 0.2 = 3.1 s, like the failure path in
                   // Level1, but toward the right. moveBy(9,-433) from (483,490) lands at
                   // (492,57).
                   SequenceAction action = Actions.sequence(
                           Actions.moveTo(450,215, 1.2f),
                           Actions.run(new Runnable(){
                               public void run() {
                                   Level1Drag.this.level.mouse.faceBack();
                                   Globals.audio.playSound("res/sound/warning.mp3");
                               }
                           }),
                           Actions.moveTo(483, 490, 1.0f),
                           Actions.run(new Runnable(){
                               public void run() {
                                   Level1Drag.this.level.mouse.faceLeft();
                                   // The origin is centred so the -90 degree rotation tips the
                                   // mouse over in place.
                                   Level1Drag.this.level.mouse.setOrigin(Align.center);
                               }
                           }),
                           Actions.parallel(
                                   Actions.rotateTo(-90.0f, 0.4f),
                                   Actions.moveBy(9, -433,  0.7f)
                           ),
                           Actions.run(new Runnable(){
                               public void run() {
                                   Globals.audio.playSound("res/sound/game1_hit.mp3");
                               }
                           }),
                           Actions.delay(0.2f),
                           Actions.run(new Runnable(){
                               public void run() {
                                   Level1Drag.this.level.lose();
                               }
                           })
                   );
                   Level1Drag.this.level.mouse.addAction(action);
               }
            });
        }
    }
}
