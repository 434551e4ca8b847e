package cn.jiguang.privates.push.api;

import java.util.Arrays;

/**
 * Stand-in for the private push SDK's tag result (not served).
 */
public class TagMessage {
    private final int sequence;
    private final int code;
    private final String[] tags;
    private final String queryTag;
    private final boolean queryTagValid;

    public TagMessage(int sequence, int code, String[] tags, String queryTag, boolean queryTagValid) {
        this.sequence = sequence;
        this.code = code;
        this.tags = tags;
        this.queryTag = queryTag;
        this.queryTagValid = queryTagValid;
    }

    public int getSequence() {
        return sequence;
    }

    public int getCode() {
        return code;
    }

    public String[] getTags() {
        return tags;
    }

    public String getQueryTag() {
        return queryTag;
    }

    public boolean isQueryTagValid() {
        return queryTagValid;
    }

    @Override
    public String toString() {
        return "TagMessage{sequence=" + sequence + ", code=" + code + ", tags=" + Arrays.toString(tags) + "}";
    }
}
