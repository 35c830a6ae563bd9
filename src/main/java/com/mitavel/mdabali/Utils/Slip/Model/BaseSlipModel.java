package com.mitavel.mdabali.Utils.Slip.Model;

/**
 * One title/value row of a confirmation sheet or a slip.
 */
public class BaseSlipModel {

    private String title;
    private String value;

    public BaseSlipModel(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
