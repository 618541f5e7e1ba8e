// Stand-in for the ad service's listener (not rebuilt here): callbacks that the app overrides.
package com.google.android.gms.ads;

/**
 * Only three callbacks here; the library's class also has others, such as onAdOpened.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
