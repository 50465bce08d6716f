package com.badlogic.gdx.graphics;

import com.badlogic.gdx.utils.JsonValue;

/** Billing for the shop's "gs" entries. */
public final class Billing extends Globals {
    /** Asks the platform to pay. */
    public void b(String goodId) {
        f.n.a(goodId);
    }

    /** The store's answer: a paid pack gives its tips, the entry without "num" removes the ads. */
    public void a(String goodId, boolean paid) {
        if (!paid) {
            c.a(e.d("shop.fail"));
            return;
        }
        for (JsonValue good : e.c.get("gs")) {
            if (goodId.equals(good.getString("flag"))) {
                if (good.has("num")) {
                    d.f.b(Integer.parseInt(good.getString("num")));
                } else {
                    d.a.putBoolean("adfree", true);
                    f.k.h();
                }
            }
        }
        d.a();
        c.f();
    }
}
