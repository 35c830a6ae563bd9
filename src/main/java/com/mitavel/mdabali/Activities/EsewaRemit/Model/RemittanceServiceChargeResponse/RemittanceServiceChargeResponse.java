package com.mitavel.mdabali.Activities.EsewaRemit.Model.RemittanceServiceChargeResponse;

public class RemittanceServiceChargeResponse {

    private String status;
    private String message;
    private Data data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }
}
