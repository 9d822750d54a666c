// Stand-in for Firebase's OnCompleteListener (c.d.b.a.j.c_2).
package c.d.b.a.j;

public interface c_2<T> {
    void b(g<T> task);
}
