// Stand-in for Firestore's Source (c.d.d.i.z).
package c.d.d.i;

public enum z {
    DEFAULT
}
