/*
 * Serializable holder for a quiz set entry: an id, a title, a description and a long value named
 * sets, readable and writable through public fields or getters and setters.
 */
package app.model;

import java.io.Serializable;

public class QuizSet implements Serializable {
    public long id;
    public String title, desc;
    public long sets;

    /**
     * Leaves title and desc null and both longs at zero.
     */
    public QuizSet() {

    }

    public QuizSet(long id, String title, String desc, long sets) {
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.sets = sets;
    }

    public String getDesc() {
        return desc;
    }

    public long getId() {
        return id;
    }

    public long getSets() {
        return sets;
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

    public void setSets(long sets) {
        this.sets = sets;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
