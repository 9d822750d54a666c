/*
 * Lists one-liner questions with their answers for a single category, paged from Firestore.
 * onCreate picks the theme, starts the bottom banner ad, builds the query from the category id in
 * the launching intent, and connects a FirestorePagingAdapter to the RecyclerView through a
 * LiveData paged list. The adapter inflates QuestionViewHolder rows, fills them with HTML-rendered
 * text and watches loading states. A load error, a finished load with nothing to show, and the
 * back button each reopen OneLinerActivity and finish this screen.
 */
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ShortQuestion;

import com.fendenix.gujaratigkquiz.OneLinerActivity;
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

public class OneLQuestionActivity extends AppCompatActivity {

    public FirebaseFirestore firestore;
    public RecyclerView questionList;
    public DatabaseReference databaseReference;
    public FirestorePagingAdapter adapter;
    /**
     * Category number from the launching intent; it forms the Firestore document id, so 7 selects
     * document CAT7.
     */
    public long categoryId;

    /**
     * Banner container, made visible by the ad listener's e() callback set up in onCreate.
     */
    public LinearLayout adLayout;
    public AdView adView;

    /**
     * Opens OneLinerActivity explicitly and finishes this screen, so back leads there even when
     * that activity is not underneath in the task.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(OneLQuestionActivity.this, OneLinerActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be applied before super.onCreate and setContentView, otherwise the views
        // are inflated without the chosen dark or light style.
        setTheme(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES ? R.style.DarkTheme : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_liner_question);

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
        // keepSynced(true) on the root reference asks the Realtime Database client to keep its
        // local copy of the root synchronised.
        databaseReference.keepSynced(true);

        // A missing extra falls back to 1, which reads document CAT1.
        categoryId = getIntent().getLongExtra("Categories_Id", 1l);
        questionList = (RecyclerView) findViewById(R.id.onliner_question_list);
        questionList.setLayoutManager(new LinearLayoutManager(this));

        // Reads OneLinerCategories/CAT{id}/ONELINERQUESTION sorted by pub_date descending;
        // Firestore leaves documents without a pub_date field out of an orderBy query.
        Query query = firestore.collection("OneLinerCategories").document(new StringBuilder().append("CAT").append(categoryId).toString()).collection("ONELINERQUESTION").orderBy("pub_date", Query.Direction.DESCENDING);
        // The first load and every page hold 30 documents, and the next page is requested once
        // scrolling comes within 30 items of the loaded end.
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(30)
                .setPrefetchDistance(30)
                .setEnablePlaceholders(true)
                .setInitialLoadSizeHint(30)
                .build();
        // One parser turns each DocumentSnapshot into a ShortQuestion, both for binding rows and
        // for the diff callback.
        ClassSnapshotParser<ShortQuestion> parser = new ClassSnapshotParser<>(ShortQuestion.class);
        // Source.DEFAULT asks the server and falls back to cached data when offline; the builder
        // below runs page fetches on the IO executor instead of the main thread.
        FirestoreDataSource.Factory dataSourceFactory = new FirestoreDataSource.Factory(query, Source.DEFAULT);
        // Paged list data for the query
        LiveData<PagedList<DocumentSnapshot>> pagedListData = new LivePagedListBuilder<>(dataSourceFactory, config)
                .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
                .build();
        if (pagedListData == null) {
            throw new IllegalStateException("Must call setQuery() before calling build().");
        }
        DefaultSnapshotDiffCallback<ShortQuestion> diffCallback = new DefaultSnapshotDiffCallback<>(parser);
        // Passing this activity as lifecycle owner means the paged LiveData only delivers pages
        // while this screen is active.
        FirestorePagingOptions<ShortQuestion> options = new FirestorePagingOptions<>(pagedListData, parser, diffCallback, this);
        adapter = new FirestorePagingAdapter<ShortQuestion, QuestionViewHolder>(options) {
            @Override
            public QuestionViewHolder onCreateViewHolder(ViewGroup group, int i) {
                return createViewHolder(group);
            }

            @Override
            public void onLoadingStateChanged(LoadingState state) {
                // ERROR, and FINISHED with no items, send the user back with an error.
                switch (state) {
                    case ERROR:
                        Toast.makeText(OneLQuestionActivity.this, R.string.paper_fetch_error, Toast.LENGTH_SHORT).show();
                        Intent i = new Intent(OneLQuestionActivity.this, OneLinerActivity.class);
                        startActivity(i);
                        finish();
                        break;
                    case FINISHED:
                        // FINISHED means no further pages remain, so any loaded item keeps the
                        // screen open.
                        if (getItemCount() != 0) {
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
            public void onBindViewHolder(QuestionViewHolder holder, int position, ShortQuestion question) {
                bindQuestion(holder, question);
            }

            public void bindQuestion(QuestionViewHolder holder, ShortQuestion question) {
                // Html.fromHtml renders the markup, but appending it to a StringBuilder and
                // calling toString drops the styling spans, so <b>Surat</b> shows as plain "
                // Surat" with a leading space.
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
        // Declares that the RecyclerView's own size does not depend on its content, so item
        // changes avoid a full relayout.
        questionList.setHasFixedSize(true);
        questionList.setAdapter(adapter);

    }

    /**
     * Looks up the question and answer TextViews once per inflated row, so binding only has to set
     * text.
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
