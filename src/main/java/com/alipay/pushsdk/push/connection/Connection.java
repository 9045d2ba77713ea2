package com.alipay.pushsdk.push.connection;

import com.alipay.pushsdk.push.connectionListener.ConnectListener;
import com.alipay.pushsdk.push.connectionListener.ConnectionListener;
import com.alipay.pushsdk.push.packet.Packet;
import com.alipay.pushsdk.push.packetListener.PacketListener;
import com.alipay.pushsdk.util.log.LogUtil;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The abstract class <tt>Connection</tt> defines the necessary
 * methods for communication between PushSDK and a push server.
 */
public abstract class Connection {
    /**
     * Pairs a packet listener with its optional filter so the same listener type can serve both
     * receive and send notification.
     */
    public static class ListenerWrapper
    {
        private PacketFilter packetFilter;
        private PacketListener packetListener;

        public ListenerWrapper(PacketListener packetListener, PacketFilter packetFilter) {
            super();
            this.packetListener = packetListener;
            this.packetFilter = packetFilter;
        }

        public void notifyListener(Packet packet) {
            // A null filter means the listener sees every packet; otherwise only packets the
            // filter accepts are passed on.
            if (packetFilter == null || packetFilter.accept(packet)) {
                packetListener.processPacket(packet);
            }
        }
    }

    /**
     * Shared across all Connection instances, so each new connection gets the next sequence number
     * starting at 0.
     */
    private final static AtomicInteger connectionCounter = new AtomicInteger(0);
    public final ConnectionConfiguration config;

    /**
     * A copy-on-write list lets listeners be added or removed while another thread iterates over
     * them without a ConcurrentModificationException.
     */
    public final Collection<ConnectionListener> connectionListeners = new CopyOnWriteArrayList<ConnectionListener>();

    public DataInputStream reader;

    public PacketListener recvListener;

    /**
     * Keyed by listener, so registering the same listener again replaces its wrapper and filter
     * instead of adding a second entry.
     */
    public final Map<PacketListener, ListenerWrapper> recvListeners = new ConcurrentHashMap<PacketListener, ListenerWrapper>();

    public final Map<PacketListener, ListenerWrapper> sendListeners = new ConcurrentHashMap<PacketListener, ListenerWrapper>();

    /**
     * Sequence number of this connection instance, taken from a shared counter.
     */
    public final int connectionCounterValue = connectionCounter.getAndIncrement();

    public DataOutputStream writer;

    public Connection(ConnectionConfiguration configuration) {
        config = configuration;
    }

    /**
     * Add a connection listener to monitor state change of connection.
     * Requires the connection to be connected.
     */
    public void addConnectionListener(ConnectionListener connectionListener) {
        // The connected check comes before the null check, so even a null listener throws when the
        // connection is down.
        if (!isConnected()) {
            throw new IllegalStateException("Not connected to server.");
        }
        if (connectionListener == null) {
            return;
        }
        // The contains-then-add pair is not atomic, so two threads adding the same listener at
        // once could both add it.
        if (!connectionListeners.contains(connectionListener)) {
            connectionListeners.add(connectionListener);
        }
    }

    /**
     * Add a packet listener to handle received packet. The listener will be
     * notified only when the packet filter is absent or returns <code>true</code>.
     */
    public void addPacketListener(PacketListener packetListener, PacketFilter packetFilter) {
        if (packetListener == null) {
            throw new NullPointerException("Packet listener is null.");
        }
        ListenerWrapper wrapper = new ListenerWrapper(packetListener, packetFilter);
        // Overwrites any earlier filter registered for this listener.
        recvListeners.put(packetListener, wrapper);
        LogUtil.d("Connection", "packageListener in the list is " + recvListeners.size());
    }

    /**
     * Add a packet sending listener to monitor packet sending.
     */
    public void addPacketSendingListener(PacketListener packetListener, PacketFilter packetFilter) {
        if (packetListener == null) {
            throw new NullPointerException("Packet listener is null.");
        }
        ListenerWrapper wrapper = new ListenerWrapper(packetListener, packetFilter);
        // Same replace-on-duplicate rule as the receive listeners, kept in a separate map.
        sendListeners.put(packetListener, wrapper);
    }

    /**
     * Closes the connection.
     */
    public abstract void disconnect();

    /**
     * Returns the current configuration of the connection.
     *
     * @return the connection configuration.
     */
    public ConnectionConfiguration getConfiguration() {
        return config;
    }

    /**
     * Return a collection of connection listeners
     */
    public Collection<ConnectionListener> getConnectionListeners() {
        return connectionListeners;
    }

    /**
     * Return the id of the connection.
     */
    public abstract String getConnectionID();

    /**
     * Returns the host of the remote server to which this connection is connected.
     *
     * @return the host of the remote server.
     */
    public String getHost() {
        return config.getHost();
    }

    /**
     * Return a map of packet listeners associated with filters
     */
    public Map<PacketListener, ListenerWrapper> getPacketListeners() {
        return recvListeners;
    }

    public Map<PacketListener, ListenerWrapper> getPacketSendingListeners() {
        return sendListeners;
    }

    /**
     * Returns the port on the remote server to which this connection is connected.
     *
     * @return the TCP port of the remote server.
     */
    public int getPort() {
        return config.getPort();
    }

    /**
     * Returns the name of the service provided by the PushServer
     * this connection is connected with.
     *
     * @return the name of the server.
     */
    public String getServiceName() {
        return config.getServiceName();
    }

    /**
     * Return user name used by the connection
     */
    public abstract String getUser();

    /**
     * Return <code>true</code> If the connection is connected.
     */
    public abstract boolean isConnected();

    /**
     * Return whether the configuration allows reconnection.
     */
    public boolean isReconnectionAllowed() {
        return config.isReconnectionAllowed();
    }

    /**
     * Establishes the connection. Throws {@link PushException} if an error occurs.
     */
    public abstract void connect(ConnectListener connectListener) throws PushException;

    /**
     * Send packet through the connection.
     */
    public abstract void sendPacket(Packet packet);

    public void firePacketSendingListeners(Packet packet) {
        // Iteration over a ConcurrentHashMap view is weakly consistent: listeners added or removed
        // during the loop may or may not be notified.
        for (ListenerWrapper wrapper : sendListeners.values()) {
            wrapper.notifyListener(packet);
        }
    }

    /**
     * Register a packet listener to handle received packet
     */
    public void registerReceiverListener(PacketListener packetListener) {
        if (packetListener == null)
            throw new NullPointerException("Packet listener is null.");
        // Only one receiver listener is kept; a new registration replaces the previous one.
        recvListener = packetListener;
    }

    /**
     * Remove a connection listener
     */
    public void removeConnectionListener(ConnectionListener connectionListener) {
        // Removing a listener that was never added has no effect.
        connectionListeners.remove(connectionListener);
    }

    /**
     * Remove a packet listener. The packet listener's filter is also removed.
     */
    public void removePacketListener(PacketListener packetListener) {
        recvListeners.remove(packetListener);
    }

    /**
     * Remove a packet sending listener. The packet listener's filter is also
     * removed.
     */
    public void removePacketSendingListener(PacketListener packetListener) {
        sendListeners.remove(packetListener);
    }
}
