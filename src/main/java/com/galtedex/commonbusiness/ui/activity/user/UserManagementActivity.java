/*
 * Lists the company's users in pages of 20, with pull-to-refresh, manual load-more, long-press
 * delete and tap-to-manage. pageNumber holds the next page that loadMore will request: refresh
 * resets it to 1, and each successful load stores the value returned by handlePageData.
 * reloadOnResume refetches every page loaded so far as one large page, so the list is current
 * after returning from another screen. Visitors can browse the list, but they cannot open a user,
 * and with type 1 they get no add button.
 */
package com.galtedex.commonbusiness.ui.activity.user;

import android.app.AlertDialog;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.R2;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.user.CompanyUserListRspEntity;
import com.galtedex.commonbusiness.manager.CbPageManager;
import com.galtedex.commonbusiness.manager.RequestManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonbusiness.ui.activity.user.adapter.UserMangeAdapter;
import com.galtedex.commonlib.util.CommonUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.EmptyView;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class UserManagementActivity extends BaseActivity {

    @BindView(R2.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R2.id.user_manager_listview)
    ShipListView userManagerListview;
    @BindView(R2.id.srl_user_manage_layout)
    ShipRefreshLayout shipRefreshLayout;

    /**
     * Next page to request, starting at 1.
     */
    private int pageNumber = 1;

    /**
     * Base page size; reloadOnResume requests multiples of it.
     */
    private int pageSize = 20;

    private EmptyView emptyView;

    private UserMangeAdapter userAdapter;

    /**
     * Read from the intent's "type" extra, and 0 when the extra is absent.
     */
    private int userType;

    public static final String EXTRA_TYPE = "type";

    private void refresh() {
        pageNumber = 1;
        loadUserList(pageNumber, pageSize);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_manage;
    }

    @Override
    protected void initData() {
        shipRefreshLayout.setEnableLoadMore(true);
        // Load-more runs only on an explicit pull-up, not automatically on reaching the end of the
        // list.
        shipRefreshLayout.setEnableAutoLoadMore(false);
        shipRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    @Override
    protected void initState() {
        super.initState();

        userType = getIntent().getIntExtra(EXTRA_TYPE, 0);
    }

    @Override
    protected void initView() {
        titleBar.setTitle("用户管理");
        titleBar.setFinishActivity(this);

        // Visitors opened with type 1 get no action text. Everyone else gets the add-user action.
        if(UserManager.getInstance().isVisitor() && userType==1){
            // 不显示添加按钮
            titleBar.setActionTextVisibility(false);
        }else{
            // 显示
            titleBar.setActionText("添加用户");
            titleBar.setActionTextVisibility(true);
        }


        titleBar.setOnActionListener(v -> {
            // The same condition is checked again here, so the tap does nothing in that case even
            // if the action is triggered.
            if(UserManager.getInstance().isVisitor() && userType==1){

            }else{
                CbPageManager.openAddAccount(mContext);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        emptyView = new EmptyView(mContext);


        // Starts with no data; loadUserList fills the adapter.
        userAdapter = new UserMangeAdapter(mContext, null);
        userManagerListview.setAdapter(userAdapter);
        userManagerListview.setEmptyView(emptyView);
        // autoRefresh goes through onRefresh, so a reload from the empty view always restarts at
        // page 1.
        emptyView.setOnReloadListener(() -> shipRefreshLayout.autoRefresh());
        userManagerListview.setOnItemLongClickListener((parent, view, position, id) -> {
            // Returning true consumes the long press, so the item click that opens the user does
            // not also fire.
            confirmDelete(position);
            return true;
        });

        userManagerListview.setOnItemClickListener((parent, view, position, id) -> {
            CompanyUserListRspEntity.CompanyUserEntity companyUserEntity = userAdapter.getItem(position);
            if(companyUserEntity == null){
                return;
            }

            // Visitors can see the list but cannot open a user.
            if(UserManager.getInstance().isVisitor()){
                return;
            }

            // 跳转至管理用户
            CbPageManager.openManagingUsers(mContext,companyUserEntity);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 重新获取本账号下最新数据
        reloadOnResume();


    }

    private void loadMore() {
        // 加载下一页数据
        loadUserList(pageNumber, pageSize);
    }

    // 每次页面返回继续之前调用一次，查询出当前所有数据，刷新旧数据
    private void reloadOnResume() {
        // Example: with pages 1 and 2 loaded, pageNumber is 3, supportPage is 2, and the call
        // becomes loadUserList(1, 40). With pageNumber 1 the call is (1, 20).
        int supportPage;
        if (pageNumber == 1) {
            supportPage = pageNumber;
        } else {
            supportPage = pageNumber - 1;
        }
        // 一次性拿出所有数据刷新旧数据
        loadUserList(1, supportPage * pageSize);
    }

    private void confirmDelete(final int position) {
        new AlertDialog.Builder(mContext)
                .setTitle("温馨提示!")
                .setMessage("您确定要删除此账号吗？")
                .setPositiveButton("确定", (dialog, which) -> {
                    // The item is looked up when the dialog is confirmed, using the position that
                    // was long-pressed.
                    deleteUser(userAdapter.getItem(position), position);
                }).setNegativeButton("取消", null).show();
    }

    /**
     * 加载用户列表数据
     *
     * @param page     页数
     * @param pageSize 每页数据条数
     */
    private void loadUserList(int page, int pageSize) {
        RequestManager.requestCompanyUserList(page, pageSize, new SimpleHttpCallback<CompanyUserListRspEntity>(mContext) {
            @Override
            public void success(CompanyUserListRspEntity companyUserListRspEntity) {
                // Stops once the bound views have been cleared, so a late response does not touch
                // views that are gone.
                if (shipRefreshLayout == null) {
                    return;
                }
                shipRefreshLayout.finishRefresh();
                // 请求成功默认无数据
                emptyView.showNoData();
                List<CompanyUserListRspEntity.CompanyUserEntity> list = companyUserListRspEntity.getCompanyUserEntityList();

                if (list == null || list.isEmpty()) {
                    // 加载更多时候数据为空
                    if (page == 1) {
                        userAdapter.setData(null);
                    } else {
                        emptyView.showNoData();
                        ToastUtils.showToast(mContext, "没有更多数据");
                    }
                    return;
                }

                //用户排序
                List<CompanyUserListRspEntity.CompanyUserEntity> admin = new ArrayList<>();
                List<CompanyUserListRspEntity.CompanyUserEntity> pro = new ArrayList<>();
                List<CompanyUserListRspEntity.CompanyUserEntity> messageList = new ArrayList<>();
                for(int i=0; i<list.size(); i++){
                    if(list.get(i).getType()==1){
                        admin.add(list.get(i));
                    }else{
                        pro.add(list.get(i));
                    }
                }
                messageList.addAll(admin);
                messageList.addAll(pro);


                // The returned value becomes the next page that loadMore requests, except after a
                // reload of several pages, which continues after the last page it covered.
                pageNumber = CommonUtils.handlePageData(mContext, messageList, userAdapter, page, pageSize, UserManagementActivity.this.pageSize);
            }

            @Override
            public void error(int errorCode, String errorMessage) {
                // 失败默认加载错误状态
                shipRefreshLayout.finishRefresh();
                emptyView.showErrorCode(errorCode, errorMessage);
            }
        });
    }

    /**
     * 删除用户
     *
     * @param entity   实体
     * @param position 位置
     */
    private void deleteUser(CompanyUserListRspEntity.CompanyUserEntity entity, final int position) {
        // Sends the user's id and type. On success the row is removed locally and nothing is
        // reloaded, so pageNumber keeps its value. Failures fall back to SimpleHttpCallback's
        // default handling.
        RequestManager.deleteUserFromCompanyUser(entity.getId(), entity.getType(), new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                ToastUtils.showToast(mContext, "删除成功");
                userAdapter.removeItem(position);
                userAdapter.notifyDataSetChanged();
            }
        });
    }
}
