/*
 * Runs a form screen for registering a new ship or editing an existing one, chosen by whether the
 * SHIP_ID intent extra is empty. In edit mode getShipDetail fills the form and rebuilds the
 * selections from the server record. In either mode the user picks a responsible person from
 * suggestions that searchAccounts fetches while the person field is typed into, and a 9-character
 * MMSI triggers getMmsiInformation, which sets hasShip and, when adding, prefills the name, size
 * and tonnage fields. Image uploads and the inspection-type multi-select happen on other pages,
 * whose results return through onActivityResult into shared fields. Submit checks the fields in a
 * fixed order, stops at the first failure with a toast, and otherwise sends an add or an update
 * request and closes the screen on success.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.common.DictListRspEntity;
import com.galtedex.commonbusiness.entity.common.ImageEntity;
import com.galtedex.commonbusiness.manager.DictCode;
import com.galtedex.commonbusiness.manager.DictManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.NotificationCheckUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.BottomListDialog;
import com.galtedex.commonlib.widget.EditTextWithIcon;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.smartchart.ShipDetailRspEntity;
import com.galtedex.ship_owner.entity.smartchart.ShipMmsiEntity;
import com.galtedex.ship_owner.entity.user.ShipUserInfoEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.commonbusiness.widget.PickerViewManager;
import com.galtedex.ship_owner.ui.widget.TextViewWithStar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.iwf.photopicker.PhotoPreview;

import pickerview.listener.OnTimeSelectListener;

public class AddAShipActivity extends BaseActivity {

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.lv_addaship_suggestion)
    ListView lvAddashipSuggestion;
    @BindView(R.id.ll_add_ship)
    LinearLayout llAddShip;
    @BindView(R.id.edit_mmsi)
    EditTextWithIcon editMmsi;
    @BindView(R.id.edit_person)
    EditTextWithIcon editPerson;
    @BindView(R.id.tv_please_choose)
    TextView tvPleaseChoose;
    @BindView(R.id.add_ship_btn_submit)
    Button addShipBtnSubmit;
    @BindView(R.id.edit_ship_name)
    EditTextWithIcon editShipName;
    @BindView(R.id.edit_date)
    TextView editDate;
    @BindView(R.id.edit_reference_resources)
    EditTextWithIcon editReferenceResources;
    @BindView(R.id.edit_ship_long)
    EditTextWithIcon editShipLong;
    @BindView(R.id.edit_ship_width)
    EditTextWithIcon editShipWidth;
    @BindView(R.id.edit_full_load_water)
    EditTextWithIcon editFullLoadWater;
    @BindView(R.id.rl_add_build_date)
    LinearLayout rlAddBuildDate;
    @BindView(R.id.add_ship_type)
    LinearLayout addShipType;
    @BindView(R.id.fl_add_aship)
    FrameLayout flAddAship;
    @BindView(R.id.tv_shipping_area)
    TextView tvShippingArea;
    @BindView(R.id.rl_shipping_area)
    LinearLayout rlShippingArea;
    @BindView(R.id.tv_add_ship_main_project_content)
    TextView tvAddShipMainProjectContent;
    @BindView(R.id.iv_add_ship_main_project)
    ImageView ivAddShipMainProject;
    @BindView(R.id.rl_addaship_main_project)
    RelativeLayout rlAddashipMainProject;
    @BindView(R.id.tv_addaship_certificate_content)
    TextView tvAddashipCertificateContent;
    @BindView(R.id.iv_addaship_certificate)
    ImageView ivAddashipCertificate;
    @BindView(R.id.rl_addaship_certificate)
    RelativeLayout rlAddashipCertificate;
    @BindView(R.id.tv_choose_a_few)
    TextView tvChooseAFew;
    @BindView(R.id.rl_type_of_ship)
    LinearLayout rlTypeOfShip;
    @BindView(R.id.textView2)
    TextViewWithStar textView2;
    @BindView(R.id.textView9)
    TextViewWithStar textView9;
    @BindView(R.id.tv_addaship_main_project_title)
    TextViewWithStar tvAddashipMainProjectTitle;
    @BindView(R.id.tv_addaship_certificate_title)
    TextViewWithStar tvAddashipCertificateTitle;
    @BindView(R.id.tv_add_ship_failure)
    TextView tvAddShipFailure;
    @BindView(R.id.ll_add_ship_failure)
    LinearLayout llAddShipFailure;
    @BindView(R.id.bt_add_ship_certificate_content_look)
    TextView btAddShipCertificateContentLook;
    @BindView(R.id.bt_add_ship_main_project_look)
    TextView btAddShipMainProjectLook;

    private long shipIds;
    private long modifyShipId;
    /**
     * Text snapshots copied from the form at the start of each submit attempt. person keeps the
     * value from the last attempt and is the keyword the focus listeners search with, so before
     * any submit they pass null to searchAccounts.
     */
    private String person, mmsi, shipName, date, referenceResources,
            shipLong, shipWidth, fullLoadWater, shipClass, shipCheckClass, shipCheckClassOther, shippingArea;
    /**
     * Parsed length, width and draught. A field that fails to parse is blanked in its string copy
     * instead, so the empty-text check that follows rejects it.
     */
    private double dbShipLong;
    /**
     * Selected navigation area. Submit refuses while it is null and sends its item value parsed as
     * an int. In edit mode it is rebuilt with only the item value from the ship record.
     */
    private DictListRspEntity.DictEntity shipJobAreaEntity;
    private double dbFullLoadWater;
    private double dbShipWidth;
    /**
     * 主要项目图片
     */
    private ImageEntity mainProjectImageEntity;
    /**
     * 国籍证书图片
     */
    private ImageEntity certificateImageEntity;
    /**
     * Review status from the loaded ship record. The value 2 disables the MMSI field and stops
     * MMSI lookups; in add mode it stays 0.
     */
    private int status;

    /**
     * 公司搜索列表
     */
    private AddAShipListAdapter addAShipListAdapter;
    /**
     * 搜索数据列表
     */
    private List<ShipUserInfoEntity.ShipAccount> shipAccountList;
    /**
     * 用户搜索的关键字
     */
    private String searchKeywords;
    /**
     * Account chosen as responsible person. Typing in the person field clears it, and only a tap
     * on a suggestion with a non-zero user id or a loaded ship record sets it, so submit accepts
     * only a picked name, not free text.
     */
    private ShipUserInfoEntity.ShipAccount selectedShipUserEntity;

    /**
     * Intent extra key for the ship to edit; when the extra is absent or empty the screen runs in
     * add mode.
     */
    public static final String SHIP_ID = "shipID";
    /**
     * Request codes handed to the pages opened for the two images and the inspection types, and
     * matched again in onActivityResult to tell the results apart.
     */
    private final int REQUEST_MAIN_PROJECT = 1;
    private final int REQUEST_CERTIFICATE = 2;
    private final int REQUEST_SHIP_TYPE = 3;
    private DatePickerDialog dialog;
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * 船舶认证多选URL
     */
    private String shipCetificationUrl;
    /**
     * 船舶主要项目多选URL
     */
    private String shipMainUrl;
    /**
     * Null or empty in add mode; passed to the MMSI lookup and, in edit mode, to the detail and
     * update requests.
     */
    private String shipId;// 船编号

    /**
     * Nothing in this class changes this value, so submit sends 0.0 as both net and total tonnage.
     */
    private String grossTonnage = "0";

    /**
     * 数据
     */
    private int datas = 0;
    /**
     * Current inspection-type selection, handed to the selection page and replaced by what it
     * returns. Entries whose item value is "other" carry free text in their name, and formatList
     * splits them from the rest.
     */
    private ArrayList<DictListRspEntity.DictEntity> checklist = new ArrayList<>();
    /**
     * Ship info returned by each add-mode MMSI lookup, keyed by the MMSI text that was sent.
     */
    private HashMap<String, ShipMmsiEntity.ShipInfoBean> mmsiCache = new HashMap<>();
    /**
     * Result of the latest MMSI lookup. Submit refuses while it is true, in either mode, and a
     * failed lookup leaves the previous value in place.
     */
    private boolean hasShip;
    /**
     * 船舶航区
     */
    private int shipJobArea;
    /**
     * Last MMSI value looked up, so a field that returns to the same 9 characters does not trigger
     * another request.
     */
    private String lastInputMmsi = "";
    /**
     * True only while a picked suggestion's name is being written into the person field. This
     * stops the text watcher from clearing the selection and searching again.
     */
    private boolean isSelect = false;
    private Object MMSIInformation;
    /**
     * Recomputed in initView from the SHIP_ID extra. It chooses the add or update request and the
     * title, and decides whether MMSI lookups prefill fields.
     */
    boolean isAdd = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_aship;
    }

    /**
     * Routes taps on the submit button and the form's selectors. The submit case validates and
     * sends the form; each other case opens a picker or page whose result lands in a field that
     * the next submit reads.
     */
    @OnClick({R.id.add_ship_btn_submit, R.id.iv_add_ship_main_project, R.id.iv_addaship_certificate,
            R.id.rl_type_of_ship, R.id.tv_choose_a_few, R.id.rl_shipping_area,
            R.id.rl_add_build_date, R.id.tv_add_ship_main_project_content, R.id.tv_addaship_certificate_content
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_ship_btn_submit:
                // Submitting is blocked while NotificationCheckUtils reports notifications as not
                // enabled. The dialog is shown instead and no field is checked.
                if (!NotificationCheckUtils.isNotificationEnabled(mContext)) {
                    DialogManager.getInstance(mContext).showJudgeToastDialog();
                    return;
                }
                mmsi = editMmsi.getText().toString();
                shipName = editShipName.getText().toString();
                date = editDate.getText().toString();
                referenceResources = editReferenceResources.getText().toString();
                shipLong = editShipLong.getText().toString();
                shipWidth = editShipWidth.getText().toString();
                fullLoadWater = editFullLoadWater.getText().toString();
                person = editPerson.getText().toString();
                shippingArea = tvShippingArea.getText().toString();
                String pleaseChoose = tvPleaseChoose.getText().toString();
                // Checked before the text fields, because typing in the person field clears the
                // selection; a name typed but never picked from the list fails here.
                if (selectedShipUserEntity == null) {
                    ToastUtils.showToast(mContext, "请选择正确的负责人姓名");
                    return;
                }
                // Only length is checked, so any value of at least 9 characters passes here.
                // hasShip from the latest lookup then decides whether this MMSI is already
                // registered.
                if (TextUtils.isEmpty(mmsi) || mmsi.length() < 9) {
                    ToastUtils.showToast(mContext, "请输入正确的MMSI");
                    return;
                } else {
                    if (hasShip) {
                        ToastUtils.showToast(mContext, "MMSI已存在");
                        return;
                    }
                }
                // The ship type is judged by the label text, which the class dialog fills; in edit
                // mode it holds the class name from the record.
                if (TextUtils.isEmpty(pleaseChoose)) {
                    ToastUtils.showToast(mContext, "请选择船舶类型");
                    return;
                }
                // The area entity is checked, not the label text, so a loaded record counts as
                // chosen even if its area name was blank.
                if (shipJobAreaEntity == null) {
                    ToastUtils.showToast(mContext, "请选择船舶航区");
                    return;
                }
                if (TextUtils.isEmpty(shipName)) {
                    ToastUtils.showToast(mContext, "请输入船舶名称");
                    return;
                }
                if (TextUtils.isEmpty(date)) {
                    ToastUtils.showToast(mContext, "请输入建成日期");
                    return;
                }
                if (TextUtils.isEmpty(referenceResources)) {
                    ToastUtils.showToast(mContext, "请输入参考载重数");
                    return;
                } else {
                    // The digits-dot-digits form is refused here, for example "12.5", as is text
                    // that is not a number. A whole number such as "12" passes.
                    String rex = "^\\d+\\.\\d+$";
                    Pattern pattern = Pattern.compile(rex);
                    Matcher matcher = pattern.matcher(referenceResources);
                    if (matcher.matches()) {
                        ToastUtils.showToast(mContext, "参考载重请输入正整数");
                        return;
                    }
                    // Text that is not a number, such as "12t", ends here with the missing-value
                    // message.
                    try { Double.parseDouble(referenceResources); } catch (NumberFormatException e) {
                        ToastUtils.showToast(mContext, "请输入参考载重数");
                        return;
                    }
                }
                // Example: "1200" parses but exceeds 1000 and is refused; "abc" fails to parse, is
                // blanked, and is refused by the same check.
                if (!TextUtils.isEmpty(shipLong)) {//如果非空
                    try { dbShipLong = Double.parseDouble(shipLong); } catch (NumberFormatException e) { shipLong = ""; }
                }
                if (TextUtils.isEmpty(shipLong) || dbShipLong > 1000) {
                    ToastUtils.showToast(mContext, "请输入正确的船舶总长");
                    return;
                }
                // Width has an upper limit of 500. The draught text is parsed only after the width
                // passes, and its limit below is 100.
                if (!TextUtils.isEmpty(shipWidth)) {//如果非空
                    try { dbShipWidth = Double.parseDouble(shipWidth); } catch (NumberFormatException e) { shipWidth = ""; }
                }
                if (TextUtils.isEmpty(shipWidth) || dbShipWidth > 500) {
                    ToastUtils.showToast(mContext, "请输入正确的船宽");
                    return;
                } else {
                    if (!TextUtils.isEmpty(fullLoadWater)) {//如果非空
                        try { dbFullLoadWater = Double.parseDouble(fullLoadWater); } catch (NumberFormatException e) { fullLoadWater = ""; }
                    }
                }
                if (TextUtils.isEmpty(fullLoadWater) || dbFullLoadWater > 100) {
                    ToastUtils.showToast(mContext, "请输入正确的满载吃水");
                    return;
                }
                // Either a list of named inspection types or the free "other" text is enough; both
                // come from formatList or from the loaded record.
                if (TextUtils.isEmpty(shipCheckClass) && TextUtils.isEmpty(shipCheckClassOther)) {
                    ToastUtils.showToast(mContext, "请选择船舶检查类型");
                    return;
                }
                // The main image needs an entity with a non-empty URL. The message follows the
                // title label set by the area choice: the main-items wording, unless the 国际船 area
                // relabelled the row as the nationality certificate.
                if (mainProjectImageEntity == null) {
                    if (tvAddashipMainProjectTitle.getText().toString().equals("船舶主要项目*")) {
                        ToastUtils.showToast(mContext, "请上传船舶主要项目");
                    } else {
                        ToastUtils.showToast(mContext, "请上传国籍证书");
                    }
                    return;
                } else if (TextUtils.isEmpty(mainProjectImageEntity.getUrl())) {
                    if (tvAddashipMainProjectTitle.getText().toString().equals("船舶主要项目*")) {
                        ToastUtils.showToast(mContext, "请上传船舶主要项目");
                    } else {
                        ToastUtils.showToast(mContext, "请上传国籍证书");
                    }
                    return;
                }
                // Unlike the main image, the certificate is checked by its name rather than its
                // URL. The message again follows the title label, seaworthiness or classification
                // certificate.
                if (certificateImageEntity == null) {
                    if (tvAddashipCertificateTitle.getText().toString().equals("适航证书*")) {
                        ToastUtils.showToast(mContext, "请上传适航证书");
                    } else {
                        ToastUtils.showToast(mContext, "请上传入级证书");
                    }
                    return;
                } else if (TextUtils.isEmpty(certificateImageEntity.getName())) {
                    if (tvAddashipCertificateTitle.getText().toString().equals("适航证书*")) {
                        ToastUtils.showToast(mContext, "请上传适航证书");
                    } else {
                        ToastUtils.showToast(mContext, "请上传入级证书");
                    }
                    return;
                }
                // Responsible-person details come from the picked account, and the company comes
                // from the logged-in user held by UserManager.
                String businessUserName = selectedShipUserEntity.getUserName();
                String phone = selectedShipUserEntity.getPhone();
                long userId = selectedShipUserEntity.getUserId();
                long companyId = UserManager.getInstance().getCompanyId();
                String companyName = UserManager.getInstance().getCompanyName();
                // These fields already passed the parse checks above, so re-reading and parsing
                // them here sees the same valid text.
                double loadDraught = Double.parseDouble(editFullLoadWater.getText().toString());
                double netTonnage = Double.parseDouble(grossTonnage);
                double totalTonnage = Double.parseDouble(grossTonnage);
                double referTonnage = Double.parseDouble(editReferenceResources.getText().toString());
                double shipLength = Double.parseDouble(editShipLong.getText().toString());
                String shipMmsi = editMmsi.getText().toString();

                String shipName = editShipName.getText().toString();

                double shipWidth = Double.parseDouble(editShipWidth.getText().toString());
                // The two image names, not their URLs, are what the request receives in its URL
                // arguments.
                shipCetificationUrl = certificateImageEntity.getName();
                shipMainUrl = mainProjectImageEntity.getName();
                // In add mode this is the value of the picked dictionary entry; in edit mode it is
                // the area value from the record.
                shipJobArea = Integer.parseInt(shipJobAreaEntity.getItemValue());

                // Both callbacks dismiss the progress dialog. Success shows the under-review toast
                // and closes the screen; an error leaves the form as it is, with no message from
                // this code.
                showProgressDialog();
                // The update call differs from the add call only by the leading shipId.
                if (isAdd) {
                    RequestManager.addMyShip(companyId, companyName, loadDraught, shipCheckClass, shipCheckClassOther,
                            netTonnage, totalTonnage, referTonnage, shipCetificationUrl, shipClass,
                            shipLength, shipMainUrl, shipMmsi, shipName,
                            shipWidth, businessUserName, phone, userId, date, shipJobArea, new HttpRequestCallBack() {
                                @Override
                                public void onSuccess(BaseEntity baseEntity) {
                                    dismissProgressDialog();
                                    ToastUtils.showToast(mContext, "船舶信息已上传，审核中");
                                    finish();
                                }

                                @Override
                                public void onError(int errorCode, String errorMsg) {
                                    dismissProgressDialog();
                                }
                            });
                } else {
                    RequestManager.updateMyShipInfo(shipId, companyId, companyName, loadDraught, shipCheckClass, shipCheckClassOther,
                            netTonnage, totalTonnage, referTonnage, shipCetificationUrl, shipClass,
                            shipLength, shipMainUrl, shipMmsi, shipName,
                            shipWidth, businessUserName, phone, userId, date, shipJobArea, new HttpRequestCallBack() {
                                @Override
                                public void onSuccess(BaseEntity baseEntity) {
                                    dismissProgressDialog();
                                    ToastUtils.showToast(mContext, "船舶信息已上传，审核中");
                                    finish();
                                }

                                @Override
                                public void onError(int errorCode, String errorMsg) {
                                    dismissProgressDialog();
                                }
                            });
                }
                break;
            case R.id.rl_add_build_date:
                selectLoadDate();
                break;
            // Label and icon both open the upload page with the current image, so an upload can be
            // replaced; the result returns under REQUEST_MAIN_PROJECT.
            case R.id.tv_add_ship_main_project_content:
            case R.id.iv_add_ship_main_project:
                PageManager.openUploadImageActivityPage(mContext, REQUEST_MAIN_PROJECT, mainProjectImageEntity);
                break;
            case R.id.tv_addaship_certificate_content:
            case R.id.iv_addaship_certificate:
                PageManager.openUploadImageActivityPage(mContext, REQUEST_CERTIFICATE, certificateImageEntity);
                break;
            // The page receives the current selection; what it returns arrives under
            // REQUEST_SHIP_TYPE.
            case R.id.tv_choose_a_few://多选
                PageManager.openShipInspectionTypePage(mContext, REQUEST_SHIP_TYPE, checklist);
                break;
            // Picking an area stores its entity and label, shows the two image rows and relabels
            // them. 国际船 gives nationality and classification certificates, and any other area
            // gives main items and seaworthiness certificate. Images already uploaded are kept
            // when the area changes.
            case R.id.rl_shipping_area:
                DictManager.getInstance().showDictSelectDialog(mContext, DictCode.ShipJobArea, "请选择",
                        new BottomListDialog.OnItemClickListener<DictListRspEntity.DictEntity>() {
                            @Override
                            public void onItemClick(int pos, String key, DictListRspEntity.DictEntity value) {
                                tvShippingArea.setText(key);
                                shipJobAreaEntity = value;
                                if (!TextUtils.isEmpty(tvShippingArea.getText().toString())) {
                                    // A TextViewWithStar instance is created here only to call
                                    // setTv on the two existing title views.
                                    TextViewWithStar textViewWithStar = new TextViewWithStar(mContext);
                                    rlAddashipMainProject.setVisibility(View.VISIBLE);
                                    rlAddashipCertificate.setVisibility(View.VISIBLE);
                                    if (tvShippingArea.getText().toString().equals("国际船")) {
                                        textViewWithStar.setTv("国籍证书*", tvAddashipMainProjectTitle);
                                        textViewWithStar.setTv("入级证书*", tvAddashipCertificateTitle);
                                    } else {
                                        textViewWithStar.setTv("船舶主要项目*", tvAddashipMainProjectTitle);
                                        textViewWithStar.setTv("适航证书*", tvAddashipCertificateTitle);
                                    }
                                } else {
                                    rlAddashipMainProject.setVisibility(View.GONE);
                                    rlAddashipCertificate.setVisibility(View.GONE);
                                }
                            }
                        });
                break;
            case R.id.rl_type_of_ship:
                showSelectClassDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Stores the keyword for the adapter's highlighting before the request, then asks the server
     * for matching accounts, with the remaining arguments fixed to empty strings and zeros. A
     * response with no accounts leaves the current suggestions and overlay as they are, and errors
     * are ignored.
     */
    private void searchAccounts(String person) {
        this.searchKeywords = person;
        RequestManager.accountinformation(person, "", 0, 0L, "",
                new HttpRequestCallBack<ShipUserInfoEntity>() {
                    @Override
                    public void onSuccess(ShipUserInfoEntity shipUserInfoEntity) {
                        if (shipUserInfoEntity != null) {
                            shipAccountList = shipUserInfoEntity.getShipAccountList();
                            refreshCompanySuggestionList(shipAccountList);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                    }
                });
    }

    /**
     * Opens the ship-class dictionary picker. The chosen label goes to the type text that submit
     * checks, and shipClass gets the entry's item value, or null when the dialog passes no entry.
     */
    private void showSelectClassDialog() {
        tvPleaseChoose.getText().toString();
        DictManager.getInstance().showDictSelectDialog(mContext, DictCode.ShipClass, "请选择",
                new BottomListDialog.OnItemClickListener<DictListRspEntity.DictEntity>() {
                    @Override
                    public void onItemClick(int pos, String key, DictListRspEntity.DictEntity value) {
                        tvPleaseChoose.setText(key);
                        if (value == null) {
                            shipClass = null;
                        } else {
                            shipClass = value.getItemValue();
                        }
                    }
                });
    }

    /**
     * Writes the picked date into the build-date field as the text from StringUtils.Date2String;
     * submit sends that text unchanged.
     */
    private void selectLoadDate() {
        PickerViewManager.getInstance(mContext).showDatePickerView(new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String date_time = StringUtils.Date2String(date);
                editDate.setText(date_time);
            }
        });
    }

    /**
     * Results other than RESULT_OK are ignored, so cancelling a page keeps the previous image or
     * selection. Each upload returns its ImageEntity in the "image_url" extra; a missing one
     * clears the stored entity, which makes submit ask for the image again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_MAIN_PROJECT://主要项目
                    mainProjectImageEntity = (ImageEntity) data.getSerializableExtra("image_url");
                    if (mainProjectImageEntity == null) {
                        ToastUtils.showToast(mContext, "主要项目图片上传异常，请重新上传");
                        tvAddShipMainProjectContent.setText("请上传");
                    } else {
                        tvAddShipMainProjectContent.setText("已上传");
                    }
                    break;
                case REQUEST_CERTIFICATE://适航证书
                    certificateImageEntity = (ImageEntity) data.getSerializableExtra("image_url");
                    if (certificateImageEntity == null) {
                        ToastUtils.showToast(mContext, "适航证书图片上传异常，请重新上传");
                        tvAddashipCertificateContent.setText("请上传");
                    } else {
                        tvAddashipCertificateContent.setText("已上传");
                    }
                    break;
                case REQUEST_SHIP_TYPE://船舶检查类型多选
                    // Without data the old selection is kept, but the summary text is still
                    // rebuilt from it.
                    if (data != null)
                        checklist = (ArrayList<DictListRspEntity.DictEntity>) data.getSerializableExtra("ship_check_list");
                    onShipCheckCallback();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 显示船舶检查类型多选结果
     */
    private void onShipCheckCallback() {
        // An empty result clears the shown text, shipCheckClass and shipCheckClassOther.
        if (checklist == null || checklist.isEmpty()) {
            tvChooseAFew.setText("");
            tvChooseAFew.setHint("请选择");
            shipCheckClass = "";
            shipCheckClassOther = "";
            return;
        }
        // formatList also rewrites shipCheckClassOther, so it must run before the display text is
        // built. Example: types A, B and an "other" entry named X give shipCheckClass "A,B",
        // shipCheckClassOther "X" and the text "A,B,X"; with only X the text is just "X".
        shipCheckClass = formatList(checklist);
        if (!TextUtils.isEmpty(shipCheckClassOther)) {
            if (TextUtils.isEmpty(shipCheckClass)) {
                tvChooseAFew.setText(shipCheckClassOther);
            } else {
                tvChooseAFew.setText(shipCheckClass + "," + shipCheckClassOther);
            }
        } else {
            tvChooseAFew.setText(shipCheckClass);
        }
    }

    /**
     * Splits the selection in one pass. Names of ordinary entries are joined with commas and
     * returned, while an entry whose item value is "other" goes into shipCheckClassOther, which is
     * reset first; if several such entries exist the last one wins. An empty list returns "" and
     * leaves shipCheckClassOther empty.
     */
    public String formatList(ArrayList<DictListRspEntity.DictEntity> checklist) {
        StringBuilder distinationString = new StringBuilder();
        shipCheckClassOther = "";

        if (checklist.size() > 0) {
            for (int i = 0; i < checklist.size(); i++) {
                DictListRspEntity.DictEntity entity = checklist.get(i);
                if (entity.getItemValue().equals("other")) {//其他
                    shipCheckClassOther = entity.getItemName();
                } else {
                    String itemName = entity.getItemName();
                    distinationString.append(itemName + ",");
                }

            }
            // The loop leaves a trailing comma, so "A,B," becomes "A,B". When only the "other"
            // entry was present nothing was appended and the result stays "".
            if (distinationString.toString().endsWith(",")) {
                distinationString = distinationString.delete(distinationString.length() - 1, distinationString.length());
            }
        }
        return distinationString.toString();
    }

    /**
     * 刷新公司建议列表
     *
     * @param shipAccountList 建议列表
     */
    private void refreshCompanySuggestionList(List<ShipUserInfoEntity.ShipAccount> shipAccountList) {
        // An empty or missing list leaves the overlay and the rows from the previous search
        // unchanged.
        if (shipAccountList == null || shipAccountList.isEmpty()) {
            return;
        }
        flAddAship.setVisibility(View.VISIBLE);
        lvAddashipSuggestion.setVisibility(View.VISIBLE);
        addAShipListAdapter.setData(shipAccountList);
    }

    /**
     * The SHIP_ID extra alone decides the mode; setTitle then sets the title and wires the adapter
     * and input listeners.
     */
    @Override
    protected void initView() {
        shipId = getIntent().getStringExtra(SHIP_ID);
        isAdd = TextUtils.isEmpty(shipId);
        setTitle();
    }

    /**
     * Besides the title, this attaches the suggestion adapter and every input listener that works
     * in both modes; the person-field listeners come later, from initData or getShipDetail.
     */
    private void setTitle() {
        if (isAdd) {
            titleBar.setTitle("添加船舶");
            addShipBtnSubmit.setText("保存");
        } else {
            titleBar.setTitle("编辑船舶");
            addShipBtnSubmit.setText("保存");
        }
        titleBar.setFinishActivity(this);

        addAShipListAdapter = new AddAShipListAdapter();
        lvAddashipSuggestion.setAdapter(addAShipListAdapter);
        // Keeps at most three digits after the first dot by deleting the fourth one. Example:
        // "12.3456" has the dot at 2 and 7 - 2 - 1 = 4 decimals, so delete(6, 7) leaves "12.345".
        // Editing the Editable here calls this watcher again, so longer pasted text is cut one
        // character per pass. Text with no dot, or starting with one, is left alone.
        editShipLong.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                String temp = editable.toString();
                int posDot = temp.indexOf(".");
                if (posDot <= 0) return;
                if (temp.length() - posDot - 1 > 3) {
                    editable.delete(posDot + 4, posDot + 5);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Same three-decimal limit as the length field, applied to the width.
        editShipWidth.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                String temp = editable.toString();
                int posDot = temp.indexOf(".");
                if (posDot <= 0) return;
                if (temp.length() - posDot - 1 > 3) {
                    editable.delete(posDot + 4, posDot + 5);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Same three-decimal limit, applied to the full-load draught.
        editFullLoadWater.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                String temp = editable.toString();
                int posDot = temp.indexOf(".");
                if (posDot <= 0) return;
                if (temp.length() - posDot - 1 > 3) {
                    editable.delete(posDot + 4, posDot + 5);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Tapping the overlay hides it without changing the selected account.
        flAddAship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flAddAship.setVisibility(View.GONE);
            }
        });
        editMmsi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs only when the text is exactly 9 characters. The keyboard is hidden, and a
                // lookup is sent only if the trimmed value differs from the last one sent and the
                // loaded record's status is not 2. Example: typing 9 digits sends a request, but
                // deleting the last digit and typing it again does not.
                if (editable.length() == 9) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    if (!lastInputMmsi.equals(editMmsi.getText().toString().trim())) {
                        lastInputMmsi = editMmsi.getText().toString().trim();
                        if (status != 2) {
                            getMmsiInformation();
                        }
                    }
                }
            }
        });
        // Each row's tag is the account set by getView; rows without an account or with user id 0
        // are ignored. isSelect brackets the two text changes so the person watcher neither clears
        // the new selection nor starts another search, and appending after clearing leaves the
        // cursor at the end.
        lvAddashipSuggestion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object tag = view.getTag();
                if (tag instanceof ShipUserInfoEntity.ShipAccount) {
                    ShipUserInfoEntity.ShipAccount shipAccount = (ShipUserInfoEntity.ShipAccount) tag;
                    if (shipAccount.getUserId() != 0) {
                        selectedShipUserEntity = shipAccount;
                        isSelect = true;
                        editPerson.setText("");
                        editPerson.append(TextUtils.isEmpty(selectedShipUserEntity.getUserName()) ? "" :
                                selectedShipUserEntity.getUserName());
                        flAddAship.setVisibility(View.GONE);
                        isSelect = false;
                    }
                }
            }
        });
    }

    public void getMmsiInformation() {
        // The text is read again here rather than taken from the watcher, and sent with shipId,
        // which is null or empty in add mode.
        mmsi = editMmsi.getText().toString();
        RequestManager.getMmsiInformation(mmsi, shipId, new HttpRequestCallBack<ShipMmsiEntity>() {
            @Override
            public void onSuccess(ShipMmsiEntity shipMmsiEntity) {
                // Any value other than the string "true" gives false. In add mode a registered
                // MMSI gets a toast and no prefill; in edit mode only hasShip changes and the form
                // is never prefilled.
                hasShip = "true".equals(shipMmsiEntity.getHasShip()) ? true : false;
                if (hasShip) {
                    if (isAdd) {
                        ToastUtils.showToast(mContext, "MMSI已存在");
                        return;
                    }
                }
                // Each of the four fields is overwritten, with the server's value or with empty
                // text, so values from a previous MMSI do not stay behind; a response without ship
                // info blanks all four. Text set here passes through the decimal watchers from
                // setTitle.
                if (isAdd) {
                    if (shipMmsiEntity.getShipInfo() != null) {
                        // mmsiCache is only written in this class.
                        mmsiCache.put(mmsi, shipMmsiEntity.getShipInfo());
                        if (!TextUtils.isEmpty(shipMmsiEntity.getShipInfo().getShipName())) {
                            editShipName.setText(shipMmsiEntity.getShipInfo().getShipName());
                        } else {
                            editShipName.setText("");
                        }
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
                    } else {
                        editShipName.setText("");
                        editShipLong.setText("");
                        editShipWidth.setText("");
                        editReferenceResources.setText("");
                    }
                }
            }

            // A failed lookup leaves hasShip and the fields as they were.
            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    @Override
    protected void initData() {
        // Edit mode loads the record; its success callback attaches the person-field listeners
        // itself, after filling the form.
        if (!TextUtils.isEmpty(shipId)) {
            getShipDetail();
        }
        final Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to give a month number from 1 to 12.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        // In add mode the person-field listeners are attached at once. Both search when the field
        // gains focus or its text changes, and a text change also clears the picked account.
        if (isAdd) {
            editPerson.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        searchAccounts(person);
                    }
                }
            });
            btAddShipCertificateContentLook.setVisibility(View.GONE);
            btAddShipMainProjectLook.setVisibility(View.GONE);
            editPerson.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!isSelect) {
                        String content = s.toString().trim();
                        selectedShipUserEntity = null;
                        searchAccounts(content);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // Focus is moved to the container; the person field's focus listener searches only
            // when that field itself gains focus.
            llAddShip.requestFocus();
        }
    }

    /**
     * 公司的建议列表适配器
     */
    private class AddAShipListAdapter extends BaseAdapter {

        /**
         * Rows currently shown. setData replaces them with a copy of the given list, and
         * refreshCompanySuggestionList only calls it with a non-empty list.
         */
        private List<ShipUserInfoEntity.ShipAccount> companyInfoEntityList;

        private AddAShipListAdapter() {
            this.companyInfoEntityList = new ArrayList<>();
        }

        public void setData(List<ShipUserInfoEntity.ShipAccount> shipAccountList) {
            companyInfoEntityList.clear();
            if (shipAccountList != null) {
                companyInfoEntityList.addAll(shipAccountList);
            }
            if (companyInfoEntityList.isEmpty()) {
                ShipUserInfoEntity.ShipAccount infoEntity = new ShipUserInfoEntity.ShipAccount();
                infoEntity.setUserName("暂无数据");
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return companyInfoEntityList.size();
        }

        @Override
        public ShipUserInfoEntity.ShipAccount getItem(int i) {
            return companyInfoEntityList.get(i);
        }

        /**
         * Every row reports id 0; the item click listener reads the row's tag instead.
         */
        @Override
        public long getItemId(int i) {
            return 0;
        }

        /**
         * A new row is inflated on every call and the recycled view is not reused; the row's tag
         * carries the account for the click listener. When a keyword is set and found, its first
         * occurrence is wrapped in a red font tag and passed through Html.fromHtml: name "abcde"
         * with keyword "bc" becomes "a<font color='#ff0000'>bc</font>de". With a keyword that is
         * not in the name, the text view keeps the layout's text.
         */
        @SuppressLint("ViewHolder")
        @Override
        public View getView(int i, View v, ViewGroup viewGroup) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_company_list, null);

            ShipUserInfoEntity.ShipAccount entity = getItem(i);
            if (entity != null) {
                view.setTag(entity);
                TextView companyTv = view.findViewById(R.id.tv_company_name);
                String userName = entity.getUserName();

                if (userName == null) userName = "";
                if (searchKeywords != null) {
                    if (userName.contains(searchKeywords)) {
                        int start = userName.indexOf(searchKeywords);
                        int end = start + searchKeywords.length();
                        String startText = userName.substring(0, start);
                        String endText = userName.substring(end, userName.length());

                        StringBuffer buffer = new StringBuffer();
                        buffer.append(startText);
                        buffer.append("<font color='#ff0000'>");
                        buffer.append(searchKeywords);
                        buffer.append("</font>");
                        buffer.append(endText);

                        companyTv.setText(Html.fromHtml(buffer.toString()));
                    }
                } else {
                    companyTv.setText(Html.fromHtml(userName));
                }
            }
            return view;
        }
    }

    /**
     * 根据上级页面传来的id获取对应的船舶信息
     */
    private void getShipDetail() {
        // Fills the form from the server's copy of the ship, using append for the editors. The
        // rebuilt selectedShipUserEntity, shipJobAreaEntity, checklist and image entities take the
        // place of the user's picks, so submit checks them as if they had been chosen here.
        showProgressDialog();
        RequestManager.getLastShipDetail(shipId, new HttpRequestCallBack<ShipDetailRspEntity>() {
            @Override
            public void onSuccess(ShipDetailRspEntity shipDetailRspEntity) {
                dismissProgressDialog();
                if (shipDetailRspEntity != null) {
                    status = shipDetailRspEntity.getStatus();
                    // Status 2 locks the MMSI field, and the same value also stops the MMSI
                    // watcher from sending lookups.
                    if (status == 2) {
                        editMmsi.setEnabled(false);
                    }
                    // Built from the record's business-user fields, so submit's account check
                    // passes and the same user details are sent back.
                    selectedShipUserEntity = new ShipUserInfoEntity.ShipAccount();
                    selectedShipUserEntity.setUserName(shipDetailRspEntity.getBusinessUserName());
                    selectedShipUserEntity.setPhone(shipDetailRspEntity.getBusinessUserPhone());
                    selectedShipUserEntity.setUserId(shipDetailRspEntity.getBusinessUserId());

                    // Only the item value is set; submit parses it as the area number, and the
                    // label comes from the area name below.
                    shipJobAreaEntity = new DictListRspEntity.DictEntity();
                    shipJobAreaEntity.setItemValue(shipDetailRspEntity.getShipJobArea());

                    shipIds = shipDetailRspEntity.getShipId();
                    editPerson.append(StringUtils.getInfostr(shipDetailRspEntity.getBusinessUserName()));
                    editMmsi.append(StringUtils.getInfostr(shipDetailRspEntity.getShipMmsi()));
                    tvPleaseChoose.setText(StringUtils.getInfostr(shipDetailRspEntity.getShipClassName()));
                    shipClass = shipDetailRspEntity.getShipClass() + "";
                    editShipName.append(StringUtils.getInfostr(shipDetailRspEntity.getShipName()));
                    tvShippingArea.setText(StringUtils.getInfostr(shipDetailRspEntity.getShipJobAreaName()));
                    editDate.setText(String.valueOf(StringUtils.getInfostr(shipDetailRspEntity.getShipBuildTime())));

                    editReferenceResources.append(StringUtils.getInfostr(shipDetailRspEntity.getReferTonnage()));
                    editShipLong.append(StringUtils.getInfostr(shipDetailRspEntity.getShipLength()));
                    editShipWidth.append(StringUtils.getInfostr(shipDetailRspEntity.getShipWidth()));
                    editFullLoadWater.append(StringUtils.getInfostr(shipDetailRspEntity.getLoadDraught()));
                    // The summary text is built from the record's stored strings with the same
                    // joining rule as onShipCheckCallback.
                    shipCheckClass = shipDetailRspEntity.getShipCertifications();
                    shipCheckClassOther = shipDetailRspEntity.getShipCertificationsOther();
                    if (!TextUtils.isEmpty(shipCheckClassOther)) {
                        if (TextUtils.isEmpty(shipCheckClass)) {
                            tvChooseAFew.setText(shipCheckClassOther);
                        } else {
                            tvChooseAFew.setText(shipCheckClass + "," + shipCheckClassOther);
                        }
                    } else {
                        tvChooseAFew.setText(shipCheckClass);
                    }
                    // The checklist is rebuilt from ids alone, with no names, plus an "other"
                    // entry carrying the free text, so the selection page receives the earlier
                    // choice.
                    List<Integer> shipCretificationIds = shipDetailRspEntity.getShipCertificationIds();
                    if (shipCretificationIds != null) {
                        checklist.clear();
                        for (int i : shipCretificationIds) {
                            DictListRspEntity.DictEntity entity = new DictListRspEntity.DictEntity();
                            entity.setItemValue(i + "");
                            checklist.add(entity);
                        }
                    }

                    if (!TextUtils.isEmpty(shipCheckClassOther)) {
                        DictListRspEntity.DictEntity entity = new DictListRspEntity.DictEntity();
                        entity.setItemValue("other");
                        entity.setItemName(shipCheckClassOther);
                        checklist.add(entity);
                    }

                    // A non-empty rejection message from the record is shown above the form;
                    // otherwise that row is hidden.
                    String failMsg = shipDetailRspEntity.getFailMsg();
                    if (!TextUtils.isEmpty(failMsg)) {
                        llAddShipFailure.setVisibility(View.VISIBLE);
                        tvAddShipFailure.setText("拒绝原因：" + failMsg);
                    } else {
                        llAddShipFailure.setVisibility(View.GONE);
                    }

                    // Both entities get the record's URL and name. Submit checks the main image by
                    // URL and the certificate by name, and sends the names.
                    mainProjectImageEntity = new ImageEntity();
                    certificateImageEntity = new ImageEntity();
                    mainProjectImageEntity.setUrl(shipDetailRspEntity.getShipMainUrl());
                    mainProjectImageEntity.setName(shipDetailRspEntity.getShipMainUrlName());
                    certificateImageEntity.setUrl(shipDetailRspEntity.getShipCetificationUrl());
                    certificateImageEntity.setName(shipDetailRspEntity.getShipCetificationUrlName());
                    rlAddashipMainProject.setVisibility(View.VISIBLE);
                    rlAddashipCertificate.setVisibility(View.VISIBLE);
                    TextViewWithStar textViewWithStar = new TextViewWithStar(mContext);
                    // The titles are picked from the record's area name by the same 国际船 rule as
                    // the area picker.
                    if (!TextUtils.isEmpty(shipDetailRspEntity.getShipJobAreaName()) && shipDetailRspEntity.getShipJobAreaName().equals("国际船")) {
                        textViewWithStar.setTv("国籍证书*", tvAddashipMainProjectTitle);
                        textViewWithStar.setTv("入级证书*", tvAddashipCertificateTitle);
                    } else {
                        textViewWithStar.setTv("船舶主要项目*", tvAddashipMainProjectTitle);
                        textViewWithStar.setTv("适航证书*", tvAddashipCertificateTitle);
                    }
                    // With a stored URL the row shows a re-upload label and a button that previews
                    // that single image without a delete button. Without one the label reads as
                    // not uploaded and the button is hidden.
                    if (TextUtils.isEmpty(shipDetailRspEntity.getShipMainUrl())) {
                        tvAddShipMainProjectContent.setText("未上传");
                        btAddShipMainProjectLook.setVisibility(View.GONE);
                    } else {
                        tvAddShipMainProjectContent.setText("重新上传");
                        btAddShipMainProjectLook.setVisibility(View.VISIBLE);
                        btAddShipMainProjectLook.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ArrayList<String> imageEntities = new ArrayList<>();
                                imageEntities.add(shipDetailRspEntity.getShipMainUrl());
                                //查看大图
                                PhotoPreview.builder()
                                        .setPhotos(imageEntities)
                                        .setShowDeleteButton(false)
                                        .setCurrentItem(0)
                                        .start(AddAShipActivity.this);
                            }
                        });
                    }
                    // Same handling for the certificate image.
                    if (TextUtils.isEmpty(shipDetailRspEntity.getShipCetificationUrl())) {
                        tvAddashipCertificateContent.setText("未上传");
                        btAddShipCertificateContentLook.setVisibility(View.GONE);
                    } else {
                        tvAddashipCertificateContent.setText("重新上传");
                        btAddShipCertificateContentLook.setVisibility(View.VISIBLE);
                        btAddShipCertificateContentLook.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ArrayList<String> imageEntities = new ArrayList<>();
                                imageEntities.add(shipDetailRspEntity.getShipCetificationUrl());
                                //查看大图
                                PhotoPreview.builder()
                                        .setPhotos(imageEntities)
                                        .setShowDeleteButton(false)
                                        .setCurrentItem(0)
                                        .start(AddAShipActivity.this);
                            }
                        });
                    }
                }
                // These match the add-mode listeners but are attached only after the fields are
                // filled, so appending the loaded name above neither clears selectedShipUserEntity
                // nor starts a search. They are attached even when the response is null, but not
                // when the request fails.
                editPerson.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            searchAccounts(person);
                        }
                    }
                });
                editPerson.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (!isSelect) {
                            String content = s.toString().trim();
                            selectedShipUserEntity = null;
                            searchAccounts(content);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On failure the form stays empty and the person field gets no search listeners.
                dismissProgressDialog();
            }
        });
    }
}
