// Stand-in for the mPaaS push SDK (not served by any registry): only the members this app calls.
package com.alipay.pushsdk.push.connection;

public class ConnectionConfiguration {

    private final String host;
    private final int port;
    private final String serviceName;
    private boolean reconnectionAllowed = true;

    public ConnectionConfiguration(String host, int port, String serviceName) {
        this.host = host;
        this.port = port;
        this.serviceName = serviceName;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public String getServiceName() {
        return serviceName;
    }

    public boolean isReconnectionAllowed() {
        return reconnectionAllowed;
    }
}
