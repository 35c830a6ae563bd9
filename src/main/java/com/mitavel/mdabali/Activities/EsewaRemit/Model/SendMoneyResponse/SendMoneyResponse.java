/*
 * The send money answer; its data holds the transaction id and PIN.
 */
package com.mitavel.mdabali.Activities.EsewaRemit.Model.SendMoneyResponse;

import com.mitavel.mdabali.Pojo.ApiResponse;

public class SendMoneyResponse extends ApiResponse<Data> {
}
