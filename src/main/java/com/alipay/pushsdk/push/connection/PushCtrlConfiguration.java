package com.alipay.pushsdk.push.connection;

/**
 * The PushCtrlConfiguration holds all push control configurations for push sdk.
 */
public final class PushCtrlConfiguration {

	private PushCtrlConfiguration() {
	}

	
	// Flag of always receiving control packet self
	private static boolean flagAlwaysCtrlSelf = true;
	
	// Flag of current application in front and receiving control packet self 
	private static boolean flagFrontCtrlSelf = true;

	// Flag of trace logging
	private static boolean flagTracelog = false;
	
	/**
	 * Units here follow the setters: reconnectInterval is in seconds and packetReplyTimeout in
	 * milliseconds.
	 */
	private static int mKeepAliveFrontInterval = 45;
	
	//Default to 15 min
	private static int mIdleMaxInterval = 900;
	
	//Default to 15 min
	private static int onFrontHoldInterval = 900;
	
	//Default to 60 seconds
	private static int mKeepAliveConfiguredInterval = 60;
	
	//Default to 120 seconds
	private static int reconnectInterval = 120;
	
	// Timestamp of prev connected
	private static long prevConnectedTime = 0;
	
	// Timestamp of last connected
	private static long lastConnectedTime = 0;
	
	//Current timeout value for waiting ack packet
	private static int packetReplyTimeout = 10000;
	
	/**
	 * Returned as is by getVersion.
	 */
	private static final String PUSH_VERSION = "2.5.0";
	
	/**
	 * Get flag of always be a control self
	 */
	public static boolean getAlwaysCtrlFlag(){
		return PushCtrlConfiguration.flagAlwaysCtrlSelf;
	}

	/**
	 * Get the max idle interval of the long conection 
	 */
	public static long getConnMaxIdleTime() {
		return PushCtrlConfiguration.mIdleMaxInterval;
	}

	/**
	 * Get flag of when on front be a control self
	 */
	public static boolean getFrontCtrlFlag(){
		return PushCtrlConfiguration.flagFrontCtrlSelf;
	}
	
	/**
	 * Get the max interval of the hold when app on front 
	 */
	public static long getFrontHoldTime() {
		return PushCtrlConfiguration.onFrontHoldInterval;
	}
	
	/**
	 * Get keepAlive Interval while app on front 
	 */
	public static int getKeepAliveFrontInterval() {
		return PushCtrlConfiguration.mKeepAliveFrontInterval;
	}
	
	/**
	 * Get configured keepAlive Interval
	 */
	public static int getKeepAliveInterval() {
		return PushCtrlConfiguration.mKeepAliveConfiguredInterval;
	}
	
	/**
	 * Get last connected time stamp of the push channel.
	 */
	public static long getLastConnectedTime() {
		return PushCtrlConfiguration.lastConnectedTime;
	}
	
	/**
	 * Get timeout value for waiting ack packet
	 */

	public static int getPacketReplyTimeout() {
		// Falls back to 10000 ms if the stored value is zero or negative. setPacketReplyTimeout
		// rejects such values, so only the fields themselves could hold one.
		if (PushCtrlConfiguration.packetReplyTimeout <= 0) {
			PushCtrlConfiguration.packetReplyTimeout = 10 * 1000;
		}
		return PushCtrlConfiguration.packetReplyTimeout;
	}
	
	/**
	 * Get previous connected time stamp of the push channel.
	 */
	public static long getPrevConnectedTime() {
		return PushCtrlConfiguration.prevConnectedTime;
	}
	
	/**
	 * Get the reconnect interval of the push channel 
	 */
	public static int getReconnectInterval() {
		return PushCtrlConfiguration.reconnectInterval;
	}
	
	/**
	 * Get flag of if open trace log
	 */
	public static boolean getTracelogFlag(){
		return PushCtrlConfiguration.flagTracelog;
	}
	
	/**
	 * Get the version of PushSDK
	 */
	public static String getVersion(){
		return PushCtrlConfiguration.PUSH_VERSION;
	}
	
	/**
	 * Set flag of always be a control self
	 */
	public static void setAlwaysCtrlFlag(boolean flagAlwaysCtrlSelf){
		PushCtrlConfiguration.flagAlwaysCtrlSelf = flagAlwaysCtrlSelf;
	}
	
	
	/**
	 * Set flag of when on front be a control self
	 */
	public static void setFrontCtrlFlag(boolean flagFrontCtrlSelf){
		PushCtrlConfiguration.flagFrontCtrlSelf = flagFrontCtrlSelf;
	}

	/**
	 * Set new heart beat interval
	 */
	public static void setKeepAliveInterval(int keepAliveInterval) {
		PushCtrlConfiguration.mKeepAliveConfiguredInterval = keepAliveInterval;
	}
	
	/**
	 * Set the timestamp for the last connected.
	 */
	public static void setLastConnectedTime(long lastConnectedTime) {
		PushCtrlConfiguration.lastConnectedTime = lastConnectedTime;
	}
	
	/**
	 * Set ack packet waiting timeout value.
	 * 
	 * @param timeout timeout in seconds, stored in milliseconds
	 */
	public static void setPacketReplyTimeout(int timeout) {
		// Zero or negative seconds are rejected. Very large values overflow when multiplied by
		// 1000, for example 2147484 seconds wraps to a negative number, which the getter then
		// resets to 10000.
		if (timeout <= 0) {
			throw new IllegalArgumentException();
		}
		// Seconds become milliseconds, for example 10 becomes 10000, matching the default.
		PushCtrlConfiguration.packetReplyTimeout = timeout * 1000;
	}
	
	/**
	 * Set the timestamp for the previous connected.
	 */
	public static void setPrevConnectedTime(long prevConnectedTime) {
		PushCtrlConfiguration.prevConnectedTime = prevConnectedTime;
	}
	
	/**
	 * Set reconnect interval of the channel
	 * 
	 * @param timeout interval in minutes, stored in seconds
	 */
	public static void setReconnectInterval(int timeout) {
		// Minutes become seconds, for example 2 becomes 120, matching the default. No range check
		// is done, so zero or negative values are stored as given.
		PushCtrlConfiguration.reconnectInterval = timeout * 60;
	}

	/**
	 * Set flag of if open trace log
	 */
	public static void setTracelogFlag(boolean flagTracelog){
		PushCtrlConfiguration.flagTracelog = flagTracelog;
	}
}
