// Stand-in for the mPaaS push SDK (not served by any registry): only the members this app calls.
package com.alipay.pushsdk.push.packetListener;

import com.alipay.pushsdk.push.packet.Packet;

public interface PacketListener {

    void processPacket(Packet packet);
}
