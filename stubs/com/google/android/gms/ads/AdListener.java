// Alias of the ad listener stand-in c.d.b.a.a.b_2 under its real name.
package com.google.android.gms.ads;

import c.d.b.a.a.b_2;

public abstract class AdListener extends b_2 {
}
