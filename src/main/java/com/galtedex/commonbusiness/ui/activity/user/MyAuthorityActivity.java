/*
 * Shows the logged-in user's name, phone number and a list of permission entries fetched from the
 * server. initData fills the header from UserManager, attaches PermissionBasicAdapter to
 * permissionList and starts the request. The success callback builds permissionList from the
 * response's base permissions and, when present, its config permissions, then passes the list to
 * the adapter. The account type decides which entries are kept: type 1 keeps all of them and type
 * 0 keeps only checked ones.
 */
package com.galtedex.commonbusiness.ui.activity.user;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.R2;
import com.galtedex.commonbusiness.entity.user.UserPermissionRspEntity;
import com.galtedex.commonbusiness.manager.RequestManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonbusiness.ui.activity.user.adapter.PermissionBasicAdapter;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class MyAuthorityActivity extends BaseActivity {

    @BindView(R2.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R2.id.tv_permission_name)
    TextView tvPermissionName;
    @BindView(R2.id.tv_permission_login_phone)
    TextView tvPermissionLoginPhone;
    @BindView(R2.id.ll_ship_generation)
    LinearLayout llShipGeneration;
    @BindView(R2.id.slv_authority_listview)
    ListView slvAuthorityListview;

    /**
     * Starts empty so the adapter built in initData has a list. The callback may append to this
     * list or replace it with the response's own list, so the adapter only sees the final list
     * through setData.
     */
    private List<UserPermissionRspEntity.BasePromiseBean> permissionList =new ArrayList<>();
    private PermissionBasicAdapter permissionAdapter;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_authority;
    }

    @Override
    protected void initData() {
        // 显示用户名称以及登录手机号码
        tvPermissionName.setText(UserManager.getInstance().getUserName());
        tvPermissionLoginPhone.setText(UserManager.getInstance().getPhone());

        permissionAdapter = new PermissionBasicAdapter(mContext, permissionList);
        slvAuthorityListview.setAdapter(permissionAdapter);

        // Authenticated users, ship agents and visitors query by their own user id with an empty
        // type. Any other user sends an empty id with type "mine".
        if(UserManager.getInstance().isAuthenticated()||UserManager.getInstance().isShipAgent()||UserManager.getInstance().isVisitor()){
            loadRoleList(String.valueOf(UserManager.getInstance().getUserId()),"");
        }else{
            loadRoleList("","mine");
        }


    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("查看用户权限");
        mytitlebar.setFinishActivity(this);
    }

    // 获取登录人的权限列表
    private void loadRoleList(String userId,String type) {
        // The second request argument is always empty from this screen.
        RequestManager.requestRoleList(userId,"", type, new SimpleHttpCallback<UserPermissionRspEntity>(mContext) {
            @Override
            public void success(UserPermissionRspEntity userPermissionRspEntity) {
                // Closed before the null check, so an empty response still dismisses the dialog.
                dismissProgressDialog();
                if(userPermissionRspEntity==null){
                    return;
                }
                // 默认权限
                if(UserManager.getInstance().isAuthenticated()){
                    // Account type 1 takes the base list whole and type 0 filters it. Any other
                    // account type adds no base entries here.
                    if(UserManager.getInstance().getUserEntity().getUcUser().getAccountType()==1){
                        // Replaces the list reference, so config entries below are appended to the
                        // response's own list.
                        permissionList=userPermissionRspEntity.getBasePromise();
                    }else if(UserManager.getInstance().getUserEntity().getUcUser().getAccountType()==0){
                        // 只取已勾选的权限
                        for(UserPermissionRspEntity.BasePromiseBean bean: userPermissionRspEntity.getBasePromise()){
                            if(bean.isChecked()){
                                // Only name and desc are copied into the new bean; other fields of
                                // the response bean are dropped.
                                UserPermissionRspEntity.BasePromiseBean listBean =new UserPermissionRspEntity.BasePromiseBean();
                                listBean.setName(bean.getName());
                                listBean.setDesc(bean.getDesc());
                                permissionList.add(listBean);
                            }
                        }
                    }
                }else if(UserManager.getInstance().isShipAgent()||UserManager.getInstance().isVisitor()){
                    // 代理商以及游客获取默认权限
                    permissionList=userPermissionRspEntity.getBasePromise();
                }
                // 额外权限
                if(userPermissionRspEntity.getConfigPromise() != null && !userPermissionRspEntity.getConfigPromise().isEmpty()){
                    // Applies the same account-type rule to config permissions. It converts them
                    // into BasePromiseBean so both kinds share one list type, and the ship-agent
                    // and visitor branch also reaches this check.
                    if(UserManager.getInstance().getUserEntity().getUcUser().getAccountType()==1){
                        for(UserPermissionRspEntity.ConfigPromiseBean bean:userPermissionRspEntity.getConfigPromise()){
                            UserPermissionRspEntity.BasePromiseBean listBean =new UserPermissionRspEntity.BasePromiseBean();
                            listBean.setName(bean.getName());
                            listBean.setDesc(bean.getDesc());
                            permissionList.add(listBean);
                        }
                    }else if(UserManager.getInstance().getUserEntity().getUcUser().getAccountType()==0) {
                        // 只取已勾选的权限
                        for (UserPermissionRspEntity.ConfigPromiseBean bean : userPermissionRspEntity.getConfigPromise()) {
                            if (bean.isChecked()) {
                                UserPermissionRspEntity.BasePromiseBean listBean = new UserPermissionRspEntity.BasePromiseBean();
                                listBean.setName(bean.getName());
                                listBean.setDesc(bean.getDesc());
                                permissionList.add(listBean);
                            }
                        }
                    }
                }
                if(permissionList==null || permissionList.isEmpty()){
                    ToastUtils.showToast(mContext,"没有更多数据");
                    return;
                }

                permissionAdapter.setData(permissionList);
            }

            @Override
            public void error(int errorCode, String errorMessage) {
                // Runs SimpleHttpCallback's default error handling before closing the progress
                // dialog.
                super.error(errorCode, errorMessage);
                dismissProgressDialog();


            }
        });
    }

}
