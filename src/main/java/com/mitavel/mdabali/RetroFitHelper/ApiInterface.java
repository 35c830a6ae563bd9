/*
 * Declares the app's POST endpoints as Retrofit calls. Each method takes a full endpoint URL,
 * which replaces the base URL through @Url, plus the request body as a string. Each returns a Call
 * whose JSON answer Gson turns into the named ApiResponse subclass. RestClient builds the single
 * implementation, and callers run each Call with execute or enqueue.
 */
package com.mitavel.mdabali.RetroFitHelper;

import com.mitavel.mdabali.Activities.EsewaRemit.Model.DistrictListResponse.DistrictListResponse;
import com.mitavel.mdabali.Activities.EsewaRemit.Model.DocTypeListResponse.DocTypeListResponse;
import com.mitavel.mdabali.Activities.EsewaRemit.Model.PurposeOfRemitResponse.PurposeOfRemitResponse;
import com.mitavel.mdabali.Activities.EsewaRemit.Model.RelationshipResponse.RelationshipResponse;
import com.mitavel.mdabali.Activities.EsewaRemit.Model.RemittanceServiceChargeResponse.RemittanceServiceChargeResponse;
import com.mitavel.mdabali.Activities.EsewaRemit.Model.SendMoneyResponse.SendMoneyResponse;
import com.mitavel.mdabali.Activities.EsewaRemit.Model.SourceOfIncomeResponse.SourceOfIncomeResponse;
import com.mitavel.mdabali.Activities.ValidatePin.ValidatePinModel;
import com.mitavel.mdabali.ui.AgentModule.Model.AgentFundTransferResponse.AgentFundTransferResponse;
import com.mitavel.mdabali.ui.AgentModule.Model.BeneficiaryInformationResponse.BeneficiaryInformationResponse;

import retrofit.Call;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.Url;

/**
 * Every call posts the encoded request body to the full URL it is given.
 */
public interface ApiInterface {

    /**
     * Answer type BeneficiaryInformationResponse.
     */
    @POST
    Call<BeneficiaryInformationResponse> getBeneficiaryInformation(@Url String url, @Body String encodedBody);

    /**
     * The answer's data is untyped, so callers read only status and message.
     */
    @POST
    Call<ValidatePinModel> validatePin(@Url String url, @Body String encodedBody);

    /**
     * Answer type AgentFundTransferResponse.
     */
    @POST
    Call<AgentFundTransferResponse> agentFundTransfer(@Url String url, @Body String encodedBody);

    /**
     * Data is a list of districts, each with a name and a location id.
     */
    @POST
    Call<DistrictListResponse> getDistrictList(@Url String url, @Body String encodedBody);

    /**
     * Data is a list of value/label choices of document type.
     */
    @POST
    Call<DocTypeListResponse> getIdentificationDocTypeList(@Url String url, @Body String encodedBody);

    /**
     * Data is a list of value/label source of income choices.
     */
    @POST
    Call<SourceOfIncomeResponse> getSourceOfIncomeData(@Url String url, @Body String encodedBody);

    /**
     * Data is a list of value/label relationship choices.
     */
    @POST
    Call<RelationshipResponse> getRelationshipData(@Url String url, @Body String encodedBody);

    /**
     * Data is a list of value/label purpose choices.
     */
    @POST
    Call<PurposeOfRemitResponse> getPurposeOfRemit(@Url String url, @Body String encodedBody);

    /**
     * The figures sit three levels down the answer: Data, then Result, then
     * GetServiceChargeResult, as numeric text.
     */
    @POST
    Call<RemittanceServiceChargeResponse> fetchServiceChargeRemit(@Url String url, @Body String encodedBody);

    /**
     * Data carries AGENT_TXNID and PIN_NO.
     */
    @POST
    Call<SendMoneyResponse> processRemitSendMoneyRequest(@Url String url, @Body String encodedBody);
}
