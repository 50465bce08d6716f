// Stand-in for the Vungle SDK (rewarded video): the ad service can't be reached here. Its callbacks are
// posted to the main looper: init succeeds, a load makes the placement playable, a play is a completed view.
package com.vungle.publisher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class VunglePub {
    private static final VunglePub INSTANCE = new VunglePub();
    public final List<VungleAdEventListener> listeners = new ArrayList<>();
    private final Set<String> playable = new HashSet<>();
    public AdConfig lastPlayed;
    public boolean resumed;
    private final AdConfig global = new AdConfig();

    public static VunglePub getInstance() {
        return INSTANCE;
    }

    private static void post(Runnable run) {
        new Handler(Looper.getMainLooper()).post(run);
    }

    /**
     * The app id and placements are ignored and onSuccess always follows, unlike Vungle, which can
     * report a failure through onFailure.
     */
    public void init(Context context, String appId, String[] placements, final VungleInitListener listener) {
        post(new Runnable() {
            public void run() {
                listener.onSuccess();
            }
        });
    }

    public void clearAndSetEventListeners(VungleAdEventListener... list) {
        listeners.clear();
        for (VungleAdEventListener listener : list) {
            listeners.add(listener);
        }
    }

    public void clearEventListeners() {
        listeners.clear();
    }

    public void loadAd(final String placement) {
        post(new Runnable() {
            public void run() {
                playable.add(placement);
                for (VungleAdEventListener listener : new ArrayList<>(listeners)) {
                    listener.onAdAvailabilityUpdate(placement, true);
                }
            }
        });
    }

    public boolean isAdPlayable(String placement) {
        return playable.contains(placement);
    }

    public AdConfig getGlobalAdConfig() {
        return global;
    }

    /**
     * Only the config's sound switch is kept, and every play ends as a completed view without a
     * click, even for a placement never loaded, where Vungle would call onUnableToPlayAd.
     */
    public void playAd(final String placement, AdConfig config) {
        AdConfig used = new AdConfig();
        used.setSoundEnabled(config.isSoundEnabled());
        lastPlayed = used;
        post(new Runnable() {
            public void run() {
                for (VungleAdEventListener listener : new ArrayList<>(listeners)) {
                    listener.onAdStart(placement);
                    listener.onAdEnd(placement, true, false);
                }
            }
        });
    }

    public void onPause() {
        resumed = false;
    }

    public void onResume() {
        resumed = true;
    }
}
