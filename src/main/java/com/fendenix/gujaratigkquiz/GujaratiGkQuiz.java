/*
 * Application class: installs MultiDex once the base context is attached, then enables Realtime
 * Database persistence in onCreate, which runs before any activity uses the database.
 */
package com.fendenix.gujaratigkquiz;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.google.firebase.database.FirebaseDatabase;

public class GujaratiGkQuiz extends Application {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //enable persistence so data is available offline
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);
    }
}
