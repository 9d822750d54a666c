// Stand-in for FirebaseUI's FirestorePagingAdapter, on the real paging library: it observes the
// options' paged documents with their owner, binds parsed models and reports the loading state.
// Callers override either the real names or the shrunk ones: n (onCreateViewHolder), u (bind),
// v (loading state), and call h() (getItemCount).
package com.firebase.ui.firestore.paging;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import c.b.a.a.c.b_2;
import c.b.a.a.c.h;
import c.b.a.a.c.i;
import c.d.d.i.e_2;

public abstract class FirestorePagingAdapter<T, VH extends RecyclerView.ViewHolder> extends PagedListAdapter<e_2, VH> {
    public final h<T> options;

    public FirestorePagingAdapter(h<T> options) {
        super(options.diffCallback);
        this.options = options;
        // The list is observed first, so a state reaches v() only once the rows it reports are in.
        options.data.observe(options.owner, new Observer<PagedList<e_2>>() {
            @Override
            public void onChanged(PagedList<e_2> documents) {
                submitList(documents);
            }
        });
        Transformations.switchMap(options.data, new Function<PagedList<e_2>, LiveData<i>>() {
            @Override
            public LiveData<i> apply(PagedList<e_2> documents) {
                return ((b_2) documents.getDataSource()).state;
            }
        }).observe(options.owner, new Observer<i>() {
            @Override
            public void onChanged(i state) {
                v(state);
            }
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return n(parent, viewType);
    }

    public VH n(ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException("Override onCreateViewHolder or n");
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, position, options.parser.parseSnapshot(getItem(position)));
    }

    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull T model) {
        u(holder, position, model);
    }

    public void u(VH holder, int position, T model) {
    }

    public void onLoadingStateChanged(@NonNull LoadingState state) {
    }

    public void v(i state) {
        onLoadingStateChanged(LoadingState.values()[state.ordinal()]);
    }

    public int h() {
        return getItemCount();
    }
}
