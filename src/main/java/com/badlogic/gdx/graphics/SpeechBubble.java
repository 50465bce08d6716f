/*
 * A speech bubble made of a background image, whose size the group takes, and one label centred on
 * it. setMessage creates the label on first use and reuses it afterwards. It widens the background
 * to 1.3 when the text plus 30 is wider than the group.
 */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

public final class SpeechBubble
    extends GameGroup
{
    private Image background;

    public Label message;

    public SpeechBubble()
    {
        background = Globals.assets.image("res/img/com/renwubj.png");
        // The centre origin makes the later 1.3 x-scale grow equally to both sides, so the
        // bubble's middle stays fixed.
        background.setOrigin(Align.center);
        addActor(background);
        // The group keeps this unscaled size, and scaling the background does not change it, so
        // setMessage always tests against this width.
        setSize(background.getWidth(), background.getHeight());
    }

    public SpeechBubble(String s)
    {
        // this() runs first, so the background and the size exist before setMessage() reads
        // getWidth().
        this();
        setMessage(s);
    }

    public void setMessage(String s)
    {
        if (message == null)
        {
            message = Globals.assets.label(s, "black30");
        }
        else
        {
            message.setText(s);
            // pack() resizes the label to its new text; without it the centring below would use
            // the old width.
            message.pack();
        }
        // Re-adding an existing child just moves it to the top in libGDX, so repeated calls keep a
        // single label.
        addActor(message);
        message.setPosition(
            message.getParent().getWidth() / 2,
            message.getParent().getHeight() / 2,
            Align.center);

        // Resetting first lets a shorter message return to normal width: in a 300-wide bubble a
        // 280-wide message scales to 1.3 (280 + 30 = 310 > 300), and a later 200-wide one goes
        // back to 1.0.
        background.setScaleX(1.0f);
        if (message.getWidth() + 30 > getWidth())
        {
            // A long message widens the background to 1.3 about its centre, once: getWidth()
            // ignores scale.
            background.setScaleX(1.3f);
        }
    }
}
