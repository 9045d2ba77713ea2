// Stand-in for the ViseLog library (not served by any registry): only the members this app calls.
package com.vise.log.config;

public interface LogConfig {

    LogConfig configAllowLog(boolean allowLog);

    LogConfig configShowBorders(boolean showBorders);
}
