// Stand-in for FirebaseUI's snapshot DiffUtil callback (c.b.a.a.c.a_2): the same document id is the
// same item, the same fields the same content.
package c.b.a.a.c;

import androidx.recyclerview.widget.DiffUtil;

import c.d.d.i.e_2;

public class a_2<T> extends DiffUtil.ItemCallback<e_2> {
    public a_2(c.b.a.a.a_2<T> parser) {
    }

    @Override
    public boolean areItemsTheSame(e_2 oldItem, e_2 newItem) {
        return oldItem.id.equals(newItem.id);
    }

    @Override
    public boolean areContentsTheSame(e_2 oldItem, e_2 newItem) {
        return oldItem.data.equals(newItem.data);
    }
}
