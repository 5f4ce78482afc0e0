/*
 * Shows a company's user accounts in a pull-to-refresh list, fetched page by page through
 * RequestManager. A refresh resets the page counter to 1, and a load-more reuses the counter,
 * which each successful response advances. Each response splits users by type and rebuilds the
 * shared list addlist with type-1 users first, then either replaces or appends the adapter's rows.
 * Tapping a row opens an edit page for anyone but the signed-in user, and a long press asks for
 * confirmation before deleting that account and dropping its row. onResume triggers a refresh, so
 * the list reloads each time the screen comes back to the foreground.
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
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.user.CompanyUserListRspEntity;
import com.galtedex.ship_owner.entity.user.CompanyUserListRspEntity.CompanyUserEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.fragment.user.adapter.UserMangeAdapter;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户管理
 */
public class UserManagementActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that; titleBar's
     * id comes from the common library's resources, the other two from this module's.
     */
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar titleBar;

    /**
     * 用户列表listview
     */
    @BindView(R.id.user_manager_listview)
    ShipListView userManagerListview;

    @BindView(R.id.srl_user_manage_layout)
    ShipRefreshLayout shipRefreshLayout;

    private ShipEmptyView emptyView;
    /**
     * Built over addlist in onCreate; the click, long-press and delete handlers all read the
     * adapter's own rows by list position.
     */
    private UserMangeAdapter adapter;
    /**全部用户*/
    private  List<CompanyUserEntity> companyUserEntityList = new ArrayList<>();

    /**管理员*/
    private  List<CompanyUserEntity> administratorlist = new ArrayList<>();

    /** 普通用户*/
    private  List<CompanyUserEntity> ordinarylist = new ArrayList<>();

    /**管理员+普通用户*/
    private  List<CompanyUserEntity> addlist = new ArrayList<>();


    /**
     * Next page to request: refresh sets it to 1 and every successful response increments it, so a
     * load-more asks for the page after the last one received. With pageSize 20, once page 1
     * succeeds the next load-more requests page 2.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    @Override
    protected void initData() {
        // Auto load-more is off, so further pages load only when the user pulls past the bottom.
        shipRefreshLayout.setEnableLoadmore(true);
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

    }

    private void loadMore() {
        requestCompanyUserList();
    }


    private void refresh() {
        // With the counter back at 1, the next response replaces the adapter's rows instead of
        // appending to them.
        pageNum = 1;
        requestCompanyUserList();
    }


    @Override
    protected void initView() {
        titleBar.setTitle(R.string.mine_usermanage);
        titleBar.setFinishActivity(this);
        titleBar.setActionText("邀请");
        titleBar.setActionTextVisibility(true);
        titleBar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returning from this page runs onResume, which refreshes the list.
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
        // Binding has to come before the listview and refresh layout are used below.
        ButterKnife.bind(this);
        emptyView = new ShipEmptyView(mContext);

        adapter = new UserMangeAdapter(mContext, addlist);
        userManagerListview.setAdapter(adapter);
        //空白
        userManagerListview.setEmptyView(emptyView);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                // Starts the layout's refresh, which reaches refresh() through the listener set in
                // initData.
                shipRefreshLayout.autoRefresh();
            }
        });

        //长按删除账号
        userManagerListview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(final AdapterView<?> adapterView, final View view, final int i, long l) {
                showDeleteNoticeDialog(i);
                // Returning true consumes the long press, so the item-click handler does not also
                // run for it.
                return true;
            }
        });


        //点击查看/修改
        userManagerListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                // Positions beyond the adapter's rows are ignored.
                if (position<adapter.getCount()){
                    CompanyUserEntity entity = adapter.getItem(position);
                    if (null!=entity){
                        // The signed-in user's own row opens nothing.
                        if (entity.getId() != UserManager.getInstance().getUserId()){
                            PageManager.openManagersUserPage(mContext,entity);

                        }
                    }
                }
            }
        });

    }

    /**
     * 弹出删除账号提示框
     */
    private void showDeleteNoticeDialog(final int position) {
        // The cancel button has no listener and only dismisses the dialog.
        new AlertDialog.Builder(mContext).setTitle("温馨提示!").setMessage("您确定要删除此账号吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialogInterface, final int i) {
                // The position is fixed when the dialog opens, and the entry is read from the
                // adapter's rows only when the user confirms.
                deleteUserFromCompanyUser(adapter.getItem(position), position);

            }
        }).setNegativeButton("取消", null).show();
    }



    private void requestCompanyUserList() {
        RequestManager.requestCompanyUserList(pageNum, pageSize, new HttpRequestCallBack<CompanyUserListRspEntity>() {
            @Override
            public void onSuccess(CompanyUserListRspEntity rspEntity) {
                // When the bound layout field is null, none of the response handling runs.
                if (shipRefreshLayout != null) {
                    shipRefreshLayout.finishRefresh();
                    emptyView.showNetworkUnavailable();
                    if (rspEntity != null) {
                        companyUserEntityList = rspEntity.getCompanyUserEntityList();

                        if (companyUserEntityList == null) {
                        } else {
                            // Users of any type other than 1 go to administratorlist, and type 1
                            // goes to ordinarylist. For types [1, 2, 1] the merged rows come out
                            // as first, third, second. If the response carries a null list, the
                            // partitions are not cleared and the merge below reuses the previous
                            // response's entries.
                            administratorlist.clear();
                            ordinarylist.clear();
                            for (int i = 0; i < companyUserEntityList.size(); i++) {
                                if (companyUserEntityList.get(i).getType() != 1){
                                    administratorlist.add(companyUserEntityList.get(i));
                                }
                                else{
                                    ordinarylist.add(companyUserEntityList.get(i));
                                }
                            }
                        }
                            // Ordinary users are placed ahead of administrators in the rows shown.
                            addlist.clear();
                            addlist.addAll(ordinarylist);
                            addlist.addAll(administratorlist);

                        if (addlist != null) {
                            // Page 1 replaces the adapter's rows; later pages are appended to
                            // them.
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
                if (shipRefreshLayout != null) {
                    shipRefreshLayout.finishRefresh();
                    // The empty view receives the error code and message, and the page counter
                    // stays unchanged, so a retry requests the same page.
                    emptyView.setErrorCode(errorCode, errorMsg);
                }
            }
        });
    }


    /**
     * 从公司用户中删除账号
     *
     * @param entity 用户对象
     */
    private void deleteUserFromCompanyUser(CompanyUserEntity entity, final int position) {
        // The request sends the account's id and type. On success, the row at the position
        // captured when the dialog opened is removed.
        RequestManager.deleteUserFromCompanyUser(entity.getId(),entity.getType(), new HttpRequestCallBack() {
            @Override
            public void onSuccess(BaseEntity entity) {
                ToastUtils.showToast(mContext, "删除成功");
                adapter.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtils.showToast(mContext, errorMsg);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // This also runs right after the first creation, so the initial load happens here rather
        // than in onCreate.
        refresh();

    }
}
