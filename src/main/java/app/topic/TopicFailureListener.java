package app.topic;

import c.d.b.a.j.d_2;

import com.fendenix.gujaratigkquiz.subject.TopicDataActivity;

/**
 * A url that Storage cannot resolve is handled as an empty one: the dialog closes, the error shows
 * and the subject's topics open again.
 */
public class TopicFailureListener implements d_2 {
    public final TopicDataActivity activity;

    public TopicFailureListener(TopicDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(Exception e) {
        activity.showTopicError();
    }
}
