package com.fendenix.gujaratigkquiz.oneliner;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.model.ShortQuestion;

import c.d.d.g.d_2;
import c.d.d.g.f;
import c.d.d.i.i;
import c.d.d.i.u;
import c.d.d.i.z;

import com.firebase.ui.firestore.paging.FirestorePagingAdapter;
import com.google.android.gms.ads.AdView;
import com.fendenix.gujaratigkquiz.OneLinerActivity;
import com.fendenix.gujaratigkquiz.R;

import java.util.concurrent.Executor;

/**
 * Lists the one-liner questions of one category, paged from Firestore. Back, or a failed load,
 * opens OneLinerActivity again.
 */
public class OneLQuestionActivity extends AppCompatActivity {

    public i firestore;
    public RecyclerView questionList;
    public d_2 firebaseSettings;
    public FirestorePagingAdapter adapter;
    public long categoryId;

    public LinearLayout adLayout;
    public AdView adView;

    @Override
    public void onBackPressed() {
        // Back starts a new OneLinerActivity and finishes this one instead of returning to an
        // earlier screen.
        Intent i = new Intent(OneLQuestionActivity.this, OneLinerActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be applied before super.onCreate and before inflating, or the views keep
        // the default theme.
        setTheme(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES ? R.style.DarkTheme : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_liner_question);

        adLayout = (LinearLayout) findViewById(R.id.admob_bottom_add_layout);
        adView = (AdView) findViewById(R.id.ad_bottom_view);
        // The bottom ad row is made visible only from this listener callback.
        adView.setAdListener(new c.d.b.a.a.b_2() {
            @Override
            public void e() {
                adLayout.setVisibility(View.VISIBLE);
            }
        });
        c.d.b.a.a.d_2 adRequest = new c.d.b.a.a.d_2.a_2().a();
        adView.a(adRequest);

        firestore = i.b();
        firebaseSettings = f.a().b();
        firebaseSettings.a(true);

        // With no extra the id defaults to 1; id 7 becomes document CAT7 in the query below.
        categoryId = getIntent().getLongExtra("Categories_Id", 1l);
        questionList = (RecyclerView) findViewById(R.id.onliner_question_list);
        questionList.setLayoutManager(new LinearLayoutManager(this));

        // Questions under OneLinerCategories/CAT<id>/ONELINERQUESTION, ordered by pub_date
        // descending so the newest come first.
        u query = firestore.a("OneLinerCategories").g(new StringBuilder().append("CAT").append(categoryId).toString()).a("ONELINERQUESTION").e("pub_date", u.a_2.DESCENDING);
        b.q.j.d_2 config = new b.q.j.d_2(30, 30, true, 30, null);
        z source = z.DEFAULT;
        c.b.a.a.a_2 parser = new c.b.a.a.a_2<>(ShortQuestion.class);
        c.b.a.a.c.b_2.e_2 dataSourceFactory = new c.b.a.a.c.b_2.e_2(query, source);
        Executor fetchExecutor = b.c.a.a.a_2.e;
        Executor notifyExecutor = b.c.a.a.a_2.d;
        // Paged list data for the query
        LiveData pagedListData = new b.q.f(fetchExecutor, null, dataSourceFactory, config, notifyExecutor, fetchExecutor).b_4;
        // Stops during onCreate rather than attaching an adapter that has no paged data.
        if (pagedListData == null) {
            throw new IllegalStateException("Must call setQuery() before calling build().");
        }
        c.b.a.a.c.a_2 diffCallback = new c.b.a.a.c.a_2<>(parser);
        c.b.a.a.c.h options = new c.b.a.a.c.h<>(pagedListData, parser, diffCallback, this, null);
        adapter = new FirestorePagingAdapter<ShortQuestion, QuestionViewHolder>(options) {
            @Override
            public QuestionViewHolder n(ViewGroup group, int i) {
                return createViewHolder(group);
            }

            @Override
            public void v(c.b.a.a.c.i state) {
                // Loading states 4 and 3 (the latter only with no items) send the user back with an error.
                switch (state.ordinal()) {
                    case 4:
                        Toast.makeText(OneLQuestionActivity.this, R.string.paper_fetch_error, Toast.LENGTH_SHORT).show();
                        Intent i = new Intent(OneLQuestionActivity.this, OneLinerActivity.class);
                        startActivity(i);
                        // Finishing after the start keeps this failed screen off the back stack.
                        finish();
                        break;
                    case 3:
                        // Returning here keeps rows that are already loaded on screen.
                        if (h() != 0) {
                            return;
                        }
                        Toast.makeText(OneLQuestionActivity.this, R.string.paper_fetch_error, Toast.LENGTH_SHORT).show();
                        Intent in = new Intent(OneLQuestionActivity.this, OneLinerActivity.class);
                        startActivity(in);
                        finish();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void u(QuestionViewHolder holder, int position, ShortQuestion question) {
                bindQuestion(holder, question);
            }

            public void bindQuestion(QuestionViewHolder holder, ShortQuestion question) {
                // Appending the parsed HTML to a StringBuilder keeps only its plain text, so tags
                // are removed but styling is lost. A leading space is added.
                holder.questionTitle.setText(new StringBuilder().append(" ").append(Html.fromHtml(question.getTitle())).toString());
                holder.answerTitle.setText(new StringBuilder().append(" ").append(Html.fromHtml(question.getAnswer())).toString());
            }

            public QuestionViewHolder createViewHolder(ViewGroup parent) {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                View view = layoutInflater.inflate(R.layout.row_oneliner_question, parent, false);
                return new QuestionViewHolder(view);
            }

        };

        questionList.setLayoutManager( new LinearLayoutManager(this));
        // Item changes do not resize the RecyclerView itself.
        questionList.setHasFixedSize(true);
        questionList.setAdapter(adapter);

    }

    /**
     * Holds the question and answer views of row_oneliner_question. It is an inner class, so each
     * holder refers to this activity.
     */
    public class QuestionViewHolder extends RecyclerView.ViewHolder {
        public TextView questionTitle;
        public TextView answerTitle;

        public QuestionViewHolder(View view) {
            super(view);

            questionTitle = (TextView) view.findViewById(R.id.question_title);
            answerTitle = (TextView) view.findViewById(R.id.answer_title);

        }
    }
}
