// Stand-in for a Firestore DocumentSnapshot.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    public final String id;
    public final Map<String, Object> data;

    public DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public Long getLong(String field) {
        Number value = (Number) data.get(field);
        return value == null ? null : value.longValue();
    }

    /**
     * Only casts the value, where Firestore converts it into the class.
     */
    public <T> T get(String field, Class<T> type) {
        return type.cast(data.get(field));
    }
}
