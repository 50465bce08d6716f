/*
 * Builds the shop panel from the config's "gs" array: three tip-pack rows from entries 0 to 2 and
 * an ad-free row from entry 3, stacked by addItem under the background and close button. Every buy
 * button stores its entry's "flag" as the actor's user object, and its listener passes that to
 * billing. show() adds the screen mask before showing the panel, and the close button hides the
 * panel and removes the mask, so the two stay paired. refreshAdState changes the ad-free row's
 * button text once the "adfree" preference is set.
 */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.JsonValue;

/**
 * Shop panel built from config "gs". Entries 0 to 2 need "flag", "num" and "yuan"; entry 3 needs
 * "flag" and "yuan". Non-numeric "num" or "yuan" throws NumberFormatException here.
 */
public final class ShopPanel
    extends Panel
    implements Showable
{
    /**
     * Counts the rows added so far; addItem reads it for the row's height and then increments it.
     */
    private int slotIndex = 0;

    /**
     * One listener serves all three pack buttons; the good id comes from the tapped actor's user
     * object.
     */
    private DebouncedTapListener buyListener = new DebouncedTapListener(2000)
    {
        @Override
        public void onTap(Actor actor)
        {
            String goodId = (String)actor.getUserObject();
            Globals.services.billing.buy(goodId);
        }
    };

    private UiBuilder builder;

    private Label statusLabel;

    private Actor adGroup;

    public ShopPanel()
    {
        setTransform(true);
        setOrigin(Align.center);

        builder = new UiBuilder(this);

        builder.image("res/img/com/shop_bg.png").at(11, 85).decoration();
        builder.image("res/img/com/but_close.png").at(561, 832).decoration();
        // The close listener goes on the close image, the builder's newest actor, and listen()
        // makes that image touchable again after decoration().
        builder.listen(new DebouncedTapListener()
            {
                @Override
                public void onTap(Actor actor)
                {
                    Globals.hidePanel(ShopPanel.this);
                    screen.removeMask();
                }
            });

        JsonValue shops = Globals.config.json.get("gs");

        for (int i = 0; i < 3; i++)
        {
            JsonValue info = shops.get(i);
            String goodId = info.get("flag").asString();
            String num = info.get("num").asString();
            String yuan = info.get("yuan").asString();

            // The two numbers are used only to build label text: num "10" shows as "+10", and the
            // price is followed by the "shop.yuan" text.
            int count = Integer.parseInt(num);
            int price = Integer.parseInt(yuan);

            Group group = new Group();
            UiBuilder row = new UiBuilder(group);
            row.image("res/img/com/shop_item.png");
            GroupSize.fit(group, row.newest());

            row.image("res/img/com/deng1.png").at(44, 27).decoration();
            row.label("+" + count, "black30").at(93, 38).decoration();

            String yuanStr = Globals.config.text("shop.yuan");
            String buyStr = Globals.config.text("shop.buy");
            row.label(price + yuanStr, "black30").centreAt(234, 60).name("center0");
            row.image("res/img/com/but_bg.png").at(322, 32).decoration();
            // button() darkens the image while it is held; the later listen() sets it touchable,
            // overriding the decoration() just above, so this order is what makes the button
            // tappable.
            row.button();
            // The user object is set before the listener is attached because the listener reads it
            // on every tap.
            row.newest().setUserObject(goodId);
            row.listen(buyListener);
            row.label(buyStr, "black30").centreAt(374, 60).name("center1");

            addItem(group);
        }

        // The fourth entry is read without "num"; its row shows the "shop.noad" text where the
        // pack rows show an icon and a count.
        JsonValue info = shops.get(3);
        String goodId = info.get("flag").asString();
        String yuan = info.get("yuan").asString();
        int price = Integer.parseInt(yuan);

        Group group = new Group();
        UiBuilder row = new UiBuilder(group);
        row.image("res/img/com/shop_item.png");
        GroupSize.fit(group, row.newest());

        String yuanStr = Globals.config.text("shop.yuan");
        String buyStr = Globals.config.text("shop.buy");
        String noadStr = Globals.config.text("shop.noad");

        row.label(noadStr, "black30").at(45, 40).decoration();
        row.label(price + yuanStr, "black30").centreAt(234, 60).name("center0");
        row.image("res/img/com/but_bg.png").at(322, 32).decoration();
        row.button();
        row.newest().setUserObject(goodId);
        row.listen(new DebouncedTapListener(2000)
            {
                @Override
                public void onTap(Actor actor)
                {
                    // An ad-free purchase already stored shows a message instead of starting a
                    // second purchase.
                    boolean buy = Globals.data.prefs.getBoolean("adfree", false);
                    if (buy)
                    {
                        String s = Globals.config.text("shop.havebuy");
                        Globals.screen.showMessage(s);
                    }
                    else
                    {
                        String goodId = (String)actor.getUserObject();
                        Globals.services.billing.buy(goodId);
                    }
                }
            });
        row.label(buyStr, "black30").centreAt(374, 60).name("center1");
        // The buy-text label of the ad-free row, which refreshAdState replaces with the bought
        // text.
        statusLabel = (Label)row.newest();

        addItem(group);
        // Set only after the ad-free row is complete, so refreshAdState returns without doing
        // anything before then.
        adGroup = group;

        // Shows the bought text at once when an ad-free purchase was stored before this panel was
        // built.
        refreshAdState();
    }

    /**
     * 添加一个商品.
     * 排列顺序由上向下, 添加时只用添加.
     */
    private void addItem(Group group)
    {
        // Rows go downward 130 apart: y is 615, 485, 355 and 225 for the four items.
        builder.add(group).at(88, 615 - slotIndex * 130).decoration();
        slotIndex++;
    }

    /**
     * 刷新去广告状态
     */
    public void refreshAdState()
    {
        if (adGroup == null)
        {
            return;
        }
        boolean adfree = Globals.data.prefs.getBoolean("adfree", false);
        // The label only changes to the bought text and is never set back to the buy text.
        if (adfree)
        {
            String s = Globals.config.text("shop.havebuy");
            statusLabel.setText(s);
        }
    }

    @Override
    public void show()
    {
        screen.addMask();
        Globals.showPanel(this);
    }
}
