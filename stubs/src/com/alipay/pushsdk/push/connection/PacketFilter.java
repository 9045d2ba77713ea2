// Stand-in for the mPaaS push SDK (not served by any registry): only the members this app calls.
package com.alipay.pushsdk.push.connection;

import com.alipay.pushsdk.push.packet.Packet;

public interface PacketFilter {

    boolean accept(Packet packet);
}
