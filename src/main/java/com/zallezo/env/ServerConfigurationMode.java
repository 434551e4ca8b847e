/*
 * Holds one server configuration made of schema, host, application id and secret, set through the
 * constructor or the setters. Each getter turns a null field into an empty string, so callers
 * never get null back.
 */
package com.zallezo.env;

public class ServerConfigurationMode {
    private String schema;
    private String host;
    private String applicationId;
    private String secret;

    /**
     * Arguments are stored as given, null included; nulls are replaced only when read.
     */
    public ServerConfigurationMode(String schema, String host, String applicationId, String secret) {
        this.schema = schema;
        this.host = host;
        this.applicationId = applicationId;
        this.secret = secret;
    }

    public String getApplicationId() {
        return applicationId == null ? "" : applicationId;
    }

    public String getHost() {
        return host == null ? "" : host;
    }

    public String getSchema() {
        return schema == null ? "" : schema;
    }

    public String getSecret() {
        return secret == null ? "" : secret;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }
}
