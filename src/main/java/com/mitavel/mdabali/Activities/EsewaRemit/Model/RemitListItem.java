package com.mitavel.mdabali.Activities.EsewaRemit.Model;

/**
 * One choice of a remittance list; the spinner shows its label.
 */
public class RemitListItem {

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
