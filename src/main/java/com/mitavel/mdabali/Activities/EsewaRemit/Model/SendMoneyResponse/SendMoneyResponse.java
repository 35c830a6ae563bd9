package com.mitavel.mdabali.Activities.EsewaRemit.Model.SendMoneyResponse;

public class SendMoneyResponse {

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
