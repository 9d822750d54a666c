// Stand-in for a Firestore Query, run against the in-memory documents of FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction {
        ASCENDING, DESCENDING
    }

    public final String path;
    public final String orderField;
    public final Direction direction;

    public Query(String path) {
        this(path, null, null);
    }

    public Query(String path, String orderField, Direction direction) {
        this.path = path;
        this.orderField = orderField;
        this.direction = direction;
    }

    /** Documents that lack the field are left out. */
    public Query orderBy(String field, Direction direction) {
        // Replaces any earlier ordering, where Firestore adds this field as a further sort key.
        return new Query(path, field, direction);
    }

    /** The collection's documents in id order, or in the order asked for. */
    public Task<QuerySnapshot> get() {
        if (FirebaseFirestore.failing.contains(path)) {
            return new Task<>(null, new Exception("Query failed: " + path));
        }
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        // "0" follows "/", so this range holds the collection's documents and their subcollections.
        for (Map.Entry<String, Map<String, Object>> entry : FirebaseFirestore.documents().subMap(path + "/", path + "0").entrySet()) {
            String id = entry.getKey().substring(path.length() + 1);
            if (id.indexOf('/') == -1 && (orderField == null || entry.getValue().get(orderField) != null)) {
                documents.add(new QueryDocumentSnapshot(id, entry.getValue()));
            }
        }
        if (orderField != null) {
            Comparator<QueryDocumentSnapshot> order = new Comparator<QueryDocumentSnapshot>() {
                @SuppressWarnings("unchecked")
                public int compare(QueryDocumentSnapshot left, QueryDocumentSnapshot right) {
                    Object a = left.data.get(orderField);
                    Object b = right.data.get(orderField);
                    if (a instanceof Number && b instanceof Number) {
                        return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
                    }
                    // Values of differing types throw here, whereas Firestore orders them by type.
                    return ((Comparable<Object>) a).compareTo(b);
                }
            };
            Collections.sort(documents, direction == Direction.DESCENDING ? Collections.reverseOrder(order) : order);
        }
        return new Task<>(new QuerySnapshot(documents), null);
    }
}
