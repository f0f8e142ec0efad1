// Stand-in for the Xiaomi ad SDK (ad service): no ad server; the SDK's settings.
package com.xiaomi.ad.mediation.mimonew;

public class MIMOAdSdkConfig {
	final boolean debug;

	MIMOAdSdkConfig(boolean debug) {
		this.debug = debug;
	}

	public static class Builder {
		private boolean debug;

		public Builder setDebug(boolean debug) {
			this.debug = debug;
			return this;
		}

		public MIMOAdSdkConfig build() {
			return new MIMOAdSdkConfig(debug);
		}
	}
}
