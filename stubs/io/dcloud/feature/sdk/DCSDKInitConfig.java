// Stand-in for the uni-app mini-program SDK (vendor AARs, not served here): only what the app calls.
package io.dcloud.feature.sdk;

public class DCSDKInitConfig {

    private DCSDKInitConfig() {
    }

    public static class Builder {

        public Builder setCapsule(boolean capsule) {
            return this;
        }

        public Builder setEnableBackground(boolean enableBackground) {
            return this;
        }

        public DCSDKInitConfig build() {
            return new DCSDKInitConfig();
        }
    }
}
