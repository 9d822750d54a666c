// Stand-in for Firebase's OnSuccessListener (c.d.b.a.j.e_2).
package c.d.b.a.j;

public interface e_2 {
    void a(Object result);
}
