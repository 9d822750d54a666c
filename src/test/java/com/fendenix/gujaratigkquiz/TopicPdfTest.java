package com.fendenix.gujaratigkquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.fendenix.gujaratigkquiz.subject.SubjectTopicActivity;
import com.fendenix.gujaratigkquiz.subject.TopicDataActivity;
import com.google.firebase.storage.FirebaseStorage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class TopicPdfTest extends AppTest {
    /**
     * Android's branch for an app with legacy storage (a target below 29, as this app's), which
     * Robolectric's shadow leaves out: the public folder (a child of external storage, as
     * Environment builds it, even for "/name/") is made, not checked against the standard ones.
     */
    @Implements(DownloadManager.Request.class)
    public static class LegacyStorageRequest extends ShadowDownloadManager.ShadowRequest {
        @RealObject
        DownloadManager.Request request;

        @Implementation
        @Override
        protected DownloadManager.Request setDestinationInExternalPublicDir(String dirType, String subPath) {
            File folder = new File(Environment.getExternalStorageDirectory(), dirType);
            folder.mkdirs();
            setDestinationFromBase(folder, subPath);
            return request;
        }
    }

    static Intent topic(String url) {
        return new Intent(RuntimeEnvironment.getApplication(), TopicDataActivity.class)
                .putExtra("url", url).putExtra("topicName", "solanki").putExtra("Categories_Id", 3L);
    }

    static File local() {
        return new File(Environment.getExternalStorageDirectory(), "GKGujaratiQuiz/solanki.pdf");
    }

    static void shown(TopicDataActivity screen, File file) {
        assertEquals(file.getAbsolutePath(), screen.pdfView.loaded.file.getAbsolutePath());
        assertNull("every page, in order", screen.pdfView.loaded.pages);
        assertEquals("solanki.pdf", screen.pdfView.getText().toString());
        assertFalse(screen.progressDialog.isShowing());
    }

    static void backToTopics(TopicDataActivity screen, boolean error) {
        if (error) {
            assertFalse(screen.progressDialog.isShowing());
            assertEquals(screen.getString(R.string.subjectdata_fetch_error), ShadowToast.getTextOfLatestToast());
        }
        Intent topics = started();
        assertEquals(SubjectTopicActivity.class.getName(), topics.getComponent().getClassName());
        assertEquals(3, topics.getLongExtra("Categories_Id", 0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aLocalCopyShowsAtOnce() throws Exception {
        local().getParentFile().mkdirs();
        Files.write(local().toPath(), new byte[]{'%', 'P', 'D', 'F'});
        shown(start(TopicDataActivity.class, topic("gs://bucket/history/solanki.pdf")), local());
    }

    @Test
    @Config(shadows = LegacyStorageRequest.class)
    public void withoutALocalCopyTheStorageFileIsDownloadedAndShown() throws Exception {
        File bucket = folder.newFolder();
        new File(bucket, "bucket/history").mkdirs();
        Files.write(new File(bucket, "bucket/history/solanki.pdf").toPath(), new byte[]{'%', 'P', 'D', 'F'});
        System.setProperty(FirebaseStorage.FOLDER_PROPERTY, bucket.getPath());
        TopicDataActivity screen = start(TopicDataActivity.class, topic("gs://bucket/history/solanki.pdf"));
        idle();

        DownloadManager downloads = (DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertEquals(Uri.parse("http://localhost/bucket/history/solanki.pdf"), shadowOf(request).getUri());
        assertEquals(Uri.fromFile(local()), shadowOf(request).getDestination());
        assertTrue(screen.progressDialog.isShowing());

        // what the system does: the file lands where the request asked, and the broadcast follows
        Files.copy(new File(bucket, "bucket/history/solanki.pdf").toPath(), local().toPath());
        screen.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        idle();
        shown(screen, local());
    }

    @Test
    public void anEmptyOrUnknownUrlAndBackReturnToTheSubjectsTopics() throws Exception {
        backToTopics(start(TopicDataActivity.class, topic("")), true);

        System.setProperty(FirebaseStorage.FOLDER_PROPERTY, folder.getRoot().getPath());
        TopicDataActivity unknown = start(TopicDataActivity.class, topic("gs://bucket/missing.pdf"));
        idle();
        backToTopics(unknown, true);

        Files.write(local().toPath(), new byte[]{'%'});
        TopicDataActivity shown = start(TopicDataActivity.class, topic("gs://bucket/history/solanki.pdf"));
        shown.onBackPressed();
        backToTopics(shown, false);
    }
}
