/*
 * Serializable holder for one answer option: its text and label as strings, plus two Integer ids,
 * each null until set.
 */
package com.zendalix.questions500macroeconomics.models;

import java.io.Serializable;

public class OptionsModel implements Serializable {
    private Integer QuestionID;
    private Integer pId;
    private String sOptions;
    private String sOptionNo;


    public Integer getQuestionID() {
        return QuestionID;
    }

    /**
     * The field name differs from the parameter only in case, so the assignment reaches the field
     * without this.
     */
    public void setQuestionID(Integer questionID) {
        QuestionID = questionID;
    }

    public Integer getpId() {
        return pId;
    }

    public void setpId(Integer pId) {
        this.pId = pId;
    }

    public String getsOptions() {
        return sOptions;
    }

    public void setsOptions(String sOptions) {
        this.sOptions = sOptions;
    }

    public String getsOptionNo() {
        return sOptionNo;
    }

    public void setsOptionNo(String sOptionNo) {
        this.sOptionNo = sOptionNo;
    }
}
