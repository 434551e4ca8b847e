package cn.jiguang.privates.core.api;

/**
 * Stand-in for the private push SDK's wake message (not served).
 */
public class WakeMessage {
    @Override
    public String toString() {
        return "WakeMessage{}";
    }
}
