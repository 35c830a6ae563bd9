package com.mitavel.mdabali.Activities.EsewaRemit.Model.RelationshipResponse;

/**
 * One choice of the list; the spinner shows its label.
 */
public class RelationshipDataItem {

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
