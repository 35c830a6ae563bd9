package com.mitavel.mdabali.Activities.EsewaRemit.Model.DocTypeListResponse;

import java.util.List;

public class DocTypeListResponse {

    private String status;
    private String message;
    private List<DocTypeListDataItem> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DocTypeListDataItem> getData() {
        return data;
    }
}
