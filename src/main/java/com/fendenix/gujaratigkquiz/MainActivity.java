/*
 * Home screen with five buttons, each opening one section and then finishing this activity, so the
 * section screens start MainActivity again on back. onCreate sets the theme from the current
 * default night mode, wires a bottom banner and an interstitial object, then reads the
 * "nightModeSession" flag written by BaseActivity's toggle to reapply the night mode and choose
 * light or dark images. Four of the five click listeners go through the interstitial before
 * navigating; the quiz button navigates at once.
 */
package com.fendenix.gujaratigkquiz;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDelegate;

import c.d.b.a.a.b_2;
import c.d.b.a.a.d_2;
import c.d.b.a.a.i;

import com.google.android.gms.ads.AdView;

public class MainActivity extends BaseActivity {

    /**
     * Assigned in onCreate; each ad-gated listener checks it for null and its a() result before
     * using it.
     */
    public i interstitialAd;

    public Button currentAffairButton, paperQuestionButton, subjectButton, quizButton, oneLinerButton;
    public ImageView subjectImg, paperQuestionImg, currentAffairImg, quizImg, oneLinerImg;
    public LinearLayout titleLayout;
    public LinearLayout adLayout;
    public AdView adView;
    /**
     * Separate from BaseActivity.preferences but opened on the same "nightModeSession" file.
     */
    public SharedPreferences preferences2;
    public Boolean nightMode3;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so inflated views use it. It is chosen from the
        // default night mode here, before the stored preference is read further down.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            setTheme(R.style.DarkTheme);
        }
        else {
            setTheme(R.style.AppTheme);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        titleLayout = findViewById(R.id.main_title_layout);


        subjectImg = findViewById(R.id.subject_img);
        paperQuestionImg = findViewById(R.id.paper_question_img);
        currentAffairImg = findViewById(R.id.current_affair_img);
        quizImg = findViewById(R.id.quiz_img);
        oneLinerImg = findViewById(R.id.oneliner_img);

        subjectButton = findViewById(R.id.subject_btn);
        // The listener fields are initialised when the object is constructed, before onCreate
        // runs, so they are non-null here.
        subjectButton.setOnClickListener(subjectClickListener);

        currentAffairButton = findViewById(R.id.current_affair_btn);
        currentAffairButton.setOnClickListener(currentAffairClickListener);

        paperQuestionButton = findViewById(R.id.paper_question_btn);
        paperQuestionButton.setOnClickListener(paperClickListener);

        quizButton =findViewById(R.id.quiz_btn);
        quizButton.setOnClickListener(quizClickListener);

        oneLinerButton = findViewById(R.id.oneliner_btn);
        oneLinerButton.setOnClickListener(oneLinerClickListener);

         adLayout= (LinearLayout) findViewById(R.id.admob_bottom_add_layout);
        adView= (AdView) findViewById(R.id.ad_bottom_view);
        // The banner layout is made visible only when the listener's e() fires.
        adView.setAdListener(new b_2() {

            @Override
            public void e() {
                adLayout.setVisibility(View.VISIBLE);
            }
        });
        d_2 adRequest= new d_2.a_2().a();
        adView.a(adRequest);

        // The interstitial gets its unit id from the string resource interstitial_ad_unit_id and a
        // first request here; when a() is still false right after, a second request is passed to
        // b().
        interstitialAd = new i(this);
        interstitialAd.d(getString(R.string.interstitial_ad_unit_id));
        d_2 interstitialAdRequest = new d_2.a_2().a();
        interstitialAd.b(interstitialAdRequest);

        if (!interstitialAd.a()) {
            d_2 interstitialAdReq = new d_2.a_2().a();
            interstitialAd.b(interstitialAdReq);
        }

        //for darkMode.
        preferences2 = getSharedPreferences("nightModeSession",MODE_PRIVATE);
        // Flag written by the toggle in BaseActivity; false when never set. It is reapplied as the
        // default night mode and also picks the light or dark home images.
        nightMode3 = preferences2.getBoolean("mode",false);
        // The two branches cover both values, so every image view gets either its dark or its
        // light drawable.
        if (nightMode3){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            titleLayout.setBackgroundResource(R.drawable.title_dark);
            subjectImg.setBackgroundResource(R.drawable.all_sub_dark);
            paperQuestionImg.setBackgroundResource(R.drawable.paper_quation_dark);
            currentAffairImg.setBackgroundResource(R.drawable.current_affair_dark);
            quizImg.setBackgroundResource(R.drawable.quiz_dark);
            oneLinerImg.setBackgroundResource(R.drawable.oneliner_quation_dark);
        }
        else if (!nightMode3){
            // When the flag is false or was never stored, night mode is forced off, matching the
            // unchecked toggle in BaseActivity.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            titleLayout.setBackgroundResource(R.drawable.title);
            subjectImg.setBackgroundResource(R.drawable.all_sub);
            paperQuestionImg.setBackgroundResource(R.drawable.paper_quation);
            currentAffairImg.setBackgroundResource(R.drawable.current_affair);
            quizImg.setBackgroundResource(R.drawable.quiz);
            oneLinerImg.setBackgroundResource(R.drawable.oneliner_quation);
        }
    }

    /**
     * Pattern shared by the four ad-gated listeners: if interstitialAd exists and a() returns
     * true, f() is called and a b_2 is registered with c() whose a() callback starts the target
     * and finishes; otherwise the target starts and this activity finishes at once. In the first
     * path nothing navigates until that callback runs.
     */
    public Button.OnClickListener subjectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (interstitialAd != null && interstitialAd.a()) {
                interstitialAd.f();
                interstitialAd.c(new b_2() {
                    @Override public void a() {
                        Intent intent = new Intent(MainActivity.this, SubjectActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
            } else {
                Intent intent = new Intent(MainActivity.this, SubjectActivity.class);
                startActivity(intent);
                finish();
            }
        }
    };

    /**
     * Same ad-gated flow as subjectClickListener, ending in OneLinerActivity.
     */
    public Button.OnClickListener oneLinerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (interstitialAd != null && interstitialAd.a()) {
                interstitialAd.f();
                interstitialAd.c(new b_2() {
                    @Override public void a() {
                        Intent intent = new Intent(MainActivity.this, OneLinerActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
            } else {
                Intent intent = new Intent(MainActivity.this, OneLinerActivity.class);
                startActivity(intent);
                finish();
            }
        }
    };

    /**
     * Same ad-gated flow, ending in CurrentAffairActivity, which returns here on back, on an empty
     * list or on a load error.
     */
    public Button.OnClickListener currentAffairClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (interstitialAd != null && interstitialAd.a()) {
                interstitialAd.f();
                interstitialAd.c(new b_2() {
                    @Override public void a() {
                        Intent intent = new Intent(MainActivity.this, CurrentAffairActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
            } else {
                Intent intent = new Intent(MainActivity.this, CurrentAffairActivity.class);
                startActivity(intent);
                finish();
            }
        }
    };

    /**
     * Same ad-gated flow, ending in PaperActivity.
     */
    public Button.OnClickListener paperClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (interstitialAd != null && interstitialAd.a()) {
                interstitialAd.f();
                interstitialAd.c(new b_2() {
                    @Override public void a() {
                        Intent intent =new Intent(MainActivity.this, PaperActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
            } else {
                Intent intent = new Intent(MainActivity.this, PaperActivity.class);
                startActivity(intent);
                finish();
            }
        }
    };

    /**
     * Unlike the other four, this listener skips the interstitial and opens QuizActivity directly.
     */
    public Button.OnClickListener quizClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(MainActivity.this, QuizActivity.class);
            startActivity(intent);
            finish();
        }
    };

}
