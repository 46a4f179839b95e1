/*
 * Receives push notification clicks. On creation and on each new intent, the push SDK's
 * notify-click helper runs only when getHomePrivacyRemind is non-zero. A clicked message with a
 * non-empty raw payload has its url stored in ConfigStore, SplashActivity is restarted in a new
 * task, and this activity closes.
 */
package com.norvitor.maintab.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.norvitor.common.config.LinkConfig;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;

import app.util.StringUtils;
import app.community.filter.ConfigStore;

public class UmMessageActivity extends Activity {

    private final UmengNotifyClick notifyClick = new UmengNotifyClick() {
        @Override
        public void onChangeBadgeNumber(UMessage uMessage) {
            // The badge count is updated only for messages whose url is non-empty and does not
            // contain the home link.
            if(StringUtils.isNotEmpty(uMessage.url) && !uMessage.url.contains(LinkConfig.getLocxxHomeLink())) {
                PushAgent.getInstance(UmMessageActivity.this.getApplicationContext()).setBadgeNum(uMessage.getBadgeSet());
            }
        }

        @Override
        public void onMessage(UMessage message) {
            if(!TextUtils.isEmpty(message.getRaw().toString())){
                // The store write and the activity start run on the UI thread.
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        String url =  message.url;
                        // A null or empty url leaves the previously stored push url unchanged.
                        if(url != null && url.length() > 0) {
                            ConfigStore.getInstance().setUmPushUrl(url);
                        }
                        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                });


            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(ConfigStore.getInstance().getHomePrivacyRemind() != 0) {
            this.notifyClick.onCreate(this, this.getIntent());
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(ConfigStore.getInstance().getHomePrivacyRemind() != 0) {
            this.notifyClick.onNewIntent(intent);
        }
    }
}
