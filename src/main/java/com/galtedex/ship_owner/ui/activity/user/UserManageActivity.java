/*
 * Shows the company's users in a pull-to-refresh list, loads them page by page through
 * RequestManager, and lets a long press remove a user after confirmation. Each refresh resets
 * pageNum to 1, and each load-more reuses the current value. A successful response puts the page's
 * type-1 entries first and the rest after them into addlist, hands that list to the adapter and
 * advances pageNum. The list reloads on start, on every onResume and when the empty view asks for
 * a reload. A confirmed delete sends the entry's user ID and type, then removes the row at the
 * same position once the server agrees.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.ship.libs.util.ToastUtils;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.BaseEntity;
import com.galtedex.ship_owner.entity.user.CompanyUserListRspEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_owner.ui.activity.BaseActivity;
import com.galtedex.ship_owner.ui.fragment.user.adapter.UserMangeAdapter;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户管理界面
 */

public class UserManageActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.user_manager_listview)
    ShipListView userManagerListview;
    @BindView(R.id.srl_user_manage_layout)
    ShipRefreshLayout shipRefreshLayout;

    private ShipEmptyView emptyView;
    /**
     * Raw entries of the last successful response.
     */
    private List<CompanyUserListRspEntity.CompanyUserEntity> companyUserEntityList = new ArrayList<CompanyUserListRspEntity.CompanyUserEntity>();
    private UserMangeAdapter adapter;
    /**
     * Entries whose type is not 1; they are placed after the type-1 entries.
     */
    private List<CompanyUserListRspEntity.CompanyUserEntity> administratorlist = new ArrayList<CompanyUserListRspEntity.CompanyUserEntity>();
    /**
     * Entries whose type is 1; they are placed first.
     */
    private List<CompanyUserListRspEntity.CompanyUserEntity> ordinarylist = new ArrayList<CompanyUserListRspEntity.CompanyUserEntity>();
    /**
     * The latest page in display order; the adapter is built over this list, and long-press
     * positions index into it.
     */
    private List<CompanyUserListRspEntity.CompanyUserEntity> addlist = new ArrayList<CompanyUserListRspEntity.CompanyUserEntity>();
    /**
     * One-based page to request next, with 20 entries per page. Example: a refresh asks for page 1
     * and, on success, sets pageNum to 2, so the next load-more asks for page 2.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    @Override
    protected void initData() {
        shipRefreshLayout.setEnableLoadmore(true);
        // Load-more is enabled but fires only on the user's pull-up gesture, not automatically at
        // the end of the list.
        shipRefreshLayout.setEnableAutoLoadmore(false);
        shipRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        shipRefreshLayout.autoRefresh();
    }

    /**
     * Requests the page held in pageNum, which the previous success already advanced.
     */
    private void loadMore() {
        requestCOmpanyUserList();
    }

    /**
     * Resetting to page 1 makes the next success replace the adapter's data instead of appending
     * to it.
     */
    private void refresh() {
        pageNum = 1;
        requestCOmpanyUserList();
    }


    @Override
    protected void initView() {
        titleBar.setTitle(R.string.mine_usermanage);
        titleBar.setFinishActivity(this);
        titleBar.setActionText("邀请");
        titleBar.setActionTextVisibility(true);
        // The invite action opens the add-account page. Coming back triggers onResume, which
        // refreshes the list.
        titleBar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击邀请
                PageManager.openAddAccountPage(mContext);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_manage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The empty view appears whenever the adapter has no rows, and its reload button restarts
        // a refresh from page 1.
        emptyView = new ShipEmptyView(mContext);
        adapter = new UserMangeAdapter(mContext, addlist);
        userManagerListview.setAdapter(adapter);
        userManagerListview.setEmptyView(emptyView);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                shipRefreshLayout.autoRefresh();
            }
        });
        userManagerListview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i is the row position, used later as an index into both addlist and the adapter.
                // Returning false leaves the long press unconsumed.
                showDeleteNoticeDialog(i);
                return false;
            }
        });
    }


    /**
     * Asks for confirmation before deleting; the negative button only dismisses the dialog.
     */
    private void showDeleteNoticeDialog(final int position) {
        new AlertDialog.Builder(mContext)
                .setTitle("温馨提示!")
                .setMessage("您确定要删除此账号吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // the list shows addlist's order, not the server's
                        deleteUserFromCompanyUser(addlist.get(position), position);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }


    /**
     * Fetches page pageNum and, on success, rebuilds addlist from that page alone. Example: a page
     * of A (type 2), B (type 1) and C (type 1) becomes B, C, A. Page 1 replaces the adapter's
     * data, later pages are appended, and pageNum then advances. Nothing is updated if the bound
     * layout field is null by the time the callback runs.
     */
    private void requestCOmpanyUserList() {
        RequestManager.requestCompanyUserList(pageNum, pageSize, new HttpRequestCallBack<CompanyUserListRspEntity>() {
            @Override
            public void onSuccess(CompanyUserListRspEntity rspEntity) {
                if (shipRefreshLayout != null) {
                    shipRefreshLayout.finishRefresh();
                    emptyView.showNetworkUnavailable();
                    if (rspEntity != null) {
                        companyUserEntityList = rspEntity.getCompanyUserEntityList();
                        if (companyUserEntityList != null) {
                            administratorlist.clear();
                            ordinarylist.clear();
                            for (int i = 0; i < companyUserEntityList.size(); i++) {
                                if (companyUserEntityList.get(i).getType() != 1) {
                                    administratorlist.add(companyUserEntityList.get(i));
                                } else {
                                    ordinarylist.add(companyUserEntityList.get(i));
                                }

                            }
                        }
                        addlist.clear();
                        addlist.addAll(ordinarylist);
                        addlist.addAll(administratorlist);
                        if (addlist != null) {
                            if (pageNum == 1) {
                                adapter.setData(addlist);
                            } else {
                                adapter.addData(addlist);
                            }
                            pageNum++;
                        } else {
                            emptyView.showNetworkUnavailable();
                            ToastUtils.showToast(mContext, "没有更多数据");
                        }
                    } else {
                        emptyView.showNetworkUnavailable();
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On failure the refresh spinner stops and the error code and message go to the
                // empty view. pageNum is not advanced, so the same page is requested again.
                if (shipRefreshLayout != null) {
                    shipRefreshLayout.finishRefresh();
                    emptyView.setErrorCode(errorCode, errorMsg);
                }

            }
        });
    }

    /**
     * position must still match the row when the response arrives. On success that row is removed
     * from the adapter and the list is redrawn; on error the server's message is shown.
     */
    private void deleteUserFromCompanyUser(CompanyUserListRspEntity.CompanyUserEntity userEntity, final int position) {
        RequestManager.deleteUserFromCompanyUser(userEntity.getUserId(), userEntity.getType(), new HttpRequestCallBack() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                ToastUtils.showToast(mContext, "移除用户成功");
                adapter.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtils.showToast(mContext, errorMsg);
            }
        });
    }

    /**
     * Reloads from page 1 each time the screen returns to the foreground, for example after the
     * invite page closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        shipRefreshLayout.autoRefresh();
    }
}
