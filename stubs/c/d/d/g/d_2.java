// Stand-in for a Firebase Realtime Database reference (c.d.d.g.d_2): keeps its keepSynced flag.
package c.d.d.g;

public class d_2 {
    public boolean keepSynced;

    /** keepSynced. */
    public void a(boolean keepSynced) {
        this.keepSynced = keepSynced;
    }
}
