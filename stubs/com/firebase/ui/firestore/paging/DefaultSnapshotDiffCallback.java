// Stand-in for FirebaseUI's snapshot DiffUtil callback: the same document id is the same item, the
// same fields the same content.
package com.firebase.ui.firestore.paging;

import androidx.recyclerview.widget.DiffUtil;

import com.firebase.ui.firestore.ClassSnapshotParser;
import com.google.firebase.firestore.DocumentSnapshot;

public class DefaultSnapshotDiffCallback<T> extends DiffUtil.ItemCallback<DocumentSnapshot> {
    public DefaultSnapshotDiffCallback(ClassSnapshotParser<T> parser) {
    }

    @Override
    public boolean areItemsTheSame(DocumentSnapshot oldItem, DocumentSnapshot newItem) {
        return oldItem.id.equals(newItem.id);
    }

    @Override
    public boolean areContentsTheSame(DocumentSnapshot oldItem, DocumentSnapshot newItem) {
        return oldItem.data.equals(newItem.data);
    }
}
