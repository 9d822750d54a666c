/*
 * Handles a tap on a quiz category. It opens SetsActivity with two extras, the category id under
 * "Categories_Id" and its getSets() value under "Sets", then finishes the adapter's activity so it
 * leaves the back stack.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.model.QuizSet;

import com.fendenix.gujaratigkquiz.QuizActivity;
import com.fendenix.gujaratigkquiz.quiz.SetsActivity;

public class QuizClickListener implements View.OnClickListener {
    public final QuizActivity.QuizAdapter adapter;
    public final QuizSet category;

    public QuizClickListener(QuizActivity.QuizAdapter adapter, QuizSet category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.activity, SetsActivity.class);
        intent.putExtra("Categories_Id", this.category.getId());
        intent.putExtra("Sets", this.category.getSets());
        this.adapter.activity.startActivity(intent);
        this.adapter.activity.finish();
    }
}
