// Stand-in for the Firebase Realtime Database (c.d.d.g.f): nothing reads from it, so it only keeps
// the flags it is given.
package c.d.d.g;

public class f {
    public static final f instance = new f();
    public boolean persistenceEnabled;

    /** getInstance. */
    public static f a() {
        return instance;
    }

    /** setPersistenceEnabled. */
    public void c(boolean enabled) {
        persistenceEnabled = enabled;
    }

    /** getReference: the root. */
    public d_2 b() {
        return new d_2();
    }
}
