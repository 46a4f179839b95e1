// Stand-in for the CPCN payment SDK's callback (app.cpcn.callback), which is not served.
package app.cpcn.callback;

import com.cpcn.cpcn_pay_sdk.PayResult;

public interface PayCallback {
    void onPayResult(PayResult payResult);
}
