// Stand-in for FirebaseUI's LoadingState under its real name; c.b.a.a.c.i is the same states by ordinal.
package com.firebase.ui.firestore.paging;

public enum LoadingState {
    LOADING_INITIAL, LOADING_MORE, LOADED, FINISHED, ERROR
}
