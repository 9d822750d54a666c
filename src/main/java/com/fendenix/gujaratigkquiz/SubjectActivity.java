/*
 * Lists the subjects in SplashScreen.subjectList, which loadCategories fills from Firestore, as a
 * vertical RecyclerView with a bottom banner ad container. onCreate selects DarkTheme or AppTheme
 * from the default night mode and stores the result in lightTheme for the adapter. It then
 * requests the ad, copies the static list into items and attaches SubjectAdapter. If the list is
 * empty, it returns to SplashScreen. SubjectAdapter gives each row a random theme-matching colour
 * and a SubjectClickListener holding the row's SubjectItem. Back always goes to MainActivity.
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
import app.ui.SubjectClickListener;

import c.d.b.a.a.b_2;
import c.d.b.a.a.d_2;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Random;

public class SubjectActivity extends BaseActivity {

    public RecyclerView categoryList;
    public SubjectActivity.SubjectAdapter adapter;
    public ArrayList<SubjectItem> items;

    public Context context;
    /**
     * This is false only when the default night mode is MODE_NIGHT_YES, and it selects
     * dark_androidcolors or androidcolors when rows are bound.
     */
    public boolean lightTheme;

    public AdView adView;
    public LinearLayout adLayout;

    @Override
    public void onBackPressed() {
        // Back replaces the default behaviour: MainActivity is started and this screen finishes,
        // whatever was under it.
        startActivity(new Intent(SubjectActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be applied before super.onCreate and setContentView to affect the
        // inflated layout; lightTheme records which branch was taken.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            setTheme(R.style.DarkTheme);
            lightTheme = false;
        } else {
            setTheme(R.style.AppTheme);
            lightTheme = true;
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject);

        adLayout = findViewById(R.id.admob_bottom_add_layout);

        adView = findViewById(R.id.ad_bottom_view);
        // The bottom ad layout is made visible only from this callback.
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

        // items is new and empty here, so after the clear the copy holds exactly the static list.
        // Copying protects the rows from SplashScreen.loadCategories clearing subjectList on a
        // later load.
        items.clear();
        items.addAll(SplashScreen.subjectList);

        // Because onCreate keeps running after finish(), the adapter is still set, with an empty
        // list.
        if(items.isEmpty()){
            Toast.makeText(this, R.string.cate_load_error,Toast.LENGTH_LONG).show();
            startActivity(new Intent(SubjectActivity.this, SplashScreen.class));
            finish();
        }

        adapter = new SubjectActivity.SubjectAdapter(items, context);
        categoryList.setAdapter(adapter);
    }

    public class SubjectAdapter extends RecyclerView.Adapter {

        public final SubjectActivity activity = SubjectActivity.this;

        public ArrayList<SubjectItem> items;
        public Context context;

        /**
         * items is kept by reference, so the adapter shows exactly the activity's list.
         */
        public  SubjectAdapter(ArrayList<SubjectItem> items, Context context) {
            this.items = items;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // This is the size of the shared items list, which is 0 on the empty path in onCreate.
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The view is not attached to the parent here, because RecyclerView attaches the row
            // itself; the parent is used only for its layout params.
            View view = LayoutInflater.from(this.context).inflate(R.layout.row, parent, false);
            return new SubjectActivity.SubjectAdapter.SubjectViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

            SubjectActivity.SubjectAdapter.SubjectViewHolder subjectViewHolder = (SubjectActivity.SubjectAdapter.SubjectViewHolder) holder;

            final SubjectItem item = items.get(position);

            // The initial 0 never survives, because one of the two branches below always runs.
            int randomColor = 0;
            // set color code for categorie list item.
            if(!lightTheme) {
                int[] androidColors = getResources().getIntArray(R.array.dark_androidcolors);
                // A fresh Random pick is made per bind, so rows can change colour on rebind. With
                // 5 colours, nextInt(5) yields an index from 0 to 4.
                randomColor = androidColors[new Random().nextInt(androidColors.length)];
            } else if (lightTheme) {
                int[] androidColors = getResources().getIntArray(R.array.androidcolors);
                randomColor = androidColors[new Random().nextInt(androidColors.length)];
            }
            subjectViewHolder.layout.setBackgroundColor(randomColor);

            subjectViewHolder.title.setText(item.getTitle());
            subjectViewHolder.desc.setText(item.getDesc());
            subjectViewHolder.image.setImageResource(R.drawable.quiz);

            // A new SubjectClickListener, holding this adapter and the bound item, replaces the
            // one from the holder's previous binding.
            subjectViewHolder.layout.setOnClickListener(new SubjectClickListener(this,item));

        }

        /**
         * The four row views are found once per inflated row, by the same ids the paper and quiz
         * lists use.
         */
        public class SubjectViewHolder extends RecyclerView.ViewHolder {

            public RelativeLayout layout;
            public ImageView image;
            public TextView title;
            public TextView desc;

            public SubjectViewHolder(View itemView) {
                super(itemView);

                layout = itemView.findViewById(R.id.quize_list_layout);
                image = itemView.findViewById(R.id.quiz_list_img);
                title = itemView.findViewById(R.id.quiz_list_title);
                desc = itemView.findViewById(R.id.quiz_list_decs);

            }
        }
    }
}
