// Stand-in for FirebaseUI's FirestorePagingOptions: the paged documents, the parser that makes
// models of them, the diff callback and the lifecycle owner the adapter observes with.
package com.firebase.ui.firestore.paging;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.firebase.ui.firestore.ClassSnapshotParser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.Source;

/**
 * In this stub, build() without setQuery() passes null data and parser on, where FirebaseUI's
 * Builder throws IllegalStateException; the diff callback is always a new
 * DefaultSnapshotDiffCallback.
 */
public class FirestorePagingOptions<T> {
    public final LiveData<PagedList<DocumentSnapshot>> data;
    public final ClassSnapshotParser<T> parser;
    public final DefaultSnapshotDiffCallback<T> diffCallback;
    public final LifecycleOwner owner;

    public FirestorePagingOptions(LiveData<PagedList<DocumentSnapshot>> data, ClassSnapshotParser<T> parser,
                                  DefaultSnapshotDiffCallback<T> diffCallback, LifecycleOwner owner) {
        this.data = data;
        this.parser = parser;
        this.diffCallback = diffCallback;
        this.owner = owner;
    }

    public static class Builder<T> {
        public LiveData<PagedList<DocumentSnapshot>> data;
        public ClassSnapshotParser<T> parser;
        public LifecycleOwner owner;

        public Builder<T> setQuery(Query query, PagedList.Config config, Class<T> modelClass) {
            data = new LivePagedListBuilder<>(new FirestoreDataSource.Factory(query, Source.DEFAULT), config).build();
            parser = new ClassSnapshotParser<>(modelClass);
            return this;
        }

        public Builder<T> setLifecycleOwner(LifecycleOwner owner) {
            this.owner = owner;
            return this;
        }

        public FirestorePagingOptions<T> build() {
            return new FirestorePagingOptions<>(data, parser, new DefaultSnapshotDiffCallback<>(parser), owner);
        }
    }
}
