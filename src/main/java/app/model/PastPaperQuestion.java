/*
 * Serializable holder for one past-paper question: an id, the question and answer text, a paper
 * name and a Date field pyear. The public fields and the getters and setters all reach the same
 * values.
 */
package app.model;

import java.io.Serializable;
import java.util.Date;

public class PastPaperQuestion implements Serializable {
    public long id;
    public String question, answer, paperName;
    public Date pyear;

    /**
     * Leaves every reference field null and the id at zero until setters or direct field writes
     * fill them in.
     */
    public PastPaperQuestion() {
    }

    /**
     * Sets all five values in one step, for callers that already have the full record.
     */
    public PastPaperQuestion(long id, String question, String answer, String paperName, Date pyear) {
        this.id = id;
        this.question = question;
        this.answer = answer;
        this.paperName = paperName;
        this.pyear = pyear;
    }


    public String getAnswer() {
        return answer;
    }

    public long getId() {
        return id;
    }

    public String getPaperName() {
        return paperName;
    }

    public Date getPyear() {
        return pyear;
    }

    public String getQuestion() {
        return question;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public void setPyear(Date pyear) {
        this.pyear = pyear;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
