package com.zendalix.questions500macroeconomics.models;

import java.util.ArrayList;

/**
 * One part of the book (a row of tBookPart) with the chapters that belong to it.
 */
public class HeaderSection {
    private int pId;
    private String name;
    private String shortName;
    private ArrayList<ItemSection> itemSections = new ArrayList<>();

    public int getpId() {
        return pId;
    }

    public void setpId(int pId) {
        this.pId = pId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public ArrayList<ItemSection> getItemSections() {
        return itemSections;
    }

    public void setItemSections(ArrayList<ItemSection> itemSections) {
        this.itemSections = itemSections;
    }

    /**
     * The range of questions that the part's chapters span: chapters "(1 - 70)" and "(71 - 170)"
     * give "(1 - 170)". Empty when the chapters carry no range.
     */
    public String getQuestionCount() {
        if (itemSections.isEmpty() || itemSections.get(0).getQuestionCount() == null) {
            return "";
        }
        String first = itemSections.get(0).getQuestionCount();
        String last = itemSections.get(itemSections.size() - 1).getQuestionCount();
        return first.substring(0, first.indexOf('-')).trim() + " - " + last.substring(last.indexOf('-') + 1).trim();
    }
}
