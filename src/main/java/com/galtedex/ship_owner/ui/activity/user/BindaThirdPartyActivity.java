/*
 * Shows whether a WeChat login is bound to the current account, and binds it or unbinds it.
 * loadBindStatus asks the server on start and sets the label text. onViewClicked later branches on
 * that exact text: it either sends a WeChat auth request or asks for confirmation before
 * unbinding. The WeChat result comes back from outside through the public handleAuthResp, which
 * passes the auth code to bindThirdParty. bindMode is set on click and read later by both paths.
 * Each successful request rewrites the label, so the next click takes the other branch.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.galtedex.commonbusiness.config.CommonConstants;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.manager.ActivityManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.R;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.OwnerApplication;
import com.galtedex.ship_owner.entity.user.IsBindThirdEntity;
import com.galtedex.ship_owner.entity.user.UntiedThirdEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.setting.SettingActivity;

public class BindaThirdPartyActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(com.galtedex.ship_owner.R.id.tv_bin_ding_wecat)
    TextView tvBinDingWeCat;
    @BindView(com.galtedex.ship_owner.R.id.tv_bind_success)
    TextView tvBindSuccess;
    @BindView(com.galtedex.ship_owner.R.id.rl_bind_ding_wecat)
    RelativeLayout rlBindDingWecat;

    /**
     * Starts at 0 and becomes 3 on the first click on the WeChat row. handleAuthResp and the
     * unbind confirmation both send its current value.
     */
    private int bindMode;//第三方登录类型

    @Override
    protected void initData() {
        // The label text set by this request is the state that onViewClicked compares against.
        loadBindStatus();
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("绑定第三方登录方式");
        mytitlebar.setFinishActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return com.galtedex.ship_owner.R.layout.activity_bind_third_party;
    }

    @OnClick({com.galtedex.ship_owner.R.id.rl_bind_ding_wecat})
    public void onViewClicked(View view) {
        // The label's text is the only record of bind state. Only an exact match with "点击绑定"
        // starts binding, and any other text leads to the unbind dialog.
        String btnText = tvBinDingWeCat.getText().toString();
        if (view.getId() == com.galtedex.ship_owner.R.id.rl_bind_ding_wecat) {
            // These two assignments run before the install check, so they take effect even when
            // the method then returns early.
            CommonConstants.isWeChatShare = false;
            bindMode = 3;
            if (btnText.equals("点击绑定")) {
                // Without the WeChat app this stops with a toast and sends no request.
                // isWeChatShare and bindMode have already been changed by this point.
                if (!OwnerApplication.api.isWXAppInstalled()) {
                    ToastUtils.showToast(mContext, "尚未安装微信，请先安装微信");
                    return;
                }
                // The request goes to WeChat asynchronously. Its outcome does not come back here
                // but through handleAuthResp.
                SendAuth.Req req = new SendAuth.Req();
                //授权读取用户信息
                req.scope = "snsapi_userinfo";
                //自定义信息
                req.state = "wx_bind_Third";
                // 向微信终端发送消息
                OwnerApplication.api.sendReq(req);
            } else {
                // Only the right button unbinds; the left button just closes the dialog.
                DialogManager.create(mContext).showScrollDialog("提示信息", "解绑后第三方账号无法登录该账号，您确定要解除吗？", "取消", "确定", new DialogManager.OnClickListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {
                        unbindThirdParty(bindMode);
                    }
                });
            }
        }
    }

    /**
     * 加载绑定状态
     */
    private void loadBindStatus() {
        // The progress dialog is dismissed on both the success path and the error path below.
        showProgressDialog();
        RequestManager.isBindThirdParty(new SimpleHttpCallback<IsBindThirdEntity>(mContext) {
            @Override
            public void success(IsBindThirdEntity isBindThirdEntity) {
                // An empty data list means unbound. Any non-empty list counts as bound, whatever
                // its entries are.
                if (isBindThirdEntity.getData().size() == 0) {
                    tvBinDingWeCat.setText("点击绑定");
                    tvBindSuccess.setVisibility(View.GONE);
                    tvBinDingWeCat.setTextColor(Color.parseColor("#999999"));
                } else {
                    tvBinDingWeCat.setText("解除绑定");
                    tvBinDingWeCat.setTextColor(Color.parseColor("#FF8300"));
                    tvBindSuccess.setVisibility(View.VISIBLE);
                }
                dismissProgressDialog();
            }

            @Override
            public void error(int errorCode, String errorMsg) {
                // Keeps the base class's error handling and also closes the progress dialog.
                super.error(errorCode, errorMsg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * 处理微信授权结果
     */
    public void handleAuthResp(BaseResp resp) {
        // The cast happens before the switch, so resp must be a SendAuth.Resp for every error
        // code, even though code is used only on success.
        String code = ((SendAuth.Resp) resp).code;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                //用户拒绝授权
                ToastUtils.showToast(mContext, "拒绝授权微信登录");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //用户取消授权
                ToastUtils.showToast(mContext, "取消了微信登录");
                break;
            case BaseResp.ErrCode.ERR_OK:
                bindThirdParty(code, bindMode);
                break;
            // Other error codes show nothing and send no bind request.
            default:
                break;
        }
    }

    /**
     * 绑定第三方
     */
    private void bindThirdParty(String code, int bindMode) {
        // Sends the WeChat code with a fixed first argument of 1 and the mode chosen on click.
        // Errors fall to the callback's default handling. Success sets the same bound look as
        // loadBindStatus.
        RequestManager.binDingThirdParty(1, code, bindMode, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                ToastUtils.showToast(mContext, "绑定成功");
                tvBinDingWeCat.setText("解除绑定");
                tvBinDingWeCat.setTextColor(Color.parseColor("#FF8300"));
                tvBindSuccess.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 解绑第三方
     */
    private void unbindThirdParty(int bindMode) {
        RequestManager.unbindThirdParty(bindMode, new SimpleHttpCallback<UntiedThirdEntity>(mContext) {
            @Override
            public void success(UntiedThirdEntity untiedThirdEntity) {
                // A logout flag of 1 logs the user out, closes the settings page and this page,
                // then opens login. Any other value keeps the session and shows the unbound look.
                if (untiedThirdEntity.getLogoutFlag() == 1) {
                    //需要退出登录
                    UserManager.getInstance().logout();
                    ActivityManager.getInstance().getActivity(SettingActivity.class).finish();
                    finish();
                    PageManager.openLogin(mContext);
                } else {
                    // Same text, colour and visibility as the empty-list branch in loadBindStatus,
                    // so a later click offers binding again.
                    ToastUtils.showToast(mContext, "解绑成功");
                    tvBinDingWeCat.setText("点击绑定");
                    tvBinDingWeCat.setTextColor(Color.parseColor("#999999"));
                    tvBindSuccess.setVisibility(View.GONE);
                }
            }
        });
    }

}
