/*
 * Maps the JSON key GetServiceChargeResult to the object that holds the service charge and collect
 * amount as text.
 */
package com.mitavel.mdabali.Activities.EsewaRemit.Model.RemittanceServiceChargeResponse;

import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName("GetServiceChargeResult")
    private GetServiceChargeResult getServiceChargeResult;

    public GetServiceChargeResult getGetServiceChargeResult() {
        return getServiceChargeResult;
    }
}
