/*
 * Success handler for a task that yields a Uri. It passes that Uri to activity.enqueueDownload,
 * together with the stored name, the ".pdf" suffix and the application context.
 */
package app.topic;

import android.net.Uri;

import com.fendenix.gujaratigkquiz.subject.TopicDataActivity;
import com.google.android.gms.tasks.OnSuccessListener;

public class TopicPdfListener implements OnSuccessListener<Uri> {
    public final TopicDataActivity activity;
    public final String name;
    public final String label;

    public TopicPdfListener(TopicDataActivity activity, String name, String label) {
        this.activity = activity;
        this.name = name;
        this.label = label;
    }

    @Override
    public void onSuccess(Uri uri) {
        activity.enqueueDownload(activity.getApplicationContext(), name, ".pdf", uri);
    }
}
