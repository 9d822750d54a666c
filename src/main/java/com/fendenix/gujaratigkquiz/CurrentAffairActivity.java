/*
 * Shows current-affairs news as a paged list read from the Firestore collection "CurrentAffair",
 * newest pub_date first. onCreate picks the theme, loads a bottom banner and wires a paging
 * pipeline: a FirestoreDataSource factory feeds LivePagedListBuilder, ClassSnapshotParser turns
 * each snapshot into a NewsItem, and a FirestorePagingAdapter binds items into NewsViewHolder
 * rows. The nightMode2 flag set at the start of onCreate is read later by every view holder to
 * pick light or dark drawables. An empty result or a load error sends the user back to
 * MainActivity.
 */
package com.fendenix.gujaratigkquiz;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

import app.model.NewsItem;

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

public class CurrentAffairActivity extends BaseActivity{

    public RecyclerView recyclerView;
    public FirebaseFirestore firestore;
    public FirestorePagingAdapter adapter;
    public DatabaseReference databaseReference;
    /**
     * Set in onCreate before the adapter exists; NewsViewHolder reads it through the enclosing
     * instance.
     */
    public boolean nightMode2;

    public AdView adView;
    public LinearLayout adLayout;


    @Override
    public void onBackPressed() {
        // MainActivity finishes itself when it opens this screen, so back starts it again instead
        // of returning to it.
        startActivity(new Intent(this,MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //for switch on/off night mode
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            // setTheme must run before super.onCreate and setContentView so the inflated views
            // take the chosen style.
            setTheme(R.style.DarkTheme);
            nightMode2 = true;
        }
        else {
            nightMode2 = false;
            setTheme(R.style.AppTheme);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_affair);


        adLayout = (LinearLayout) findViewById(R.id.admob_bottom_add_layout);
        adView = (AdView) findViewById(R.id.ad_bottom_view);
        // The banner's layout is shown only when the listener's e() is called.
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
        // keepSynced(true) on the root reference keeps the Realtime Database root cached locally;
        // the list below reads Firestore, not this reference.
        databaseReference.keepSynced(true);

        recyclerView = findViewById(R.id.recycleview);
        Query q = firestore.collection("CurrentAffair").orderBy("pub_date", Query.Direction.DESCENDING);
        // Pages hold 15 documents, the next page is requested once the list is within 15 items of
        // its end, and the first load also asks for 15.
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(15)
                .setPrefetchDistance(15)
                .setEnablePlaceholders(true)
                .setInitialLoadSizeHint(15)
                .build();

        ClassSnapshotParser<NewsItem> parser = new ClassSnapshotParser<>(NewsItem.class);
        // Source.DEFAULT lets Firestore read from the server and fall back to its local cache.
        FirestoreDataSource.Factory dataSourceFactory = new FirestoreDataSource.Factory(q, Source.DEFAULT);
        // Page loads run on the IO thread executor, off the main thread.
        LiveData<PagedList<DocumentSnapshot>> pagedData = new LivePagedListBuilder<>(dataSourceFactory, config)
                .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
                .build();
        if (pagedData == null) {
            throw new IllegalStateException("Must call setQuery() before calling build().");
        }
        DefaultSnapshotDiffCallback<NewsItem> diffCallback = new DefaultSnapshotDiffCallback<>(parser);
        // Passing this activity as the lifecycle owner ties the adapter's paged data to this
        // screen's lifecycle.
        FirestorePagingOptions<NewsItem> options = new FirestorePagingOptions<>(pagedData, parser, diffCallback, this);

        adapter = new FirestorePagingAdapter<NewsItem, NewsViewHolder>(options) {
            @Override public NewsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
                return createNewsViewHolder(viewGroup);
            }
            @Override public void onBindViewHolder(NewsViewHolder viewHolder, int position, NewsItem item) {
                bindNewsItem(viewHolder,  item);
            }
            @Override public void onLoadingStateChanged(LoadingState status) {
                // On FINISHED the screen leaves only when getItemCount() is 0, with an error
                // toast; on ERROR it always returns to MainActivity.
                switch (status) {
                    case FINISHED:
                        if (getItemCount() == 0) {
                            Toast.makeText(CurrentAffairActivity.this, R.string.currentnews_fetch_error, Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(CurrentAffairActivity.this,MainActivity.class));
                            finish();
                        }
                        break;
                    case ERROR:
                        startActivity(new Intent(CurrentAffairActivity.this,MainActivity.class));
                        finish();
                        break;
                }
            }

            public void bindNewsItem(final NewsViewHolder viewHolder, NewsItem newsItem) {
                // Html.fromHtml renders markup stored in the title and description, such as bold
                // tags, instead of showing it as text.
                viewHolder.title.setText(Html.fromHtml(newsItem.getTitle()));
                viewHolder.desc.setText(Html.fromHtml(newsItem.getDesc()));
                // Pattern dd-MMM-yyyy gives a two-digit day, a short month name in the default
                // locale and a four-digit year; format() accepts a Date or a Number of epoch
                // milliseconds, and any other pub_date type throws IllegalArgumentException.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
                String convertDate = dateFormat.format(newsItem.getPub_date());
                viewHolder.publishDate.setText(convertDate);
            }

            public NewsViewHolder createNewsViewHolder(ViewGroup viewGroup) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.news_item, viewGroup, false);
                return new CurrentAffairActivity.NewsViewHolder(view);
            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // setHasFixedSize(true) lets RecyclerView skip re-measuring itself when item content
        // changes.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView desc;
        public TextView publishDate;
        public FrameLayout layoutDate;
        public ImageView shadowBottom;

        public NewsViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            desc = itemView.findViewById(R.id.desc);
            publishDate = itemView.findViewById(R.id.publish_date);
            shadowBottom = itemView.findViewById(R.id.shadow_bottom);
            layoutDate = itemView.findViewById(R.id.layout_date);

            // The two branches cover both values of nightMode2, so each row gets the shadow and
            // date background that match the theme picked in onCreate.
            if (!nightMode2){
                shadowBottom.setImageResource(R.drawable.bottom_shadow);
                layoutDate.setBackgroundResource(R.drawable.round_white);
            }
            else if (nightMode2){
                shadowBottom.setImageResource(R.drawable.dark_bottom_shadow);
                layoutDate.setBackgroundResource(R.drawable.dark_round_white);
            }
        }
    }
}
