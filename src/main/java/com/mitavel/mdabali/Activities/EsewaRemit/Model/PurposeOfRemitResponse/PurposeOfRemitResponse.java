package com.mitavel.mdabali.Activities.EsewaRemit.Model.PurposeOfRemitResponse;

import java.util.List;

public class PurposeOfRemitResponse {

    private String status;
    private String message;
    private List<PurposeOfRemitDataItem> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<PurposeOfRemitDataItem> getData() {
        return data;
    }
}
