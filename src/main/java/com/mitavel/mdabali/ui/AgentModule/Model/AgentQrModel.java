/*
 * Seven strings are set once by the constructor and read through getters. GenerateQrActivity
 * serialises the object with Gson, so the field names, not the getters, become the JSON keys in
 * the QR. Renaming a field changes the keys the scanning side receives.
 */
package com.mitavel.mdabali.ui.AgentModule.Model;

/**
 * What a customer's QR carries to the agent: the transfer asked for and who asks.
 */
public class AgentQrModel {

    /**
     * Kept as the typed text, not parsed as a number.
     */
    private String amount;
    private String acc_num;
    private String user_name;
    /**
     * D for deposit or W for withdrawal, as GenerateQrActivity sets it.
     */
    private String tran_type;
    private String source_fund;
    /**
     * GenerateQrActivity fills this with the SIM 1 IMSI.
     */
    private String customer_imei;
    private String description;

    public AgentQrModel(String amount, String acc_num, String user_name, String tran_type, String source_fund, String customer_imei, String description) {
        this.amount = amount;
        this.acc_num = acc_num;
        this.user_name = user_name;
        this.tran_type = tran_type;
        this.source_fund = source_fund;
        this.customer_imei = customer_imei;
        this.description = description;
    }

    public String getAmount() {
        return amount;
    }

    public String getAcc_num() {
        return acc_num;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getTran_type() {
        return tran_type;
    }

    public String getSource_fund() {
        return source_fund;
    }

    public String getCustomer_imei() {
        return customer_imei;
    }

    public String getDescription() {
        return description;
    }
}
