/*
 * Turns store answers into rewards. buy passes the good id to the platform, and AndroidPlatform
 * later posts onAnswer on the game thread.
 */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.utils.JsonValue;

/** Billing for the shop's "gs" entries. */
public final class Billing extends Globals {
    /** Asks the platform to pay. */
    public void buy(String goodId) {
        services.platform.pay(goodId);
    }

    /** The store's answer: a paid pack gives its tips, the entry without "num" removes the ads. */
    public void onAnswer(String goodId, boolean paid) {
        if (!paid) {
            screen.showMessage(config.text("shop.fail"));
            return;
        }
        // Every gs entry whose flag equals the id is applied. When none matches, nothing is
        // granted, but the save and the refresh below still run.
        for (JsonValue good : config.json.get("gs")) {
            if (goodId.equals(good.getString("flag"))) {
                if (good.has("num")) {
                    // num is a string in the config; e.g. "5" adds five tips.
                    data.tips.add(Integer.parseInt(good.getString("num")));
                } else {
                    data.prefs.putBoolean("adfree", true);
                    services.ads.hideBanner();
                }
            }
        }
        data.save();
        screen.refreshPanels();
    }
}
