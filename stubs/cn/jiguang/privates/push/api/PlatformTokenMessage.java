package cn.jiguang.privates.push.api;

/**
 * Stand-in for the private push SDK's PlatformTokenMessage (not served).
 */
public class PlatformTokenMessage {
    @Override
    public String toString() {
        return "PlatformTokenMessage{}";
    }
}
