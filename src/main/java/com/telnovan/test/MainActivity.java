/*
 * Declares an activity that adds nothing, inheriting all behavior from Capacitor's BridgeActivity.
 */
package com.telnovan.test;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
