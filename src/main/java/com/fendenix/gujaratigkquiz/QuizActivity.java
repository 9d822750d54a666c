/*
 * Lists the QuizSet entries from SplashScreen.quizList in a vertical RecyclerView, with a bottom
 * banner ad container. onCreate chooses the theme from the default night mode and records the
 * choice in lightTheme. It then starts the ad, copies the static list into items and binds it
 * through QuizAdapter. If nothing was loaded, it goes back to SplashScreen. Each bound row gets a
 * random colour from the light or dark palette, chosen by lightTheme, and a QuizClickListener
 * carrying its QuizSet.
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

import app.model.QuizSet;
import app.ui.QuizClickListener;

import c.d.b.a.a.b_2;
import c.d.b.a.a.d_2;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Random;

public class QuizActivity extends BaseActivity {

    public RecyclerView categoryList;
    public QuizActivity.QuizAdapter adapter;
    public ArrayList<QuizSet> items;

    /**
     * True unless the default night mode is MODE_NIGHT_YES; the adapter reads it on every bind to
     * choose the colour array.
     */
    public boolean lightTheme;
    public Context context;

    public AdView adView;
    public LinearLayout adLayout;

    @Override
    public void onBackPressed() {
        // Back always opens MainActivity and removes this activity, whatever screen opened it.
        startActivity(new Intent(QuizActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so inflated views use it, and
        // lightTheme is kept in step with that choice.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            setTheme(R.style.DarkTheme);
            lightTheme = false;
        } else {
            setTheme(R.style.AppTheme);
            lightTheme = true;
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        adLayout = findViewById(R.id.admob_bottom_add_layout);

        adView = findViewById(R.id.ad_bottom_view);
        // The bottom ad container becomes visible only when this listener's callback runs.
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

        // This takes a snapshot of the static list, so a later clear in SplashScreen does not
        // empty the rows already shown here.
        items.clear();
        items.addAll(SplashScreen.quizList);

        // The activity still continues after finish(), so the adapter is built over the empty list
        // and shows no rows.
        if(items.isEmpty()){
            Toast.makeText(this, R.string.cate_load_error,Toast.LENGTH_LONG).show();
            startActivity(new Intent(QuizActivity.this, SplashScreen.class));
            finish();
        }

        adapter = new QuizActivity.QuizAdapter(items, context);
        categoryList.setAdapter(adapter);
    }

    public class QuizAdapter extends RecyclerView.Adapter {

        public final QuizActivity activity = QuizActivity.this;

        public ArrayList<QuizSet> items;
        public Context context;

        public  QuizAdapter(ArrayList<QuizSet> items, Context context) {
            this.items = items;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // The count follows the list passed to the constructor, which is the activity's items.
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated against the parent for its layout params but not attached,
            // because RecyclerView adds it itself.
            View view = LayoutInflater.from(this.context).inflate(R.layout.row, parent, false);
            return new QuizActivity.QuizAdapter.QuizViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

            QuizActivity.QuizAdapter.QuizViewHolder quizViewHolder = (QuizActivity.QuizAdapter.QuizViewHolder) holder;

            final QuizSet item = items.get(position);

            // The 0 is always overwritten, because lightTheme is either true or false and so one
            // of the two branches runs.
            int randomColor = 0;
            // set color code for categorie list item.
            if(!lightTheme) {
                int[] androidColors = getResources().getIntArray(R.array.dark_androidcolors);
                // A colour is drawn again on each bind, so rebound rows can change colour. With 4
                // dark colours, nextInt(4) yields 0 to 3.
                randomColor = androidColors[new Random().nextInt(androidColors.length)];
            } else if (lightTheme) {
                int[] androidColors = getResources().getIntArray(R.array.androidcolors);
                randomColor = androidColors[new Random().nextInt(androidColors.length)];
            }
            quizViewHolder.layout.setBackgroundColor(randomColor);

            quizViewHolder.title.setText(item.getTitle());
            quizViewHolder.desc.setText(item.getDesc());
            quizViewHolder.image.setImageResource(R.drawable.quiz);

            // The listener is built with this adapter and the bound QuizSet; each rebind replaces
            // the previous listener.
            quizViewHolder.layout.setOnClickListener(new QuizClickListener(this,item));

        }

        /**
         * Holds the four row views, looked up once per inflated row by the same ids the other list
         * screens use.
         */
        public class QuizViewHolder extends RecyclerView.ViewHolder {

            public RelativeLayout layout;
            public ImageView image;
            public TextView title;
            public TextView desc;

            public QuizViewHolder(View itemView) {
                super(itemView);

                layout = itemView.findViewById(R.id.quize_list_layout);
                image = itemView.findViewById(R.id.quiz_list_img);
                title = itemView.findViewById(R.id.quiz_list_title);
                desc = itemView.findViewById(R.id.quiz_list_decs);

            }
        }
    }
}
