/*
 * Base for the topic list's paging adapter, which pages TopicLink rows from Firestore as
 * FirestorePagingOptions configure; subclasses must supply the row binding and view creation this
 * class leaves open.
 */
package com.fendenix.gujaratigkquiz.subject;

import app.model.TopicLink;

import com.firebase.ui.firestore.paging.FirestorePagingAdapter;
import com.firebase.ui.firestore.paging.FirestorePagingOptions;

/**
 * Adapter of SubjectTopicActivity's topic list. TopicClickListener reaches the screen through
 * activity.
 */
public abstract class SubjectTopicAdapter extends FirestorePagingAdapter<TopicLink, SubjectTopicActivity.TopicViewHolder> {

    public final SubjectTopicActivity activity;

    public SubjectTopicAdapter(FirestorePagingOptions<TopicLink> options, SubjectTopicActivity activity) {
        super(options);
        this.activity = activity;
    }
}
