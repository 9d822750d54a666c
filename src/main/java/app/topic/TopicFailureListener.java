package app.topic;

import com.fendenix.gujaratigkquiz.subject.TopicDataActivity;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * A url that Storage cannot resolve is handled as an empty one: the dialog closes, the error shows
 * and the subject's topics open again.
 */
public class TopicFailureListener implements OnFailureListener {
    public final TopicDataActivity activity;

    public TopicFailureListener(TopicDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        activity.showTopicError();
    }
}
