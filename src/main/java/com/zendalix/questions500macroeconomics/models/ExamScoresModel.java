/*
 * Mutable record of one stored exam result: its id, the correct, incorrect and unanswered counts,
 * total and average time, exam type, question count, date and answer HTML. ScoreFragment matches
 * pId against its argument, prints the counts, formats the two times as clock text and loads
 * sCorrectAnswer into a WebView.
 */
package com.zendalix.questions500macroeconomics.models;

import java.io.Serializable;

/**
 * Serializable, so a whole record can be written with Java serialization, for example into a
 * Bundle.
 */
public class ExamScoresModel implements Serializable {

    /**
     * The fields are boxed Integers, so an unset value is null rather than 0, and comparisons that
     * unbox them need a value set.
     */
    private Integer pId;
    private Integer sCorrect;
    private Integer sIncorrect;
    private Integer sUnanswerd;
    /**
     * Both times are milliseconds, as ScoreFragment formats them, and an Integer holds at most
     * about 24.8 days of them.
     */
    private Integer sTotalTime;
    private Integer sAvgTime;
    private String sExamType;
    private Integer sNoOfQuestions;
    /**
     * The date is kept as text; nothing here fixes its format.
     */
    private String sExamDate;
    /**
     * HTML markup that the score screen renders as a page.
     */
    private String sCorrectAnswer;

    /**
     * The Integer is compared with an int by value in ScoreFragment, because == unboxes it.
     */
    public Integer getpId() {
        return pId;
    }

    public void setpId(Integer pId) {
        this.pId = pId;
    }

    public Integer getsCorrect() {
        return sCorrect;
    }

    public void setsCorrect(Integer sCorrect) {
        this.sCorrect = sCorrect;
    }

    public Integer getsIncorrect() {
        return sIncorrect;
    }

    public void setsIncorrect(Integer sIncorrect) {
        this.sIncorrect = sIncorrect;
    }

    public Integer getsUnanswerd() {
        return sUnanswerd;
    }

    public void setsUnanswerd(Integer sUnanswerd) {
        this.sUnanswerd = sUnanswerd;
    }

    public Integer getsTotalTime() {
        return sTotalTime;
    }

    public void setsTotalTime(Integer sTotalTime) {
        this.sTotalTime = sTotalTime;
    }

    public Integer getsAvgTime() {
        return sAvgTime;
    }

    public void setsAvgTime(Integer sAvgTime) {
        this.sAvgTime = sAvgTime;
    }

    public String getsExamType() {
        return sExamType;
    }

    public void setsExamType(String sExamType) {
        this.sExamType = sExamType;
    }

    public Integer getsNoOfQuestions() {
        return sNoOfQuestions;
    }

    public void setsNoOfQuestions(Integer sNoOfQuestions) {
        this.sNoOfQuestions = sNoOfQuestions;
    }

    public String getsExamDate() {
        return sExamDate;
    }

    public void setsExamDate(String sExamDate) {
        this.sExamDate = sExamDate;
    }

    public String getsCorrectAnswer() {
        return sCorrectAnswer;
    }

    public void setsCorrectAnswer(String sCorrectAnswer) {
        this.sCorrectAnswer = sCorrectAnswer;
    }
}
