package com.fendenix.gujaratigkquiz.paper;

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

import androidx.appcompat.app.AppCompatDelegate;

import app.model.PastPaperQuestion;

import c.b.a.a.c.h;
import c.d.d.g.d_2;
import c.d.d.g.f;
import c.d.d.i.i;
import c.d.d.i.u;
import c.d.d.i.z;

import com.firebase.ui.firestore.paging.FirestorePagingAdapter;
import com.google.android.gms.ads.AdView;
import com.fendenix.gujaratigkquiz.BaseActivity;
import com.fendenix.gujaratigkquiz.PaperActivity;
import com.fendenix.gujaratigkquiz.R;

import java.text.SimpleDateFormat;
import java.util.Random;
import java.util.concurrent.Executor;

/**
 * Lists past-paper questions of one category, paged from Firestore. Back, or a failed load, opens
 * PaperActivity again.
 */
public class QuestionPaperActivity extends BaseActivity {

    public i firestore;
    public RecyclerView questionList;
    public d_2 firebaseSettings;
    public FirestorePagingAdapter adapter;
    public long categoryId;
    /**
     * Set in onCreate before any row exists. PaperViewHolder reads it to choose the paper title
     * colour.
     */
    public boolean isDarkTheme;

    public LinearLayout adLayout;
    public AdView adView;

    @Override
    public void onBackPressed() {
        // Back starts a new PaperActivity and finishes this one instead of returning to an earlier
        // screen.
        Intent i = new Intent(QuestionPaperActivity.this, PaperActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be chosen before super.onCreate so the layout inflates with it. The value
        // 2 selects DarkTheme.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            setTheme(R.style.DarkTheme);
            isDarkTheme = true;
        } else {
            setTheme(R.style.AppTheme);
            isDarkTheme = false;
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_paper);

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

        // With no extra the id defaults to 1; id 7 reads document CAT7.
        categoryId = getIntent().getLongExtra("Categories_Id", 1l);
        questionList = (RecyclerView) findViewById(R.id.paper_question_list);
        questionList.setLayoutManager(new LinearLayoutManager(this));

        // Questions under PaperCategories/CAT<id>/PAPERQUESTION, ordered by pyear descending so
        // the latest papers come first.
        u query = firestore.a("PaperCategories").g(new StringBuilder().append("CAT").append(categoryId).toString()).a("PAPERQUESTION").e("pyear", u.a_2.DESCENDING);
        b.q.j.d_2 config = new b.q.j.d_2(30, 30, true, 30, null);
        z source = z.DEFAULT;
        c.b.a.a.a_2 parser = new c.b.a.a.a_2<>(PastPaperQuestion.class);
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
        h options = new h<>(pagedListData, parser, diffCallback, this, null);
        adapter = new FirestorePagingAdapter<PastPaperQuestion, PaperViewHolder>(options) {
            @Override
            public PaperViewHolder n(ViewGroup group, int i) {
                return createViewHolder(group);
            }

            @Override
            public void v(c.b.a.a.c.i state) {
                // Loading states 4 and 3 (the latter only with no items) send the user back with an error.
                switch (state.ordinal()) {
                    case 4:
                        Toast.makeText(QuestionPaperActivity.this, R.string.paper_fetch_error, Toast.LENGTH_SHORT).show();
                        Intent i = new Intent(QuestionPaperActivity.this, PaperActivity.class);
                        startActivity(i);
                        finish();
                        break;
                    case 3:
                        // Returning here keeps rows that are already loaded on screen.
                        if (h() != 0) {
                            return;
                        }
                        Toast.makeText(QuestionPaperActivity.this, R.string.paper_fetch_error, Toast.LENGTH_SHORT).show();
                        Intent in = new Intent(QuestionPaperActivity.this, PaperActivity.class);
                        startActivity(in);
                        finish();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void u(PaperViewHolder holder, int position, PastPaperQuestion question) {
                bindPaper(holder, question);
            }

            public void bindPaper(PaperViewHolder holder, PastPaperQuestion question) {
                // A colour is picked at random on every bind, so a row may change colour when it
                // is scrolled back or rebound. nextInt needs a non-empty array, or it throws
                // IllegalArgumentException.
                int[] colors = getResources().getIntArray(R.array.paper_colors);
                Random random = new Random();
                int index = random.nextInt(colors.length);
                int color = colors[index];
                holder.paperLayout.setBackgroundColor(color);

                // The question becomes plain text with a leading space. The HTML styling is lost
                // through the StringBuilder.
                holder.questionTitle.setText(new StringBuilder().append(" ").append(Html.fromHtml(question.getQuestion())).toString());
                // The answer keeps its HTML styling because the parsed text is set directly.
                holder.answerTitle.setText(Html.fromHtml(question.getAnswer()));

                // Day-month-year with dashes, in the device's default locale and time zone.
                String date = new SimpleDateFormat("dd-MM-yyyy").format(question.getPyear());
                // Paper name on the first line, then the exam-date label and the date.
                holder.paperTitle.setText(question.getPaperName() + "\n" + getResources().getString(R.string.lbl_examdate) + " " + date );
            }

            public PaperViewHolder createViewHolder(ViewGroup parent) {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                View view = layoutInflater.inflate(R.layout.row_paper_question, parent, false);
                return new PaperViewHolder(view);
            }

        };

        questionList.setLayoutManager(new LinearLayoutManager(this));
        // Item changes do not resize the RecyclerView itself.
        questionList.setHasFixedSize(true);
        questionList.setAdapter(adapter);

    }

    /**
     * Holds the views of row_paper_question. It is an inner class so it can read isDarkTheme and
     * the activity's resources.
     */
    public class PaperViewHolder extends RecyclerView.ViewHolder {
        public TextView questionTitle;
        public TextView answerTitle;
        public TextView paperTitle;
        public LinearLayout paperLayout;

        public PaperViewHolder(View view) {
            super(view);

            questionTitle = (TextView) view.findViewById(R.id.question_title);
            answerTitle = (TextView) view.findViewById(R.id.answer_title);
            paperTitle = (TextView) view.findViewById(R.id.paper_title);
            paperLayout = (LinearLayout) view.findViewById(R.id.paper_linear_layout);

            // The title colour is fixed once per holder when it is created, not on each bind.
            if(!isDarkTheme) {
                paperTitle.setTextColor(getResources().getColor(R.color.paper_title_color));
            } else if(isDarkTheme) {
                paperTitle.setTextColor(getResources().getColor(R.color.dark_paper_title_color));
            }


        }
    }

}
