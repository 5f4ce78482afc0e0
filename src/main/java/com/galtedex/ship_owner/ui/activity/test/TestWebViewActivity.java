/*
 * Debug screen that opens whatever address is typed into a text field in the app's web view page,
 * under a fixed title.
 */
package com.galtedex.ship_owner.ui.activity.test;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.manager.PageManager;

public class TestWebViewActivity extends BaseActivity {

    @BindView(R.id.et_url)
    EditText etUrl;
    @BindView(R.id.btn_open)
    Button btnOpen;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_webview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills etUrl and btnOpen from the layout given by getLayoutId.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {

        btnOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed but not checked, so an empty or malformed address is passed
                // on as it is.
                String url = etUrl.getText().toString().trim();

                PageManager.openWebView(mContext, "测试", url);
            }
        });
    }

    @Override
    protected void initData() {

    }

}
