/*
 * Handles a tap on a paper category. It starts QuestionPaperActivity with the category's id under
 * the "Categories_Id" extra, then finishes the adapter's activity, so back navigation from the
 * paper does not return to this list.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.model.SubjectItem;

import com.fendenix.gujaratigkquiz.PaperActivity;
import com.fendenix.gujaratigkquiz.paper.QuestionPaperActivity;

public class PaperClickListener implements View.OnClickListener {
    public final PaperActivity.PaperAdapter adapter;
    public final SubjectItem category;

    public PaperClickListener(PaperActivity.PaperAdapter adapter, SubjectItem category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.activity, QuestionPaperActivity.class);
        intent.putExtra("Categories_Id", this.category.getId());
        this.adapter.activity.startActivity(intent);
        this.adapter.activity.finish();
    }
}
