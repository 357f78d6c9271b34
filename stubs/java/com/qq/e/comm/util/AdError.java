// Stand-in for the Tencent GDT ad SDK: the error given to onNoAD / onError.
package com.qq.e.comm.util;

public class AdError {

    /** The code the stand-in ads fail with (stub.ad.fail names "gdt"). */
    public static final int NO_AD = 5004;

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    /** The error of a load that stub.ad.fail makes fail. */
    public static AdError noAd(String posId) {
        return new AdError(NO_AD, "no ad for pos id " + posId + " (stub.ad.fail)");
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
