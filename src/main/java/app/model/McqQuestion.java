/*
 * Holds one multiple-choice question: an id, the question text, four option strings and an int
 * answer value. The public fields and the getters and setters read and write the same state. The
 * class is Serializable, so whole instances can go through Java serialization.
 */
package app.model;

import java.io.Serializable;

public class McqQuestion implements Serializable {
    public long id;
    public String question, optionA, optionB, optionC, optionD;
    /**
     * QuizLoadCallback fills this by running Integer.parseInt on the document's "answer" string,
     * so the value is always stored as an int.
     */
    public int answers;

    /**
     * This is the only constructor, so every instance starts with all seven values supplied.
     */
    public McqQuestion(long id, String question, String optionA, String optionB, String optionC, String optionD, int answers) {
        this.id = id;
        this.question = question;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.answers = answers;
    }

    public int getAnswers() {
        return answers;
    }

    public long getId() {
        return id;
    }

    public String getOptionA() {
        return optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public String getQuestion() {
        return question;
    }

    public void setAnswers(int answers) {
        this.answers = answers;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOptionA(String optionA) {
        this.optionA = optionA;
    }

    public void setOptionB(String optionB) {
        this.optionB = optionB;
    }

    public void setOptionC(String optionC) {
        this.optionC = optionC;
    }

    public void setOptionD(String optionD) {
        this.optionD = optionD;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
