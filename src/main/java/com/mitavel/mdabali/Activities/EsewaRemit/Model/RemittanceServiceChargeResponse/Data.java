/*
 * Data of the service charge answer, wrapping one Result object.
 */
package com.mitavel.mdabali.Activities.EsewaRemit.Model.RemittanceServiceChargeResponse;

public class Data {

    private Result result;

    public Result getResult() {
        return result;
    }
}
