// Stand-in for the vivo ad SDK.
package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

public class SplashAdParams {
    public static class Builder {
        /**
         * Every setter here drops its value, unlike the vivo SDK builder.
         */
        public Builder(String positionId) { }

        public Builder setFetchTimeout(int fetchTimeout) { return this; }

        public Builder setAppTitle(String appTitle) { return this; }

        public Builder setAppDesc(String appDesc) { return this; }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) { return this; }

        public Builder setSplashOrientation(int orientation) { return this; }

        public SplashAdParams build() {
            return new SplashAdParams();
        }
    }
}
