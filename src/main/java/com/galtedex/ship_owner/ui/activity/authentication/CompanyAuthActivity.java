/*
 * Runs the company onboarding form. The user enters a company name, a registration code and their
 * own name, adds a business license photo and the front and back of an ID card, and ticks the
 * agreement box. All input goes into one shared CompanyAuthSubmitEntity, written by the text
 * watchers, the photo results and the upload steps. The form is prefilled from a cached draft when
 * auth status is 0, or from the rejected application when it is 4. Leaving the name field runs a
 * uniqueness lookup. Submitting validates the form, uploads any local photos in the order license,
 * front, back, swaps each local path for the returned URL, and then sends the request.
 */
package com.galtedex.ship_owner.ui.activity.authentication;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.common.UploadFilesEntity;
import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.manager.ActivityManager;
import com.galtedex.commonbusiness.manager.UploadManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.manager.PictureManager;
import com.galtedex.commonlib.util.ClickUtils;
import com.galtedex.commonlib.util.DataCacheUtils;
import com.galtedex.commonlib.util.ImageUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.EditTextWithIcon;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.ship_owner.entity.authentication.CompanyAuthSubmitEntity;
import com.galtedex.ship_owner.entity.user.CompanyUniqueEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.HomeActivity;
import com.galtedex.ship_owner.ui.widget.CompanyImgDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.iwf.photopicker.PhotoPicker;

/**
 * 企业认证入住
 */
public class CompanyAuthActivity extends BaseActivity {

    public static final String SUBMIT_INFO_KEY = "COMPANY_AUTH_SUBMIT_INFO";
    /**
     * ButterKnife fills these view fields from the layout, so they must stay non-private and match
     * the ids in activity_company_auth.
     */
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.tv_company_name_title)
    TextView tvCompanyNameTitle;
    @BindView(R.id.et_company_auth_company_name)
    EditTextWithIcon etCompanyAuthCompanyName;
    @BindView(R.id.et_company_auth_company_code)
    EditTextWithIcon etCompanyAuthCompanyCode;
    @BindView(R.id.iv_company_auth_business_license)
    ImageView ivCompanyAuthBusinessLicense;
    @BindView(R.id.iv_company_auth_idcard_front)
    ImageView ivCompanyAuthIdcardForword;
    @BindView(R.id.iv_company_auth_idcard_back)
    ImageView ivCompanyAuthIdcardBack;
    @BindView(R.id.tv_company_auth_sumbit)
    TextView tvCompanyAuthSumbit;
    @BindView(R.id.cb_company_auth_protocol)
    CheckBox cbCompanyAuthProtocol;
    @BindView(R.id.tv_company_auth_protocol)
    TextView tvCompanyAuthProtocol;
    @BindView(R.id.tv_company_auth_protocol_content)
    TextView tvCompanyAuthProtocolContent;
    @BindView(R.id.ll_company_auth_protocol)
    LinearLayout llCompanyAuthProtocol;
    @BindView(R.id.ll_company_auth_failure)
    LinearLayout llCompanyAuthFailure;
    @BindView(R.id.tv_company_auth_failure)
    TextView tvCompanyAuthFailure;
    @BindView(R.id.gap_gray)
    View gapGray;
    @BindView(R.id.tv_company_user_name)
    TextView tvCompanyUserName;
    @BindView(R.id.tv_company_code_title)
    TextView tvCompanyCodeTitle;
    @BindView(R.id.et_company_auth_username)
    EditTextWithIcon etCompanyAuthUsername;

    /*---------------- 请求码 ---------------*/
    private final int requestBusinessLicenseCamera = 0;
    /**
     * Each photo has a camera code and a pick code. onActivityResult uses them as case labels, so
     * they must stay distinct compile-time constants.
     */
    private final int requestBusinessLicensePick = 1;
    private final int requestFrontIdcardCamera = 2;
    private final int requestFrontIdcardPick = 3;
    private final int requestBackIdcardCamera = 4;
    private final int requestBackIdcardPick = 5;
    /*---------------- 照片索引 ---------------*/
    private final int photoIndexBusinessLicense = 0;
    /**
     * These indexes set the upload order 0, 1, 2. uploadPhotoSlot moves on by adding 1 and treats
     * photoIndexBackIdcard as the last slot, so the values must stay consecutive, with the back ID
     * card highest.
     */
    private final int photoIndexFrontIdcard = 1;
    private final int photoIndexBackIdcard = 2;

    /**
     * The single draft that the watchers, photo results, failure prefill and upload chain all read
     * and write. Its photo fields hold local paths until an upload replaces them with http URLs.
     */
    private CompanyAuthSubmitEntity authSubmitEntity;       /* 认证信息 */
    /**
     * Set before the camera opens, so the camera branch of onActivityResult can read the shot
     * back. A gallery pick overwrites it, and it is passed to the picker as the current selection.
     */
    private String businessLicensePath;                     /* 营业执照路径 */
    /**
     * Same role as businessLicensePath, for the front ID card. The gallery picker does not
     * preselect it.
     */
    private String frontIdcardPath;                         /* 身份证头像面 */
    /**
     * Same role for the back ID card. Its camera path is stored before the camera launches.
     */
    private String backIdcardPath;                          /* 身份证国徽面 */

    /**
     * @return 获取布局文件ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_auth;
    }

    /**
     * 关闭前缓存提交信息
     */
    @Override
    public void finish() {
        // Runs on every finish() call, including the one after a successful submit and the one
        // after logout. cacheSubmitInfo checks the login and auth status itself before writing
        // anything.
        cacheSubmitInfo();
        super.finish();
    }

    /**
     * 初始化界面配置
     */
    @Override
    protected void initData() {
        // Any existing instance is kept. It must be non-null before the watchers below and
        // showAuthFailureState write into it.
        if (authSubmitEntity == null) {
            authSubmitEntity = new CompanyAuthSubmitEntity();
        }

        // 认证状态
        int authStatus = UserManager.getInstance().getUserEntity().getUcUser().getAuthStatus();
        /*----------------------------- 审核不通过 -----------------------------*/
        if (authStatus == 4) {
            // Status 4 copies the rejected application from the user entity into the draft, then
            // fills the form and possibly locks parts of it.
            showAuthFailureState();
        }

        // 审核不通过，UI会从认证接口加载，这里不在显示缓存
        if (authStatus == 0) {
            // The draft is cached under the user id as a string, so user 42 uses key "42".
            // cacheSubmitInfo always saves a one-item list, which is why only element 0 is read.
            List<CompanyAuthSubmitEntity> drafts = DataCacheUtils.loadList(mContext, CompanyAuthSubmitEntity.class, "" + UserManager.getInstance().getUserId());
            if (drafts != null && !drafts.isEmpty()) {
                authSubmitEntity = drafts.get(0);
                // This fill runs before the watchers below are attached. The draft already holds
                // these values, so nothing needs to be written back.
                fillFromSubmitEntity(authSubmitEntity);
            }
        }

        /*----------------------------- 公司名称 -----------------------------*/
        etCompanyAuthCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String source = s.toString();
                // Example: " Acme " is rewritten to "Acme". The setText call fires this watcher
                // again with text that has no outer spaces, so the nesting stops after one level.
                // The cursor is clamped so it cannot pass the shorter text.
                if (source.startsWith(" ") || source.endsWith(" ")) {
                    source = source.trim();
                    etCompanyAuthCompanyName.setText(source);
                    etCompanyAuthCompanyName.setSelection(Math.min(start, source.length()));
                }
                // The trimmed name is stored, so the length check in validateAndSubmit sees no
                // outer spaces.
                authSubmitEntity.setCompanyName(source);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        /*----------------------------- 公司执照 -----------------------------*/
        etCompanyAuthCompanyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The code is stored exactly as typed, symbols and spaces included.
                // validateAndSubmit compares it with a cleaned copy of the field text, so any such
                // character fails validation.
                authSubmitEntity.setOrgnazationCode(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        /*----------------------------- 用户姓名 -----------------------------*/
        etCompanyAuthUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String source = s.toString();
                // Same trim-and-rewrite step as the company name watcher, applied to the user's
                // real name.
                if (source.startsWith(" ") || source.endsWith(" ")) {
                    source = source.trim();
                    etCompanyAuthUsername.setText(source);
                    etCompanyAuthUsername.setSelection(Math.min(start, source.length()));
                }
                authSubmitEntity.setUserName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * 初始化界面
     */
    @Override
    protected void initView() {
        titlebar.setFinishActivity(this);
        titlebar.setTitle("企业入驻");
        // The name field gets focus at start, so moving to any other view fires the focus listener
        // below and runs the uniqueness check.
        etCompanyAuthCompanyName.requestFocus();

        llCompanyAuthProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere on the agreement row toggles the checkbox. The checked state is
                // saved into the draft only in cacheSubmitInfo.
                cbCompanyAuthProtocol.setChecked(!cbCompanyAuthProtocol.isChecked());
            }
        });

        tvCompanyAuthProtocolContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the service agreement in the app's web view page.
                PageManager.openWebViewPage(mContext, "船运帮服务协议", HttpUrlConstants.PAGE_URL.qaServicePage, false);
            }
        });

        tvCompanyAuthSumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation either stops with a toast or starts the upload chain, which ends in
                // submitAuth.
                validateAndSubmit();
            }
        });

        /*----------------------------- 营业执照 -----------------------------*/
        ivCompanyAuthBusinessLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog offers a gallery pick or a camera shot. Each option uses its own
                // request code, so onActivityResult knows where the result came from.
                new CompanyImgDialog(mContext).show(new CompanyImgDialog.ArticleMenuOnClickListener() {
                    @Override
                    public void onOpenPhoto() {
                        ArrayList<String> selectPhotos = new ArrayList<>();
                        if (!TextUtils.isEmpty(businessLicensePath)) {
                            selectPhotos.add(businessLicensePath);
                        }
                        // One photo at most, with the current license preselected. The picker's
                        // built-in camera is hidden because the dialog offers the camera as its
                        // own option.
                        PhotoPicker.builder().setPhotoCount(1).setPreviewEnabled(true).setShowCamera(false).setSelected(selectPhotos).start(CompanyAuthActivity.this, requestBusinessLicensePick);
                    }

                    @Override
                    public void onShortPhoto() {
                        // The returned path is kept now because the camera branch of
                        // onActivityResult reads this field, not the result Intent.
                        businessLicensePath = PictureManager.takePhoto().startTakePhoto(CompanyAuthActivity.this, requestBusinessLicenseCamera);
                    }
                });
            }
        });

        /*----------------------------- 法人身份证正面 -----------------------------*/
        ivCompanyAuthIdcardForword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CompanyImgDialog(mContext).show(new CompanyImgDialog.ArticleMenuOnClickListener() {
                    @Override
                    public void onOpenPhoto() {
                        // Picks one photo for the front ID card. No current selection is passed
                        // in.
                        PhotoPicker.builder().setPhotoCount(1).setPreviewEnabled(true).setShowCamera(false).start(CompanyAuthActivity.this, requestFrontIdcardPick);
                    }

                    @Override
                    public void onShortPhoto() {
                        // Kept for the camera branch of onActivityResult, as with the business
                        // license.
                        frontIdcardPath = PictureManager.takePhoto().startTakePhoto(CompanyAuthActivity.this, requestFrontIdcardCamera);
                    }
                });
            }
        });

        /*----------------------------- 法人身份证反面 -----------------------------*/
        ivCompanyAuthIdcardBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CompanyImgDialog(mContext).show(new CompanyImgDialog.ArticleMenuOnClickListener() {
                    @Override
                    public void onOpenPhoto() {
                        PhotoPicker.builder().setPhotoCount(1).setPreviewEnabled(true).setShowCamera(false).start(CompanyAuthActivity.this, requestBackIdcardPick);
                    }

                    @Override
                    public void onShortPhoto() {
                        // Kept for the camera branch of onActivityResult, as with the business
                        // license.
                        backIdcardPath = PictureManager.takePhoto().startTakePhoto(CompanyAuthActivity.this, requestBackIdcardCamera);
                    }
                });
            }
        });

        /*----------------------------- 检查公司名称保证唯一性 -----------------------------*/
        etCompanyAuthCompanyName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // Only the focus-loss edge triggers the lookup. Gaining focus does nothing.
                    checkCompanyNameUnique();
                }
            }
        });

    }

    /**
     * 回调接口
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancel, leaves the draft and previews unchanged.
        if (resultCode == Activity.RESULT_OK) {
            List<String> resultPhotos;
            switch (requestCode) {
                case requestBusinessLicenseCamera:
                    // The camera result uses the path stored before launch. It is shown
                    // uncompressed, and then only this slot is uploaded: advance and submitAfter
                    // are both false, so no further slot or submit follows.
                    if (!TextUtils.isEmpty(businessLicensePath)) {
                        authSubmitEntity.setBusinessLicenseUrl(businessLicensePath);
                        ImageLoader.loadImage(mContext, ivCompanyAuthBusinessLicense, businessLicensePath);
                        uploadPhotoSlot(photoIndexBusinessLicense, false, false);
                    }
                    break;
                case requestBusinessLicensePick:
                    // The picker returns its choice in the "SELECTED_PHOTOS" extra. Only the first
                    // item is used because the count was limited to 1.
                    resultPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (resultPhotos != null && !resultPhotos.isEmpty()) {
                        businessLicensePath = resultPhotos.get(0);
                        authSubmitEntity.setBusinessLicenseUrl(businessLicensePath);
                        // Only the preview uses a compressed copy. The draft keeps the original
                        // path, and uploadPhotoSlot compresses it again before sending.
                        ImageLoader.loadImage(mContext, ivCompanyAuthBusinessLicense, ImageUtils.compressImage(mContext, businessLicensePath));
                        uploadPhotoSlot(photoIndexBusinessLicense, false, false);
                    }
                    break;
                case requestFrontIdcardCamera:
                    if (!TextUtils.isEmpty(frontIdcardPath)) {
                        authSubmitEntity.setFrontIdcardUrl(frontIdcardPath);
                        ImageLoader.loadImage(mContext, ivCompanyAuthIdcardForword, frontIdcardPath);
                        uploadPhotoSlot(photoIndexFrontIdcard, false, false);
                    }
                    break;
                case requestFrontIdcardPick:
                    resultPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (resultPhotos != null && !resultPhotos.isEmpty()) {
                        frontIdcardPath = resultPhotos.get(0);
                        authSubmitEntity.setFrontIdcardUrl(frontIdcardPath);
                        ImageLoader.loadImage(mContext, ivCompanyAuthIdcardForword, ImageUtils.compressImage(mContext, frontIdcardPath));
                        uploadPhotoSlot(photoIndexFrontIdcard, false, false);
                    }
                    break;
                case requestBackIdcardCamera:
                    if (!TextUtils.isEmpty(backIdcardPath)) {
                        authSubmitEntity.setBackIdcardUrl(backIdcardPath);
                        ImageLoader.loadImage(mContext, ivCompanyAuthIdcardBack, backIdcardPath);
                        uploadPhotoSlot(photoIndexBackIdcard, false, false);
                    }
                    break;
                case requestBackIdcardPick:
                    resultPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (resultPhotos != null && !resultPhotos.isEmpty()) {
                        backIdcardPath = resultPhotos.get(0);
                        authSubmitEntity.setBackIdcardUrl(backIdcardPath);
                        ImageLoader.loadImage(mContext, ivCompanyAuthIdcardBack, ImageUtils.compressImage(mContext, backIdcardPath));
                        uploadPhotoSlot(photoIndexBackIdcard, false, false);
                    }
                    break;
            }
        }
    }

    /**
     * 重写返回方法
     */
    @Override
    public void onBackPressed() {
        // When a rejected user's base info status is 2, the title bar back button is hidden and a
        // logout action takes its place. Back then exits the app only when ClickUtils.isFastClick
        // reports a quick repeat press. Otherwise a toast asks the user to press again.
        if (UserManager.getInstance().getUserEntity().getUcUser().getAuthStatus() == 4 &&
                UserManager.getInstance().getUserEntity().getUcCompanyAc() != null &&
                UserManager.getInstance().getUserEntity().getUcCompanyAc().getBaseInfoStatus() == 2) {
            if (ClickUtils.isFastClick()) {
                ActivityManager.getInstance().exitApp();
            } else {
                ToastUtils.showToast(mContext, "再次返回退出");
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 显示审核失败界面
     */
    private void showAuthFailureState() {
        // The failure banner appears and the gray gap hides even when no company record exists. In
        // that case the method returns before filling anything.
        llCompanyAuthFailure.setVisibility(View.VISIBLE);
        gapGray.setVisibility(View.GONE);
        UserEntity.UcCompanyAcEntity ucCompanyAc = UserManager.getInstance().getUserEntity().getUcCompanyAc();
        if (ucCompanyAc == null) {
            return;
        }
        tvCompanyAuthFailure.setText("您的入驻未通过，原因：" + ucCompanyAc.getFailMessage());
        // The rejected application is copied into the draft, so the form fill at the end and any
        // later submit start from the server's values.
        authSubmitEntity.transformFromCompanyAc(ucCompanyAc);


        // Base info status 2 locks the company name, code and license, hides back and offers
        // logout in the title bar. Any other value re-enables those fields and shows back again.
        if (ucCompanyAc.getBaseInfoStatus() == 2) {
            etCompanyAuthCompanyName.setEnabled(false);
            etCompanyAuthCompanyCode.setEnabled(false);
            ivCompanyAuthBusinessLicense.setEnabled(false);
            titlebar.setBackVisibility(false);
            titlebar.setActionText("退出登录");
            titlebar.setOnActionListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logs out, closes the home and guide screens, opens login and then finishes
                    // this screen. The finish() call goes through cacheSubmitInfo, whose login
                    // check runs after the logout.
                    UserManager.getInstance().logout();
                    ActivityManager.getInstance().finishActivity(HomeActivity.class);
                    ActivityManager.getInstance().finishActivity(JoinOrCreateCompanyGuideActivity.class);
                    PageManager.openLogin(mContext);
                    CompanyAuthActivity.this.finish();
                }
            });
        } else {
            etCompanyAuthCompanyName.setEnabled(true);
            etCompanyAuthCompanyCode.setEnabled(true);
            ivCompanyAuthBusinessLicense.setEnabled(true);
            titlebar.setBackVisibility(true);
        }
        fillFromSubmitEntity(authSubmitEntity);
    }

    /**
     * 缓存非正常提交状态下的提交信息
     */
    private void cacheSubmitInfo() {
        // Drafts are kept only for a logged-in user whose status is 0. A status 4 form is rebuilt
        // from the server record instead.
        boolean isLogin = UserManager.getInstance().hasUcUser();
        if (isLogin && UserManager.getInstance().getUserEntity().getUcUser().getAuthStatus() == 0) {
            if (authSubmitEntity == null) {
                authSubmitEntity = new CompanyAuthSubmitEntity();
            }
            // No listener tracks the checkbox, so its state is copied into the draft here, just
            // before saving.
            authSubmitEntity.setSelect(cbCompanyAuthProtocol.isChecked());
            List<CompanyAuthSubmitEntity> list = new ArrayList<>();
            // A one-item list replaces whatever draft was stored under this user's key.
            list.add(0, authSubmitEntity);
            DataCacheUtils.saveList(mContext, list, "" + UserManager.getInstance().getUserId());
        }
    }

    /**
     * 显示下载提示界面
     */
    private void showDownloadClientDialog() {
        DialogManager dialogManager = DialogManager.create(mContext);
        dialogManager.setCancelOnTouchOutside(false);
        // Shown when the name lookup returns error 4002. The right button opens a download page in
        // the browser; the left one only closes the dialog.
        dialogManager.showScrollDialog("", "该企业为货主企业，\n请下载船运帮货主版操作", "取消", "去下载", new DialogManager.OnClickListener() {
            @Override
            public void leftClick() {
            }

            @Override
            public void rightClick() {
                PageManager.openBrowser(mContext, "http://a.app.qq.com/o/simple.jsp?pkgname=com.galtedex.ship_cargo");
            }
        });
    }

    /**
     * 发起企业认证
     */
    private void submitAuth() {
        showProgressDialog(false);
        // The callback closes the progress dialog on both success and error, which ends the dialog
        // that validateAndSubmit opened.
        RequestManager.submitCompanyAuth(authSubmitEntity, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                dismissProgressDialog();
                ToastUtils.showSuccessToast(mContext, "提交成功");
                // On success, home opens, the join-or-create guide closes and this screen
                // finishes. finish() then runs the draft caching check.
                PageManager.openHome(mContext);
                ActivityManager.getInstance().finishActivity(JoinOrCreateCompanyGuideActivity.class);
                CompanyAuthActivity.this.finish();
            }

            @Override
            public void error(int errCode, String errMsg) {
                // SimpleHttpCallback's own error handling runs before the dialog is dismissed.
                super.error(errCode, errMsg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * 检查公司名称唯一性
     */
    private void checkCompanyNameUnique() {
        String companyName = etCompanyAuthCompanyName.getText().toString();
        // An empty name sends no request, so clearing the field and leaving it does nothing.
        if (TextUtils.isEmpty(companyName)) {
            return;
        }
        showProgressDialog(false);
        RequestManager.checkCompanyUnique(companyName, 1, new SimpleHttpCallback<CompanyUniqueEntity>(mContext) {
            @Override
            public void success(CompanyUniqueEntity o) {
                dismissProgressDialog();
                applyUniqueCheckResult(o);
            }

            @Override
            public void error(int errCode, String errMsg) {
                dismissProgressDialog();
                super.error(errCode, errMsg);
                // Any error clears the name field, and through the watcher the draft's name too.
                // The codes -3, -1, -2, 500 and 503, and any code not listed, do nothing more.
                etCompanyAuthCompanyName.setText("");
                switch (errCode) {
                    case -3:
                    case -2:
                    case -1:
                    case 500:
                    case 503:
                        break;

                    case 4000:
                        // Code 4000 shows the server's message as a toast.
                        ToastUtils.showToast(mContext, errMsg);
                        break;
                    /*----------------------------- 该企业为货主企业（船运帮货主版） -----------------------------*/
                    case 4002:
                        showDownloadClientDialog();
                        break;
                }
            }
        });
    }

    /**
     * 验证并提交
     */
    private void validateAndSubmit() {
        // Checks run in a fixed order, and the first one that fails shows its toast and returns. A
        // name shorter than 2 characters, such as "A", is rejected.
        if (TextUtils.isEmpty(authSubmitEntity.getCompanyName())) {
            ToastUtils.showToast(mContext, "请按照营业执照填写企业名称");
            return;
        }
        if (authSubmitEntity.getCompanyName().length() < 2) {
            ToastUtils.showToast(mContext, "企业名称长度在2到30个字");
            return;
        }
        if (TextUtils.isEmpty(authSubmitEntity.getOrgnazationCode())) {
            ToastUtils.showToast(mContext, "请输入营业执照号或者统一社会信用代码");
            return;
        }

        // Only lengths 15 and 18 pass. A 17-character code is rejected here.
        if (!(authSubmitEntity.getOrgnazationCode().length() == 15 || authSubmitEntity.getOrgnazationCode().length() == 18)) {
            ToastUtils.showToast(mContext, "长度为15位或18位的数字或字母");
            return;
        }

        // The field text with the listed symbols removed must equal the stored code. For example,
        // "ABC.123" cleans to "ABC123", which differs from the stored "ABC.123", so the code is
        // rejected.
        String tempCode = removeSpecialChars(etCompanyAuthCompanyCode.getText().toString());
        if (!tempCode.equals(authSubmitEntity.getOrgnazationCode())) {
            ToastUtils.showToast(mContext, "长度为15位或18位的数字或字母");
            return;
        }


        // Any non-empty path passes, local or http. The upload chain below turns the local ones
        // into URLs.
        if (TextUtils.isEmpty(authSubmitEntity.getBusinessLicenseUrl())) {
            ToastUtils.showToast(mContext, "请上传企业营业执照副本原件照片");
            return;
        }
        if (TextUtils.isEmpty(authSubmitEntity.getFrontIdcardUrl())) {
            ToastUtils.showToast(mContext, "请上传法人身份证原件头像面");
            return;
        }
        if (TextUtils.isEmpty(authSubmitEntity.getBackIdcardUrl())) {
            ToastUtils.showToast(mContext, "请上传法人身份证原件国徽面");
            return;
        }
        if (TextUtils.isEmpty(authSubmitEntity.getUserName())) {
            ToastUtils.showToast(mContext, "请输入本人真实姓名");
            return;
        }
        if (authSubmitEntity.getUserName().length() < 2) {
            ToastUtils.showToast(mContext, "姓名长度在2到15个字");
            return;
        }

        if (!cbCompanyAuthProtocol.isChecked()) {
            ToastUtils.showToast(mContext, "请勾选船运帮服务协议");
            return;
        }
        // The chain starts at the business license with advance and submitAfter both true. Slots
        // run 0, 1, 2, and submitAuth follows the back ID card.
        showProgressDialog(false);
        // The dialog opened above stays up through all uploads and the submit. submitAuth or an
        // upload error closes it.
        uploadPhotoSlot(photoIndexBusinessLicense, true, true);
    }

    /**
     * 显示已入驻状态公司弹窗
     */
    private void showAlreadyJoinedDialog(final long companyId) {
        DialogManager dialogManager = DialogManager.create(mContext);
        dialogManager.setCancelOnTouchOutside(false);
        // Shown for lookup status 4001. Both buttons clear the name field, which through its
        // watcher also clears the draft's name.
        dialogManager.showScrollDialog("", "该企业已经入驻，\n你可以申请加入企业或改为其他企业", "立即修改", "申请加入", new DialogManager.OnClickListener() {
            @Override
            public void leftClick() {
                etCompanyAuthCompanyName.setText("");
            }

            @Override
            public void rightClick() {
                // Opens the join page with the company id as a string, then clears the name so
                // this form cannot go on with it.
                PageManager.openCompanyJoin(mContext, String.valueOf(companyId));
                etCompanyAuthCompanyName.setText("");
            }
        });
    }

    /**
     * 应用企业名称唯一性校验结果
     */
    private void applyUniqueCheckResult(CompanyUniqueEntity companyUniqueEntity) {
        // Status 4001 only opens the already-joined dialog and leaves the form as it is.
        if (companyUniqueEntity.getRsp_status() == 4001) {         // 状态码
            showAlreadyJoinedDialog(companyUniqueEntity.getCompanyId());
            return;
        }
        // A non-empty code means the server knows the company. Its name, code and license URL fill
        // the form and are locked. The http URL means the upload chain skips the license.
        if (!TextUtils.isEmpty(companyUniqueEntity.getOrgnazationCode())) {
            etCompanyAuthCompanyName.setText(companyUniqueEntity.getCompanyName());
            etCompanyAuthCompanyCode.setText(companyUniqueEntity.getOrgnazationCode());
            ImageLoader.loadImage(mContext, ivCompanyAuthBusinessLicense, companyUniqueEntity.getBusinessLicenseUrl());
            etCompanyAuthCompanyName.setEnabled(false);
            etCompanyAuthCompanyCode.setEnabled(false);
            ivCompanyAuthBusinessLicense.setEnabled(false);
            authSubmitEntity.setBusinessLicenseUrl(companyUniqueEntity.getBusinessLicenseUrl());
        } else {
            // A disabled field is taken as one filled by an earlier lookup. Its code is cleared,
            // and the license image returns to the default with its URL set to null.
            if (!etCompanyAuthCompanyCode.isEnabled()) {
                etCompanyAuthCompanyCode.setText("");
            }
            if (!ivCompanyAuthBusinessLicense.isEnabled()) {
                ImageLoader.loadImage(mContext, ivCompanyAuthBusinessLicense, R.mipmap.ic_company_auth_business_license_default);
                authSubmitEntity.setBusinessLicenseUrl(null);
            }
        }
    }

    /**
     * 使用提交信息填充界面
     */
    private void fillFromSubmitEntity(CompanyAuthSubmitEntity submitEntity) {
        if (submitEntity == null) {
            return;
        }

        if (!TextUtils.isEmpty(submitEntity.getCompanyName())) {
            // append adds the name after any existing text and leaves the cursor at the end. The
            // draft gets no new value because the value came from it.
            etCompanyAuthCompanyName.append(submitEntity.getCompanyName());
        }

        StringUtils.setTextOrDefault(etCompanyAuthCompanyCode, submitEntity.getOrgnazationCode(), "");
        // All three previews load straight from the draft, whether it holds local paths or http
        // URLs.
        ImageLoader.loadImage(CompanyAuthActivity.this, ivCompanyAuthBusinessLicense, submitEntity.getBusinessLicenseUrl());
        ImageLoader.loadImage(CompanyAuthActivity.this, ivCompanyAuthIdcardForword, submitEntity.getFrontIdcardUrl());
        ImageLoader.loadImage(CompanyAuthActivity.this, ivCompanyAuthIdcardBack, submitEntity.getBackIdcardUrl());
        StringUtils.setTextOrDefault(etCompanyAuthUsername, submitEntity.getUserName(), "");
        // Restores the agreement tick that cacheSubmitInfo saved.
        cbCompanyAuthProtocol.setChecked(submitEntity.isSelect());
    }

    /**
     * 逐步上传照片资源
     */
    private void uploadPhotoSlot(final int photoIndex, final boolean advance, final boolean submitAfter) {
        // There are three cases. An empty slot is skipped when advancing. A local path is
        // compressed, uploaded and replaced by the returned URL. An http URL needs no upload.
        // Example submit: license local, front http, back local. Slot 0 uploads, slot 1 passes
        // through, slot 2 uploads, and then submitAuth runs.
        final String photoPath = getPhotoPath(photoIndex);
        if (TextUtils.isEmpty(photoPath)) {
            if (advance) {
                uploadPhotoSlot(photoIndex + 1, advance, submitAfter);
            }
        } else if (!photoPath.startsWith("http")) {
            // The compressed copy is what gets uploaded. The draft later holds the server URL, not
            // either local path.
            String compressedPath = ImageUtils.compressImage(mContext, photoPath);
            UploadManager.create(mContext).uploadUcFiles(new SimpleHttpCallback<UploadFilesEntity>(mContext) {
                @Override
                public void success(UploadFilesEntity object) {
                    // The first returned file's URL replaces the local path, so a later pass over
                    // this slot takes the http branch and skips the upload.
                    setPhotoPath(photoIndex, object.getFileEntityArray()[0].getUrl());
                    // The request is sent only after the last slot. Earlier slots pass control to
                    // the next index.
                    if (submitAfter && photoIndex == photoIndexBackIdcard) {
                        submitAuth();
                    } else if (advance) {
                        uploadPhotoSlot(photoIndex + 1, advance, submitAfter);
                    }
                }

                @Override
                public void error(int errCode, String errMsg) {
                    // 最后一张照片之后不再继续，避免无限递归
                    if (advance && !submitAfter && photoIndex < photoIndexBackIdcard) {
                        uploadPhotoSlot(photoIndex + 1, advance, submitAfter);
                    } else {
                        // Reached for a single-slot upload or for any failure during a submit. It
                        // closes the progress dialog that validateAndSubmit opened.
                        super.error(errCode, errMsg);
                        dismissProgressDialog();
                    }
                }
            }, compressedPath);
        } else {
            // Already uploaded, so this slot only goes on to the next slot or the submit, as on
            // upload success.
            if (submitAfter && photoIndex == photoIndexBackIdcard) {
                submitAuth();
            } else if (advance) {
                uploadPhotoSlot(photoIndex + 1, advance, submitAfter);
            }
        }
    }

    /**
     * 获取照片路径
     */
    private String getPhotoPath(int photoIndex) {
        // Falls back to "" for an unknown index. A getter may also return null, and callers test
        // the result with TextUtils.isEmpty, which treats both as empty.
        String photoPath = "";
        switch (photoIndex) {
            case photoIndexBusinessLicense:
                photoPath = authSubmitEntity.getBusinessLicenseUrl();
                break;
            case photoIndexFrontIdcard:
                photoPath = authSubmitEntity.getFrontIdcardUrl();
                break;
            case photoIndexBackIdcard:
                photoPath = authSubmitEntity.getBackIdcardUrl();
                break;
        }
        return photoPath;
    }

    /**
     * 根据索引设置提交资料中照片路径
     */
    private void setPhotoPath(int photoIndex, String photoPath) {
        // An index outside the three slots changes nothing.
        switch (photoIndex) {
            case photoIndexBusinessLicense:
                authSubmitEntity.setBusinessLicenseUrl(photoPath);
                break;
            case photoIndexFrontIdcard:
                authSubmitEntity.setFrontIdcardUrl(photoPath);
                break;
            case photoIndexBackIdcard:
                authSubmitEntity.setBackIdcardUrl(photoPath);
                break;
        }
    }

    /**
     * 去掉字符串中的特殊字符
     *
     * @param source 原字符串
     * @return 去掉特殊字符后的字符串
     */
    public static String removeSpecialChars(String source) {
        // Removes every character in the class, both ASCII and full-width punctuation, then trims
        // outer whitespace. Hyphens, underscores and inner spaces are kept. Example: "AB@12 "
        // becomes "AB12".
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，？]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(source);
        return m.replaceAll("").trim();
    }


}
