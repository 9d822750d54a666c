// Stand-in for a Firestore QueryDocumentSnapshot (c.d.d.i.v).
package c.d.d.i;

import java.util.Map;

public class v extends e_2 {
    public v(String id, Map<String, Object> data) {
        super(id, data);
    }
}
