/*
 * Shows the current user's permissions in a list. initView sets the title and attaches a
 * MyAuthorityListAdapter to an empty list, and initData then requests the permissions. On success
 * the returned role list is handed to the adapter; when that list is null, a toast is shown
 * instead. Request errors change nothing on screen.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.widget.ListView;

import butterknife.BindView;

import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.R;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.entity.user.GetRoles;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.fragment.user.adapter.MyAuthorityListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyAuthorityActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(com.galtedex.ship_owner.R.id.slv_authority_listview)
    ListView slvAuthorityListview;
    private MyAuthorityListAdapter adapter;

    /**
     * Starts empty so the adapter can be created before the request returns; it is reassigned to
     * the server's list on success.
     */
    private List<GetRoles.DataBean> AuthorityEntityList = new ArrayList<>();

    @Override
    protected void initData() {
        loadPermissions();
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle(com.galtedex.ship_owner.R.string.mine_myauthority);
        mytitlebar.setFinishActivity(this);
        adapter = new MyAuthorityListAdapter(mContext,AuthorityEntityList );
        slvAuthorityListview.setAdapter(adapter);

    }

    @Override
    protected int getLayoutId() {
        return com.galtedex.ship_owner.R.layout.activity_my_authority;
    }

    private void loadPermissions() {
        RequestManager.getMyPermission(new HttpRequestCallBack<GetRoles>() {
            @Override
            public void onSuccess(GetRoles getRoles) {

                // getData may return null; that case shows a toast rather than list data.
                AuthorityEntityList  = getRoles.getData();
                    if (AuthorityEntityList!= null) {

                    adapter.setData(AuthorityEntityList);
                } else {
                    ToastUtils.showToast(mContext, "没有更多数据");
                }
                adapter.setData(AuthorityEntityList);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

}
