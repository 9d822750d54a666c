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

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatDelegate;

import app.model.NewsItem;

import c.b.a.a.c.h;
import c.d.b.a.a.b_2;
import c.d.d.g.d_2;
import c.d.d.g.f;
import c.d.d.i.i;
import c.d.d.i.u;
import c.d.d.i.z;

import com.firebase.ui.firestore.paging.FirestorePagingAdapter;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.concurrent.Executor;

/**
 * Paged list of news from the Firestore collection "CurrentAffair", newest pub_date first.
 */
public class CurrentAffairActivity extends BaseActivity{

    public RecyclerView recyclerView;
    public i firestore;
    public FirestorePagingAdapter adapter;
    public d_2 databaseReference;
    public boolean nightMode2;

    public AdView adView;
    public LinearLayout adLayout;


    @Override
    public void onBackPressed() {
        // MainActivity finishes itself when it opens this screen, so back starts a new
        // MainActivity and finishes this one.
        startActivity(new Intent(this,MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //for switch on/off night mode
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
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
        // The ad row becomes visible only when the listener's e() callback runs.
        adView.setAdListener(new b_2() {

            @Override
            public void e() {
                adLayout.setVisibility(View.VISIBLE);
            }
        });
        c.d.b.a.a.d_2 adRequest = new c.d.b.a.a.d_2.a_2().a();
        adView.a(adRequest);

        firestore = i.b();
        databaseReference = f.a().b();
        databaseReference.a(true);
        final z s = z.DEFAULT;

        recyclerView = findViewById(R.id.recycleview);
        // Sorting on pub_date means documents without that field do not appear in the list.
        u q = firestore.a("CurrentAffair").e("pub_date", u.a_2.DESCENDING);
        b.q.j.d_2 config = new b.q.j.d_2(15, 15, true, 15, null);

        c.b.a.a.a_2<NewsItem> parser = new c.b.a.a.a_2<>(NewsItem.class);
        c.b.a.a.c.b_2.e_2 dataSourceFactory = new c.b.a.a.c.b_2.e_2(q, s);
        Executor fetchExecutor = b.c.a.a.a_2.e;
        Executor notifyExecutor = b.c.a.a.a_2.d;
        LiveData pagedData = new b.q.f(fetchExecutor, null, dataSourceFactory, config, notifyExecutor, fetchExecutor).b_4;
        if (pagedData == null) {
            throw new IllegalStateException("Must call setQuery() before calling build().");
        }
        c.b.a.a.c.a_2<NewsItem> diffCallback = new c.b.a.a.c.a_2<>(parser);
        h<NewsItem> options = new h<>(pagedData, parser, diffCallback, this, null);

        adapter = new FirestorePagingAdapter<NewsItem, NewsViewHolder>(options) {
            @Override public NewsViewHolder n(ViewGroup viewGroup, int i) {
                return createNewsViewHolder(viewGroup);
            }
            @Override public void u(NewsViewHolder viewHolder, int position, NewsItem item) {
                bindNewsItem(viewHolder,  item);
            }
            @Override public void v(c.b.a.a.c.i status) {
                // Status is matched by ordinal, so reordering its enum changes which branch runs.
                // On 3 the screen leaves only when h() is 0, with an error toast; on 4 it always
                // returns to MainActivity.
                switch (status.ordinal()) {
                    case 3:
                        if (h() == 0) {
                            Toast.makeText(CurrentAffairActivity.this, R.string.currentnews_fetch_error, Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(CurrentAffairActivity.this,MainActivity.class));
                            finish();
                        }
                        break;
                    case 4:
                        startActivity(new Intent(CurrentAffairActivity.this,MainActivity.class));
                        finish();
                        break;
                }
            }

            public void bindNewsItem(final NewsViewHolder viewHolder, NewsItem newsItem) {
                // Title and description go through Html.fromHtml, so stored text may carry HTML
                // markup.
                viewHolder.title.setText(Html.fromHtml(newsItem.getTitle()));
                viewHolder.desc.setText(Html.fromHtml(newsItem.getDesc()));
                // Two-digit day, short month name in the device's default locale, four-digit year,
                // joined by hyphens.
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
        // Row changes never resize the RecyclerView itself, so it can skip re-measuring on
        // updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Picks light or dark drawables from nightMode2, which onCreate sets before any holder is
     * created.
     */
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
