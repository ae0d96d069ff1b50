package com.telnovan.test;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchLoadsTheWebAppFromTheLocalServer() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120";
        // Makes the shadowed WebView report this package as the current WebView provider.
        ShadowWebView.setCurrentWebViewPackage(webView);
        // A second pass checks that a fresh activity, created after the first was destroyed, loads
        // the same URL.
        for (int launch = 0; launch < 2; launch++) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().pause().resume().destroy().get();
            assertEquals("https://localhost", activity.getBridge().getWebView().getUrl());
        }
    }
}
