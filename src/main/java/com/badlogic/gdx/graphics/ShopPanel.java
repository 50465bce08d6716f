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
    private int slotIndex = 0;

    /**
     * One listener serves all three pack buttons; the good id comes from the tapped actor's user
     * object.
     */
    private DebouncedTapListener buyListener = new DebouncedTapListener(2000)
    {
        @Override
        public void a(Actor actor)
        {
            String goodId = (String)actor.getUserObject();
            Globals.f.m.b(goodId);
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

        builder.a("res/img/com/shop_bg.png").a(11, 85).e();
        builder.a("res/img/com/but_close.png").a(561, 832).e();
        builder.a(new DebouncedTapListener()
            {
                @Override
                public void a(Actor actor)
                {
                    Globals.b(ShopPanel.this);
                    b.e();
                }
            });

        JsonValue shops = Globals.e.c.get("gs");

        for (int i = 0; i < 3; i++)
        {
            JsonValue info = shops.get(i);
            String goodId = info.get("flag").asString();
            String num = info.get("num").asString();
            String yuan = info.get("yuan").asString();

            info.getString("goodid", null);

            int count = Integer.parseInt(num);
            int price = Integer.parseInt(yuan);

            Group group = new Group();
            UiBuilder b1 = new UiBuilder(group);
            b1.a("res/img/com/shop_item.png");
            GroupSize.a(group, b1.a());

            b1.a("res/img/com/deng1.png").a(44, 27).e();
            b1.a("+" + count, "black30").a(93, 38).e();

            String yuanStr = Globals.e.d("shop.yuan");
            String buyStr = Globals.e.d("shop.buy");
            b1.a(price + yuanStr, "black30").b(234, 60).b("center0");
            b1.a("res/img/com/but_bg.png").a(322, 32).e();
            b1.g();
            // The user object is set before the listener is attached because the listener reads it
            // on every tap.
            b1.a().setUserObject(goodId);
            b1.a(buyListener);
            b1.a(buyStr, "black30").b(374, 60).b("center1");

            addItem(group);
        }

        JsonValue info = shops.get(3);
        String goodId = info.get("flag").asString();
        String yuan = info.get("yuan").asString();
        int price = Integer.parseInt(yuan);

        Group group = new Group();
        UiBuilder b1 = new UiBuilder(group);
        b1.a("res/img/com/shop_item.png");
        GroupSize.a(group, b1.a());

        String yuanStr = Globals.e.d("shop.yuan");
        String buyStr = Globals.e.d("shop.buy");
        String noadStr = Globals.e.d("shop.noad");

        b1.a(noadStr, "black30").a(45, 40).e();
        b1.a(price + yuanStr, "black30").b(234, 60).b("center0");
        b1.a("res/img/com/but_bg.png").a(322, 32).e();
        b1.g();
        b1.a().setUserObject(goodId);
        b1.a(new DebouncedTapListener(2000)
            {
                @Override
                public void a(Actor actor)
                {
                    // An ad-free purchase already stored shows a message instead of starting a
                    // second purchase.
                    boolean buy = Globals.d.a.getBoolean("adfree", false);
                    if (buy)
                    {
                        String s = Globals.e.d("shop.havebuy");
                        Globals.c.a(s);
                    }
                    else
                    {
                        String goodId = (String)actor.getUserObject();
                        Globals.f.m.b(goodId);
                    }
                }
            });
        b1.a(buyStr, "black30").b(374, 60).b("center1");
        statusLabel = (Label)b1.a();

        addItem(group);
        adGroup = group;

        refreshAdState();
    }

    /**
     * 添加一个商品.
     * 排列顺序由上向下, 添加时只用添加.
     */
    private void addItem(Group group)
    {
        // Rows go downward 130 apart: y is 615, 485, 355 and 225 for the four items.
        builder.a(group).a(88, 615 - slotIndex * 130).e();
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
        boolean adfree = Globals.d.a.getBoolean("adfree", false);
        // The label only changes to the bought text and is never set back to the buy text.
        if (adfree)
        {
            String s = Globals.e.d("shop.havebuy");
            statusLabel.setText(s);
        }
    }

    @Override
    public void d()
    {
        b.d();
        Globals.a(this);
    }
}
