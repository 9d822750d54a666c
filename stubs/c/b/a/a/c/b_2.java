// Stand-in for FirebaseUI's Firestore paging data source (c.b.a.a.c.b_2; b_2.e_2 is its factory): it
// loads the query a page at a time and reports its loading state.
package c.b.a.a.c;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import c.d.b.a.j.g;
import c.d.d.i.u;
import c.d.d.i.w;
import c.d.d.i.z;

import java.util.ArrayList;
import java.util.List;

public class b_2 extends PageKeyedDataSource<Integer, c.d.d.i.e_2> {
    public final u query;
    public final MutableLiveData<i> state = new MutableLiveData<>();

    public b_2(u query) {
        this.query = query;
    }

    public static class e_2 extends DataSource.Factory<Integer, c.d.d.i.e_2> {
        public final u query;
        public final z source;

        public e_2(u query, z source) {
            this.query = query;
            this.source = source;
        }

        @NonNull
        @Override
        public DataSource<Integer, c.d.d.i.e_2> create() {
            return new b_2(query);
        }
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, c.d.d.i.e_2> callback) {
        state.postValue(i.LOADING_INITIAL);
        List<c.d.d.i.e_2> page = page(0, params.requestedLoadSize);
        if (page != null) {
            callback.onResult(page, null, page.size() < params.requestedLoadSize ? null : page.size());
            loaded(page, params.requestedLoadSize);
        }
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, c.d.d.i.e_2> callback) {
        state.postValue(i.LOADING_MORE);
        List<c.d.d.i.e_2> page = page(params.key, params.requestedLoadSize);
        if (page != null) {
            callback.onResult(page, page.size() < params.requestedLoadSize ? null : params.key + page.size());
            loaded(page, params.requestedLoadSize);
        }
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, c.d.d.i.e_2> callback) {
        // pages are only loaded forwards from the first one
    }

    /** The documents [offset, offset + size) of the query, or null (and ERROR) when it fails. */
    public List<c.d.d.i.e_2> page(int offset, int size) {
        g<w> task = query.b();
        if (!task.h()) {
            state.postValue(i.ERROR);
            return null;
        }
        List<c.d.d.i.e_2> documents = new ArrayList<c.d.d.i.e_2>(task.f().documents);
        return documents.subList(Math.min(offset, documents.size()), Math.min(offset + size, documents.size()));
    }

    /** A short page is the last one. */
    public void loaded(List<c.d.d.i.e_2> page, int size) {
        state.postValue(page.size() < size ? i.FINISHED : i.LOADED);
    }
}
