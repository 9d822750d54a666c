/*
 * Shows the current-news detail screen by applying the dark or light theme from the global
 * night-mode setting before the base setup runs, then inflating its layout.
 */
package com.fendenix.gujaratigkquiz.current;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import com.fendenix.gujaratigkquiz.BaseActivity;
import com.fendenix.gujaratigkquiz.R;

public class CurrentNewsDetailsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES ? R.style.DarkTheme : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_news_details);
    }

}
