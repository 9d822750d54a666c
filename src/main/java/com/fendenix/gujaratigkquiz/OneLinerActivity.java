/*
 * Lists one-liner categories copied from SplashScreen.pendingList, each row with a random
 * background color from R.array.androidcolors. onCreate picks the theme from the default night
 * mode, loads a bottom banner, copies the list and attaches OneLinerAdapter; an empty list sends
 * the user back to SplashScreen with an error toast. A tap on a row goes to OneLinerClickListener
 * with the adapter and that row's SubjectItem.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.model.SubjectItem;

import app.ui.OneLinerClickListener;

import c.d.b.a.a.b_2;
import c.d.b.a.a.d_2;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Random;

/**
 * Extends AppCompatActivity directly rather than BaseActivity, so the shared options menu and toggle are absent
 * here.
 */
public class OneLinerActivity extends AppCompatActivity {

    /**
     * Holds the same SubjectItem references as SplashScreen.pendingList in a separate list, so
     * adding to or removing from pendingList later does not change these rows.
     */
    public ArrayList<SubjectItem> categories;
    public RecyclerView categoryList;
    public OneLinerAdapter adapter;
    public Context context;

    public LinearLayout adLayout;
    public AdView adView;

    @Override
    public void onBackPressed() {
        // MainActivity finished itself before opening this screen, so back starts it again.
        startActivity(new Intent(this,MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            setTheme(R.style.DarkTheme);
        }
        else {
            setTheme(R.style.AppTheme);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_liner);

        adLayout= (LinearLayout) findViewById(R.id.admob_bottom_add_layout);
        adView= (AdView) findViewById(R.id.ad_bottom_view);
        // The banner layout shows only once the listener's e() is called.
        adView.setAdListener(new b_2() {

            @Override
            public void e() {
                adLayout.setVisibility(View.VISIBLE);
            }
        });
        d_2 adRequest= new d_2.a_2().a();
        adView.a(adRequest);

        context = this;
        categories = new ArrayList<>();
        categoryList = findViewById(R.id.categorie_list);
        categoryList.setLayoutManager(new LinearLayoutManager(this));
        categories.clear();
        categories.addAll(SplashScreen.pendingList);
        // finish() does not end onCreate, so the adapter is still set on the empty list before the
        // activity closes.
        if(categories.isEmpty()){
            Toast.makeText(OneLinerActivity.this,R.string.cate_load_error,Toast.LENGTH_LONG).show();
            startActivity(new Intent(this,SplashScreen.class));
            finish();
        }
        adapter = new OneLinerAdapter(categories, context);
        categoryList.setAdapter(adapter);
    }

    public class OneLinerAdapter extends RecyclerView.Adapter {

        /**
         * Holds the enclosing activity, reachable from anything that is given the adapter.
         */
        public final OneLinerActivity activity = OneLinerActivity.this;

        public ArrayList<SubjectItem> items;
        public Context context;

        public OneLinerAdapter(ArrayList<SubjectItem> items, Context context) {
            this.items = items;
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is R.layout.row inflated against parent without attaching, so RecyclerView
            // adds it itself.
            View view = LayoutInflater.from(context).inflate(R.layout.row, parent, false);
            return new CategoryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
            SubjectItem item = items.get(position);

            // random color generation
            int[] categoryColors = getResources().getIntArray(R.array.androidcolors);
            // A new color is drawn on every bind, so a row can change color when it scrolls back
            // into view. With a five-color array, nextInt(5) returns 0 to 4, always a valid index;
            // an empty array would make nextInt throw.
            int selectedColor = categoryColors[new Random().nextInt(categoryColors.length)];
            categoryHolder.container.setBackgroundColor(selectedColor);
            // end random color generate

            categoryHolder.title.setText(item.getTitle());
            categoryHolder.desc.setText(item.getDesc());
            // Every row uses the same quiz drawable whatever the item.
            categoryHolder.image.setImageResource(R.drawable.quiz);

            ((CategoryViewHolder) holder).container.setOnClickListener(new OneLinerClickListener(OneLinerAdapter.this, item));

        }

        @Override
        public int getItemCount() {
            // Counts the list passed to the constructor, which is the activity's categories list.
            return items.size();
        }

        /**
         * View ids come from R.layout.row, inflated in onCreateViewHolder().
         */
        public class CategoryViewHolder extends RecyclerView.ViewHolder {
            public RelativeLayout container;
            public ImageView image;
            public TextView title;
            public TextView desc;

            public CategoryViewHolder(View itemView) {
                super(itemView);
                container = itemView.findViewById(R.id.quize_list_layout);
                image = itemView.findViewById(R.id.quiz_list_img);
                title = itemView.findViewById(R.id.quiz_list_title);
                desc = itemView.findViewById(R.id.quiz_list_decs);
            }
        }
    }
}
