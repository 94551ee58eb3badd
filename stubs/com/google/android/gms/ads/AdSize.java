// Stand-in for the Google Mobile Ads SDK's AdSize (the page reaches it by name): a plain stand-in (no ads are served).
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int widthDp;
    private final int heightDp;

    private AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** The given width; 50 dp high on phones, 90 dp on tablets (smallest width 600 dp or more). */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        int sw = context.getResources().getConfiguration().smallestScreenWidthDp;
        // Only 50 or 90 dp is possible here. The Google SDK works the anchored adaptive height out
        // from the screen's size, so a real banner can have any height from 50 to 90 dp.
        return new AdSize(widthDp, sw >= 600 ? 90 : 50);
    }

    public int getWidth() {
        return widthDp;
    }

    public int getHeight() {
        return heightDp;
    }

    public int getWidthInPixels(Context context) {
        return Math.round(widthDp * context.getResources().getDisplayMetrics().density);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public String toString() {
        return widthDp + "x" + heightDp + "_as";
    }
}
