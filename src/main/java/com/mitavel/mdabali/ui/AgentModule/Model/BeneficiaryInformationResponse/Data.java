package com.mitavel.mdabali.ui.AgentModule.Model.BeneficiaryInformationResponse;

/**
 * The member's account; agentId is 0 for a member who is not an agent.
 */
public class Data {

    private int agentId;
    private String accountNumber;

    public int getAgentId() {
        return agentId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }
}
