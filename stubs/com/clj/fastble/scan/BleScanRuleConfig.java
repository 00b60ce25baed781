// Stand-in for the FastBle library (not served by any registry): only what the app calls.
package com.clj.fastble.scan;

/** Which devices a scan looks for and for how long. */
public class BleScanRuleConfig {
    private long scanTimeOut;

    public long getScanTimeOut() {
        return scanTimeOut;
    }

    public static class Builder {
        private long scanTimeOut = 10000;

        public Builder setScanTimeOut(long scanTimeOut) {
            this.scanTimeOut = scanTimeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            BleScanRuleConfig config = new BleScanRuleConfig();
            config.scanTimeOut = scanTimeOut;
            return config;
        }
    }
}
