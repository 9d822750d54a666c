// Stand-in for a Firestore QuerySnapshot (c.d.d.i.w).
package c.d.d.i;

import java.util.Iterator;
import java.util.List;

public class w implements Iterable<v> {
    public final List<v> documents;

    public w(List<v> documents) {
        this.documents = documents;
    }

    @Override
    public Iterator<v> iterator() {
        return documents.iterator();
    }
}
