/*
 * Application subclass that adds nothing of its own to MyApplication.
 */
package com.norvitor.community.myapplication;

import com.norvitor.common.myapplication.MyApplication;

public class CommunityApplication extends MyApplication {
}
