/*
 * Payload of a fund transfer reply: the beneficiary's account name and cbsTranId, exposed
 * read-only.
 */
package com.mitavel.mdabali.ui.AgentModule.Model.AgentFundTransferResponse;

public class Data {

    private String beneficiaryAccountName;
    private long cbsTranId;

    public String getBeneficiaryAccountName() {
        return beneficiaryAccountName;
    }

    public long getCbsTranId() {
        return cbsTranId;
    }
}
