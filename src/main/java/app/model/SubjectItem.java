/*
 * Serializable holder for a subject entry: a long id, a title and a description, reachable through
 * public fields or getters and setters.
 */
package app.model;

import java.io.Serializable;

public class SubjectItem implements Serializable {
    public long id;
    public String title, desc;

    /**
     * Leaves title and desc null and the id at zero until they are set.
     */
    public SubjectItem() {
    }

    public SubjectItem(long id, String title, String desc) {
        this.id = id;
        this.title = title;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
