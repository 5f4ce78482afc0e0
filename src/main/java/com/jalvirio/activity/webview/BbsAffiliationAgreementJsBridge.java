/*
 * A JsBridge subclass for a ShipWebView that adds nothing, only passing the view to JsBridge.
 */
package com.jalvirio.activity.webview;

import com.galtedex.commonbusiness.widget.webview.JsBridge;
import com.galtedex.commonbusiness.widget.webview.ShipWebView;

/**
 * Js桥
 */

public class BbsAffiliationAgreementJsBridge extends JsBridge {

    public BbsAffiliationAgreementJsBridge(ShipWebView shipWebView) {
        super(shipWebView);
    }
}
