// Stand-in for Google Mobile Ads' AdRequest (c.d.b.a.a.d_2), built by a_2.a().
package c.d.b.a.a;

public class d_2 {
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
