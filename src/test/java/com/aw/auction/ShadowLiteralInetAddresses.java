package com.aw.auction;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric answers InetAddresses.isNumericAddress by resolving the name, so every host in the test hosts file would
 * count as an IP address (the OSS SDK then refuses https endpoints). As on a device, only address literals are numeric.
 */
@Implements(InetAddresses.class)
public class ShadowLiteralInetAddresses {

    @Implementation
    protected static boolean isNumericAddress(String address) {
        return address.matches("\\d{1,3}(\\.\\d{1,3}){3}") || address.contains(":");
    }
}
