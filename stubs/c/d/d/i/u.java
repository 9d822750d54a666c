// Stand-in for a Firestore Query (c.d.d.i.u; Query and CollectionReference are its aliases), run
// against the in-memory documents of c.d.d.i.i.
package c.d.d.i;

import c.d.b.a.j.g;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class u {
    public enum a_2 {
        ASCENDING, DESCENDING
    }

    public final String path;
    public final String orderField;
    public final a_2 direction;

    public u(String path, String orderField, a_2 direction) {
        this.path = path;
        this.orderField = orderField;
        this.direction = direction;
    }

    /** orderBy: documents that lack the field are left out. */
    public u e(String field, a_2 direction) {
        return new u(path, field, direction);
    }

    /** get: the collection's documents in id order, or in the order asked for. */
    public g<w> b() {
        if (i.failing.contains(path)) {
            return new g<>(null, new Exception("Query failed: " + path));
        }
        List<v> documents = new ArrayList<>();
        // "0" follows "/", so this range holds the collection's documents and their subcollections.
        for (Map.Entry<String, Map<String, Object>> entry : i.documents().subMap(path + "/", path + "0").entrySet()) {
            String id = entry.getKey().substring(path.length() + 1);
            if (id.indexOf('/') == -1 && (orderField == null || entry.getValue().get(orderField) != null)) {
                documents.add(new v(id, entry.getValue()));
            }
        }
        if (orderField != null) {
            Comparator<v> order = new Comparator<v>() {
                @SuppressWarnings("unchecked")
                public int compare(v left, v right) {
                    Object a = left.data.get(orderField);
                    Object b = right.data.get(orderField);
                    if (a instanceof Number && b instanceof Number) {
                        return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
                    }
                    return ((Comparable<Object>) a).compareTo(b);
                }
            };
            Collections.sort(documents, direction == a_2.DESCENDING ? Collections.reverseOrder(order) : order);
        }
        return new g<>(new w(documents), null);
    }
}
