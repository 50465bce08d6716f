package com.badlogic.gdx.graphics;

import android.app.Activity;
import android.content.Intent;

import com.badlogic.gdx.Gdx;
import com.pay.Store;

/** Android platform services: sharing and paying. */
public final class AndroidPlatform {
    private Activity k;

    public AndroidPlatform(Activity activity) {
        k = activity;
    }

    /** Shares url_share with a chooser. */
    public void a() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, Globals.e.b("url_share"));
        k.startActivity(Intent.createChooser(send, null));
    }

    /** Pays through the store and hands its answer to billing on the game thread. */
    public void a(final String goodId) {
        final boolean paid = Store.pay(k, goodId);
        Gdx.app.postRunnable(new Runnable() {
            public void run() {
                Globals.f.m.a(goodId, paid);
            }
        });
    }
}
