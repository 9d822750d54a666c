// Stand-in for FirebaseUI's FirestorePagingAdapter, on the real paging library: it observes the
// options' paged documents with their owner, binds parsed models and reports the loading state.
package com.firebase.ui.firestore.paging;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentSnapshot;

public abstract class FirestorePagingAdapter<T, VH extends RecyclerView.ViewHolder> extends PagedListAdapter<DocumentSnapshot, VH> {
    public final FirestorePagingOptions<T> options;

    public FirestorePagingAdapter(FirestorePagingOptions<T> options) {
        super(options.diffCallback);
        this.options = options;
        // The list is observed first, so a state reaches onLoadingStateChanged only once the rows
        // it reports are in.
        options.data.observe(options.owner, new Observer<PagedList<DocumentSnapshot>>() {
            @Override
            public void onChanged(PagedList<DocumentSnapshot> documents) {
                submitList(documents);
            }
        });
        Transformations.switchMap(options.data, new Function<PagedList<DocumentSnapshot>, LiveData<LoadingState>>() {
            @Override
            public LiveData<LoadingState> apply(PagedList<DocumentSnapshot> documents) {
                return ((FirestoreDataSource) documents.getDataSource()).state;
            }
        }).observe(options.owner, new Observer<LoadingState>() {
            @Override
            public void onChanged(LoadingState state) {
                onLoadingStateChanged(state);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, position, options.parser.parseSnapshot(getItem(position)));
    }

    public abstract void onBindViewHolder(@NonNull VH holder, int position, @NonNull T model);

    public void onLoadingStateChanged(@NonNull LoadingState state) {
    }
}
