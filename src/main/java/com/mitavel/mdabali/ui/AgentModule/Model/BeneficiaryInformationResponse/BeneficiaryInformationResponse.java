/*
 * Types the ApiResponse payload as this package's beneficiary Data.
 */
package com.mitavel.mdabali.ui.AgentModule.Model.BeneficiaryInformationResponse;

import com.mitavel.mdabali.Pojo.ApiResponse;

public class BeneficiaryInformationResponse extends ApiResponse<Data> {
}
