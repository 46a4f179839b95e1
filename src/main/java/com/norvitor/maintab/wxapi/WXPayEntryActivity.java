/*
 * Receives the payment results that WeChat returns, sends the outcome as a broadcast limited to
 * this app's package, then closes. onCreate and onNewIntent hand the Intent to IWXAPI, which calls
 * back onResp.
 */
package com.norvitor.maintab.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(WXPayEntryActivity.this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxApi.handleIntent(intent, this);

    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Intent intent=new Intent();
        intent.setPackage(getPackageName());
        // errCode 0 maps to wx_pay_success, and -1 or -2 map to wx_pay_fail; the broadcast and
        // finish run after the switch whatever the code.
        switch (baseResp.errCode){
            case -1:
                intent.setAction("wx_pay_fail");
                break;
            case -2:
                intent.setAction("wx_pay_fail");
                break;
            case 0:
                intent.setAction("wx_pay_success");
                break;
        }
        WXPayEntryActivity.this.sendBroadcast(intent);
        this.finish();
    }

}
