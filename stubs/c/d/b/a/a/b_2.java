// Stand-in for Google Mobile Ads' AdListener (c.d.b.a.a.b_2): a() closed, e() loaded. No ad ever
// loads here, so neither is called.
package c.d.b.a.a;

public abstract class b_2 {
    public void a() {
    }

    public void e() {
    }
}
