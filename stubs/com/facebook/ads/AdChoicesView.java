/* Stand-in for the ad network's SDK, which is not rebuilt here: it serves a blank test ad at once. */
package com.facebook.ads;

import android.content.Context;
import android.widget.ImageView;

public class AdChoicesView extends ImageView {
    public AdChoicesView(Context context, NativeBannerAd ad, boolean rounded) {
        super(context);
    }
}
