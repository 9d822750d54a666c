package app.topic;

import c.d.b.a.j.d_2;

import com.fendenix.gujaratigkquiz.subject.TopicDataActivity;

/**
 * The exception passed to d is dropped, and the held activity is not told of it.
 */
public class TopicFailureListener implements d_2 {
    public final TopicDataActivity activity;

    public TopicFailureListener(TopicDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(Exception e) {
        // Failures are ignored.
    }
}
