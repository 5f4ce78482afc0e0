/*
 * Shows a company authentication form and, when the user manager reports a uc user, fetches the
 * saved company record and uses it to fill the fields, the refusal reason and the three document
 * images. Dialogs set the company type from a cached dictionary and set the license validity
 * either to a picked date or to a long-term constant. Image buttons open upload pages, and the
 * results come back through onActivityResult, keyed by three request codes. The validity string,
 * the company type value and the three ImageEntity fields are shared state: loading, dialogs and
 * results write them, and the submit check reads them, running its rules in a fixed order and
 * stopping at the first failure. Text watchers on the company name and license number are attached
 * only after pre-filling.
 */
package com.galtedex.ship_owner.ui.activity.authentication;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonbusiness.entity.common.DictListRspEntity;
import com.galtedex.commonbusiness.entity.common.ImageEntity;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.DataCacheUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.BottomListDialog;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.user.CompanyUniqueEntity;
import com.galtedex.ship_owner.entity.user.UcCompanyAcEditEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import me.iwf.photopicker.PhotoPreview;

/**
 * 公司信息重新填写
 */

public class CompanyInfoEditActivity extends BaseActivity {


  /**
   * Row for the refusal reason; initInputLayout shows or hides it depending on whether the loaded
   * record carries a fail message.
   */
  @BindView(R.id.company_fail_message)
  TextView companyFailMessage;
  @BindView(R.id.ll_company_fail_message)
  LinearLayout llCompanyFailMessage;
  /**
   * Submit button; initInputLayout relabels it to resubmit when a record loaded, or to the plain
   * submit text otherwise.
   */
  @BindView(R.id.company_info_edit_btn)
  TextView companyInfoEditBtn;

  /**
   * One click handler covers submit, validity, type, the three upload buttons and the three
   * preview links; each upload passes the current image or images and the request code that
   * onActivityResult later matches.
   */
  @OnClick({R.id.company_info_edit_btn, 2131296548, R.id.ll_company_info_edit_validity, R.id.rl_company_info_type_layout
      , R.id.tv_business_license, R.id.tv_idcard, R.id.tv_back_id_card, R.id.tv_id_from_card_look
      ,R.id.tv_id_back_card_look,R.id.tv_business_license_look})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.company_info_edit_btn:
        submitCompanyInfo();
        break;
      case R.id.ll_company_info_edit_validity:
        showValidityDialog();
        break;
      case R.id.rl_company_info_type_layout:
        showSelectCompanyTypeDialog();
        break;
      case R.id.tv_business_license:

        PageManager.openBusinessLicensPage(this, businessLicenseImage, REQUEST_BUSINESS_LICENSE_URL);
        break;
      case R.id.tv_idcard:
        // The ID card page gets both current images plus the POSITIVE or OPPOSITE flag; the
        // request code decides which extra onActivityResult reads back, front_idcard for 2 and
        // back_idcard for 3.
        PageManager.openIDCardPage(this, frontIdcardImage, backIdCardImage, POSITIVE, REQUEST_IDCARD_FRONT_URL);
        break;
      case R.id.tv_back_id_card:
        PageManager.openIDCardPage(this, frontIdcardImage, backIdCardImage, OPPOSITE, REQUEST_IDCARD_BACK_URL);
        break;
      case R.id.tv_id_from_card_look:
        // Preview shows a one-image list built from the front ID image, opened at index 0 with
        // deletion hidden; transformLocalPathToStringArray reads the local path, which a loaded
        // record sets to the server URL.
        imageEntities = new ArrayList<>();
        imageEntities.clear();
        imageEntities.add(frontIdcardImage);
        PhotoPreview.builder().setPhotos(ImageEntity.transformLocalPathToStringArray(imageEntities))
            .setShowDeleteButton(false).setCurrentItem(0)
            .start(this);
        break;
      case R.id.tv_id_back_card_look:
        imageEntities = new ArrayList<>();
        imageEntities.clear();
        imageEntities.add(backIdCardImage);
        PhotoPreview.builder().setPhotos(ImageEntity.transformLocalPathToStringArray(imageEntities))
            .setShowDeleteButton(false).setCurrentItem(0)
            .start(this);
        break;
      // Same one-image preview pattern, here for the business license.
      case R.id.tv_business_license_look:
        imageEntities = new ArrayList<>();
        imageEntities.clear();
        imageEntities.add(businessLicenseImage);
        PhotoPreview.builder().setPhotos(ImageEntity.transformLocalPathToStringArray(imageEntities))
            .setShowDeleteButton(false).setCurrentItem(0)
            .start(this);
        break;
    }
  }



  /**
   * Builds the type list from the dictionary cached by DataCacheUtils; if that cache is null or
   * empty it shows a toast and returns without opening any dialog.
   */
  private void showSelectCompanyTypeDialog() {
    BottomListDialog bottomListDialog = new BottomListDialog<String>(this);
    bottomListDialog.setTitle("选择公司类型");
    ArrayList<DictListRspEntity.DictEntity> dictEntityArrayList = DataCacheUtils.loadListCache(mContext,
        DictListRspEntity.DictEntity.class);
    if (dictEntityArrayList == null || dictEntityArrayList.isEmpty()) {
      ToastUtils.showToast(mContext, "数据异常，请重启");
      return;
    }
    // LinkedHashMap keeps the cached order for display, with item name as key and item value as
    // data; two entries with the same name collapse into one holding the later value.
    LinkedHashMap<String, String> params = new LinkedHashMap<>();
    for (DictListRspEntity.DictEntity dictEntity : dictEntityArrayList) {
      params.put(dictEntity.getItemName(), dictEntity.getItemValue());
    }
    // Picking an item shows its name and stores its value in companyType, which submit requires to
    // be non-empty and which initInputLayout also seeds from the loaded record.
    bottomListDialog.setItems(params, new BottomListDialog.OnItemClickListener<String>() {
      @Override
      public void onItemClick(int pos, String key, String data) {
        tvCompanyInfoType.setText(key);
        companyType = data;

      }
    });
    bottomListDialog.show();
  }


  @BindView(R.id.tv_business_license_look)
  TextView tvBusinessLicenseLook;
  @BindView(R.id.tv_id_from_card_look)
  TextView tvIdCardFromCardLook;
  @BindView(R.id.tv_id_back_card_look)
  TextView tvIdCardBackCardLook;
  @BindView(R.id.tv_business_license)
  TextView tvBusinessLicense;
  @BindView(R.id.tv_idcard)
  TextView tvIdcard;
  //身份证反面
  @BindView(R.id.tv_back_id_card)
  TextView tvIdCardBack;
  @BindView(R.id.tv_company_info_type)
  TextView tvCompanyInfoType;
  @BindView(R.id.ll_company_info_edit_validity)
  LinearLayout llCompanyInfoEditValidity;
  @BindView(R.id.company_info_edit_business_validity)
  TextView companyInfoEditBusinessValidity;
  @BindView(R.id.company_info_edit_business_license_num)
  EditText companyInfoEditBusinessLicenseNum;
  @BindView(R.id.company_info_edit_company_phone)
  EditText companyInfoEditCompanyPhone;
  @BindView(R.id.company_info_edit_legal_person_phone)
  EditText companyInfoEditLegalPersonPhone;
  @BindView(R.id.company_info_edit_address)
  EditText companyInfoEditAddress;

  /**
   * Validity read by submit; null until a record loads or the user chooses, then either the
   * long-term constant or a year-month-day string built in showDatePickerDialog.
   */
  private String validity;

  public static final String VALUD_LONG_STRING = "2099-12-31";
  /**
   * mYear of 0 marks that no date has been seeded or picked yet; mMonth is kept 1-based, unlike
   * Calendar and DatePicker.
   */
  private int mYear = 0, mMonth, mDay;


  /**
   * Offers two choices whose data values "0" and "1" select picking a date or long-term validity.
   */
  private void showValidityDialog() {

    BottomListDialog bottomListDialog = new BottomListDialog<String>(this);
    LinkedHashMap<String, String> params = new LinkedHashMap<>();
    params.put("选择日期", "0");
    params.put("长期有效", "1");
    bottomListDialog.setItems(params, new BottomListDialog.OnItemClickListener<String>() {
      @Override
      public void onItemClick(int pos, String key, String data) {

        if ("0".equals(data)) {
          // 选择日期
          showDatePickerDialog();
        } else if ("1".equals(data)) {
          // Long-term stores the constant in validity but shows the option label, so the displayed
          // text and the stored value differ.
          validity = VALUD_LONG_STRING;
          companyInfoEditBusinessValidity.setText(key);

        } else {
          validity = null;
          companyInfoEditBusinessValidity.setText("");
        }
      }
    });
    bottomListDialog.show();
  }

  /**
   * 展示时间选择控件
   */
  private void showDatePickerDialog() {

    // The first opening seeds the picker with today; later openings reuse the last picked date
    // because onDateSet writes these fields back.
    if (mYear == 0) {
      Calendar calendar = Calendar.getInstance();
      mYear = calendar.get(Calendar.YEAR);
      // Calendar.MONTH is zero-based, so one is added here and subtracted again when passed to the
      // dialog; month index 0 is stored as 1.
      mMonth = calendar.get(Calendar.MONTH) + 1;
      mDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
      @Override
      public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

        mYear = year;
        mMonth = month + 1;
        mDay = dayOfMonth;
        // No zero padding is applied, so a picked month index of 2 and day 5 give the year
        // followed by -3-5.
        validity = new StringBuffer().append(mYear).append("-").append(mMonth).append("-").append(mDay).toString();
        companyInfoEditBusinessValidity.setText(validity);

      }
    }, mYear, mMonth - 1, mDay);

    // A minimum of one second before now keeps earlier days from being picked, so any validity set
    // through the picker is today or later.
    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
    datePickerDialog.show();
  }

  /**
   * Side flags handed to the ID card page, POSITIVE with the front request code and OPPOSITE with
   * the back one.
   */
  public static final String OPPOSITE = "opposite";
  public static final String POSITIVE = "positive";

  /**
   * Reads the inputs trimmed, then walks one validation chain in which the first failing rule
   * shows its toast and nothing further happens; the progress dialog appears only when every rule
   * passes.
   */
  private void submitCompanyInfo() {
    String companyAddress = companyInfoEditAddress.getText().toString().trim();
    String companyName = companyInfoEditName.getText().toString().trim();
    String username = etUsername.getText().toString().trim();
    String companyLegalPersonPhone = companyInfoEditLegalPersonPhone.getText().toString().trim();
    String companyPhoneNum = companyInfoEditCompanyPhone.getText().toString().trim();
    String businessLicenseNum = companyInfoEditBusinessLicenseNum.getText().toString().trim();
    String userId = UserManager.getInstance().getUserId();



    // Rules run in this order: own name and company name at least 2 characters, type chosen,
    // company phone non-empty, license number valid, validity chosen, then license, front and back
    // ID images present.
    if (TextUtils.isEmpty(username) || username.length() < 2) {
      ToastUtils.showToast(mContext, "请输入正确的本人姓名");
    } else if (TextUtils.isEmpty(companyName) || companyName.length() < 2) {
      ToastUtils.showToast(mContext, "请输入公司名称");
    } else if (TextUtils.isEmpty(companyType)) {
      ToastUtils.showToast(mContext, "请选择公司类型");
    } else if (TextUtils.isEmpty(companyPhoneNum)) {
      ToastUtils.showToast(mContext, "请输入公司电话");
    } else if (TextUtils.isEmpty(businessLicenseNum)) {
      ToastUtils.showToast(mContext, "请输入营业执照号码");
    } else if (businessLicenseNum.length() != 15 && businessLicenseNum.length() != 18) {
      ToastUtils.showToast(mContext, "营业执照号码应该为15或18位");
    } else if (TextUtils.isEmpty(validity)) {
      ToastUtils.showToast(mContext, "请选择营业执照有效期");
    } else if (businessLicenseImage == null) {
      ToastUtils.showToast(mContext, "请上传营业执照");
    } else if (frontIdcardImage == null) {
      ToastUtils.showToast(mContext, "请上传身份证正面");
    } else if (backIdCardImage == null) {
      ToastUtils.showToast(mContext, "请上传身份证反面");
    } else {
      showProgressDialog();
    }

  }

  @BindView(R.id.company_info_edit_Fax)
  EditText companyInfoEditFax;
  @BindView(R.id.company_info_edit_zip_code)
  EditText companyInfoEditZipCode;

  @BindView(R.id.company_info_upload_businesslicense)
  RelativeLayout companyInfoUploadBusinesslicense;
  @BindView(R.id.company_info_upload_idcard)
  RelativeLayout companyInfoUploadIdcard;

  @BindView(R.id.company_user_name)
  TextView companyUserName;
  @BindView(R.id.company_info_edit_username)
  EditText etUsername;
  @BindView(R.id.company_info_edit_name)
  EditText companyInfoEditName;

  /**
   * Current document images, set from the loaded record or replaced by onActivityResult; a failed
   * upload result sets the matching field back to null.
   */
  private ImageEntity businessLicenseImage;
  private ImageEntity frontIdcardImage;
  private ImageEntity backIdCardImage;
  private String companyType;

  String companyNo = "";
  /**
   * These codes must stay distinct, since onActivityResult chooses the extra key and the buttons
   * to update by this value alone.
   */
  private final int REQUEST_BUSINESS_LICENSE_URL = 1;
  private final int REQUEST_IDCARD_FRONT_URL = 2;
  private final int REQUEST_IDCARD_BACK_URL = 3;



  @Override
  protected int getLayoutId() {
    return R.layout.activity_company_info_edit;
  }

  @BindView(R.id.mytitlebar)
  TitleBar titleBar;

  @Override
  protected void initView() {
    titleBar.setTitle(R.string.registered_InfoEdit);
    titleBar.setFinishActivity(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initData() {
    // Loading happens only for a uc user; otherwise initInputLayout never runs, so the form keeps
    // its layout defaults and no text watchers are attached.
    if (UserManager.getInstance().hasUcUser()) {
      requestAuthInfo();
    }
  }

  private void requestAuthInfo() {
    // The progress dialog is dismissed on both success and error; on error nothing is filled and
    // initInputLayout is not called.
    showProgressDialog();
    RequestManager.getCompanyNewInfo(new HttpRequestCallBack<UcCompanyAcEditEntity>() {

      @Override
      public void onSuccess(UcCompanyAcEditEntity baseEntity) {
        dismissProgressDialog();
        initInputLayout(baseEntity);
      }

      @Override
      public void onError(int errorCode, String errorMsg) {
        dismissProgressDialog();
      }
    });
  }

  private ArrayList<ImageEntity> imageEntities;


  private void initInputLayout(UcCompanyAcEditEntity ucCompanyAcEditEntity) {

    // companyAc is read only from a non-null response, so a null response or a null company block
    // both take the else branch.
    UcCompanyAcEditEntity.CompanyAcBean companyAc =
        ucCompanyAcEditEntity != null ? ucCompanyAcEditEntity.getCompanyAc() : null;
    if (ucCompanyAcEditEntity != null && companyAc != null) {
      String userName = companyAc.getUserName();
      String companyName = companyAc.getCompanyName();
      // The type value is stored as text, the same form the type dialog puts into companyType.
      String companyInfoType = String.valueOf(companyAc.getCompanyTypeItemValue());
      String companyInfoLegaPersonPhone = companyAc.getLegalPersonPhone();
      String companyInfoCompanyPhone = companyAc.getCompanyPhone();
      String companyInfoAddress = companyAc.getCompanyAddress();
      String companInfoBusinessLicenseNum = companyAc.getOrgnazationCode();
      String companyInfoBusinessValidity = companyAc.getValidTime();
      // Null values are swapped for empty strings before append, which adds to whatever text the
      // field already holds.
      etUsername.append(userName == null ? "" : userName);
      companyInfoEditName.append(companyName == null ? "" : companyName);
      tvCompanyInfoType.setText(companyAc.getCompanyType());
      companyType = companyInfoType;
      companyInfoEditLegalPersonPhone.append(companyInfoLegaPersonPhone == null ? "" : companyInfoLegaPersonPhone);
      companyInfoEditCompanyPhone.append(companyInfoCompanyPhone == null ? "" : companyInfoCompanyPhone);
      companyInfoEditAddress.append(companyInfoAddress == null ? "" : companyInfoAddress);
      companyInfoEditBusinessLicenseNum.append(companInfoBusinessLicenseNum == null ? "" : companInfoBusinessLicenseNum);
      // validity mirrors the shown text, so a loaded record with a validity passes submit's
      // validity rule without reopening the dialog.
      companyInfoEditBusinessValidity.setText(companyInfoBusinessValidity);
      validity = companyInfoBusinessValidity;
      if (!TextUtils.isEmpty(companyAc.getFailMessage())) {
        llCompanyFailMessage.setVisibility(View.VISIBLE);
        companyFailMessage.setText("拒绝原因：" + companyAc.getFailMessage());
      } else {
        llCompanyFailMessage.setVisibility(View.GONE);
      }
      // Each image gets the server URL as both url and local path, so the preview links, which
      // read local paths, can show it.
      businessLicenseImage = new ImageEntity();
      frontIdcardImage = new ImageEntity();
      backIdCardImage = new ImageEntity();
      businessLicenseImage.setLocalPath(companyAc.getBusinessLicenseUrl());
      businessLicenseImage.setUrl(companyAc.getBusinessLicenseUrl());
      frontIdcardImage.setUrl(companyAc.getFrontIdcardUrl());
      frontIdcardImage.setLocalPath(companyAc.getFrontIdcardUrl());
      backIdCardImage.setUrl(companyAc.getBackIdcardUrl());
      backIdCardImage.setLocalPath(companyAc.getBackIdcardUrl());

      // For each image a non-empty URL turns its button into re-upload and shows its preview link;
      // an empty one resets it to upload and hides the link.
      if (!TextUtils.isEmpty(companyAc.getBusinessLicenseUrl())) {
        tvBusinessLicense.setText("重新上传");
        tvBusinessLicenseLook.setVisibility(View.VISIBLE);
      } else {
        tvBusinessLicense.setText("上传");
        tvBusinessLicenseLook.setVisibility(View.GONE);
      }

      if (!TextUtils.isEmpty(companyAc.getFrontIdcardUrl())) {
        tvIdcard.setText("重新上传");
        tvIdCardFromCardLook.setVisibility(View.VISIBLE);
      } else {
        tvIdcard.setText("上传");
        tvIdCardFromCardLook.setVisibility(View.GONE);
      }
      if (!TextUtils.isEmpty(companyAc.getBackIdcardUrl())) {
        tvIdCardBack.setText("重新上传");
        tvIdCardBackCardLook.setVisibility(View.VISIBLE);
      } else {
        tvIdCardBack.setText("上传");
        tvIdCardBackCardLook.setVisibility(View.GONE);
      }
      companyInfoEditBtn.setText("重新提交");

    } else {
      companyInfoEditBtn.setText("提交资料");
    }

    // Watchers are registered after pre-filling, so the appends above do not trigger
    // checkCompanyUnique; afterwards any name of two or more characters triggers it.
    companyInfoEditName.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        String content = s.toString();
        if (!TextUtils.isEmpty(content) && content.length() > 1) {
          checkCompanyUnique();
        }
      }
    });

    companyInfoEditBusinessLicenseNum.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        String content = s.toString();
        // The license number triggers the check only at exactly 15 or 18 characters, the same
        // lengths submit accepts.
        if (!TextUtils.isEmpty(content) && (content.length() == 15 || content.length() == 18)) {
          checkCompanyUnique();
        }
      }
    });
  }

  /**
   * Uniqueness results keyed by company name followed directly by license number.
   */
  private Map<String, CompanyUniqueEntity> checkedMap = new HashMap<>();

  /**
   * Looks up the current name plus number in checkedMap and passes a found entry to
   * processCheckResult; with no entry it does nothing.
   */
  private synchronized void checkCompanyUnique() {

    // 检查本地保存的校验结果
    String companyName = companyInfoEditName.getText().toString();
    String companyNum = companyInfoEditBusinessLicenseNum.getText().toString();
    // Name and number are read untrimmed here, unlike in submit, so surrounding spaces produce a
    // different key.
    String key = companyName + companyNum;
    CompanyUniqueEntity entity = checkedMap.get(key);
    if (entity != null) {
      processCheckResult(entity);
    }
  }

  private void processCheckResult(CompanyUniqueEntity entity) {

  }



  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Results other than RESULT_OK leave the current images and buttons unchanged.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case REQUEST_BUSINESS_LICENSE_URL:
          // Each request code reads its own extra: image_url for the license, front_idcard and
          // back_idcard for the ID sides.
          businessLicenseImage = (ImageEntity) data.getSerializableExtra("image_url");
          // A null result clears the stored image, resets the button to upload and hides the
          // preview link, so submit will ask for that image again.
          if (businessLicenseImage == null) {
            ToastUtils.showToast(mContext, "营业执照上传异常，请重新上传");
            tvBusinessLicense.setText("上传");
            tvBusinessLicenseLook.setVisibility(View.GONE);
            return;
          }
          tvBusinessLicense.setText("重新上传");
          tvBusinessLicenseLook.setVisibility(View.VISIBLE);
          break;

        case REQUEST_IDCARD_FRONT_URL:
          frontIdcardImage = (ImageEntity) data.getSerializableExtra("front_idcard");
          if (frontIdcardImage == null) {
            ToastUtils.showToast(mContext, "身份证正面照片上传异常，请重新上传");
            tvIdcard.setText("上传");
            tvIdCardFromCardLook.setVisibility(View.GONE);
            return;
          }
          tvIdcard.setText("重新上传");
          tvIdCardFromCardLook.setVisibility(View.VISIBLE);
          break;
        case REQUEST_IDCARD_BACK_URL:
          backIdCardImage = (ImageEntity) data.getSerializableExtra("back_idcard");
          if (backIdCardImage == null) {
            ToastUtils.showToast(mContext, "身份证反面照片上传异常，请重新上传");
            tvIdCardBack.setText("上传");
            tvIdCardBackCardLook.setVisibility(View.GONE);
            return;
          }
          tvIdCardBack.setText("重新上传");
          tvIdCardBackCardLook.setVisibility(View.VISIBLE);
          break;
      }
    }
  }


}
