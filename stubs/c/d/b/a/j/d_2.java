// Stand-in for Firebase's OnFailureListener (c.d.b.a.j.d_2).
package c.d.b.a.j;

public interface d_2 {
    void d(Exception e);
}
