/*
 * Hosts the private chat screen: it builds a ChatFragment from the intent extras and swaps it into
 * the container, both on creation and on each new intent. After the first fragment transaction is
 * committed it initializes DemoHelper, and it hides the keyboard when the activity is destroyed.
 */
package com.quareno.activity.chat;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.quareno.R;
import com.quareno.fragment.ChatFragment;
import com.quareno.model.db.DemoHelper;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.KeyboardUtils;

@Route(path = "/im/privateChat")
public class ChatActivity extends BaseActivity {
    /**
     * Replaced on every onNewIntent, so it refers only to the fragment built from the latest
     * intent.
     */
    private EaseChatFragment chatFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_chat;

    }

    @Override
    protected void initView() {

    }


    @Override
    protected void initData() {
        chatFragment = new ChatFragment();
        //传入参数
        chatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.container, chatFragment).commit();
        DemoHelper.getInstance().init(mContext);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        KeyboardUtils.hideKeyboard(mContext);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first; otherwise getIntent() below would still return the old intent
        // and the new fragment would get the previous extras.
        setIntent(intent);
        chatFragment = new ChatFragment();
        //传入参数
        chatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.container, chatFragment).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
