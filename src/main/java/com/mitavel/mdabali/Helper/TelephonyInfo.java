package com.mitavel.mdabali.Helper;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The device id of SIM slot 1, read from TelephonyManager (READ_PHONE_STATE is granted at
 * registration).
 */
public class TelephonyInfo {

    private String imsiSIM1;

    public static TelephonyInfo getInstance(Context context) {
        TelephonyInfo telephonyInfo = new TelephonyInfo();
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        telephonyInfo.imsiSIM1 = telephonyManager.getImei(0);
        return telephonyInfo;
    }

    public String getImsiSIM1() {
        return imsiSIM1;
    }
}
