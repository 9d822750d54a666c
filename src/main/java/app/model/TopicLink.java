/*
 * Serializable holder for a topic link: an int id, a title, a url and a name.
 */
package app.model;

import java.io.Serializable;

public class TopicLink implements Serializable {
    public int id;
    /**
     * TopicClickListener passes url as the "url" extra and name as the "topicName" extra when it
     * opens a topic.
     */
    public String title, url, name;

    public TopicLink() {

    }

    public TopicLink(int id, String title, String url, String name) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
