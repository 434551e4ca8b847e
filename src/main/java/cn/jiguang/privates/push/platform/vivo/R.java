package cn.jiguang.privates.push.platform.vivo;

public final class R {
    private R() {
    }

    public static final class string {
        public final static int jiguang_privates_channel_high = 2131951910;
        public final static int jiguang_privates_channel_low = 2131951911;
        public final static int jiguang_privates_channel_normal = 2131951912;

        private string() {

        }
    }
}
