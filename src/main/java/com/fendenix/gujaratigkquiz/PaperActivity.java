/*
 * Lists the entries of SplashScreen.paperList in a vertical RecyclerView, with a banner ad
 * container at the bottom. onCreate picks the theme from the app-wide night mode, starts the ad,
 * copies the static list into its own items and hands that list to PaperAdapter. An empty list
 * sends the user back to SplashScreen. PaperAdapter inflates the shared row layout, gives each row
 * a random background colour, and attaches a PaperClickListener holding the row's SubjectItem.
 * Back always leads to MainActivity.
 */
package com.fendenix.gujaratigkquiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatDelegate;

import app.model.SubjectItem;
import app.ui.PaperClickListener;

import c.d.b.a.a.b_2;
import c.d.b.a.a.d_2;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Random;

public class PaperActivity extends BaseActivity {

    public RecyclerView categoryList;
    public PaperAdapter adapter;
    /**
     * This activity's own copy of the static list, filled in onCreate; the adapter receives this
     * same ArrayList rather than another copy.
     */
    public ArrayList<SubjectItem> items;
    public Context context;

    public AdView adView;
    /**
     * Container around the banner; only the ad listener callback below makes it visible.
     */
    public LinearLayout adLayout;

    @Override
    public void onBackPressed() {
        // Back opens MainActivity and finishes this screen instead of returning to whatever
        // activity lies beneath it.
        startActivity(new Intent(PaperActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The theme has to be set before super.onCreate and setContentView so the inflated views
        // use it; only MODE_NIGHT_YES gives DarkTheme, and every other night mode setting gets
        // AppTheme.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            setTheme(R.style.DarkTheme);
        } else {
            setTheme(R.style.AppTheme);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paper);

        adLayout = findViewById(R.id.admob_bottom_add_layout);

        adView = findViewById(R.id.ad_bottom_view);
        adView.setAdListener(new b_2() {
            @Override
            public void e() {
                adLayout.setVisibility(View.VISIBLE);
            }
        });
        d_2 adRequest = new d_2.a_2().a();
        adView.a(adRequest);

        context=this;
        items = new ArrayList<>();

        categoryList = findViewById(R.id.categorie_list);
        categoryList.setLayoutManager(new LinearLayoutManager(this));

        // Copying keeps the shown rows stable when SplashScreen.loadCategories later clears the
        // static list before reloading it.
        items.clear();
        items.addAll(SplashScreen.paperList);

        // finish() does not end onCreate, so when this branch runs the adapter below is still
        // created, with zero rows.
        if(items.isEmpty()){
            Toast.makeText(this, R.string.cate_load_error,Toast.LENGTH_LONG).show();
            startActivity(new Intent(PaperActivity.this, SplashScreen.class));
            finish();
        }

        adapter = new PaperAdapter(items, context);
        categoryList.setAdapter(adapter);
    }

    public class PaperAdapter extends RecyclerView.Adapter {

        public final PaperActivity activity = PaperActivity.this;

        public ArrayList<SubjectItem> items;
        public Context context;

        public  PaperAdapter(ArrayList<SubjectItem> items, Context context) {
            this.items = items;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The parent supplies layout params, but attachToRoot is false because RecyclerView
            // attaches rows itself.
            View view = LayoutInflater.from(this.context).inflate(R.layout.row, parent, false);
            return new PaperViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

            PaperViewHolder paperViewHolder = (PaperViewHolder) holder;

            final SubjectItem item = items.get(position);

            // set color code for categorie list item.
            int[] androidColors = getResources().getIntArray(R.array.androidcolors);
            // A new colour is drawn on every bind, so a row can change colour when it scrolls away
            // and back. With 6 colours, nextInt(6) returns 0 to 5, always a valid index. This
            // adapter uses the light array even under the dark theme.
            int randomAndroidColor = androidColors[new Random().nextInt(androidColors.length)];
            paperViewHolder.layout.setBackgroundColor(randomAndroidColor);

            paperViewHolder.title.setText(item.getTitle());
            paperViewHolder.desc.setText(item.getDesc());
            paperViewHolder.image.setImageResource(R.drawable.quiz);

            // Each bind sets a new listener holding this adapter and the row's item, replacing the
            // listener from the holder's previous binding.
            paperViewHolder.layout.setOnClickListener(new PaperClickListener(this,item));

        }

        /**
         * Finds the row's four views once, when the row is inflated, so that binding only sets
         * their contents.
         */
        public class PaperViewHolder extends RecyclerView.ViewHolder {

            public RelativeLayout layout;
            public ImageView image;
            public TextView title;
            public TextView desc;

            public PaperViewHolder(View itemView) {
                super(itemView);

                layout = itemView.findViewById(R.id.quize_list_layout);
                image = itemView.findViewById(R.id.quiz_list_img);
                title = itemView.findViewById(R.id.quiz_list_title);
                desc = itemView.findViewById(R.id.quiz_list_decs);

            }
        }
    }
}
