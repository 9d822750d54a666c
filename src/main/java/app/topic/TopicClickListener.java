/*
 * Click handler bound to one topic row. It opens TopicDataActivity with the link's url and name as
 * extras, then finishes the adapter's activity so the list screen leaves the back stack.
 */
package app.topic;

import android.content.Intent;
import android.view.View;

import app.model.TopicLink;

import com.fendenix.gujaratigkquiz.subject.SubjectTopicAdapter;
import com.fendenix.gujaratigkquiz.subject.TopicDataActivity;

public
class TopicClickListener implements View.OnClickListener {
    public final SubjectTopicAdapter owner;
    /**
     * The row's link, fixed at construction; its url and name become the intent extras.
     */
    public final TopicLink link;

    public TopicClickListener(SubjectTopicAdapter owner, TopicLink link) {
        this.owner = owner;
        this.link = link;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.activity, TopicDataActivity.class);
        intent.putExtra("url", link.getUrl());
        intent.putExtra("topicName", link.getName());
        // The topic screen hands the subject back when it returns to the topics.
        intent.putExtra("Categories_Id", owner.activity.categoryId);
        owner.activity.startActivity(intent);
        owner.activity.finish();
    }
}
