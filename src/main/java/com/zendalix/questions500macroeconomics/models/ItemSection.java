/*
 * Plain mutable holder for a list section, with three int fields, a name and a question count kept
 * as text. It is not Serializable, unlike the other models.
 */
package com.zendalix.questions500macroeconomics.models;

public class ItemSection {
    /**
     * The int fields default to 0 until set.
     */
    private int pID;
    private String qName;
    private int iCaseId;
    private int iNo;
    /**
     * The count is a String, so any arithmetic on it needs parsing first.
     */
    private String questionCount;

    /**
     * Sets only qName and leaves the ints at 0 and questionCount null.
     */
    public ItemSection(String value) {
        qName = value;
    }

    public ItemSection() {

    }

    public int getpID() {
        return pID;
    }

    public void setpID(int pID) {
        this.pID = pID;
    }

    public String getqName() {
        return qName;
    }

    public void setqName(String qName) {
        this.qName = qName;
    }

    public int getiCaseId() {
        return iCaseId;
    }

    public void setiCaseId(int iCaseId) {
        this.iCaseId = iCaseId;
    }

    public int getiNo() {
        return iNo;
    }

    public void setiNo(int iNo) {
        this.iNo = iNo;
    }

    public String getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(String questionCount) {
        this.questionCount = questionCount;
    }
}
