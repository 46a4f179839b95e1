// Stand-in for the CPCN payment SDK's result (com.cpcn.cpcn_pay_sdk), which is not served.
package com.cpcn.cpcn_pay_sdk;

public class PayResult {
    private final String resultStatus;

    public PayResult(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
