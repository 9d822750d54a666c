// Stand-in for Google Mobile Ads' banner AdView: an empty view in the layouts. No ad ever loads, so
// its listener is never called and the banner rows stay hidden.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import c.d.b.a.a.b_2;
import c.d.b.a.a.d_2;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(b_2 listener) {
    }

    /** loadAd. */
    public void a(d_2 request) {
    }

    public void loadAd(AdRequest request) {
        a(request);
    }
}
