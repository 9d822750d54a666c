// Stand-in for FirebaseUI's paging LoadingState (c.b.a.a.c.i); callers match it by ordinal.
package c.b.a.a.c;

public enum i {
    LOADING_INITIAL, LOADING_MORE, LOADED, FINISHED, ERROR
}
