/*
 * Serializable, mutable record for a question: its text, the stored answer key, Integer ids and
 * flags, plus three string fields for answer text and the chosen option. The Integer fields are
 * boxed, so each stays null until its setter runs, and any code that unboxes them needs a value
 * set.
 */
package com.zendalix.questions500macroeconomics.models;

import java.io.Serializable;

public class QuestionsModel implements Serializable {
    /**
     * Kept as an Integer, not a boolean, so it can also be null when unset.
     */
    private Integer iBookmarked;
    private Integer CaseID;
    private Integer pId;
    private String sCurrectAnswer;
    private String sQuestion;
    private Integer iEvidenceBased;
    private Integer GroupNo;


    /**
     * These three strings start null and are filled separately from the stored question fields.
     */
    private String sTestAns;
    private String sAnswer;
    private String sChoosedOption;


    public Integer getiBookmarked() {
        return iBookmarked;
    }

    public void setiBookmarked(Integer iBookmarked) {
        this.iBookmarked = iBookmarked;
    }

    public String getsTestAns() {
        return sTestAns;
    }

    public void setsTestAns(String sTestAns) {
        this.sTestAns = sTestAns;
    }

    public String getsAnswer() {
        return sAnswer;
    }

    public void setsAnswer(String sAnswer) {
        this.sAnswer = sAnswer;
    }

    public String getsChoosedOption() {
        return sChoosedOption;
    }

    public void setsChoosedOption(String sChoosedOption) {
        this.sChoosedOption = sChoosedOption;
    }

    public Integer getCaseID() {
        return CaseID;
    }

    /**
     * The capitalised field differs from the parameter only in case, so this assignment needs no
     * this.
     */
    public void setCaseID(Integer caseId) {
        CaseID = caseId;
    }

    public Integer getpId() {
        return pId;
    }

    public void setpId(Integer pId) {
        this.pId = pId;
    }

    public String getsCurrectAnswer() {
        return sCurrectAnswer;
    }

    public void setsCurrectAnswer(String sCurrectAnswer) {
        this.sCurrectAnswer = sCurrectAnswer;
    }

    public String getsQuestion() {
        return sQuestion;
    }

    public void setsQuestion(String sQuestion) {
        this.sQuestion = sQuestion;
    }

    public Integer getiEvidenceBased() {
        return iEvidenceBased;
    }

    public void setiEvidenceBased(Integer iEvidenceBased) {
        this.iEvidenceBased = iEvidenceBased;
    }

    public Integer getGroupNo() {
        return GroupNo;
    }

    /**
     * Same case difference as setCaseID: the parameter groupNo is assigned to the field GroupNo.
     */
    public void setGroupNo(Integer groupNo) {
        GroupNo = groupNo;
    }
}
