/*
 * Runs a single form that either registers a new ship or edits an existing one. The mode depends
 * on whether the launching intent carries a ship id. initView reads the id, sets isNewShip, wires
 * the views and loads the job-area dictionary; initData relies on those values, so it must run
 * afterwards. In edit mode initData fetches the stored detail and fills the form. In add mode it
 * lets the user type a person name, which triggers an account search shown in a suggestion list,
 * and a 9-character MMSI, which triggers a server lookup that may fill the form. Image uploads and
 * certificate-type picks come back through onActivityResult. Submission runs validateAndSubmit,
 * then confirmSubmit, then doSubmit, which sends either an add or an update request.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.common.DictListRspEntity;
import com.galtedex.commonbusiness.entity.common.DictListRspEntity.DictEntity;
import com.galtedex.commonbusiness.entity.common.ImageEntity;
import com.galtedex.commonbusiness.manager.DictCode;
import com.galtedex.commonbusiness.manager.DictManager;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.NotificationBarUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.EditTextWithIcon;
import com.galtedex.commonlib.widget.TextViewWithStar;
import com.galtedex.commonlib.widget.BottomListDialog;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.smartchart.ShipDetailRspEntity;
import com.galtedex.ship_owner.entity.smartchart.ShipMmsiEntity;
import com.galtedex.ship_owner.entity.user.ShipUserInfoEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.commonbusiness.widget.PickerViewManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.iwf.photopicker.PhotoPreview;

/**
 * 添加/编辑船舶Activity
 */
@Route(path = ShipEditActivity.ROUTE_PATH)
public class ShipEditActivity extends BaseActivity {
    /**
     * Route path used for navigation, and reused in confirmSubmit as the page key when recording
     * the statistics event.
     */
    public static final String ROUTE_PATH = "/ship/addShip";
    /**
     * Intent extra holding the ship id; when it is missing or empty the screen works in add mode.
     */
    public static final String EXTRA_SHIP_ID = "shipId";

    @BindView(R.id.tv_please_choose)
    TextView tvPleaseChoose;
    @BindView(R.id.edit_ship_name)
    EditTextWithIcon editShipName;
    @BindView(R.id.edit_date)
    TextView editDate;
    @BindView(R.id.edit_reference_resources)
    EditTextWithIcon editReferenceResources;
    @BindView(R.id.rl_add_build_date)
    LinearLayout rlAddBuildDate;
    @BindView(R.id.rl_shipping_area)
    LinearLayout rlShippingArea;
    @BindView(R.id.rl_type_of_ship)
    LinearLayout rlTypeOfShip;
    @BindView(R.id.tv_shipping_area)
    TextView tvShippingArea;
    @BindView(R.id.lv_addaship_suggestion)
    ListView lvAddashipSuggestion;
    @BindView(R.id.add_ship_type)
    LinearLayout addShipType;
    @BindView(R.id.edit_ship_long)
    EditTextWithIcon editShipLong;
    @BindView(R.id.edit_ship_width)
    EditTextWithIcon editShipWidth;
    @BindView(R.id.edit_full_load_water)
    EditTextWithIcon editFullLoadWater;
    @BindView(R.id.tv_choose_a_few)
    TextView tvChooseAFew;
    @BindView(R.id.rl_addaship_main_project)
    RelativeLayout rlAddashipMainProject;
    @BindView(R.id.rl_addaship_certificate)
    RelativeLayout rlAddashipCertificate;
    @BindView(R.id.tv_add_ship_main_project_content)
    TextView tvAddShipMainProjectContent;
    @BindView(R.id.tv_addaship_certificate_content)
    TextView tvAddashipCertificateContent;
    @BindView(R.id.edit_mmsi)
    EditTextWithIcon editMmsi;
    @BindView(R.id.edit_person)
    EditTextWithIcon editPerson;
    @BindView(R.id.textView2)
    TextViewWithStar textView2;
    @BindView(R.id.textView9)
    TextViewWithStar textView9;
    @BindView(R.id.tv_addaship_main_project_title)
    TextViewWithStar tvAddashipMainProjectTitle;
    @BindView(R.id.tv_addaship_certificate_title)
    TextViewWithStar tvAddashipCertificateTitle;
    @BindView(R.id.bt_add_ship_main_project_look)
    TextView btAddShipMainProjectLook;
    @BindView(R.id.bt_add_ship_certificate_content_look)
    TextView btAddShipCertificateContentLook;
    @BindView(R.id.fl_add_aship)
    FrameLayout flAddAship;

    /**
     * Holds at most one URL, the main-project image uploaded in this session; the preview button
     * reads it through the Butterknife click binding.
     */
    ArrayList<String> mainProjectUrls;
    /**
     * Same as mainProjectUrls but for the certificate image; it is rebuilt as a new one-element
     * list on each successful upload.
     */
    ArrayList<String> certificateUrls;

    @BindView(R.id.tv_add_ship_failure)
    TextView tvAddShipFailure;
    @BindView(R.id.ll_add_ship_failure)
    LinearLayout llAddShipFailure;

    @BindView(R.id.add_ship_btn_submit)
    Button addShipBtnSubmit;
    @BindView(R.id.ll_add_ship)
    LinearLayout llAddShip;
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar titleBar;

    /**
     * Adapter behind the person-name suggestion list; searchAccounts fills it through
     * showSuggestions.
     */
    private AddAShipListAdapter suggestionAdapter;
    /**
     * Keyword of the latest account search; the adapter uses it to highlight the matching part of
     * each user name.
     */
    private String searchKeyword;

    /**
     * This and the following string fields are snapshots of the inputs, taken by validateAndSubmit
     * just before the checks run.
     */
    private String fullLoadWater;

    private String buildDate;
    /**
     * 参考载重吨位
     */
    private String referenceTonnage;
    /**
     * 船长
     */
    private String shipLength;
    /**
     * 船宽
     */
    private String shipWidth;
    /**
     * Set only in validateAndSubmit, yet the person field's focus listener searches with it, so
     * before any submit attempt that search gets null.
     */
    private String personName;

    /**
     * The three request codes are passed to the PageManager pages and matched again in
     * onActivityResult, so each value must stay distinct.
     */
    private final int requestCodeMainProject = 1;
    private final int requestCodeCertificate = 2;
    private final int requestCodeCheckList = 3;

    /**
     * Chosen ship-inspection types; an entry whose value is "other" carries a free-text name and
     * is sent separately from the coded values.
     */
    private ArrayList<DictEntity> selectedCertificates = new ArrayList<>();
    /**
     * Keyed by MMSI text; loadMmsiInformation applies a hit before the network reply arrives.
     */
    private HashMap<String, ShipMmsiEntity> mmsiCache = new HashMap<>();
    private List<DictEntity> shipClassDictList;
    private List<DictEntity> shipJobAreaDictList;
    private ImageEntity mainProjectImage;
    private ImageEntity certificateImage;
    private String certificateFileName;
    private String mainProjectFileName;
    /**
     * Dictionary value of the chosen ship class, sent on submit; the label itself lives in
     * tvPleaseChoose.
     */
    private String shipClassValue;
    /**
     * Person responsible for the ship; null means no valid choice yet, and validateAndSubmit
     * refuses to continue while it is null.
     */
    private ShipUserInfoEntity.ShipAccount selectedAccount;
    /**
     * Set true while code writes a chosen name into editPerson, so the text watcher does not treat
     * the change as typing.
     */
    private boolean isSettingPerson = false;
    private String shipName;
    private List<ShipUserInfoEntity.ShipAccount> accountList;
    private String shipId;
    /**
     * Chosen job area; its item value is sent on submit, and validateAndSubmit requires it to be
     * non-null.
     */
    private DictEntity shipJobArea;
    /**
     * Status from the loaded detail; a value of 2 disables MMSI editing and blocks the MMSI
     * lookup.
     */
    private int shipStatus;
    /**
     * Derived in initView from whether shipId is empty; it chooses between the add and update
     * requests and decides which listeners are attached.
     */
    boolean isNewShip = true;
    /**
     * Last MMSI sent to lookup; it prevents repeat queries when the field settles again on the
     * same 9 characters.
     */
    private String lastCheckedMmsi = "";

    /**
     * Filled only by an MMSI lookup, and passed only to the add request.
     */
    private String englishShipName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_aship;
    }

    @Override
    protected void initData() {

        // Edit mode: the detail request is asynchronous, so the fields fill later in its callback.
        if (!TextUtils.isEmpty(shipId)) {
            loadShipDetail();
        }

        // In add mode the person and MMSI inputs are editable, and the person field is wired for
        // live account search.
        if (isNewShip) {
            editPerson.setEnabled(true);
            editMmsi.setEnabled(true);
            // Focusing the person field reopens suggestions, searching with personName rather than
            // the current text.
            editPerson.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    searchAccounts(personName);
                }
            });

            btAddShipCertificateContentLook.setVisibility(View.GONE);
            btAddShipMainProjectLook.setVisibility(View.GONE);
            editPerson.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Skips the search when the text was written by the suggestion click handler,
                    // which would otherwise wipe the selection just made.
                    if (!isSettingPerson) {
                        String keyWord = s.toString().trim();
                        // Any typed change drops the previous choice, so the user has to pick an
                        // entry from the list again before submitting.
                        selectedAccount = null;

                        searchAccounts(keyWord);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // Moves focus to the container so the person field does not start focused, which would
            // fire a search as soon as the page opens.
            llAddShip.requestFocus();


            editPerson.setBackground(mContext.getResources().getDrawable(R.drawable.input_area_bg));
            editMmsi.setBackground(mContext.getResources().getDrawable(R.drawable.input_area_bg));
            // For user type 2 the person is always the logged-in user, so the field is locked and
            // prefilled; validateAndSubmit later builds the account from UserManager.
            if (UserManager.getInstance().getUserType() == 2) {
                editPerson.setBackgroundColor(Color.WHITE);
                editPerson.setEnabled(false);
                editPerson.setText(UserManager.getInstance().getUserName());
            }
        } else {
            //不允许编辑
            editPerson.setBackgroundColor(Color.WHITE);
            editMmsi.setBackgroundColor(Color.WHITE);
            // Edit mode: the person and MMSI cannot change here, so neither field is given a
            // search or lookup listener.
            editPerson.setEnabled(false);
            editMmsi.setEnabled(false);
            if (UserManager.getInstance().getUserType() == 2) {
                editPerson.setText(UserManager.getInstance().getUserName());
            }
        }
    }

    @Override
    protected void initView() {

        Intent intent = getIntent();
        shipId = intent.getStringExtra(EXTRA_SHIP_ID);

        // A null or empty id both mean a new ship, because TextUtils.isEmpty treats them alike.
        isNewShip = TextUtils.isEmpty(shipId);
        setupViews();
        // Loaded early so the certificate rows can be shown or hidden to match whatever area text
        // is already present when the reply arrives.
        loadShipJobAreas();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled child page leaves earlier uploads and selections untouched.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case requestCodeMainProject:
                // 主要项目或者国籍证书
                mainProjectImage = (ImageEntity) data.getSerializableExtra("image_url");
                if (mainProjectImage == null) {
                    ToastUtils.showToast(mContext, "主要项目图片上传异常，请重新上传");
                    tvAddShipMainProjectContent.setText("上传");
                    btAddShipMainProjectLook.setVisibility(View.GONE);
                } else {
                    // A fresh list each time makes the preview show only the newest image.
                    mainProjectUrls = new ArrayList<>();

                    tvAddShipMainProjectContent.setText("已上传");
                    btAddShipMainProjectLook.setVisibility(View.VISIBLE);
                    mainProjectUrls.add(mainProjectImage.getUrl());
                }


                break;

            case requestCodeCertificate:
                // 适航证书或者入级证书
                certificateImage = (ImageEntity) data.getSerializableExtra("image_url");
                // Mirrors the main-project branch; a failure resets the row and hides its preview
                // button.
                if (certificateImage == null) {
                    ToastUtils.showToast(mContext, "适航证书图片上传异常，请重新上传");
                    tvAddashipCertificateContent.setText("上传");
                    btAddShipCertificateContentLook.setVisibility(View.GONE);

                } else {
                    tvAddashipCertificateContent.setText("已上传");
                    btAddShipCertificateContentLook.setVisibility(View.VISIBLE);
                    certificateUrls = new ArrayList<>();
                    certificateUrls.add(certificateImage.getUrl());
                }

                break;
            case requestCodeCheckList:
                // 船检列表
                if (null != data) {
                    // When no data comes back the previous selection is kept, but the label is
                    // still refreshed from it.
                    selectedCertificates = (ArrayList<DictEntity>) data.getSerializableExtra("ship_check_list");
                }

                refreshCertificateText();
                break;
        }
    }

    @OnClick({R.id.add_ship_btn_submit, R.id.bt_add_ship_certificate_content_look, R.id.bt_add_ship_main_project_look, R.id.rl_add_build_date, R.id.rl_shipping_area, R.id.rl_type_of_ship, R.id.tv_add_ship_main_project_content, R.id.tv_addaship_certificate_content, R.id.tv_choose_a_few})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_ship_btn_submit:
                validateAndSubmit();
                break;
            case R.id.bt_add_ship_certificate_content_look:
                // Only reached through the Butterknife binding; loadShipDetail and
                // fillShipFromMmsi replace this click listener with ones that read
                // certificateImage directly.
                PhotoPreview.builder().setPhotos(certificateUrls).setShowDeleteButton(false).setCurrentItem(0).start(this);
                break;
            case R.id.bt_add_ship_main_project_look:
                // Same as above for the main-project image; a view holds a single click listener,
                // so a later setOnClickListener overrides this case.
                PhotoPreview.builder().setPhotos(mainProjectUrls).setShowDeleteButton(false).setCurrentItem(0).start(this);
                break;
            case R.id.rl_add_build_date:
                KeyboardUtils.hideKeyboard(mContext);
                showBuildDatePicker();
                break;
            case R.id.rl_shipping_area:
                // Picking an area also retitles the two upload rows, and validateAndSubmit later
                // compares those titles to choose its error messages.
                DictManager.getInstance().showDictDialog(mContext, DictCode.ShipJobArea, "请选择", (BottomListDialog.OnItemClickListener<DictEntity>) (selectedPosition, text, itemEntity) -> {
                    tvShippingArea.setText(text);
                    shipJobArea = itemEntity;

                    if (!TextUtils.isEmpty(tvShippingArea.getText().toString())) {
                        rlAddashipMainProject.setVisibility(View.VISIBLE);
                        rlAddashipCertificate.setVisibility(View.VISIBLE);
                        // The area "国际" asks for nationality and classification certificates;
                        // every other area asks for main items and a seaworthiness certificate.
                        if (tvShippingArea.getText().toString().equals("国际")) {
                            tvAddashipMainProjectTitle.setText("国籍证书*");
                            tvAddashipCertificateTitle.setText("入级证书*");
                        } else {
                            tvAddashipMainProjectTitle.setText("船舶主要项目*");
                            tvAddashipCertificateTitle.setText("适航证书*");
                        }
                    } else {
                        rlAddashipMainProject.setVisibility(View.GONE);
                        rlAddashipCertificate.setVisibility(View.GONE);
                    }
                });
                break;
            case R.id.rl_type_of_ship:
                showShipClassPicker();
                break;
            case R.id.tv_add_ship_main_project_content:
                // The current image is passed so the upload page can show what is already there.
                PageManager.openAddShipUploadImage(mContext, requestCodeMainProject, mainProjectImage);

                break;
            case R.id.tv_addaship_certificate_content:
                PageManager.openAddShipUploadImage(mContext, requestCodeCertificate, certificateImage);
                break;
            case R.id.tv_choose_a_few:
                // The current selection is passed so the picker opens with those types already
                // checked.
                PageManager.openShipInspectType(mContext, requestCodeCheckList, selectedCertificates);
                break;
            default:
                break;
        }
    }

    private void showSuggestions(List<ShipUserInfoEntity.ShipAccount> accounts) {
        // An empty or null result returns early without touching the list, so an earlier list
        // stays visible.
        if (null == accounts || accounts.isEmpty()) {//模糊搜索为null时不显示
            return;
        }

        // flAddAship is an overlay around the list; tapping it hides the list again, as set up in
        // setupViews.
        flAddAship.setVisibility(View.VISIBLE);
        lvAddashipSuggestion.setVisibility(View.VISIBLE);
        suggestionAdapter.setAccounts(accounts);
    }

    private void refreshCertificateText() {
        // With nothing selected the label shows the "请选择" hint instead of text.
        if (null == selectedCertificates || selectedCertificates.isEmpty()) {
            tvChooseAFew.setText("");
            tvChooseAFew.setHint("请选择");
        } else {

            // For example, items named A and B show as "A,B".
            String result = joinCertificateNames(selectedCertificates);
            tvChooseAFew.setText(result);
        }
    }

    private void validateAndSubmit() {
        // The notification-permission check runs before any field check, so a disabled permission
        // blocks submission regardless of the form contents.
        if (!NotificationBarUtils.isNotificationEnabled(mContext)) {
            DialogManager.create(mContext).showToastJudgeDialog();
            return;
        }

        // For user type 2 a fresh account holding only the logged-in user's name is built on each
        // attempt; doSubmit takes that user's id from UserManager.
        if (UserManager.getInstance().getUserType() == 2) {
            selectedAccount = new ShipUserInfoEntity.ShipAccount();
            selectedAccount.setUserName(UserManager.getInstance().getUserName());
        }

        // The checks below run in a fixed order and stop at the first failure, so only one toast
        // is shown per attempt.
        String mmsi = editMmsi.getText().toString();
        shipName = editShipName.getText().toString();
        buildDate = editDate.getText().toString();
        referenceTonnage = editReferenceResources.getText().toString();
        shipLength = editShipLong.getText().toString();
        shipWidth = editShipWidth.getText().toString();
        fullLoadWater = editFullLoadWater.getText().toString();
        personName = editPerson.getText().toString();
        String shipType = tvPleaseChoose.getText().toString();

        // Null here means the user typed a name without picking a suggestion, or edited it after
        // picking.
        if (null == selectedAccount) {
            ToastUtils.showToast(mContext, "请选择正确的船舶负责人");
            return;
        }

        // Only the length is checked, with a minimum of 9 characters; the MMSI lookup watcher
        // fires at exactly 9.
        if (TextUtils.isEmpty(mmsi) || mmsi.length() < 9) {
            ToastUtils.showToast(mContext, "请规范输入MMSI号");
            return;
        }

        if (TextUtils.isEmpty(shipType)) {
            ToastUtils.showToast(mContext, "请选择船舶类型");
            return;
        }

        if (null == shipJobArea) {
            ToastUtils.showToast(mContext, "请选择船舶航区");
            return;
        }

        if (TextUtils.isEmpty(shipName)) {
            ToastUtils.showToast(mContext, "请输入船舶名称");
            return;
        }

        if (TextUtils.isEmpty(buildDate)) {
            ToastUtils.showToast(mContext, "请输入建成日期");
            return;
        }

        if (TextUtils.isEmpty(referenceTonnage)) {
            ToastUtils.showToast(mContext, "请输入参考载重吨");
            return;
        }

        //参考载重必须为正整数
        Pattern pattern = Pattern.compile("^\\d+\\.\\d+$");
        // The check only rejects text made of digits, a dot, then digits; for example "12.5" is
        // refused and "12" passes.
        Matcher isNum = pattern.matcher(referenceTonnage);
        if (isNum.matches()) {
            ToastUtils.showToast(mContext, "参考载重请输入正整数");
            return;
        }

        // The upper limits are 1000 for length, 500 for width and 100 for draught; for example
        // "1000.5" fails the length check, and so does "abc" because it cannot be parsed.
        if (TextUtils.isEmpty(shipLength) || isInvalidNumber(shipLength, 1000)) {
            ToastUtils.showToast(mContext, "请输入正确的船舶总长");
            return;
        }

        if (TextUtils.isEmpty(shipWidth)) {
            ToastUtils.showToast(mContext, "请输入正确的船宽");
            return;
        }

        if (isInvalidNumber(shipWidth, 500)) {
            ToastUtils.showToast(mContext, "请输入正确的船宽");
            return;
        }

        // Draught uses the same rule as length and width, with a maximum of 100.
        if (TextUtils.isEmpty(fullLoadWater) || isInvalidNumber(fullLoadWater, 100)) {
            ToastUtils.showToast(mContext, "请输入正确的满载吃水");
            return;
        }

        if (null == selectedCertificates || selectedCertificates.isEmpty()) {
            ToastUtils.showToast(mContext, "请选择船舶检查类型");
            return;
        }

        // The message follows the row title, so it names the nationality certificate when the area
        // is "国际" and the main-items certificate otherwise.
        if (null == mainProjectImage) {
            if (tvAddashipMainProjectTitle.getText().toString().equals("船舶主要项目*")) {
                ToastUtils.showToast(mContext, "请上传船舶项目证书");
            } else {
                ToastUtils.showToast(mContext, "请上传船舶国籍证书");
            }
            return;
        }

        // Existence alone is not enough, because loadShipDetail and fillShipFromMmsi create
        // ImageEntity objects that may have an empty URL.
        if (TextUtils.isEmpty(mainProjectImage.getUrl())) {
            if (tvAddashipMainProjectTitle.getText().toString().equals("船舶主要项目*")) {
                ToastUtils.showToast(mContext, "请上传船舶项目证书");
            } else {
                ToastUtils.showToast(mContext, "请上传船舶国籍证书");
            }
            return;
        }

        if (null == certificateImage) {
            if (tvAddashipCertificateTitle.getText().toString().equals("适航证书*")) {
                ToastUtils.showToast(mContext, "请上传船舶适航证书");
            } else {
                ToastUtils.showToast(mContext, "请上传船舶入级证书");
            }
            return;
        }

        // For the certificate the name is checked instead, because doSubmit sends that name as the
        // certificate file name.
        if (TextUtils.isEmpty(certificateImage.getName())) {
            if (tvAddashipCertificateTitle.getText().toString().equals("适航证书*")) {
                ToastUtils.showToast(mContext, "请上传船舶适航证书");
            } else {
                ToastUtils.showToast(mContext, "请上传船舶入级证书");
            }
            return;
        }
        // Passing every check only opens a confirmation dialog; nothing is sent until the user
        // confirms.
        confirmSubmit();
    }

    private void resetFields() {
        buildDate = "";
        referenceTonnage = "";
        searchKeyword = "";
        shipLength = "";
        shipWidth = "";
        fullLoadWater = "";
        personName = "";
        selectedCertificates.clear();
        mmsiCache.clear();
        mainProjectImage = null;
        certificateImage = null;
        certificateFileName = "";
        mainProjectFileName = "";
        shipClassValue = "";
        selectedAccount = null;
        isSettingPerson = false;
        shipName = "";
        shipId = "";
        accountList = null;
        shipJobArea = null;
        lastCheckedMmsi = "";
        englishShipName = "";
    }


    /**
     * Returns true when the text cannot be parsed or exceeds max. For example, with max 500,
     * "499.9" gives false, "501" gives true and "5a" gives true.
     */
    private static boolean isInvalidNumber(String text, double max) {
        try {
            return Double.parseDouble(text) > max;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    private void showBuildDatePicker() {
        // The picked date is formatted by StringUtils.formatDate, and validateAndSubmit reads the
        // same text back as buildDate.
        PickerViewManager.create(mContext).showDefaultTimePicker((date, v) -> {//选中时间回调
            String text = StringUtils.formatDate(date);
            editDate.setText(text);
        });
    }

    private void setupViews() {
        if (isNewShip) {
            titleBar.setTitle("添加船舶");
            addShipBtnSubmit.setText("提交船舶信息");
        } else {
            titleBar.setTitle("编辑船舶");
            addShipBtnSubmit.setText("提交船舶信息");
        }
        // The title bar's back action closes this activity.
        titleBar.setFinishActivity(this);

        // The adapter must exist before any search reply reaches showSuggestions.
        suggestionAdapter = new AddAShipListAdapter();

        lvAddashipSuggestion.setAdapter(suggestionAdapter);

        editShipLong.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            //输入的内容变化的监听
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            //输入后的监听：小数最多保留三位
            @Override
            public void afterTextChanged(Editable s) {
                // Limits the input to three decimal places by removing one extra digit on each
                // pass.
                int posDot = s.toString().indexOf(".");
                // No dot (-1) or a leading dot (0) leaves the text as typed; for example ".12345"
                // is not trimmed.
                if (posDot <= 0) {
                    return;
                }
                // For example "12.3456": the dot is at 2, there are 7 characters and 4 decimals,
                // so delete(6, 7) removes the fourth decimal and leaves "12.345".
                if ((s.toString().length() - posDot - 1) > 3) {
                    // Editing the Editable inside afterTextChanged fires the watcher again, so a
                    // pasted value with many decimals is trimmed one digit per pass until three
                    // remain.
                    s.delete(posDot + 4, posDot + 5);
                }
            }
        });

        editShipWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            //输入的内容变化的监听
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            //输入后的监听：小数最多保留三位
            @Override
            public void afterTextChanged(Editable s) {
                // Width uses the same three-decimal trimming as length.
                int posDot = s.toString().indexOf(".");
                if (posDot <= 0) {
                    return;
                }
                if ((s.toString().length() - posDot - 1) > 3) {
                    s.delete(posDot + 4, posDot + 5);
                }
            }
        });

        editFullLoadWater.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            //输入的内容变化的监听
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            //输入后的监听：小数最多保留三位
            @Override
            public void afterTextChanged(Editable s) {
                // Draught uses the same three-decimal trimming as length.
                int posDot = s.toString().indexOf(".");
                if (posDot <= 0) {
                    return;
                }
                if ((s.toString().length() - posDot - 1) > 3) {
                    s.delete(posDot + 4, posDot + 5);
                }
            }
        });

        // Tapping outside the list on the overlay closes the suggestions without changing the
        // selection.
        flAddAship.setOnClickListener(v -> flAddAship.setVisibility(View.GONE));

        // The MMSI lookup is only wired for new ships, because in edit mode the field is disabled.
        if (isNewShip){
            editMmsi.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    //判断长度
                    if (s.length() == 9) {
                        // At exactly 9 characters the keyboard is hidden so the user can see the
                        // form that the lookup may fill.
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);//强制隐藏键盘
                        //MMSI有变化时才重新查询
                        if (!lastCheckedMmsi.equals(editMmsi.getText().toString().trim())) {
                            // Recorded before the request, so retyping the same number, for
                            // example deleting and re-entering the last digit, does not query
                            // again.
                            lastCheckedMmsi = editMmsi.getText().toString().trim();

                            if (shipStatus != 2) {
                                loadMmsiInformation();
                            }

                        }
                    }
                }
            });
        }


        // The clicked row's tag is the account that getView stored, so the click reads the data
        // without looking up the position.
        lvAddashipSuggestion.setOnItemClickListener((parent, view, position, id) -> {
            Object tag = view.getTag();
            if (tag instanceof ShipUserInfoEntity.ShipAccount) {
                ShipUserInfoEntity.ShipAccount account =
                        (ShipUserInfoEntity.ShipAccount) tag;
                // An account with user id 0 is ignored and the list stays open.
                if (account.getUserId() != 0) {
                    selectedAccount = account;
                    // Guard on: both setText and append fire the text watcher, which would
                    // otherwise clear selectedAccount and search again.
                    isSettingPerson = true;
                    // Clearing first and then appending leaves the cursor at the end of the name.
                    editPerson.setText("");
                    editPerson.append(TextUtils.isEmpty(selectedAccount.getUserName()) ?
                                    "" : selectedAccount.getUserName());
                    flAddAship.setVisibility(View.GONE);
                    // Guard off again, so later typing is treated as a new search.
                    isSettingPerson = false;
                }
            }
        });

    }

    private void showSubmitSuccessDialog() {
        // Shown only after a successful add; an update just shows a toast and closes.
        DialogManager.create(mContext).showScrollDialog("船舶提交成功",
                "您添加的船舶信息已经成功提交", "添加船舶", "查看船舶", new DialogManager.OnClickListener() {
                    @Override
                    public void leftClick() {
                        // The left action closes this page and opens a fresh add page for the next
                        // ship.
                        finish();
                        PageManager.openAddShip(mContext);
                    }

                    @Override
                    public void rightClick() {
                        // The right action opens ship management with argument 1, then closes this
                        // page.
                        PageManager.openShipManagement(mContext, 1);
                        finish();
                    }
                });
    }

    private void showShipClassPicker() {
        // The label is updated even when no item entity comes back; the class value is cleared in
        // that case.
        DictManager.getInstance().showDictDialog(mContext, DictCode.ShipClass, "请选择", (BottomListDialog.OnItemClickListener<DictEntity>) (selectedPosition, text, itemEntity) -> {
            tvPleaseChoose.setText(text);

            if (null == itemEntity) {
                shipClassValue = null;
                return;
            }

            shipClassValue = itemEntity.getItemValue();
        });
    }

    private void confirmSubmit() {
        // The event is recorded before the confirmation dialog, so it counts attempts that the
        // user may still cancel.
        StatisticManager.getInstance().trackEvent(ROUTE_PATH, "wd_tjcb_gerenchuanbo");
        DialogManager dialogManager = DialogManager.create(mContext);
        // The left button only closes the dialog; the right one sends the request.
        dialogManager.showScrollDialog("提交船舶信息", "直至审核完毕无法进行修改", "取消", "提交", new DialogManager.OnClickListener() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick() {
                doSubmit();
            }
        });
    }

    private void doSubmit() {
        String userId;
        // User type 2 submits as the logged-in user; other types use the id of the chosen account.
        if (UserManager.getInstance().getUserType() == 2) {
            userId = String.valueOf(UserManager.getInstance().getUserId());
        } else {
            userId = selectedAccount.getUserId() + "";

        }

        // For user type 2 the account built in validateAndSubmit has only a name, so the phone
        // comes from whatever that object holds.
        String chargeUserName = selectedAccount.getUserName();
        String chargePhone = selectedAccount.getPhone();
        String organizationId = UserManager.getInstance().getCompanyId() + "";
        String organizationName = UserManager.getInstance().getCompanyName();
        // These locals are re-read from the views and shadow the fields of the same name;
        // buildDate is still the field snapshot from validateAndSubmit.
        String fullLoadDraught = editFullLoadWater.getText().toString();
        String shipLicence = editReferenceResources.getText().toString();
        String shipLength = editShipLong.getText().toString();
        String mmsi = editMmsi.getText().toString();
        String shipName = editShipName.getText().toString();
        String shipWidth = editShipWidth.getText().toString();

        // Both images were verified non-null in validateAndSubmit, which always runs first through
        // confirmSubmit.
        certificateFileName = certificateImage.getName();
        mainProjectFileName = mainProjectImage.getName();
        // In edit mode shipJobArea may hold only a value with no name, which is enough here
        // because only the value is sent.
        String shipJobAreaValue = shipJobArea.getItemValue();
        // Each callback below dismisses the dialog on both success and error.
        showProgressDialog();
        if (isNewShip) {
            // Certificates go out in two parts. For example, [A/"1", B/"3", X/"other"] sends "1,3"
            // as the coded values and "X" as the other name.
            RequestManager.addMyShip(organizationId, organizationName,
                    fullLoadDraught, joinCertificateValues(selectedCertificates),
                    extractOtherCertificateName(selectedCertificates), shipLicence, certificateFileName, shipClassValue, shipLength, mainProjectFileName,
                    mmsi, shipName, shipWidth, chargeUserName, chargePhone, userId,
                    buildDate, shipJobAreaValue, englishShipName,
                    new SimpleHttpCallback<BaseEntity>(mContext) {
                        @Override
                        public void success(BaseEntity result) {
                            // Add success shows a dialog offering to add another ship or view the
                            // list.
                            dismissProgressDialog();
                            showSubmitSuccessDialog();
                        }

                        @Override
                        public void error(int errorCode, String errorMsg) {
                            super.error(errorCode, errorMsg);
                            dismissProgressDialog();
                        }
                    });
        } else {

            // Update sends shipId in place of the organization id, and does not send the English
            // name.
            RequestManager.updateMyShipInfo(shipId, organizationName, fullLoadDraught, joinCertificateValues(selectedCertificates),
                    extractOtherCertificateName(selectedCertificates), shipLicence, certificateFileName, shipClassValue, shipLength, mainProjectFileName,
                    mmsi, shipName, shipWidth, chargeUserName, chargePhone, userId,
                    buildDate, shipJobAreaValue,
                    new SimpleHttpCallback<BaseEntity>(mContext) {
                        @Override
                        public void success(BaseEntity result) {
                            dismissProgressDialog();
                            // The mContext of the outer activity is named explicitly because the
                            // callback is an anonymous class.
                            ToastUtils.showToast(ShipEditActivity.this.mContext, "提交成功");
                            finish();
                        }

                        @Override
                        public void error(int errorCode, String errorMsg) {
                            super.error(errorCode, errorMsg);
                            dismissProgressDialog();
                        }
                    });
        }
    }

    private void loadShipJobAreas() {
        // The reply only adjusts the certificate rows; no field is changed here.
        DictManager.getInstance().fetchDictItems(mContext, DictCode.ShipJobArea, new SimpleHttpCallback<DictListRspEntity>(mContext) {
            @Override
            public void success(DictListRspEntity dictListRspEntity) {
                // A null reply leaves the rows as the layout set them.
                if (null == dictListRspEntity) {
                    return;
                }
                shipJobAreaDictList = dictListRspEntity.getDictEntityList();

                // With empty area text, as on a fresh add screen, both upload rows are hidden
                // until an area is chosen.
                if (!TextUtils.isEmpty(tvShippingArea.getText().toString())) {
                    rlAddashipMainProject.setVisibility(View.VISIBLE);
                    rlAddashipCertificate.setVisibility(View.VISIBLE);
                    if (tvShippingArea.getText().toString().equals("国际")) {
                        tvAddashipMainProjectTitle.setText("国籍证书*");
                        tvAddashipCertificateTitle.setText("入级证书*");
                    } else {
                        tvAddashipMainProjectTitle.setText("船舶主要项目*");
                        tvAddashipCertificateTitle.setText("适航证书*");
                    }
                } else {
                    rlAddashipMainProject.setVisibility(View.GONE);
                    rlAddashipCertificate.setVisibility(View.GONE);
                }
            }
        });
    }

    private void loadShipDetail() {
        // The dialog blocks input while the detail loads and is dismissed in both callbacks.
        showProgressDialog();
        RequestManager.getLastShipDetail(shipId,
                new SimpleHttpCallback<ShipDetailRspEntity>(mContext) {
                    @Override
                    public void success(ShipDetailRspEntity shipDetailRspEntity) {
                        dismissProgressDialog();
                        if (null != shipDetailRspEntity) {
                            // Status 2 keeps the MMSI fixed, and the lookup watcher checks the
                            // same value.
                            shipStatus = shipDetailRspEntity.getStatus();
                            if (shipStatus == 2) {
                                editMmsi.setEnabled(false);
                            }
                            // Rebuilt from the stored person so that submitting without touching
                            // the person field passes the selectedAccount check.
                            selectedAccount = new ShipUserInfoEntity.ShipAccount();
                            selectedAccount.setUserName(shipDetailRspEntity.getChargeUserName());
                            selectedAccount.setPhone(shipDetailRspEntity.getChargeUserPhone());
                            selectedAccount.setUserId(shipDetailRspEntity.getChargeUserId());
                            // Only the value is set, because submit sends only the value.
                            shipJobArea = new DictEntity();
                            shipJobArea.setItemValue(shipDetailRspEntity.getShipJobArea());

                            // append is used on the edit fields so the cursor ends after the
                            // loaded text.
                            editPerson.append(StringUtils.nullToEmpty(shipDetailRspEntity.getChargeUserName()));
                            editMmsi.append(StringUtils.nullToEmpty(shipDetailRspEntity.getMmsi()));
                            tvPleaseChoose.setText(StringUtils.nullToEmpty(shipDetailRspEntity.getShipClassName()));
                            // Concatenation turns the class into text; a null class becomes the
                            // text "null".
                            shipClassValue = shipDetailRspEntity.getShipClass() + "";
                            editShipName.append(StringUtils.nullToEmpty(shipDetailRspEntity.getShipName()));

                            tvShippingArea.setText(StringUtils.nullToEmpty(shipDetailRspEntity.getShipJobAreaName()));

                            editDate.setText(shipDetailRspEntity.getShipBuildTime());

                            editReferenceResources.append(StringUtils.nullToEmpty(shipDetailRspEntity.getReferTonnage()));
                            editShipLong.append(StringUtils.nullToEmpty(shipDetailRspEntity.getShipLength()));
                            editShipWidth.append(StringUtils.nullToEmpty(shipDetailRspEntity.getShipWidth()));
                            editFullLoadWater.append(StringUtils.nullToEmpty(shipDetailRspEntity.getLoadDraught()));

                            // The names and values arrive as parallel comma lists matched by
                            // index.
                            String certificatesString = shipDetailRspEntity.getShipCertifications();
                            String checkListNames = shipDetailRspEntity.getShipCertificationNames();
                            String otherName = shipDetailRspEntity.getShipCertificationsOther();

                            // For example, names "A,B" and values "1,3" become A/1 and B/3; the
                            // loop runs over the names, so the values list needs at least as many
                            // entries.
                            if (!TextUtils.isEmpty(certificatesString)) {
                                String[] checkListArray = checkListNames.split(",");
                                String[] values = certificatesString.split(",");
                                selectedCertificates.clear();
                                // The loop rebuilds the list from scratch, so earlier picks are
                                // dropped before the server's set is added.
                                for (int index = 0; index < checkListArray.length; index++) {
                                    DictEntity dictBean = new DictEntity();
                                    dictBean.setItemName(checkListArray[index]);

                                    dictBean.setItemValue(values[index]);

                                    selectedCertificates.add(dictBean);
                                }
                            }

                            // The free-text type is stored with the value "other", which
                            // joinCertificateValues skips and extractOtherCertificateName picks
                            // up.
                            if (!TextUtils.isEmpty(otherName)) {
                                DictEntity dictBean = new DictEntity();
                                dictBean.setItemName(otherName);

                                dictBean.setItemValue("other");

                                selectedCertificates.add(dictBean);
                            }

                            // The label joins the names with the other name; for example "A,B" and
                            // "X" give "A,B,X", and "X" alone gives "X".
                            StringBuilder builder = new StringBuilder();
                            if (!TextUtils.isEmpty(checkListNames)) {
                                builder.append(checkListNames);
                            }
                            if (!TextUtils.isEmpty(otherName)) {
                                if (!TextUtils.isEmpty(checkListNames)) {
                                    builder.append(",").append(otherName);
                                } else {
                                    builder.append(otherName);
                                }
                            }
                            tvChooseAFew.setText(builder.toString());

                            String failMsg = shipDetailRspEntity.getFailMsg();

                            // A rejection reason, when present, is shown above the form.
                            if (!TextUtils.isEmpty(failMsg)) {
                                llAddShipFailure.setVisibility(View.VISIBLE);
                                tvAddShipFailure.setText("拒绝原因：" + failMsg);
                            } else {
                                llAddShipFailure.setVisibility(View.GONE);
                            }

                            // Fresh entities hold the stored URLs and names, so resubmitting
                            // without new uploads still passes the image checks.
                            mainProjectImage = new ImageEntity();
                            certificateImage = new ImageEntity();

                            mainProjectImage.setUrl(shipDetailRspEntity.getShipMainUrl());
                            mainProjectImage.setName(shipDetailRspEntity.getShipMainUrlName());
                            certificateImage.setUrl(shipDetailRspEntity.getShipCertificationUrl());
                            certificateImage.setName(shipDetailRspEntity.getShipCertificationUrlName());
                            // In edit mode both upload rows are shown whatever the area is.
                            rlAddashipMainProject.setVisibility(View.VISIBLE);
                            rlAddashipCertificate.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(shipDetailRspEntity.getShipJobAreaName())
                                    && "国际".equals(shipDetailRspEntity.getShipJobAreaName())) {
                                tvAddashipMainProjectTitle.setText("国籍证书*");
                                tvAddashipCertificateTitle.setText("入级证书*");
                            } else {
                                tvAddashipMainProjectTitle.setText("船舶主要项目*");
                                tvAddashipCertificateTitle.setText("适航证书*");
                            }

                            // "未上传" marks a missing stored image; otherwise the row offers "重新上传"
                            // and a preview.
                            if (TextUtils.isEmpty(shipDetailRspEntity.getShipMainUrl())) {
                                tvAddShipMainProjectContent.setText("未上传");
                                btAddShipMainProjectLook.setVisibility(View.GONE);
                            } else {
                                tvAddShipMainProjectContent.setText("重新上传");
                                btAddShipMainProjectLook.setVisibility(View.VISIBLE);
                                // This listener replaces the Butterknife one, building the preview
                                // from mainProjectImage because mainProjectUrls is empty in edit
                                // mode.
                                btAddShipMainProjectLook.setOnClickListener(view -> {
                                    ArrayList<String> urls = new ArrayList<>();
                                    urls.add(mainProjectImage.getUrl());
                                    PhotoPreview.builder().setPhotos(urls).setShowDeleteButton(false).setCurrentItem(0).start(ShipEditActivity.this);
                                });
                            }

                            if (TextUtils.isEmpty(shipDetailRspEntity.getShipCertificationUrl())) {
                                tvAddashipCertificateContent.setText("未上传");
                                btAddShipCertificateContentLook.setVisibility(View.GONE);
                            } else {
                                tvAddashipCertificateContent.setText("重新上传");
                                btAddShipCertificateContentLook.setVisibility(View.VISIBLE);
                                btAddShipCertificateContentLook.setOnClickListener(view -> {
                                    ArrayList<String> urls = new ArrayList<>();
                                    urls.add(certificateImage.getUrl());
                                    PhotoPreview.builder().setPhotos(urls).setShowDeleteButton(false).setCurrentItem(0).start(ShipEditActivity.this);
                                });
                            }
                        }

                        // These listeners are attached after the fields are filled, so appending
                        // the stored name above does not clear selectedAccount or start a search.
                        editPerson.setOnFocusChangeListener((v, hasFocus) -> {
                            if (hasFocus) {
                                searchAccounts(personName);
                            }
                        });
                        // This runs on every successful reply, including a null one, because it
                        // sits outside the null check.
                        editPerson.addTextChangedListener(new TextWatcher() {

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                if (!isSettingPerson) {
                                    String keyWord = s.toString().trim();
                                    selectedAccount = null;

                                    searchAccounts(keyWord);
                                }
                            }

                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                            }
                        });

                    }


                    @Override
                    public void error(int errorCode, String errorMsg) {
                        super.error(errorCode, errorMsg);
                        dismissProgressDialog();
                    }
                });
    }

    public String extractOtherCertificateName(List<DictEntity> selectedCertificates) {
        // Returns the name of the first entry whose value is "other", or "" when there is none.
        for (int index = 0; index < selectedCertificates.size(); index++) {
            DictEntity dictBean = selectedCertificates.get(index);
            if (dictBean.getItemValue().equals("other")) {
                return dictBean.getItemName();
            }
        }
        return "";
    }

    public String joinCertificateNames(List<DictEntity> selectedCertificates) {
        // Empty input returns ""; otherwise each name is followed by a comma and the last comma is
        // cut, so A and B give "A,B".
        if (!selectedCertificates.isEmpty()) {
            StringBuilder builder = new StringBuilder();


            for (int index = 0; index < selectedCertificates.size(); index++) {
                DictEntity dictEntity = selectedCertificates.get(index);
                builder.append(dictEntity.getItemName());
                builder.append(",");
            }

            if (builder.toString().endsWith(",")) {
                builder = builder.delete(builder.length() - 1, builder.length());
            }

            return builder.toString();
        }

        return "";
    }

    public String joinCertificateValues(List<DictEntity> selectedCertificates) {
        if (!selectedCertificates.isEmpty()) {
            StringBuilder builder = new StringBuilder();


            for (int index = 0; index < selectedCertificates.size(); index++) {
                DictEntity dictEntity = selectedCertificates.get(index);
                // "other" entries are left out because their text goes to the server in a separate
                // parameter.
                if (dictEntity.getItemValue().equals("other")) {
                    continue;
                }
                builder.append(dictEntity.getItemValue());
                builder.append(",");
            }

            // When only "other" entries exist the builder stays empty and "" is returned.
            if (builder.toString().endsWith(",")) {
                builder = builder.delete(builder.length() - 1, builder.length());
            }

            return builder.toString();
        }

        return "";
    }

    /**
     * Backs the person suggestion list; each row shows a user name with the search keyword
     * highlighted.
     */
    private class AddAShipListAdapter extends BaseAdapter {
        /**
         * A private copy, so later changes to the list handed to setAccounts do not change the
         * rows.
         */
        private List<ShipUserInfoEntity.ShipAccount> items = new ArrayList<>();

        public void setAccounts(List<ShipUserInfoEntity.ShipAccount> accounts) {
            // The old rows are replaced, not merged, on each search reply.
            items.clear();
            if (null != accounts) {
                items.addAll(accounts);
            }

            if (items.isEmpty()) {
                ShipUserInfoEntity.ShipAccount defaultAccount = new ShipUserInfoEntity.ShipAccount();
                defaultAccount.setUserName("暂无数据");
            }

            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public ShipUserInfoEntity.ShipAccount getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call without reusing convertView, which is what the
            // suppressed ViewHolder lint warning refers to.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_company_list, null);
            ShipUserInfoEntity.ShipAccount account = getItem(position);
            if (null != account) {
                // The tag carries the account to the item click listener in setupViews.
                convertView.setTag(account);

                TextView tv = convertView.findViewById(R.id.tv_company_name);

                // A null name is treated as empty so the text operations below cannot throw.
                String userName = account.getUserName();
                if (null == userName) {
                    userName = "";
                }

                // 高亮显示与搜索关键字匹配的部分
                if (null != searchKeyword) {
                    // Only the first occurrence of the keyword is highlighted.
                    if (userName.contains(searchKeyword)) {
                        int start = userName.indexOf(searchKeyword);
                        int end = start + searchKeyword.length();
                        String beforeStr = userName.substring(0, start);
                        String afterStr = userName.substring(end, userName.length());
                        // Each part is HTML-escaped before being wrapped in the red font tag. For
                        // example, "张三丰" with keyword "三" becomes "张", a red "三", then "丰".
                        tv.setText(Html.fromHtml(TextUtils.htmlEncode(beforeStr) + "<font color='#ff0000'>"
                                + TextUtils.htmlEncode(searchKeyword) + "</font>" + TextUtils.htmlEncode(afterStr)));
                    }
                } else {
                    // With no keyword the escaped name is shown without highlighting.
                    tv.setText(Html.fromHtml(TextUtils.htmlEncode(userName)));
                }


            }

            return convertView;
        }
    }

    public void loadMmsiInformation() {
        String mmsi = editMmsi.getText().toString();

        // A cached entry fills the form at once; the request below is still sent and fills the
        // form again when it answers.
        if (mmsiCache.containsKey(mmsi)) {
            fillShipFromMmsi(mmsiCache.get(mmsi));
        }
        // This callback has no error override, so failures get only the default handling of
        // SimpleHttpCallback.
        RequestManager.getMmsiInformation(mmsi, new SimpleHttpCallback<ShipMmsiEntity>(this) {
            @Override
            public void success(ShipMmsiEntity shipMmsiEntity) {
                fillShipFromMmsi(shipMmsiEntity);
            }
        });
    }

    private void searchAccounts(String keyWord) {
        // Stored before the request so the adapter highlights with the keyword of this search.
        searchKeyword = keyWord;
        RequestManager.accountinformation(keyWord, "", 0, 0L,
                "",
                new SimpleHttpCallback<ShipUserInfoEntity>(mContext) {
                    @Override
                    public void success(ShipUserInfoEntity shipUserInfoEntity) {
                        // A null reply keeps the current suggestions.
                        if (null == shipUserInfoEntity) {
                            return;
                        }
                        accountList = shipUserInfoEntity.getShipAccountList();
                        showSuggestions(accountList);
                    }
                });
    }


    private void fillShipFromMmsi(ShipMmsiEntity shipMmsiEntity) {
        // Types 1 to 4 only show a message and leave the form as it is; any other type fills the
        // form from the returned ship info.
        switch (shipMmsiEntity.getContentType()) {
            case 1:
                ToastUtils.showToast(mContext, "该船舶已存在，如需使用请发起合作该船舶");
                break;

            case 2:
                ToastUtils.showToast(mContext, " 该MMSI号对应船舶正在审核中");
                break;

            case 3:
                ToastUtils.showToast(mContext, "该船舶已经存在，如有疑问，请拨打示例平台客服电话400-000-0000");
                break;
            case 4:
                ToastUtils.showToast(mContext, "请规范输入MMSI号");
                break;
            // The lookup found usable data or none; either way, fields from an earlier lookup are
            // overwritten or cleared.
            default:// 用查询到的船舶信息填充表单
                // With ship info present, each field is set from it, or cleared when the value is
                // empty.
                if (shipMmsiEntity.getShipInfo() != null) {
                    if (!TextUtils.isEmpty(shipMmsiEntity.getShipInfo().getShipName())) {
                        editShipName.setText(shipMmsiEntity.getShipInfo().getShipName());
                    } else {
                        editShipName.setText("");
                    }
                    if (!TextUtils.isEmpty(shipMmsiEntity.getShipInfo().getShipClassName())) {
                        tvPleaseChoose.setText(shipMmsiEntity.getShipInfo().getShipClassName());
                        // The class value changes only when a class name is present; otherwise
                        // only the label is cleared.
                        shipClassValue = shipMmsiEntity.getShipInfo().getShipClass();
                    } else {
                        tvPleaseChoose.setText("");
                    }
                    if (!TextUtils.isEmpty(shipMmsiEntity.getShipInfo().getShipJobAreaName())) {
                        tvShippingArea.setText(shipMmsiEntity.getShipInfo().getShipJobAreaName());
                        // Reuses the current entity when there is one and sets both its value and
                        // name.
                        if (null == shipJobArea) {
                            shipJobArea = new DictEntity();
                        }
                        shipJobArea.setItemValue(shipMmsiEntity.getShipInfo().getShipJobArea());
                        shipJobArea.setItemName(shipMmsiEntity.getShipInfo().getShipJobAreaName());
                    } else {
                        tvShippingArea.setText("");
                    }
                    if (!TextUtils.isEmpty(shipMmsiEntity.getShipInfo().getShipBuildTime())) {
                        editDate.setText(shipMmsiEntity.getShipInfo().getShipBuildTime());
                    } else {
                        editDate.setText("");
                    }
                    if (!TextUtils.isEmpty(shipMmsiEntity.getShipInfo().getLoadDraught())) {
                        editFullLoadWater.setText(shipMmsiEntity.getShipInfo().getLoadDraught());
                    } else {
                        editFullLoadWater.setText("");
                    }

                    String certificatesString = shipMmsiEntity.getShipInfo().getShipCertifications();
                    String checkListNames = shipMmsiEntity.getShipInfo().getShipCertificationNames();
                    String otherName = shipMmsiEntity.getShipInfo().getShipCertificationsOther();

                    // Parses the comma lists the same way as loadShipDetail, pairing names and
                    // values by index.
                    if (!TextUtils.isEmpty(certificatesString)) {
                        String[] checkListArray = checkListNames.split(",");
                        String[] values = certificatesString.split(",");
                        selectedCertificates.clear();
                        for (int index = 0; index < checkListArray.length; index++) {
                            DictEntity dictBean = new DictEntity();
                            dictBean.setItemName(checkListArray[index]);

                            dictBean.setItemValue(values[index]);

                            selectedCertificates.add(dictBean);
                        }
                    }

                    if (!TextUtils.isEmpty(otherName)) {
                        DictEntity dictBean = new DictEntity();
                        dictBean.setItemName(otherName);

                        dictBean.setItemValue("other");

                        selectedCertificates.add(dictBean);
                    }

                    StringBuilder builder = new StringBuilder();
                    if (!TextUtils.isEmpty(checkListNames)) {
                        builder.append(checkListNames);
                    }
                    if (!TextUtils.isEmpty(otherName)) {
                        if (!TextUtils.isEmpty(checkListNames)) {
                            builder.append(",").append(otherName);
                        } else {
                            builder.append(otherName);
                        }
                    }
                    tvChooseAFew.setText(builder.toString());

                    if (!TextUtils.isEmpty(shipMmsiEntity.getShipInfo().getShipLength())) {
                        editShipLong.setText(shipMmsiEntity.getShipInfo().getShipLength());
                    } else {
                        editShipLong.setText("");
                    }
                    if (!TextUtils.isEmpty(shipMmsiEntity.getShipInfo().getShipWidth())) {
                        editShipWidth.setText(shipMmsiEntity.getShipInfo().getShipWidth());
                    } else {
                        editShipWidth.setText("");
                    }
                    if (!TextUtils.isEmpty(shipMmsiEntity.getShipInfo().getReferTonnage())) {
                        editReferenceResources.setText(shipMmsiEntity.getShipInfo().getReferTonnage());
                    } else {
                        editReferenceResources.setText("");
                    }

                    // Kept for the add request; it is not shown anywhere on the form.
                    englishShipName = shipMmsiEntity.getShipInfo().getEnShipName();


                    // Fresh entities drop any images uploaded earlier in this session; only the
                    // first file from each returned list is used.
                    mainProjectImage = new ImageEntity();
                    certificateImage = new ImageEntity();

                    if (!TextUtils.isEmpty(shipMmsiEntity.getShipInfo().getShipJobAreaName())) {
                        rlAddashipMainProject.setVisibility(View.VISIBLE);
                        rlAddashipCertificate.setVisibility(View.VISIBLE);
                        if ("国际".equals(shipMmsiEntity.getShipInfo().getShipJobAreaName())) {
                            tvAddashipMainProjectTitle.setText("国籍证书*");
                            tvAddashipCertificateTitle.setText("入级证书*");
                        } else {
                            tvAddashipMainProjectTitle.setText("船舶主要项目*");
                            tvAddashipCertificateTitle.setText("适航证书*");
                        }
                    }

                    // A null list, an empty list or an empty first URL all leave the row at "未上传",
                    // with no preview.
                    if (shipMmsiEntity.getShipInfo().getShipMainUrls() != null) {
                        if (shipMmsiEntity.getShipInfo().getShipMainUrls().size() > 0
                                && !TextUtils.isEmpty(shipMmsiEntity.getShipInfo().getShipMainUrls().get(0).getFileUrl())) {
                            mainProjectImage.setName(shipMmsiEntity.getShipInfo().getShipMainUrls().get(0).getFileName());
                            mainProjectImage.setUrl(shipMmsiEntity.getShipInfo().getShipMainUrls().get(0).getFileUrl());

                            tvAddShipMainProjectContent.setText("已上传");
                            btAddShipMainProjectLook.setVisibility(View.VISIBLE);

                            // This listener replaces the Butterknife binding, so preview reads the
                            // image filled in here.
                            btAddShipMainProjectLook.setOnClickListener(view -> {
                                ArrayList<String> urls = new ArrayList<>();
                                urls.add(mainProjectImage.getUrl());
                                PhotoPreview.builder().setPhotos(urls).setShowDeleteButton(false).setCurrentItem(0).start(this);
                            });
                        } else {
                            tvAddShipMainProjectContent.setText("未上传");
                            btAddShipMainProjectLook.setVisibility(View.GONE);
                        }
                    } else {
                        tvAddShipMainProjectContent.setText("未上传");
                        btAddShipMainProjectLook.setVisibility(View.GONE);
                    }

                    // The same rules apply to the certificate images.
                    if (shipMmsiEntity.getShipInfo().getShipCertificationUrls() != null) {
                        if (shipMmsiEntity.getShipInfo().getShipCertificationUrls().size() > 0
                                && !TextUtils.isEmpty(shipMmsiEntity.getShipInfo().getShipCertificationUrls().get(0).getFileUrl())) {
                            certificateImage.setName(shipMmsiEntity.getShipInfo().getShipCertificationUrls().get(0).getFileName());
                            certificateImage.setUrl(shipMmsiEntity.getShipInfo().getShipCertificationUrls().get(0).getFileUrl());

                            tvAddashipCertificateContent.setText("已上传");
                            btAddShipCertificateContentLook.setVisibility(View.VISIBLE);

                            btAddShipCertificateContentLook.setOnClickListener(view -> {
                                ArrayList<String> urls = new ArrayList<>();
                                urls.add(certificateImage.getUrl());
                                PhotoPreview.builder().setPhotos(urls).setShowDeleteButton(false).setCurrentItem(0).start(this);
                            });
                        } else {
                            tvAddashipCertificateContent.setText("未上传");
                            btAddShipCertificateContentLook.setVisibility(View.GONE);
                        }
                    } else {
                        tvAddashipCertificateContent.setText("未上传");
                        btAddShipCertificateContentLook.setVisibility(View.GONE);
                    }
                } else {
                    // No ship info: the form is cleared and the upload rows are hidden.
                    editShipName.setText("");
                    editShipLong.setText("");
                    editShipWidth.setText("");
                    editReferenceResources.setText("");
                    englishShipName = "";
                    tvPleaseChoose.setText("");
                    tvShippingArea.setText("");
                    editDate.setText("");
                    editFullLoadWater.setText("");
                    tvChooseAFew.setText("");
                    shipClassValue = "";
                    shipJobArea = new DictEntity();
                    // Empty image entities have no URL or name, so validateAndSubmit reports them
                    // as not uploaded until new files are added.
                    mainProjectImage = new ImageEntity();
                    certificateImage = new ImageEntity();
                    rlAddashipMainProject.setVisibility(View.GONE);
                    rlAddashipCertificate.setVisibility(View.GONE);
                }
                break;

        }
    }
}
