/*
 * Plays the first levels through the real launcher and checks what the player sees and hears. The
 * tests cover the opening question and music, the speech bubble's widening, level 1's door and
 * item puzzles, the counting answers of the Level10 and Level11 screens, and stored progress up to
 * the last level. Each test starts from the fresh launch done by Play.start. Tests that need saved
 * progress write the "level" preference and launch again, so that SavedData reads it.
 */
package com.badlogic.gdx.graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import org.junit.Test;

public class LevelsTest extends Play {
    @Test
    public void startOpensLevelOneWithItsQuestionAndMusic() {
        Level level = begin();
        assertTrue(level instanceof Level1);
        assertEquals(1, Globals.data.level.get());
        assertEquals(Globals.config.text("g1.q1"), top(SpeechBubble.class).message.getText().toString());
        // played was cleared at launch, so index 0 is the first sound or music call of this run.
        assertEquals("play res/music/BGM_1.mp3", played.get(0));
    }

    @Test
    public void aLongMessageWidensTheBubbleOnceAboutItsCentre() {
        begin();
        SpeechBubble bubble = top(SpeechBubble.class);
        Actor background = bubble.getChildren().get(0);
        // Three copies of the question make the text overflow the bubble. The loop sets it twice
        // to show that the scale stays at 1.3 and does not grow further.
        String longer = Globals.config.text("g1.q1") + Globals.config.text("g1.q1") + Globals.config.text("g1.q1");
        for (int i = 0; i < 2; i++) {
            bubble.setMessage(longer);
            assertEquals(bubble.message.getPrefWidth(), bubble.message.getWidth(), 0);
            assertEquals(1.3f, background.getScaleX(), 0);
            // The background's horizontal midpoint, mapped into the bubble, must land at half the
            // bubble's width, since scaling about the centre origin leaves the midpoint in place.
            assertEquals(bubble.getWidth() / 2, background.localToParentCoordinates(new Vector2(background.getWidth() / 2, 0)).x, 0.001);
        }
    }

    @Test
    public void twoKnocksOnTheDoorWinAndOneDoesNothing() {
        Level1 level = (Level1) begin();
        knock(level);
        // One knock followed by four seconds leaves the mouse at y 77, the same value the pause
        // test checks.
        step(4);
        assertEquals(77, level.mouse.getY(), 0);
        knock(level);
        assertEquals(2, played.stream().filter(s -> s.equals("play res/sound/game23_hitdoor.mp3")).count());
        // The win appears between 2.7 and 3.1 seconds after the second knock.
        step(2.7f);
        assertNull(result());
        step(0.4f);
        assertEquals("win", result());
        assertEquals("play res/music/game_win.mp3", played.get(played.size() - 1));
    }

    @Test
    public void tappingTheItemLoses() {
        begin();
        tap(find("res/img/level/g1_2.png"));
        step(3.5f);
        assertEquals("defeat", result());
        assertTrue(played.containsAll(java.util.Arrays.asList("play res/sound/warning.mp3",
            "play res/sound/game1_hit.mp3", "play res/music/game_defeat.mp3")));
    }

    @Test
    public void theItemSnapsNearTheHoleThenATapOnItLoses() {
        begin();
        Actor item = find("res/img/level/g1_1.png");
        // After a far drag the item stays about where it was dropped (x near 237). The second drag
        // ends near the hole and snaps to exactly (403, 312) with the drop sound, and a third drag
        // no longer moves the item.
        drag(item, -300, 100);
        assertEquals(237, item.getX(), 3);
        drag(item, 150, -60);
        assertEquals(403, item.getX(), 0);
        assertEquals(312, item.getY(), 0);
        assertTrue(played.contains("play res/sound/drag_end.mp3"));
        drag(item, -200, 0);
        assertEquals(403, item.getX(), 0);
        tap(item);
        step(3.5f);
        assertEquals("defeat", result());
    }

    @Test
    public void levelTwoCountsByItsPictureAndRetryRebuildsIt() {
        win(begin());
        Level10 level = (Level10) press("res/img/com/but_next.png");
        assertEquals(10, Globals.data.step.get());
        assertEquals("play res/music/BGM_3.mp3", played.get(played.size() - 1));
        // Entering the other variant's count loses: win() answers 8 for variant 12 and 6
        // otherwise, and this line swaps the two.
        answer(level, level.variant == 12 ? 6 : 8);
        assertEquals("defeat", result());
        level = (Level10) press("res/img/com/but_reset.png");
        // A retry builds a new level whose picture matches its variant.
        assertNotNull(find("res/img/level/g10_" + level.variant + ".png"));
        win(level);
        assertEquals("win", result());
        assertEquals(2, Globals.data.cleared.get());
    }

    @Test
    public void levelThreeCountsTheHiddenBlockWhileItShows() {
        // Stored before launch() because SavedData reads "level" in its constructor; with 2 levels
        // cleared, begin opens the Level11 screen.
        Gdx.app.getPreferences("mouse").putInteger("level", 2).flush();
        launch();
        Level11 level = (Level11) begin();
        boolean shown = level.hiddenBlock.isVisible();
        tap(find(level, "res/img/level/g11 (2).png"));
        assertEquals(!shown, level.hiddenBlock.isVisible());
        // 27 matches neither answer that win() uses (28 with the block shown, 24 without), so the
        // level is lost.
        answer(level, 27);
        assertEquals("defeat", result());
        level = (Level11) press("res/img/com/but_reset.png");
        win(level);
        assertEquals("win", result());
    }

    @Test
    public void progressIsKeptAndNextGoesRoundToLevelThirty() {
        // With 28 levels cleared, begin opens level 29, and its step of 10 comes from the config's
        // "levels" array through stepOf.
        Gdx.app.getPreferences("mouse").putInteger("level", 28).flush();
        launch();
        Level level = begin();
        assertEquals(29, Globals.data.level.get());
        assertEquals(10, Globals.data.step.get());
        win(level);
        assertEquals(29, Globals.data.cleared.get());
        level = press("res/img/com/but_next.png");
        assertEquals(11, Globals.data.step.get());
        win(level);
        press("res/img/com/but_next.png");
        // Pressing next after the last level shows a fixed message instead of opening a new level.
        assertNotNull(label(Globals.screen.stage.getRoot(), "恭喜！您已经通关了！"));
        tap(find(top(ResultPanel.class), "res/img/com/but_home.png"));
        assertNotNull(find("res/img/com/home_bg.jpg"));
        launch();
        // The relaunch reads back 30 cleared levels, and begin stays on level 30 rather than going
        // past it.
        assertEquals(30, Globals.data.cleared.get());
        begin();
        assertEquals(30, Globals.data.level.get());
    }
}
