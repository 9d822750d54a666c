/*
 * Shows the score text received from QuizPlay and returns to the sets grid when Done is tapped. A
 * banner and interstitialAd are set up in onCreate. When interstitialAd is non-null and its a()
 * returns true, the Done handler calls f() and waits for the a() callback of the listener passed
 * to c() before it navigates; otherwise it navigates at once. Both paths send setsId and
 * categoryId so SetsActivity rebuilds the same category's grid.
 */
package com.fendenix.gujaratigkquiz.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import c.d.b.a.a.d_2;
import c.d.b.a.a.i;

import com.google.android.gms.ads.AdView;
import com.fendenix.gujaratigkquiz.R;

public class ScoredActivity extends AppCompatActivity {

    public TextView scoreText;
    public AdView adView;
    public Button doneButton;
    public long setsId;
    public long categoryId;
    public i interstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES ? R.style.DarkTheme: R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scored);
        adView = findViewById(R.id.ad_view_one);
        d_2 adRequest = new d_2.a_2().a();
        adView.a(adRequest);

        interstitialAd = new i(this);
        interstitialAd.d(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.b(new d_2.a_2().a());
        if (!interstitialAd.a()){
            d_2 adRequest1 = new d_2.a_2().a();
            interstitialAd.b(adRequest1);
        }
        // Each falls back to 1 when the extra is missing, which would give SetsActivity a one-cell
        // grid for category 1.
        setsId = getIntent().getLongExtra("Sets", 1);
        categoryId = getIntent().getLongExtra("Categories_Id", 1);

        scoreText = findViewById(R.id.txt_score);
        doneButton = findViewById(R.id.btn_done);
        // Shown exactly as QuizPlay built it, e.g. "7/10"; a missing extra gives null, and the
        // TextView then shows empty text.
        String score =getIntent().getStringExtra("score");
        scoreText.setText(score);

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd != null && interstitialAd.a()){
                    interstitialAd.f();
                    interstitialAd.c(new c.d.b.a.a.b_2() {
                        @Override
                        public void a() {
                            Intent setIntent = new Intent(ScoredActivity.this,SetsActivity.class);
                            // SetsActivity reads "Sets" as its number of cells and "Categories_Id"
                            // as the category its cells open, so the same grid comes back.
                            setIntent.putExtra("Sets", setsId);
                            setIntent.putExtra("Categories_Id", categoryId);
                            startActivity(setIntent);
                            finish();
                        }
                    });
                }else {
                    // Same extras as the deferred path, so the player lands on the same grid
                    // whichever branch runs.
                    Intent setIntent = new Intent(ScoredActivity.this,SetsActivity.class);
                    setIntent.putExtra("Sets", setsId);
                    setIntent.putExtra("Categories_Id", categoryId);
                    startActivity(setIntent);
                    finish();
                }
            }
        });

    }
}
