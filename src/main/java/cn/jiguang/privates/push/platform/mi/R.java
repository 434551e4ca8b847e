package cn.jiguang.privates.push.platform.mi;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static final int jiguang_privates_channel_high = 2131951910;
        public static final int jiguang_privates_channel_low = 2131951911;
        public static final int jiguang_privates_channel_normal = 2131951912;
    }
}
