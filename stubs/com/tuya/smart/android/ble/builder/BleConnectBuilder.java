/*
 * Holds a BLE connect request: device id, two flags, level (default NORMAL).
 */
package com.tuya.smart.android.ble.builder;

/** Stand-in for the Tuya BLE SDK's connect request (not served). */
public class BleConnectBuilder {
    public enum Level { NORMAL, FORCE }

    private String devId;
    private boolean directConnect;
    private boolean autoConnect;
    private Level level = Level.NORMAL;

    public String getDevId() { return devId; }
    public void setDevId(String devId) { this.devId = devId; }
    public boolean isDirectConnect() { return directConnect; }
    public void setDirectConnect(boolean directConnect) { this.directConnect = directConnect; }
    public boolean isAutoConnect() { return autoConnect; }
    public void setAutoConnect(boolean autoConnect) { this.autoConnect = autoConnect; }
    public Level getLevel() { return level; }
    public void setLevel(Level level) { this.level = level; }
}
