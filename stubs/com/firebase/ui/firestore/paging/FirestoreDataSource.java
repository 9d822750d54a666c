// Stand-in for FirebaseUI's Firestore paging data source: it loads the query a page at a time and
// reports its loading state.
package com.firebase.ui.firestore.paging;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.Source;

import java.util.ArrayList;
import java.util.List;

public class FirestoreDataSource extends PageKeyedDataSource<Integer, DocumentSnapshot> {
    public final Query query;
    public final MutableLiveData<LoadingState> state = new MutableLiveData<>();

    public FirestoreDataSource(Query query) {
        this.query = query;
    }

    public static class Factory extends DataSource.Factory<Integer, DocumentSnapshot> {
        public final Query query;
        public final Source source;

        public Factory(Query query, Source source) {
            this.query = query;
            this.source = source;
        }

        @NonNull
        @Override
        public DataSource<Integer, DocumentSnapshot> create() {
            return new FirestoreDataSource(query);
        }
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, DocumentSnapshot> callback) {
        state.postValue(LoadingState.LOADING_INITIAL);
        List<DocumentSnapshot> page = page(0, params.requestedLoadSize);
        if (page != null) {
            callback.onResult(page, null, page.size() < params.requestedLoadSize ? null : page.size());
            loaded(page, params.requestedLoadSize);
        }
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, DocumentSnapshot> callback) {
        state.postValue(LoadingState.LOADING_MORE);
        List<DocumentSnapshot> page = page(params.key, params.requestedLoadSize);
        if (page != null) {
            callback.onResult(page, page.size() < params.requestedLoadSize ? null : params.key + page.size());
            loaded(page, params.requestedLoadSize);
        }
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, DocumentSnapshot> callback) {
        // pages are only loaded forwards from the first one
    }

    /** The documents [offset, offset + size) of the query, or null (and ERROR) when it fails. */
    public List<DocumentSnapshot> page(int offset, int size) {
        Task<QuerySnapshot> task = query.get();
        if (!task.isSuccessful()) {
            state.postValue(LoadingState.ERROR);
            return null;
        }
        List<DocumentSnapshot> documents = new ArrayList<DocumentSnapshot>(task.getResult().documents);
        return documents.subList(Math.min(offset, documents.size()), Math.min(offset + size, documents.size()));
    }

    /** A short page is the last one. */
    public void loaded(List<DocumentSnapshot> page, int size) {
        state.postValue(page.size() < size ? LoadingState.FINISHED : LoadingState.LOADED);
    }
}
