package com.mitavel.mdabali.Activities.EsewaRemit.Model.SourceOfIncomeResponse;

/**
 * One choice of the list; the spinner shows its label.
 */
public class SourceOfIncomeDataItem {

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
