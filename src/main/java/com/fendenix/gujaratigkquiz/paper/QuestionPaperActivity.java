/*
 * Lists past exam paper questions for one category, paged from Firestore with the newest pyear
 * values first. onCreate records whether the dark theme is active, starts the bottom banner ad,
 * builds the query from the category id in the launching intent, and connects a
 * FirestorePagingAdapter to the RecyclerView through a LiveData paged list. Each row gets a
 * randomly chosen background colour, the HTML-rendered question and answer, and a paper title line
 * with the formatted exam date. A load error, a finished load with no items, and the back button
 * each reopen PaperActivity and finish this screen.
 */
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

import androidx.appcompat.app.AppCompatDelegate;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.PastPaperQuestion;

import com.fendenix.gujaratigkquiz.BaseActivity;
import com.fendenix.gujaratigkquiz.PaperActivity;
import com.fendenix.gujaratigkquiz.R;
import com.firebase.ui.firestore.ClassSnapshotParser;
import com.firebase.ui.firestore.paging.DefaultSnapshotDiffCallback;
import com.firebase.ui.firestore.paging.FirestoreDataSource;
import com.firebase.ui.firestore.paging.FirestorePagingAdapter;
import com.firebase.ui.firestore.paging.FirestorePagingOptions;
import com.firebase.ui.firestore.paging.LoadingState;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.Source;

import java.text.SimpleDateFormat;
import java.util.Random;

public class QuestionPaperActivity extends BaseActivity {

    public FirebaseFirestore firestore;
    public RecyclerView questionList;
    public DatabaseReference databaseReference;
    public FirestorePagingAdapter adapter;
    /**
     * Category number from the intent; 3 selects Firestore document CAT3, and a missing extra
     * gives CAT1.
     */
    public long categoryId;
    /**
     * Set in onCreate before any row exists; PaperViewHolder reads it to pick the paper title
     * colour.
     */
    public boolean isDarkTheme;

    public LinearLayout adLayout;
    public AdView adView;

    /**
     * Starts PaperActivity and finishes itself, so back always returns there rather than to
     * whatever sits below in the task.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(QuestionPaperActivity.this, PaperActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Theme and flag are both chosen before super.onCreate so inflated views use the matching
        // style and holders later see the same choice.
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
        adView.setAdListener(new AdListener() {
            @Override
            public void e() {
                adLayout.setVisibility(View.VISIBLE);
            }
        });
        c.d.b.a.a.d_2 adRequest = new c.d.b.a.a.d_2.a_2().a();
        adView.a(adRequest);

        firestore = FirebaseFirestore.getInstance();
        databaseReference = FirebaseDatabase.getInstance().getReference();
        // Keeps the Realtime Database client's local copy of the root synchronised.
        databaseReference.keepSynced(true);

        categoryId = getIntent().getLongExtra("Categories_Id", 1l);
        questionList = (RecyclerView) findViewById(R.id.paper_question_list);
        questionList.setLayoutManager(new LinearLayoutManager(this));

        // Reads PaperCategories/CAT{id}/PAPERQUESTION sorted by pyear descending; documents
        // lacking pyear are left out by the orderBy.
        Query query = firestore.collection("PaperCategories").document(new StringBuilder().append("CAT").append(categoryId).toString()).collection("PAPERQUESTION").orderBy("pyear", Query.Direction.DESCENDING);
        // Pages and the first load hold 30 documents, and another page is fetched once scrolling
        // nears within 30 items of the loaded end.
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(30)
                .setPrefetchDistance(30)
                .setEnablePlaceholders(true)
                .setInitialLoadSizeHint(30)
                .build();
        ClassSnapshotParser<PastPaperQuestion> parser = new ClassSnapshotParser<>(PastPaperQuestion.class);
        // Source.DEFAULT uses the server and falls back to the cache offline; page loads run on
        // the IO executor set just below.
        FirestoreDataSource.Factory dataSourceFactory = new FirestoreDataSource.Factory(query, Source.DEFAULT);
        // Paged list data for the query
        LiveData<PagedList<DocumentSnapshot>> pagedListData = new LivePagedListBuilder<>(dataSourceFactory, config)
                .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
                .build();
        if (pagedListData == null) {
            throw new IllegalStateException("Must call setQuery() before calling build().");
        }
        DefaultSnapshotDiffCallback<PastPaperQuestion> diffCallback = new DefaultSnapshotDiffCallback<>(parser);
        // With this activity as lifecycle owner, paged updates arrive only while the screen is
        // active.
        FirestorePagingOptions<PastPaperQuestion> options = new FirestorePagingOptions<>(pagedListData, parser, diffCallback, this);
        adapter = new FirestorePagingAdapter<PastPaperQuestion, PaperViewHolder>(options) {
            @Override
            public PaperViewHolder onCreateViewHolder(ViewGroup group, int i) {
                return createViewHolder(group);
            }

            @Override
            public void onLoadingStateChanged(LoadingState state) {
                // ERROR, and FINISHED with no items, send the user back with an error.
                switch (state) {
                    case ERROR:
                        Toast.makeText(QuestionPaperActivity.this, R.string.paper_fetch_error, Toast.LENGTH_SHORT).show();
                        Intent i = new Intent(QuestionPaperActivity.this, PaperActivity.class);
                        startActivity(i);
                        finish();
                        break;
                    case FINISHED:
                        // Loading is complete here; at least one item means the list stays on
                        // screen.
                        if (getItemCount() != 0) {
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
            public void onBindViewHolder(PaperViewHolder holder, int position, PastPaperQuestion question) {
                bindPaper(holder, question);
            }

            public void bindPaper(PaperViewHolder holder, PastPaperQuestion question) {
                // A colour is drawn afresh on every bind, so a row scrolled away and back can
                // change colour; with five entries in paper_colors the index is 0 to 4, and an
                // empty array would make nextInt throw.
                int[] colors = getResources().getIntArray(R.array.paper_colors);
                Random random = new Random();
                int index = random.nextInt(colors.length);
                int color = colors[index];
                holder.paperLayout.setBackgroundColor(color);

                // Appending to a StringBuilder flattens the rendered HTML to plain text with a
                // leading space.
                holder.questionTitle.setText(new StringBuilder().append(" ").append(Html.fromHtml(question.getQuestion())).toString());
                // The answer is passed as the rendered Spanned itself, so its bold or italic
                // markup stays visible, unlike the question.
                holder.answerTitle.setText(Html.fromHtml(question.getAnswer()));

                // Formats with the default locale and time zone as two-digit day, two-digit month
                // and four-digit year joined by hyphens.
                String date = new SimpleDateFormat("dd-MM-yyyy").format(question.getPyear());
                // The title shows the paper name on one line and, below it, the exam-date label
                // followed by a space and the formatted date.
                holder.paperTitle.setText(question.getPaperName() + "\n" + getResources().getString(R.string.lbl_examdate) + " " + date );
            }

            public PaperViewHolder createViewHolder(ViewGroup parent) {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                View view = layoutInflater.inflate(R.layout.row_paper_question, parent, false);
                return new PaperViewHolder(view);
            }

        };

        questionList.setLayoutManager(new LinearLayoutManager(this));
        questionList.setHasFixedSize(true);
        questionList.setAdapter(adapter);

    }

    /**
     * Inner class, so it reads the outer activity's isDarkTheme and resources; rows are only
     * created after onCreate has set that flag.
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

            // The title colour is fixed once per holder rather than per bind, since the theme is
            // chosen only once, in onCreate.
            if(!isDarkTheme) {
                paperTitle.setTextColor(getResources().getColor(R.color.paper_title_color));
            } else if(isDarkTheme) {
                paperTitle.setTextColor(getResources().getColor(R.color.dark_paper_title_color));
            }


        }
    }

}
