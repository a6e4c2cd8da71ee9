// Stand-in for the ads service (an ad service is not rebuilt): it always fills, fetches nothing
// and shows nothing.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
