// Stand-in for the DFTui reward ad SDK: the error given to RewardADListener.onNoAD.
package com.dftui.dfsdk.factory;

public class AdError {

    private final String errorMsg;

    public AdError(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
