package cn.jiguang.privates.push.api;

/**
 * Stand-in for the private push SDK's MobileNumberMessage (not served).
 */
public class MobileNumberMessage {
    @Override
    public String toString() {
        return "MobileNumberMessage{}";
    }
}
