// Alias of the ad request stand-in c.d.b.a.a.d_2 under its real name.
package com.google.android.gms.ads;

import c.d.b.a.a.d_2;

public class AdRequest extends d_2 {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
