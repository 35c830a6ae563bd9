package com.mitavel.mdabali.Activities.EsewaRemit.Model.RelationshipResponse;

import java.util.List;

public class RelationshipResponse {

    private String status;
    private String message;
    private List<RelationshipDataItem> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<RelationshipDataItem> getData() {
        return data;
    }
}
