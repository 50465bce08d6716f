// Stand-in for the Vungle SDK's play options.
package com.vungle.publisher;

public final class AdConfig {
    private boolean soundEnabled = true;

    public void setSoundEnabled(boolean enabled) {
        soundEnabled = enabled;
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }
}
