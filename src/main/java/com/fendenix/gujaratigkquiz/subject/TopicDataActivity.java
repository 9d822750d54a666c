package com.fendenix.gujaratigkquiz.subject;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;

import app.topic.TopicFailureListener;
import app.topic.TopicPdfListener;

import com.fendenix.gujaratigkquiz.BaseActivity;
import com.fendenix.gujaratigkquiz.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;

import java.io.File;

/**
 * Shows one topic's PDF. It uses a local copy named after the topic, or otherwise fetches the
 * file's download URL from Firebase Storage.
 */
public class TopicDataActivity extends BaseActivity {

    public Context hostContext;
    public AdView adView;
    public LinearLayout adLayout;
    public FirebaseStorage storage;
    public DatabaseReference databaseReference;
    public PDFView pdfView;

    public String pdfUrl;
    public String topicName;
    public long categoryId;
    public Dialog progressDialog;

    /**
     * Back returns to the topics of the subject this topic came from.
     */
    @Override
    public void onBackPressed() {
        Intent backPressIntent = new Intent(TopicDataActivity.this, SubjectTopicActivity.class);
        backPressIntent.putExtra("Categories_Id", categoryId);
        startActivity(backPressIntent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            setTheme(R.style.DarkTheme);
        } else {
            setTheme(R.style.AppTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_data);

        // Access a Cloud Firestore instance from your Activity
        FirebaseFirestore.getInstance();
        storage = FirebaseStorage.getInstance();

        databaseReference = FirebaseDatabase.getInstance().getReference();
        databaseReference.keepSynced(true);

        // The url extra must be present, because a null value throws at the isEmpty check below.
        // topicName becomes the local file name.
        pdfUrl = getIntent().getStringExtra("url");
        topicName = getIntent().getStringExtra("topicName");
        categoryId = getIntent().getLongExtra("Categories_Id", 1);
        hostContext = this;

        adLayout = findViewById(R.id.admob_bottom_add_layout);

        adView = findViewById(R.id.ad_bottom_view);
        adView.setAdListener(new AdListener() {
            @Override
            public void e() {
                adLayout.setVisibility(View.VISIBLE);
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        pdfView = findViewById(R.id.pdfView);

        // The dialog cannot be dismissed by the user. It stays up until showPdf or showTopicError
        // cancels it.
        progressDialog = new Dialog(this);
        progressDialog.setContentView(R.layout.loading_progress);
        progressDialog.setTitle(R.string.dialog_subjectdata_fetch);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        progressDialog.show();

        // The local copy is looked for at <external storage>/GKGujaratiQuiz/<topicName>.pdf; for
        // example, topic "History" gives .../GKGujaratiQuiz/History.pdf.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/GKGujaratiQuiz/";
        String full_path = path + topicName + ".pdf";

        File file = new File(full_path);

        if (!file.exists()) {
            String name = topicName;
            if (!pdfUrl.isEmpty()) {
                String url = pdfUrl;

                // The folder the local copy is looked for in, where DownloadManager saves it.
                String path1 = path;

                File dir = new File(path1);
                if (!dir.exists())
                    dir.mkdirs(); //create folders where write files

                // Turns the Storage reference URL into a download URL. The next step is left to
                // TopicPdfListener on success and TopicFailureListener on failure.
                storage.getReferenceFromUrl(url)
                        .getDownloadUrl()
                        .addOnSuccessListener(new TopicPdfListener(this, name, path1))
                        .addOnFailureListener(new TopicFailureListener(this));

            } else {
                // An empty url closes the dialog, shows an error and returns to the topic list.
                showTopicError();
            }
        } else {
            showPdf(file);
        }
    }

    /**
     * Closes the dialog, shows the error and returns to the subject's topic list: for an empty url,
     * and for one that Storage cannot resolve.
     */
    public final void showTopicError() {
        progressDialog.cancel();
        Toast.makeText(this, R.string.subjectdata_fetch_error, Toast.LENGTH_LONG).show();
        Intent intent = new Intent(this, SubjectTopicActivity.class);
        intent.putExtra("Categories_Id", categoryId);
        startActivity(intent);
        finish();
    }

    public final void showPdf(File file) {
        // With no pages() call every page of the file shows, in order.
        pdfView.fromFile(file)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .enableAnnotationRendering(false)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true)
                .spacing(0)
                .load();
        progressDialog.cancel();
    }

    /**
     * This runs on every download-complete broadcast. It unregisters itself once the expected file
     * exists, so other completions are ignored while it waits; onDestroy releases it otherwise.
     */
    public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent intent) {

            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/GKGujaratiQuiz/";

            path = path + topicName + ".pdf";

            File file = new File(path);
            if (file.exists()) {
                showPdf(file);
                unregisterReceiver(downloadReceiver);
            }

        }
    };

    /**
     * A receiver still waiting for its download goes with the screen; one already unregistered is
     * passed over.
     */
    @Override
    public void onDestroy() {
        try {
            unregisterReceiver(downloadReceiver);
        } catch (IllegalArgumentException e) {
            // not registered
        }
        super.onDestroy();
    }

    /**
     * The file is saved as name + extension in the public "/GKGujaratiQuiz/" folder. The receiver
     * is registered before enqueueing so the completion broadcast cannot be missed. Returns the
     * DownloadManager id.
     */
    public long enqueueDownload(Context context, String name, String extension, Uri uri) {

        long downloadID = 0;
        DownloadManager dm = (DownloadManager) context
                .getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setDestinationInExternalPublicDir("/GKGujaratiQuiz/", name + extension);
        registerReceiver(downloadReceiver, new IntentFilter(
                DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        downloadID = dm.enqueue(request);

        return downloadID;
    }
}
