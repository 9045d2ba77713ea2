/*
 * Offers one deprecated static method, legacyInit, whose call has no effect.
 */
package com.vellavio.gt;

public final class LegacyHelper {

    @Deprecated
    public static void legacyInit() {
    }
}
