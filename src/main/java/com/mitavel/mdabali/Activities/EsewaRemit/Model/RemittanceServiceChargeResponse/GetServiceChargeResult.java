package com.mitavel.mdabali.Activities.EsewaRemit.Model.RemittanceServiceChargeResponse;

import com.google.gson.annotations.SerializedName;

/**
 * The charge for the amount and the amount collected from the sender, as numeric text.
 */
public class GetServiceChargeResult {

    @SerializedName("SERVICE_CHARGE")
    private String serviceCharge;

    @SerializedName("COLLECT_AMOUNT")
    private String collectAmount;

    public String getSERVICECHARGE() {
        return serviceCharge;
    }

    public String getCOLLECTAMOUNT() {
        return collectAmount;
    }
}
