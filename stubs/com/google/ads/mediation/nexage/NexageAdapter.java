// Stands in for the Nexage mediation adapter for Google Mobile Ads: only used as a class token.
package com.google.ads.mediation.nexage;

public final class NexageAdapter {
}
