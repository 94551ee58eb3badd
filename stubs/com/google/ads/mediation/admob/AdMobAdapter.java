// Stand-in for the AdMob mediation adapter class (used only as a class literal): a plain stand-in (no ads are served).
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
