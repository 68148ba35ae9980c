// Stand-in for Google Mobile Ads (not served by the registry): InitializationStatus. The stand-in
// starts no adapters, so there is nothing to report.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
