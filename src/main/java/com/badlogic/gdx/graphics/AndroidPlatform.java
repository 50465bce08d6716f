/*
 * Runs platform actions for the game. share opens the system chooser with the url_share text. pay
 * asks Store.pay for a purchase and posts the result to Billing.onAnswer on the libGDX thread.
 */
package com.badlogic.gdx.graphics;

import android.app.Activity;
import android.content.Intent;

import com.badlogic.gdx.Gdx;
import com.pay.Store;

/** Android platform services: sharing and paying. */
public final class AndroidPlatform {
    private Activity activity;

    public AndroidPlatform(Activity activity) {
        this.activity = activity;
    }

    /** Shares url_share with a chooser. */
    public void share() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, Globals.config.string("url_share"));
        activity.startActivity(Intent.createChooser(send, null));
    }

    /** Pays through the store and hands its answer to billing on the game thread. */
    public void pay(final String goodId) {
        // The result comes from Store.pay's return value, so this thread waits for it; only the
        // Billing call moves to the game thread.
        final boolean paid = Store.pay(activity, goodId);
        Gdx.app.postRunnable(new Runnable() {
            public void run() {
                Globals.services.billing.onAnswer(goodId, paid);
            }
        });
    }
}
