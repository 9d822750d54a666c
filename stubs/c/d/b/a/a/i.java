// Stand-in for Google Mobile Ads' InterstitialAd (c.d.b.a.a.i): no ad ever loads, so a() (isLoaded)
// stays false and the callers go on at once.
package c.d.b.a.a;

import android.content.Context;

public class i {
    public i(Context context) {
    }

    /** setAdUnitId. */
    public void d(String adUnitId) {
    }

    /** loadAd. */
    public void b(d_2 request) {
    }

    /** isLoaded. */
    public boolean a() {
        return false;
    }

    /** show. */
    public void f() {
    }

    /** setAdListener. */
    public void c(b_2 listener) {
    }
}
