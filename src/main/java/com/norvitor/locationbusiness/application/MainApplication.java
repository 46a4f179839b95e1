package com.norvitor.locationbusiness.application;

import com.norvitor.maintab.myapplication.MyApplication;

/**
 * Adds nothing of its own; all application behaviour comes from MyApplication.
 */
public class MainApplication extends MyApplication {
}
