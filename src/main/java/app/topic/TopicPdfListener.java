package app.topic;

import android.net.Uri;

import c.d.b.a.j.e_2;

import com.fendenix.gujaratigkquiz.subject.TopicDataActivity;

public class TopicPdfListener implements e_2 {
    public final TopicDataActivity activity;
    public final String name;
    public final String label;

    public TopicPdfListener(TopicDataActivity activity, String name, String label) {
        this.activity = activity;
        this.name = name;
        this.label = label;
    }

    @Override
    public void a(Object o) {
        activity.enqueueDownload(activity.getApplicationContext(), name, ".pdf", (Uri) o);
    }
}
