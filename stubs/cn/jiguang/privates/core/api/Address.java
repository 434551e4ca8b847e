package cn.jiguang.privates.core.api;

/**
 * Stand-in for the private push SDK's (JIGUANG private cloud, not served) push server address.
 */
public class Address {
    private String defaultIp;
    private int defaultPort;
    private String defaultReportUrl;

    public Address setDefaultIp(String defaultIp) {
        this.defaultIp = defaultIp;
        return this;
    }

    public Address setDefaultPort(int defaultPort) {
        this.defaultPort = defaultPort;
        return this;
    }

    public Address setDefaultReportUrl(String defaultReportUrl) {
        this.defaultReportUrl = defaultReportUrl;
        return this;
    }

    @Override
    public String toString() {
        return "Address{" + defaultIp + ":" + defaultPort + ", report=" + defaultReportUrl + "}";
    }
}
