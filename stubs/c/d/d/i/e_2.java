// Stand-in for a Firestore DocumentSnapshot (c.d.d.i.e_2).
package c.d.d.i;

import java.util.Map;

public class e_2 {
    public final String id;
    public final Map<String, Object> data;

    public e_2(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    /** getLong. */
    public Long c(String field) {
        Number value = (Number) data.get(field);
        return value == null ? null : value.longValue();
    }

    /** get(field, type). */
    public <T> T d(String field, Class<T> type) {
        return type.cast(data.get(field));
    }
}
