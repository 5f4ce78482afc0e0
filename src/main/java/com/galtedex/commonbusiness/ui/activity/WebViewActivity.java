/*
 * Hosts a ShipWebView at route /common/webView. It reads the URL, title and share flag from intent
 * extras and loads the page. Callbacks from the view then update the title, progress bar, title
 * bar and share button. Back first walks the web history before leaving, and picture picks started
 * by the page return through onActivityResult to the web view.
 */
package com.galtedex.commonbusiness.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.widget.webview.ShipWebView;

@Route(path = "/common/webView")
public class WebViewActivity extends BaseActivity {


    /**
     * These are the intent extra keys: remoteUrl is loaded as is, remoteTitle is the initial
     * title, and share enables the share button only for the exact string 1.
     */
    public static final String REMOTE_URL_KEY = "remoteUrl";
    public static final  String REMOTE_TITLE_KEY = "remoteTitle";

    public static final String SHARE_KEY = "share";

    protected ShipWebView webView;
    ImageView backButton;
    TextView closeButton;
    TextView titleView;
    TextView shareButton;
    ProgressBar progressBar;
    RelativeLayout titleBar;

    private String remoteUrl;
    private String remoteTitle;

    private boolean shareEnabled;

    /**
     * Query parameter read from each finished page URL to switch the share button.
     */
    private static final String IS_SHARE_KEY = "isShare";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview_layout;
    }

    @Override
    protected void initView() {
        setActivityFlag(ACTIVITY_NORMAL);
        webView = (ShipWebView) findViewById(R.id.webview);
        backButton = (ImageView) findViewById(R.id.iv_back);
        closeButton = (TextView) findViewById(R.id.tv_close);
        titleView = (TextView) findViewById(R.id.tv_title);
        shareButton = (TextView) findViewById(R.id.tv_share);
        progressBar = (ProgressBar) findViewById(R.id.pb_progress);
        titleBar = (RelativeLayout) findViewById(R.id.webview_title);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        remoteUrl = intent.getStringExtra(REMOTE_URL_KEY);
        remoteTitle = intent.getStringExtra(REMOTE_TITLE_KEY);
        shareEnabled = "1".equals(intent.getStringExtra(SHARE_KEY));

        // An empty or missing title keeps the layout's text until the page reports one.
        updateTitle(remoteTitle);

        shareButton.setVisibility(shareEnabled ? View.VISIBLE : View.GONE);

        webView.setWebViewListener(new ShipWebView.WebViewListener() {
            @Override
            public void onProgressChanged(int newProgress) {
                updateProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(String title) {
                updateTitle(title);
            }

            @Override
            public void setTitleBarStatus(boolean isShown) {
                titleBar.setVisibility(isShown ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageFinished(String url) {
                // This is a substring test; updateShareVisibility then reads the real parameter
                // and ignores URLs where it is absent or empty.
                if (url.contains(IS_SHARE_KEY)) {
                    updateShareVisibility(url);
                }
            }

            @Override
            public void openSelectPic() {
                super.openSelectPic();
                // Starts the system chooser; the picked image comes back through onActivityResult
                // with the SELECT_PHOTO request code.
                openImageChooser();
            }
        });

        webView.loadUrl(remoteUrl);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        shareButton.setOnClickListener(view -> {
            webView.share();
        });


    }

    @Override
    protected void initState() {
        // Runs before initView, so the route is set before any view work.
        setPageRoute("/common/webView");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the web view, including the image chooser's.
        webView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (webView == null) {
            return;
        }
        // While the page has history, back steps through it; only at the first page does the
        // activity close.
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }

        super.onBackPressed();
    }

    private void reloadPage() {
        webView.reload();
    }

    private void openImageChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), ShipWebView.SELECT_PHOTO);
    }

    private void updateProgress(int newProgress) {
        // Progress strictly between 0 and 100 shows the bar, as 45 does; 0 and 100 hide it.
        if (newProgress > 0 && newProgress < 100) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(newProgress);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    private void updateTitle(String newTitle) {
        // Empty titles from the page are ignored, so the current title stays.
        if (TextUtils.isEmpty(newTitle)) {
            return;
        }
        titleView.setText(newTitle);
    }

    private void updateShareVisibility(String newUrl) {
        Uri uri = Uri.parse(newUrl);
        if (uri == null) {
            return;
        }


        // isShare=true shows the button, any other non-empty value hides it, and a missing or
        // empty value leaves it as it is.
        String isShareValue = uri.getQueryParameter(IS_SHARE_KEY);
        if (TextUtils.isEmpty(isShareValue)) {
            return;
        }

        if ("true".equals(isShareValue)) {
            shareButton.setVisibility(View.VISIBLE);
        } else {
            shareButton.setVisibility(View.GONE);
        }
    }
}
