// Stand-in for FirebaseUI's FirestorePagingOptions under its real name, built on c.b.a.a.c.h.
package com.firebase.ui.firestore.paging;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import c.b.a.a.a_2;
import c.b.a.a.c.b_2;
import c.b.a.a.c.h;
import c.d.d.i.e_2;
import c.d.d.i.z;

import com.google.firebase.firestore.Query;

public class FirestorePagingOptions<T> extends h<T> {
    public FirestorePagingOptions(LiveData<PagedList<e_2>> data, a_2<T> parser, LifecycleOwner owner) {
        super(data, parser, new c.b.a.a.c.a_2<>(parser), owner, null);
    }

    public static class Builder<T> {
        public LiveData<PagedList<e_2>> data;
        public a_2<T> parser;
        public LifecycleOwner owner;

        public Builder<T> setQuery(Query query, PagedList.Config config, Class<T> modelClass) {
            data = new LivePagedListBuilder<>(new b_2.e_2(query, z.DEFAULT), config).build();
            parser = new a_2<>(modelClass);
            return this;
        }

        public Builder<T> setLifecycleOwner(LifecycleOwner owner) {
            this.owner = owner;
            return this;
        }

        public FirestorePagingOptions<T> build() {
            return new FirestorePagingOptions<>(data, parser, owner);
        }
    }
}
