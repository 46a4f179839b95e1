/*
 * Receives results that WeChat hands back to the app and turns them into in-app broadcasts.
 * onCreate and onNewIntent pass each arriving Intent to the IWXAPI, which calls back onResp. For a
 * mini-program return or a payment return, onResp broadcasts wx_pay_success or wx_pay_fail, and
 * every response closes the activity.
 */
package com.norvitor.maintab.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI wxApi;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID",false);
        wxApi.handleIntent(getIntent(),this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the Intent being handled when the running
        // activity is reused.
        setIntent(intent);
        wxApi.handleIntent(intent,this);

    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Intent intent=new Intent();
        // Limiting the broadcast to this package means only receivers inside the app get the
        // payment result.
        intent.setPackage(getPackageName());
        // 19: 拉起小程序后的返回
        if(baseResp.getType() == 19){
            String status = null;
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
            String extraData =launchMiniProgramResp.extMsg;
            // status stays null when extMsg is null or empty or carries no status key, and all of
            // these end as wx_pay_fail; only the exact string "20" counts as success.
            if(extraData != null && extraData.length() > 0){
                JSONObject jsonObject = JSON.parseObject(extraData);
                if(jsonObject.get("status") != null){
                    status = jsonObject.getString("status");
                }
            }
            if(status != null && status.equals("20")){
                intent.setAction("wx_pay_success");
            }else {
                intent.setAction("wx_pay_fail");
            }
            // The broadcast goes out before finish, so receivers get the result even though the
            // activity closes right after.
            WXEntryActivity.this.sendBroadcast(intent);
            this.finish();
        // 5: 微信支付的返回
        }else if(baseResp.getType() == 5){
            // Here the outcome rests on errCode alone: 0 gives wx_pay_success and any other value
            // gives wx_pay_fail.
            if(baseResp.errCode == 0){
                intent.setAction("wx_pay_success");
            }else {
                intent.setAction("wx_pay_fail");
            }
            WXEntryActivity.this.sendBroadcast(intent);
            this.finish();
        }else{
            // For other response types the activity closes whatever the error code, and sends no
            // broadcast.
            switch (baseResp.errCode){
                case BaseResp.ErrCode.ERR_OK:
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    finish();
                    break;
                default:
                    finish();
                    break;
            }
        }
    }}
