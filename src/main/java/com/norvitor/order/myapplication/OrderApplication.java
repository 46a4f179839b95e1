/*
 * Empty subclass of MyApplication; it inherits all behaviour unchanged.
 */
package com.norvitor.order.myapplication;

import com.norvitor.common.myapplication.MyApplication;

public class OrderApplication extends MyApplication {
}
