// Stand-in for the app store's billing: nothing can be bought here, so every payment is unpaid
// unless a test itself sets paid.
package com.pay;

import android.app.Activity;

public final class Store {
    public static boolean paid;

    public static boolean pay(Activity activity, String goodId) {
        return paid;
    }
}
