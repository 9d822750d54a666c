/*
 * Serializable holder for a short question: an id, a title, the answer text and a publication
 * Date. The fields are public, so the getters and setters are one of two ways to reach the same
 * values.
 */
package app.model;

import java.io.Serializable;
import java.util.Date;

public class ShortQuestion implements Serializable {
    public long id;
    public String title, answer;
    public Date pub_date;


    /**
     * The no-argument form leaves title, answer and pub_date null and the id at zero.
     */
    public ShortQuestion() {
    }

    public ShortQuestion(long id, String title, String answer, Date pub_date) {
        this.id = id;
        this.title = title;
        this.answer = answer;
        this.pub_date = pub_date;
    }

    public String getAnswer() {
        return answer;
    }

    public long getId() {
        return id;
    }

    public Date getPub_date() {
        return pub_date;
    }

    public String getTitle() {
        return title;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPub_date(Date pub_date) {
        this.pub_date = pub_date;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
