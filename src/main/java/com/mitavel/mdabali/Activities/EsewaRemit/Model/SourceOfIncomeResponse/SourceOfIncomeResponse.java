package com.mitavel.mdabali.Activities.EsewaRemit.Model.SourceOfIncomeResponse;

import java.util.List;

public class SourceOfIncomeResponse {

    private String status;
    private String message;
    private List<SourceOfIncomeDataItem> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<SourceOfIncomeDataItem> getData() {
        return data;
    }
}
