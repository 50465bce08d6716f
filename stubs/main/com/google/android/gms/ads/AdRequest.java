// Stand-in for the AdMob SDK's AdRequest: the ad service can't be reached here.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class AdRequest {
    public final List<String> testDevices;

    private AdRequest(List<String> devices) {
        testDevices = devices;
    }

    public static final class Builder {
        private final List<String> devices = new ArrayList<>();

        public Builder addTestDevice(String id) {
            devices.add(id);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(devices);
        }
    }
}
