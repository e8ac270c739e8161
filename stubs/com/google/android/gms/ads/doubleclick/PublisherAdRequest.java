// Stands in for Google Mobile Ads SDK: com.google.android.gms.ads.doubleclick.PublisherAdRequest. Holds nothing; no network.
package com.google.android.gms.ads.doubleclick;

import android.os.Bundle;

public final class PublisherAdRequest {
	private PublisherAdRequest(){}

	public static final class Builder {
		/**
		 * The extras are dropped here, unlike the SDK, whose request keeps them for that adapter.
		 */
		public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras){
			return this;
		}

		public PublisherAdRequest build(){
			return new PublisherAdRequest();
		}
	}
}
