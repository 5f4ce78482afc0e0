/*
 * Shows a searchable list of the company's signing representatives and returns the tapped one to
 * the caller as the signer_info extra with RESULT_OK. The list is fetched through RequestManager,
 * using the search box text as keyword, in initData, on every onResume, on the IME search action
 * and on reload from the empty view. Because of the onResume fetch, the list refreshes after
 * returning from the invite screen opened by the title bar action. Results replace the contents of
 * signerList, which the adapter also holds, so list positions map straight onto it.
 */
package com.galtedex.ship_owner.ui.activity.waybill;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.waybill.AssignsEntity;
import com.galtedex.ship_owner.entity.waybill.AssignsRspEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.waybill.adapter.SignerAdapter;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 签收代表
 */
public class SignerActivity extends BaseActivity {

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.choose_signer_lv)
    ShipListView shipListView;
    @BindView(R.id.et_search_signer)
    EditText etSearchSigner;
    SignerAdapter adapter;
    /**
     * Shared with the adapter; after initView it is only cleared and refilled, never reassigned.
     */
    List<AssignsEntity> signerList;
    private ShipEmptyView emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signer;
    }

    @Override
    protected void initView() {
        setTitle();
        emptyView = new ShipEmptyView(mContext);
        signerList = new ArrayList<>();

        adapter = new SignerAdapter(mContext, signerList);
        shipListView.setAdapter(adapter);
        shipListView.setEmptyView(emptyView);

        etSearchSigner.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; other editor actions return false and get
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard(mContext);
                    refresh();
                    return true;
                }
                return false;
            }
        });

        shipListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // position indexes signerList directly, which matches the rows because the adapter
                // holds the same list.
                intent.putExtra("signer_info", signerList.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void setTitle() {
        mytitlebar.setTitle("签收代表");
        mytitlebar.setActionText("邀请");
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setBackVisibility(true);
        mytitlebar.setFinishActivity(this);

        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //开启邀请签收人界面
                PageManager.openInviteSigner(mContext);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestFriendsList();
    }

    @Override
    protected void initData() {
        requestFriendsList();
        // emptyView is created in initView, so initView must have run before this line.
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                refresh();
            }
        });
    }

    /**
     * 刷新数据
     */
    private void refresh() {
        requestFriendsList();
    }


    /**
     * 获取签收代表列表
     */
    private void requestFriendsList() {
        // The raw text is sent untrimmed, so an empty box sends an empty keyword.
        String keyword = etSearchSigner.getText().toString();
        RequestManager.getFindCompanyAssigns(keyword, new HttpRequestCallBack<AssignsRspEntity>() {

            @Override
            public void onSuccess(AssignsRspEntity assignsRspEntity) {
                emptyView.showNetworkUnavailable();
                List<AssignsEntity> list = assignsRspEntity.getAssignsEntitiesList();
                // A null list is treated as empty, so the toast and the refill below still run.
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (list.size() == 0) {
                    ToastUtils.showToast(mContext, "搜不到？您还可以点击右上角【邀请】签收代表");
                }
                // Clearing and refilling, rather than assigning a new list, keeps the adapter and
                // the click handler on the same instance.
                signerList.clear();
                signerList.addAll(list);
                adapter.setData(signerList);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // On failure the old rows stay, and the empty view receives the error code and
                // message.
                emptyView.setErrorCode(errCode, errMsg);
            }


        });
    }

}
