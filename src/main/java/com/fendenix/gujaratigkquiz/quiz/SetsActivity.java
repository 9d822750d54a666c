/*
 * Shows a grid of numbered set cells for one category and opens QuizPlay for the tapped set. The
 * cell count comes from the "Sets" extra and the category from "Categories_Id". Both are forwarded
 * to QuizPlay with the 1-based set number, so QuizPlay and then ScoredActivity can rebuild this
 * same grid. A count of zero or less ends the screen with a toast and returns to QuizActivity, and
 * Back also leads to QuizActivity.
 */
package com.fendenix.gujaratigkquiz.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;

import com.fendenix.gujaratigkquiz.BaseActivity;
import com.fendenix.gujaratigkquiz.QuizActivity;
import com.fendenix.gujaratigkquiz.R;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

public class SetsActivity extends BaseActivity {

    public AdView bottomAdView;
    public DatabaseReference databaseReference;
    public long categoryId;
    /**
     * Number of cells to show; falls back to 1 when the extra is missing.
     */
    public long setCount;
    public GridView setsGrid;
    public LinearLayout adContainer;

    @Override
    public void onBackPressed() {
        Intent quizIntent = new Intent(this, QuizActivity.class);
        startActivity(quizIntent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES ? R.style.DarkTheme: R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_sets);


        // getting categoryId from intent extras.
        categoryId = getIntent().getLongExtra("Categories_Id", 1);
        setCount = getIntent().getLongExtra("Sets", 1);

        setsGrid = findViewById(R.id.set_gridView);
        FirebaseFirestore.getInstance();
        databaseReference = FirebaseDatabase.getInstance().getReference();
        // keepSynced(true) on the root reference asks the Realtime Database client to keep that
        // data cached locally and current.
        databaseReference.keepSynced(true);

        // e.g. a "Sets" of 5 gives cells 1 to 5, while 0 or a negative count shows
        // sets_fetch_error and leaves for QuizActivity.
        if (setCount > 0){
            SetsGridAdapter setsGridAdapter = new SetsGridAdapter((int) setCount);
            setsGrid.setAdapter(setsGridAdapter);
        }else {
            Toast.makeText(this, R.string.sets_fetch_error, Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this,QuizActivity.class));
            // finish() does not end onCreate, so the ad setup below still runs for this closing
            // screen.
            finish();
        }




        adContainer = findViewById(R.id.admob_bottom_add_layout);

        // finding banner ad view.
        bottomAdView = findViewById(R.id.ad_bottom_view);
        // The listener's e() callback is the only place adContainer is made visible.
        bottomAdView.setAdListener(new c.d.b.a.a.b_2() {
            @Override
            public void e() {
                adContainer.setVisibility(View.VISIBLE);
            }
        });
        // creating request for the banner add view.
        c.d.b.a.a.d_2 adRequest = new c.d.b.a.a.d_2.a_2()
                .a();
        // sending request for load ad.
        bottomAdView.a(adRequest);
    }

    /**
     * Each cell stands for a set number only, so getItem and getItemId carry no data and getView
     * works purely from position.
     */
    public class SetsGridAdapter extends BaseAdapter {

        public int itemCount;

        public SetsGridAdapter(int itemCount) {
            this.itemCount = itemCount;
        }

        @Override
        public int getCount() {
            return itemCount;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // A recycled cell is reused as is. Its text and click listener are set again on every
            // call, so a reused cell shows and opens its new position.
            View sets_item = convertView;
            if (sets_item == null){
                sets_item = LayoutInflater.from(parent.getContext()).inflate(R.layout.set_item_layout, parent, false);
            }

            TextView setNumber = sets_item.findViewById(R.id.btn_set_no);
            setNumber.setText(String.valueOf(position + 1));

            sets_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Set numbers are 1-based to match the "SET" + setId collection names QuizPlay
                    // queries, e.g. the first cell opens SET1.
                    int setItemId = position + 1;
                    Intent quizPlayIntent = new Intent(SetsActivity.this, QuizPlay.class);
                    quizPlayIntent.putExtra("Categories_Id", categoryId);
                    quizPlayIntent.putExtra("setId", setItemId);
                    quizPlayIntent.putExtra("Sets", setCount);
                    startActivity(quizPlayIntent);
                    // Finishing here means ScoredActivity later rebuilds this screen from the
                    // forwarded extras instead of returning to this instance.
                    finish();
                }
            });

            return sets_item;
        }
    }
}
