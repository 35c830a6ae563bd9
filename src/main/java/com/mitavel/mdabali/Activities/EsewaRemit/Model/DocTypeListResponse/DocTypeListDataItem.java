package com.mitavel.mdabali.Activities.EsewaRemit.Model.DocTypeListResponse;

/**
 * One choice of the list; the spinner shows its label.
 */
public class DocTypeListDataItem {

    private String value;
    private String label;

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return label;
    }
}
