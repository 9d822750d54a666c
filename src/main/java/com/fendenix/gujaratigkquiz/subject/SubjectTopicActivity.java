/*
 * Lists the topics of one subject category as tappable rows, paged from Cloud Firestore, under a
 * banner ad. onCreate reads the category id from the launching intent, builds the topic query and
 * hands it to a paging adapter that creates and binds TopicViewHolder rows. Each row gets a random
 * background from a palette chosen by the darkTheme flag, which is set from the night mode before
 * the layout is inflated. Empty or failed loads, and rows that cannot be recycled, close this
 * screen and open another one.
 */
package com.fendenix.gujaratigkquiz.subject;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.TopicLink;
import app.topic.TopicClickListener;

import com.fendenix.gujaratigkquiz.BaseActivity;
import com.fendenix.gujaratigkquiz.MainActivity;
import com.fendenix.gujaratigkquiz.R;
import com.fendenix.gujaratigkquiz.SubjectActivity;
import com.firebase.ui.firestore.paging.FirestorePagingAdapter;
import com.firebase.ui.firestore.paging.FirestorePagingOptions;
import com.firebase.ui.firestore.paging.LoadingState;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import java.util.Random;

public class SubjectTopicActivity extends BaseActivity {

    public AdView adView;
    public FirebaseFirestore firestore;
    public DatabaseReference databaseReference;
    /**
     * Read from the "Categories_Id" extra and used only to name the Firestore document whose
     * topics are listed.
     */
    public long categoryId;
    public LinearLayout adLayout;
    // false while the dark theme is active
    public boolean darkTheme;

    public RecyclerView topicList;

    /**
     * Holds the row container, which takes the background colour and click listener, and the title
     * text of one subject_topic_row.
     */
    public class TopicViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout layout;
        public TextView title;

        public TopicViewHolder(View itemView) {
            super(itemView);

            layout = itemView.findViewById(R.id.topic_list_layout);
            title = itemView.findViewById(R.id.topic_category_list);
        }

    }

    /**
     * Back always opens SubjectActivity and finishes this screen rather than returning to whatever
     * activity is below it in the back stack.
     */
    @Override
    public void onBackPressed() {
        Intent backPressIntent = new Intent(SubjectTopicActivity.this, SubjectActivity.class);
        startActivity(backPressIntent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView, or the inflated views
        // would not use it.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            setTheme(R.style.DarkTheme);
            darkTheme = false;
        } else {
            setTheme(R.style.AppTheme);
            darkTheme = true;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_topic);

        // With no extra the id falls back to 1, so this screen then lists the topics of CAT1.
        categoryId = getIntent().getLongExtra("Categories_Id", 1);

        // Access a Cloud Firestore instance from your Activity
        firestore = FirebaseFirestore.getInstance();

        databaseReference = FirebaseDatabase.getInstance().getReference();
        // keepSynced(true) keeps the root reference's data cached and synced locally by the
        // Realtime Database client.
        databaseReference.keepSynced(true);

        adLayout = findViewById(R.id.admob_bottom_add_layout);

        adView = findViewById(R.id.ad_bottom_view);
        // The listener's body only reveals adLayout.
        adView.setAdListener(new AdListener() {
            @Override
            public void e() {
                adLayout.setVisibility(View.VISIBLE);
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        topicList = findViewById(R.id.subject_topic_list);
        topicList.setLayoutManager(new LinearLayoutManager(this));

        // The document id is the category id with a "CAT" prefix; for categoryId 3 the query reads
        // SubjectCategorie/CAT3/TOPIC.
        Query query = firestore.collection("SubjectCategorie").document("CAT" + categoryId).collection("TOPIC");

        // Paging configuration
        PagedList.Config pagingConfig = new PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setPrefetchDistance(15)
                .setPageSize(15)
                .setInitialLoadSizeHint(15)
                .build();

        // Paging adapter options
        FirestorePagingOptions<TopicLink> response = new FirestorePagingOptions.Builder<TopicLink>()
                .setQuery(query, pagingConfig, TopicLink.class)
                .setLifecycleOwner(this)
                .build();
        // Paging is set up with placeholders, pages of 15, an initial load hint of 15, and a
        // prefetch when 15 items remain. Because the lifecycle owner is this activity, the adapter
        // follows the activity's lifecycle.
        FirestorePagingAdapter<TopicLink, TopicViewHolder> topicAdapter = new SubjectTopicAdapter(response, this) {
            @NonNull
            @Override
            public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                return createViewHolder(viewGroup);
            }

            @Override
            public void onBindViewHolder(@NonNull TopicViewHolder holder, int paramInt, @NonNull TopicLink subjectTopic) {
                bindItem(holder, subjectTopic);
            }

            public TopicViewHolder createViewHolder(ViewGroup parent) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View view = inflater.inflate(R.layout.subject_topic_row, parent, false);
                return new TopicViewHolder(view);
            }

            @Override
            public void onLoadingStateChanged(@NonNull LoadingState state) {
                Intent intent;

                // Only FINISHED and ERROR are handled; any other loading state leaves the list as
                // it is.
                switch (state) {
                    case FINISHED:
                        // Nothing was loaded for this category
                        if (getItemCount() == 0) {
                            Toast.makeText(SubjectTopicActivity.this, R.string.currentnews_fetch_error, Toast.LENGTH_SHORT).show();
                            intent = new Intent(SubjectTopicActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                        break;
                    case ERROR:
                        // Unlike the empty case, an error shows no toast before returning to
                        // MainActivity.
                        intent = new Intent(SubjectTopicActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                        break;
                }
            }

            // Returning false tells RecyclerView not to recycle this holder; the screen is
            // finished right after anyway.
            @Override
            public boolean onFailedToRecycleView(@NonNull TopicViewHolder viewHolder) {
                Toast.makeText(SubjectTopicActivity.this, "Data not available now, please try some time later", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(SubjectTopicActivity.this, SubjectActivity.class);
                startActivity(intent);
                finish();
                return false;
            }

            // Called for every bind, so a row shown again after scrolling may get a different
            // colour than before.
            public void bindItem(TopicViewHolder viewHolder, TopicLink subjectTopic) {
                viewHolder.title.setText(Html.fromHtml(subjectTopic.getTitle()));

                // Random row background from the palette of the current theme
                int clr = 0;
                // darkTheme is false under the dark theme, so this branch takes the dark palette.
                // For a palette of 8 colours, nextInt(8) gives an index from 0 to 7.
                if (!darkTheme) {
                    int[] mdcol = getResources().getIntArray(R.array.dark_androidcolors);
                    clr = mdcol[new Random().nextInt(mdcol.length)];
                } else if (darkTheme) {
                    int[] androidcolors = getResources().getIntArray(R.array.androidcolors);
                    clr = androidcolors[new Random().nextInt(androidcolors.length)];
                }

                viewHolder.layout.setBackgroundColor(clr);
                // The listener is given this adapter and the row's TopicLink.
                viewHolder.layout.setOnClickListener(new TopicClickListener(this, subjectTopic));
            }
        };

        topicList.setLayoutManager(new LinearLayoutManager(this));
        // Fixed size tells RecyclerView that adapter changes do not alter the list's own size, so
        // it can skip relayout of the RecyclerView itself.
        topicList.setHasFixedSize(true);
        topicList.setAdapter(topicAdapter);
    }

}
