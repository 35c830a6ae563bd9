package com.mitavel.mdabali.ui.AgentModule.Model.AgentFundTransferResponse;

public class AgentFundTransferResponse {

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
