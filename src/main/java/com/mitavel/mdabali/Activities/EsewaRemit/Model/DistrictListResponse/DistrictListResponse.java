package com.mitavel.mdabali.Activities.EsewaRemit.Model.DistrictListResponse;

import java.util.List;

public class DistrictListResponse {

    private String status;
    private String message;
    private List<DistrictListDataItem> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DistrictListDataItem> getData() {
        return data;
    }
}
