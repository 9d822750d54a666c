// Stand-in for FirebaseUI's FirestorePagingOptions (c.b.a.a.c.h): the paged documents, the parser
// that makes models of them, the diff callback and the lifecycle owner the adapter observes with.
package c.b.a.a.c;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import c.d.d.i.e_2;

public class h<T> {
    public final LiveData<PagedList<e_2>> data;
    public final c.b.a.a.a_2<T> parser;
    public final a_2<T> diffCallback;
    public final LifecycleOwner owner;

    public h(LiveData<PagedList<e_2>> data, c.b.a.a.a_2<T> parser, a_2<T> diffCallback, LifecycleOwner owner, Object unused) {
        this.data = data;
        this.parser = parser;
        this.diffCallback = diffCallback;
        this.owner = owner;
    }
}
