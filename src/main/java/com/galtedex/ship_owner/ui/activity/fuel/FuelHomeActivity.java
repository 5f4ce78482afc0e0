/*
 * Hosts the fuel home screen: a web page in a ShipWebView with a progress bar, a contact call
 * button and a link to the user's inquiries. initView sets up the title bar and starts fetching
 * the contact phone number. initData loads the page and attaches the click and progress listeners.
 * The call icon opens a call dialog only once that number has arrived. The text button reaches the
 * fuel edit page only through LoginAspect's around advice. Back presses walk the web history
 * before leaving the screen.
 */
package com.galtedex.ship_owner.ui.activity.fuel;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtedex.commonbusiness.annotation.LoginRequired;
import com.galtedex.commonbusiness.aspect.LoginAspect;
import com.galtedex.commonbusiness.manager.PermissionManager;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonbusiness.widget.webview.ShipWebView;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.CommonUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.ship_owner.entity.fuel.GetContactPhoneEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Same string as routePath, so the routed path, the page route and the statistics page key all
 * agree.
 */
@Route(path = "/fuel/home")
public class FuelHomeActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;

    @BindView(R.id.tv_fuel_home_call)
    TextView tvFuelHomeCall;
    @BindView(R.id.ll_fuel_home_call)
    LinearLayout llFuelHomeCall;
    @BindView(R.id.iv_fuel_home_call)
    ImageView ivFuelHomeCall;
    @BindView(R.id.fuel_webview)
    ShipWebView fuelWebView;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;

    /**
     * Stays null until loadContactPhone succeeds. While it is empty, taps on the call icon do
     * nothing.
     */
    private String phoneNumber;

    /**
     * Passed to setPageRoute and used as the page key for the call-click statistic.
     */
    private final String routePath = "/fuel/home";

    // Woven by LoginAspect: only runs once the user is logged in
    // Static part of the @LoginRequired method, joined to LoginAspect by hand.
    private static JoinPoint.StaticPart fuelHomeCallPoint;

    static {
        Factory factory = new Factory("FuelHomeActivity.java", FuelHomeActivity.class);
        // Describes the execution of the private, parameterless, void fuelHomeCall. It is built
        // once at class load and shared by every call.
        fuelHomeCallPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "fuelHomeCall", "com.galtedex.ship_owner.ui.activity.fuel.FuelHomeActivity", "", "", "", "void"), 0);
    }

    @LoginRequired
    private void fuelHomeCall() {
        // A fresh join point is made per call, with this as both the executing object and the
        // target.
        JoinPoint joinPoint = Factory.makeJP(fuelHomeCallPoint, this, this);
        try {
            // The closure carries this and the join point to the aspect's interceptor.
            // fuelHomeCallBody runs only if the interceptor invokes run.
            LoginAspect.aspectOf().loginRequiredInterceptor(new AroundClosure(new Object[]{this, joinPoint}) {
                @Override
                public Object run(Object[] state) {
                    fuelHomeCallBody();
                    return null;
                }
            }.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The advice may throw any Throwable, while fuelHomeCall declares no checked
            // exceptions, so failures surface wrapped in a RuntimeException.
            throw new RuntimeException(throwable);
        }
    }

    /**
     * The actual action lives apart from fuelHomeCall so the closure can call it. Calling it
     * directly would bypass the aspect.
     */
    private void fuelHomeCallBody() {
        PageManager.openFuelEdit(mContext);
    }

    private void updateProgress(int newProgress) {
        // Only values strictly between 0 and 100 show the bar. For example, 45 shows it at 45,
        // while 0 or 100 hide it, so the bar disappears once loading completes.
        if (newProgress > 0 && newProgress < 100) {
            pbProgress.setVisibility(View.VISIBLE);
            pbProgress.setProgress(newProgress);
        } else {
            pbProgress.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fuel_home;
    }

    @Override
    protected void initData() {
        fuelWebView.loadUrl(HttpUrlConstants.PAGE_URL.oilPage);

        ivFuelHomeCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until the phone request has filled phoneNumber, taps are silently ignored rather
                // than showing an empty dialog.
                if (!TextUtils.isEmpty(phoneNumber)) {
                    showContactCallDialog();
                }
            }
        });

        tvFuelHomeCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fuelHomeCall();
            }
        });

        // Each progress report from the web view drives the bar through updateProgress.
        fuelWebView.setWebViewListener(new ShipWebView.WebViewListener() {
            @Override
            public void onProgressChanged(int progress) {
                updateProgress(progress);
            }
        });
    }

    @Override
    protected void initState() {
        setPageRoute(routePath);
    }

    @Override
    protected void initView() {
        titlebar.setTitle("船舶加油");
        titlebar.setActionTextVisibility(true);
        titlebar.setActionText("我的询价");
        titlebar.setFinishActivity(this);
        titlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openRefuelReservationsList(mContext);
            }
        });
        // The number is requested as soon as the view is set up, so it is usually ready before the
        // first tap.
        loadContactPhone();
    }

    @Override
    public void onBackPressed() {
        //判断webview是否可以回退
        if (fuelWebView.canGoBack()) {
            // Consumes the back press while the web view has history, so the activity finishes
            // only from the first page.
            fuelWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private void loadContactPhone() {
        RequestManager.getContactPhone(new SimpleHttpCallback<GetContactPhoneEntity>(mContext) {
            @Override
            public void success(GetContactPhoneEntity responseEntity) {
                super.success(responseEntity);
                // A null response leaves any earlier number in place. A response whose data is
                // null sets phoneNumber to null, which disables the call icon again.
                if (responseEntity == null) {
                    return;
                }
                phoneNumber = responseEntity.getData();
            }
        });
    }

    private void showContactCallDialog() {
        // The click is recorded before the dialog appears, whatever the user then chooses.
        StatisticManager.getInstance().trackEvent(routePath, "filling_call_click");
        // Empty title and the number as the message. The right button asks for call permission and
        // the left one does nothing.
        DialogManager.create(mContext).showScrollDialog("", phoneNumber, "取消", "呼叫", new DialogManager.OnClickListener() {
            @Override
            public void rightClick() {
                getPermissionManager().requestCallPhonePermission(new PermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        // Dials only after the permission is granted. The cast requires mContext
                        // to be an Activity.
                        CommonUtils.callPhone((Activity) mContext, phoneNumber);
                    }
                });
            }

            @Override
            public void leftClick() {

            }
        });
    }
}
