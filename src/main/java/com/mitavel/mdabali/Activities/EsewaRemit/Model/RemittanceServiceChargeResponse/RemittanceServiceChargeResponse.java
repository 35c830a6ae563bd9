/*
 * Service charge answer; its figures sit at getData().getResult().getGetServiceChargeResult().
 */
package com.mitavel.mdabali.Activities.EsewaRemit.Model.RemittanceServiceChargeResponse;

import com.mitavel.mdabali.Pojo.ApiResponse;

public class RemittanceServiceChargeResponse extends ApiResponse<Data> {
}
