/*
 * build copies the Builder's url into a static field, so getUrl returns the latest build's url for
 * every instance, or null before any build.
 */
package com.zallezo.sdk.ditto.webviewui;

public class WebViewOptions {
	private static String url;

	private WebViewOptions(Builder builder) {
		WebViewOptions.url = Builder.getUrl(builder);
	}

	public static String getUrl() {
		return url;
	}

	public static class Builder {
		private String url;

		public Builder setUrl(String u) {
			this.url = u;
			return this;
		}

		public WebViewOptions build() {
			WebViewOptions webViewOptions = new WebViewOptions(this);
			return webViewOptions;
		}

		public static String getUrl(Builder builder) {
			return builder.url;
		}
	}
}
