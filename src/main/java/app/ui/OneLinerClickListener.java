/*
 * Handles a tap on a one-liner category. It opens OneLQuestionActivity with the category id under
 * the "Categories_Id" extra, then finishes the adapter's activity, so pressing back from the
 * questions does not return to this list.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.model.SubjectItem;

import com.fendenix.gujaratigkquiz.OneLinerActivity;
import com.fendenix.gujaratigkquiz.oneliner.OneLQuestionActivity;

public class OneLinerClickListener implements View.OnClickListener {
    public final OneLinerActivity.OneLinerAdapter adapter;
    public final SubjectItem category;

    public OneLinerClickListener(OneLinerActivity.OneLinerAdapter adapter, SubjectItem category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.activity, OneLQuestionActivity.class);
        intent.putExtra("Categories_Id", this.category.getId());
        this.adapter.activity.startActivity(intent);
        this.adapter.activity.finish();
    }
}
