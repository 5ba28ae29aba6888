/* Stand-in for the ad network's SDK, which is not rebuilt here: it serves a blank test ad at once. */
package com.facebook.ads;

public interface Ad {
}
