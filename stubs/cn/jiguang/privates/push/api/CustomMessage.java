package cn.jiguang.privates.push.api;

/**
 * Stand-in for the private push SDK's CustomMessage (not served).
 */
public class CustomMessage {
    @Override
    public String toString() {
        return "CustomMessage{}";
    }
}
