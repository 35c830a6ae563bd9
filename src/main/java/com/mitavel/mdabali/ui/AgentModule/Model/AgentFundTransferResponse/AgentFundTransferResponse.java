/*
 * Types the ApiResponse payload as this package's fund transfer Data.
 */
package com.mitavel.mdabali.ui.AgentModule.Model.AgentFundTransferResponse;

import com.mitavel.mdabali.Pojo.ApiResponse;

public class AgentFundTransferResponse extends ApiResponse<Data> {
}
