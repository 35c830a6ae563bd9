package com.mitavel.mdabali.Activities.EsewaRemit.Model.SendMoneyResponse;

import com.google.gson.annotations.SerializedName;

/**
 * The sent remittance: its transaction id and the PIN the receiver collects it with.
 */
public class Data {

    @SerializedName("AGENT_TXNID")
    private String agentTxnId;

    @SerializedName("PIN_NO")
    private String pinNo;

    public String getAGENTTXNID() {
        return agentTxnId;
    }

    public String getPINNO() {
        return pinNo;
    }
}
