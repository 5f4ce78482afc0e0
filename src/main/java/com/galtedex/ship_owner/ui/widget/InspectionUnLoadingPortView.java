/*
 * Renders the unloading-port section of an inspection entrust form inside a scroll view and turns
 * what the user enters into request and preview entities. The host calls inflateView first, then
 * bindEntities and setNodeData, and then fillFromPorts to restore saved values; the host also
 * forwards its activity and permission results here. Port, store area and contact picks leave
 * through other screens and come back through handleActivityResult, which only applies results
 * whose flag code matches this view's pageFlagCode. buildEntrustPorts, getEmailPreviewInfo and
 * validateInputs read the widgets and the cached ids and inspector fields when the form is
 * submitted or previewed.
 */
package com.galtedex.ship_owner.ui.widget;

import com.galtedex.commonbusiness.widget.PickerViewManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtedex.commonbusiness.entity.panel.PortEntity;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonbusiness.widget.select.PagerSelectActivity;
import com.galtedex.commonbusiness.widget.select.SearchListActivity;
import com.galtedex.commonlib.entity.ContactInfoEntity;
import com.galtedex.commonlib.util.InputFilterNoEmojiFilter;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.PhoneContactsUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.commodityInspection.ChooseEntrustSingleEntity;
import com.galtedex.ship_owner.entity.commodityInspection.CiContactEntity;
import com.galtedex.ship_owner.entity.commodityInspection.CreateEntrustOrderEntity;
import com.galtedex.ship_owner.entity.commodityInspection.EmailPreviewBean;
import com.galtedex.ship_owner.entity.commodityInspection.EntrustInspectionNodeListEntity;
import com.galtedex.ship_owner.entity.commodityInspection.InspectionIdentificationEntity;
import com.galtedex.ship_owner.entity.commodityInspection.InspectionNodeItemBean;
import com.galtedex.ship_owner.entity.commodityInspection.UnBindWaybillPortInfo;
import com.galtedex.ship_owner.entity.commodityInspection.UnbindWaybillEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.widget.ImDialog;

/**
 * Holds widget references, the chosen port and store area ids, the inspector contact returned by
 * the server and up to three contact rows. Almost every widget field is null until inflateView
 * runs.
 */
public class InspectionUnLoadingPortView extends ScrollView implements View.OnClickListener {
    /**
     * Callback fired when the inflated root layout itself is tapped; the view only forwards the
     * tap.
     */
    public interface MyItemListner {
        void onItemClick();
    }

    /**
     * Set through setOnClickListner and may stay null, so every use is null-checked.
     */
    MyItemListner itemListener;

    /**
     * Request code for port selection; handleActivityResult matches it in a switch case, which
     * needs a compile-time constant.
     */
    private final int portRequestCode = 3;
    /**
     * Request code for store-area selection, matched in handleActivityResult in the same way as
     * the port code.
     */
    private final int storeAreaRequestCode = 5;
    /**
     * pageFlagCode tells this section's results apart from those of other sections on the same
     * page. contactRequestFlag is set to it just before a contact pick starts and is reset to 0
     * once the result arrives.
     */
    private int pageFlagCode, contactRequestFlag = 0;
    private LinearLayout portLayout, endTimeLayout, storeAreaLayout, contactSecondLayout, contactThirdLayout,
            infoLayout, companyContactLayout;
    private TextView portNameView, storeAreaNameView, companyContactView,
            endTimeView;
    private ImageView portDeleteView, storeAreaDeleteView, endTimeImage, shipOwnerNameFirstImage, shipOwnerNameSecondImage,
            contactDeleteSecondView, shipOwnerNameThirdImage, contactDeleteThirdView;
    private EditText shipOwnerNameFirstEdit, phoneFirstEdit, identityFirstEdit, shipOwnerNameSecondEdit, phoneSecondEdit,
            identitySecondEdit, shipOwnerNameThirdEdit, phoneThirdEdit, identityThirdEdit, descDetailEdit;

    private TextView addContactView, descCountView;
    private InspectionNodeView nodeView;
    private AddPhotoGridView photoGridView;
    private Context context;
    /**
     * Port list from the identification entity; when it is non-null, the port comes from it and
     * the port row cannot be changed by tapping.
     */
    private UnBindWaybillPortInfo unbindPortInfo;
    /**
     * Contact entities kept between calls to buildEntrustPorts and filled from the rows on each
     * call; removeContactRow and clearForm replace the second and third ones with fresh objects.
     */
    CreateEntrustOrderEntity.EnturstPorts.entrustUser firstContact = new CreateEntrustOrderEntity.EnturstPorts.entrustUser();
    CreateEntrustOrderEntity.EnturstPorts.entrustUser secondContact = new CreateEntrustOrderEntity.EnturstPorts.entrustUser();
    CreateEntrustOrderEntity.EnturstPorts.entrustUser thirdContact = new CreateEntrustOrderEntity.EnturstPorts.entrustUser();
    List<String> photoPaths = new ArrayList<>();
    List<String> remotePhotoUrls = new ArrayList<>();
    /**
     * Photo URLs reported by the photo grid; setPhotos first sets this to the caller's list, and
     * later grid changes replace the reference.
     */
    List<String> unloadingPhotoUrls = new ArrayList<>();
    private CreateEntrustOrderEntity entrustOrder;
    /**
     * portId and portNum come from the waybill, the unbound port info, restored ports or the port
     * picker; the ci fields are filled by loadCiContact or by fillFromPorts.
     */
    private String portId, ciOrderNo;
    private String storeAreaId, portNum, ciUserId, ciUserName, ciUserPhone, arrivalTime,
            quickOrderNum, businessChatUserName;
    private UnbindWaybillEntity.waybillBean waybill;
    private InspectionIdentificationEntity identificationEntity;
    /**
     * True once bindEntities finds a bound waybill or unbound port info; it is passed to the node
     * view and makes picking at least one inspection item required.
     */
    private boolean waybillBound;

    /**
     * Length last reported by onTextChanged, read by afterTextChanged to decide whether to trim.
     */
    private int descLength;

    private static final int MAX_CONTACTS = 3;

    /**
     * Number of visible contact rows, from 1 to MAX_CONTACTS; the first row is always counted.
     */
    private int contactCount = 1;

    /**
     * Opens the time picker; the picker callback shows the formatted time and keeps a
     * seconds-suffixed copy in arrivalTime for the request entity.
     */
    private void showEndTimePicker() {
        PickerViewManager.create(context).showTimePicker((date, v) -> {
            String endTime = StringUtils.formatDateTime(date);
            endTimeView.setText(endTime);

            // The stored value gets a seconds field that the shown text lacks, so a shown time
            // ending in 08:30 is stored ending in 08:30:00.
            arrivalTime = endTimeView.getText().toString() + ":00";


            // While a time is shown, the trailing icon turns into a clear button; onClick's
            // iv_unloading_end_time case clears the time only when text is present.
            if (!TextUtils.isEmpty(endTimeView.getText().toString())) {
                endTimeImage.setImageResource(R.mipmap.map_search_title_clear);
            } else {
                endTimeImage.setImageResource(R.drawable.ic_arrow_right);
            }
        });
    }

    /**
     * 生成邮件预览用的卸货港信息
     *
     * @return
     */
    public EmailPreviewBean.PortBean getEmailPreviewInfo() {
        // Builds the preview from what the widgets show rather than from cached ids, so names and
        // the shown time text go into the preview. The port type is fixed to "1", the same value
        // buildEntrustPorts sends.
        EmailPreviewBean.PortBean unloadingPortEntity = new EmailPreviewBean.PortBean();
        List<ChooseEntrustSingleEntity.singleBean.EntrustUserBean> contacts = new ArrayList<ChooseEntrustSingleEntity.singleBean.EntrustUserBean>();
        ChooseEntrustSingleEntity.singleBean.EntrustUserBean oneContact;
        ChooseEntrustSingleEntity.singleBean.EntrustUserBean twoContact;
        ChooseEntrustSingleEntity.singleBean.EntrustUserBean threeContact;
        //固定值
        unloadingPortEntity.setPortType("1");
        // Each optional field is set only when non-empty, so a blank widget leaves that preview
        // property at whatever the bean defaults to.
        if (!TextUtils.isEmpty(portNameView.getText().toString())) {
            unloadingPortEntity.setPortName(portNameView.getText().toString());
        }
        if (!TextUtils.isEmpty(storeAreaNameView.getText().toString())) {
            unloadingPortEntity.setStoreAreaName(storeAreaNameView.getText().toString());
        }
        if (!TextUtils.isEmpty(endTimeView.getText().toString())) {
            unloadingPortEntity.setArrivalTime(endTimeView.getText().toString());
        }
        // The selection is fetched twice; only a non-empty list is copied into the preview.
        if (nodeView.getSelectedData() != null && !nodeView.getSelectedData().isEmpty())
            unloadingPortEntity.setEntrustContent(nodeView.getSelectedData());
        if (!TextUtils.isEmpty(descDetailEdit.getText().toString())) {
            unloadingPortEntity.setDescDetail(descDetailEdit.getText().toString());
        }
        // Uses the URL list last reported by the photo grid, not the local paths.
        if (this.unloadingPhotoUrls != null && !this.unloadingPhotoUrls.isEmpty()) {
            unloadingPortEntity.setReferData(this.unloadingPhotoUrls);
        }
        // Each of the three rows is read into its own bean. A row joins the list only when its
        // name is non-empty, so a row with only a phone is dropped and the list can hold zero to
        // three entries.
        oneContact = new ChooseEntrustSingleEntity.singleBean.EntrustUserBean();
        twoContact = new ChooseEntrustSingleEntity.singleBean.EntrustUserBean();
        threeContact = new ChooseEntrustSingleEntity.singleBean.EntrustUserBean();
        if (!TextUtils.isEmpty(shipOwnerNameFirstEdit.getText().toString())) {
            oneContact.setUserName(shipOwnerNameFirstEdit.getText().toString());
        }
        if (!TextUtils.isEmpty(phoneFirstEdit.getText().toString())) {
            oneContact.setUserPhone(phoneFirstEdit.getText().toString());
        }
        if (!TextUtils.isEmpty(identityFirstEdit.getText().toString())) {
            oneContact.setIdentityType(identityFirstEdit.getText().toString());
        }
        // The name alone decides inclusion; phone and identity are not checked here.
        if (!TextUtils.isEmpty(oneContact.getUserName())) {
            contacts.add(oneContact);
        }
        if (!TextUtils.isEmpty(shipOwnerNameSecondEdit.getText().toString())) {
            twoContact.setUserName(shipOwnerNameSecondEdit.getText().toString());
        }
        if (!TextUtils.isEmpty(phoneSecondEdit.getText().toString())) {
            twoContact.setUserPhone(phoneSecondEdit.getText().toString());
        }
        if (!TextUtils.isEmpty(identitySecondEdit.getText().toString())) {
            twoContact.setIdentityType(identitySecondEdit.getText().toString());
        }
        if (!TextUtils.isEmpty(twoContact.getUserName())) {
            contacts.add(twoContact);
        }
        if (!TextUtils.isEmpty(shipOwnerNameThirdEdit.getText().toString())) {
            threeContact.setUserName(shipOwnerNameThirdEdit.getText().toString());
        }
        if (!TextUtils.isEmpty(phoneThirdEdit.getText().toString())) {
            threeContact.setUserPhone(phoneThirdEdit.getText().toString());
        }
        if (!TextUtils.isEmpty(identityThirdEdit.getText().toString())) {
            threeContact.setIdentityType(identityThirdEdit.getText().toString());
        }
        if (!TextUtils.isEmpty(threeContact.getUserName())) {
            contacts.add(threeContact);
        }
        // The contact list is always set, even when empty; the inspector name and phone come from
        // the last loadCiContact or fillFromPorts and may be null.
        unloadingPortEntity.setEntrustUser(contacts);
        unloadingPortEntity.setCiUserPhone(ciUserPhone);
        unloadingPortEntity.setCiUserName(ciUserName);
        return unloadingPortEntity;
    }

    /**
     * Returns the live list reference, not a copy, so later grid changes replace what a caller
     * held only if it asks again.
     */
    public List<String> getUnLoadingAllPhotosUrl() {
        return this.unloadingPhotoUrls;
    }

    /**
     * Handles every tap that bindClickListeners routes to this view; request codes 30, 40 and 50
     * tie a contact pick to the first, second or third row when the result comes back.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_unlaoding_contact:
                // Stops at MAX_CONTACTS with a toast; otherwise addContactRow reveals the next
                // hidden row.
                if (contactCount == MAX_CONTACTS) {
                    ToastUtils.showToast(context, "最多添加三个联系人");
                    return;
                }
                addContactRow();
                break;
            // The end-time icon acts as a clear button only while a time is shown; with no time it
            // does nothing.
            case R.id.iv_unloading_end_time:
                if (!TextUtils.isEmpty(endTimeView.getText().toString())) {
                    arrivalTime = "";
                    endTimeView.setText("");
                    endTimeImage.setImageResource(R.drawable.ic_arrow_right);
                }
                break;
            // The keyboard is hidden first so it does not cover the picker.
            case R.id.ll_unloading_end_time:
                KeyboardUtils.hideKeyboard(context);
                showEndTimePicker();
                break;
            case R.id.ll_unloading_port:
                // The port is locked when it comes from a waybill, a waybill order number or
                // unbound port info; entrustOrder must already be set by bindEntities or this line
                // fails.
                if (waybill != null || !TextUtils.isEmpty(entrustOrder.getWaybillOrderNo()) || unbindPortInfo != null) {
                    return;
                }
                PageManager.openPortSelect(context, "选择卸货港", pageFlagCode, portRequestCode);
                break;
            case R.id.ll_unloading_store_area:
                // The store-area search gets pageFlagCode so the result can be matched back to
                // this section.
                PageManager.openSearchListWithFlag(context, "pageStoreAreaName", pageFlagCode, storeAreaRequestCode);
                break;

            case R.id.img_unloading_ship_owner_name_f:
                // Marks that this section started the pick; handlePickedContact ignores results
                // when the flag does not match.
                contactRequestFlag = pageFlagCode;
                PhoneContactsUtils.pickContact((Activity) context, 30);
                break;
            case R.id.img_unloading_ship_owner_name_s:
                contactRequestFlag = pageFlagCode;
                PhoneContactsUtils.pickContact((Activity) context, 40);
                break;
            case R.id.img_unloading_ship_owner_name_t:
                contactRequestFlag = pageFlagCode;
                PhoneContactsUtils.pickContact((Activity) context, 50);
                break;
            // Deleting row two passes 1 and deleting row three passes 2; removeContactRow shifts
            // row three up when both are visible.
            case R.id.iv_unloading_contact_delete_s:

                removeContactRow(1);
                break;
            case R.id.iv_unloading_contact_delete_t:
                removeContactRow(2);
                break;

            default:
                break;
        }
    }

    /**
     * Registers the root-tap callback used by the listener set in inflateView.
     */
    public void setOnClickListner(MyItemListner itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * 设置卸货港
     *
     * @param position
     */
    public void setUnLoadingPort(int position) {
        // position indexes the port list of whichever source is set, with the waybill taking
        // priority over unbound port info; an index past the list end throws. An empty or null
        // list leaves the form unchanged.
        if (waybill != null) {
            if (waybill.getPortInfos() != null && !waybill.getPortInfos().isEmpty()) {
                portNameView.setText(waybill.getPortInfos().get(position).getPortName());
                portId = waybill.getPortInfos().get(position).getPortId();
                portNum = waybill.getPortInfos().get(position).getPortNum();
                if (!TextUtils.isEmpty(waybill.getShipCompanyName())) {
                    shipOwnerNameFirstEdit.setText(waybill.getShipCompanyName());
                }
                if (!TextUtils.isEmpty(waybill.getShipBusinessUserPhone())) {
                    phoneFirstEdit.setText(waybill.getShipBusinessUserPhone());
                }

                // Once the port id is known, the inspector contact for that port is fetched;
                // loadCiContact needs entrustOrder from bindEntities.
                loadCiContact(portId);
            }
        } else if (unbindPortInfo != null) {
            if (unbindPortInfo.getPortInfos() != null && !unbindPortInfo.getPortInfos().isEmpty()) {
                portNameView.setText(unbindPortInfo.getPortInfos().get(position).getPortName());
                portId = unbindPortInfo.getPortInfos().get(position).getPortId();
                portNum = unbindPortInfo.getPortInfos().get(position).getPortNum();
                if (!TextUtils.isEmpty(unbindPortInfo.getShipCompanyName())) {
                    shipOwnerNameFirstEdit.setText(unbindPortInfo.getShipCompanyName());
                }
                if (!TextUtils.isEmpty(unbindPortInfo.getShipBusinessUserPhone())) {
                    phoneFirstEdit.setText(unbindPortInfo.getShipBusinessUserPhone());
                }

                loadCiContact(portId);
            }
        }

    }

    /**
     * 新增联系人方法
     */
    private synchronized void addContactRow() {
        // Reveals the second row when one is shown and the third when two are shown; any other
        // count leaves the layout unchanged. onClick blocks calls at the maximum.
        switch (contactCount) {
            case 1:
                contactSecondLayout.setVisibility(VISIBLE);
                contactCount++;
                break;
            case 2:
                contactThirdLayout.setVisibility(VISIBLE);
                contactCount++;
                break;
        }
    }


    /**
     * Keeps the counter in step with the description text and trims it once it grows past 1000
     * characters.
     */
    private void addDescWatcher() {
        descDetailEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Length counts UTF-16 chars, so the counter shows, for example, 12/1000 after
                // twelve characters.
                int len = s.toString().length();
                // 显示已输入字符数
                descCountView.setText(len + "/1000");
                descLength = len;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // At 1001 characters the last character is removed, leaving 1000; clearing and
                // reinserting fires onTextChanged again, which resets descLength and the counter.
                if (descLength > 1000) {
                    s.clear();
                    s.insert(0, content.substring(0, content.length() - 1));
                }
            }
        });
    }

    /**
     * 绑定点击
     */
    private void bindClickListeners() {

        // Wires every tappable widget to onClick; it must run after inflateView has looked up the
        // views, or these calls hit null fields.
        addContactView.setOnClickListener(this);
        portLayout.setOnClickListener(this);
        endTimeLayout.setOnClickListener(this);
        storeAreaLayout.setOnClickListener(this);

        endTimeImage.setOnClickListener(this);
        shipOwnerNameFirstImage.setOnClickListener(this);
        shipOwnerNameSecondImage.setOnClickListener(this);
        shipOwnerNameThirdImage.setOnClickListener(this);

        contactDeleteSecondView.setOnClickListener(this);
        contactDeleteThirdView.setOnClickListener(this);
    }

    /**
     * Resets the time, store area, description, photo URLs and inspection selections.
     */
    public void clearForm() {
        this.arrivalTime = "";
        this.endTimeView.setText("");
        this.storeAreaNameView.setText("");
        this.storeAreaId = "";
        this.identitySecondEdit.setText("");
        this.shipOwnerNameSecondEdit.setText("");
        this.phoneSecondEdit.setText("");
        this.identityThirdEdit.setText("");
        this.shipOwnerNameThirdEdit.setText("");
        this.phoneThirdEdit.setText("");
        this.secondContact = new CreateEntrustOrderEntity.EnturstPorts.entrustUser();
        this.thirdContact = new CreateEntrustOrderEntity.EnturstPorts.entrustUser();
        // Both trailing icons go back to the arrow so they stop acting as clear buttons.
        this.storeAreaDeleteView.setImageResource(R.mipmap.ic_right_arrow);
        this.endTimeImage.setImageResource(R.mipmap.ic_right_arrow);
        this.descDetailEdit.setText("");
        if (this.unloadingPhotoUrls != null && !this.unloadingPhotoUrls.isEmpty())
            this.unloadingPhotoUrls.clear();
        // nodeItems is set only by setNodeData, so it can still be null here. This keeps the port,
        // the first contact and the row visibility; only the text of rows two and three is cleared.
        if (nodeItems != null) {
            for (InspectionNodeItemBean nodeItemBean : nodeItems) {
                nodeItemBean.setChecked("1");
            }
            this.nodeView.setItems(nodeItems, waybillBound);
        }
        // Runs whether or not node items were loaded, so the node view is always left with nothing
        // selected.
        this.nodeView.uncheckAll();
    }

    /**
     * The port and inspector contact are only wiped when the port is not locked to a waybill or
     * unbound port info; the time and the whole first contact row are always cleared.
     */
    public void clearPortSelection() {
        // With a locked port, the port and inspector contact stay as loaded so the locked section
        // still carries them.
        if (waybill == null && unbindPortInfo == null) {
            portNameView.setText("");
            this.portNum = "";
            this.portId = "";
            companyContactLayout.setVisibility(GONE);
            ciUserPhone = null;
            ciUserName = null;
            companyContactView.setText("");
        }
        // Only arrivalTime is reset here; endTimeView keeps its text, so the shown time and the
        // stored value can differ until the next pick.
        this.arrivalTime = "";
        this.shipOwnerNameFirstEdit.setText("");
        this.identityFirstEdit.setText("");
        this.phoneFirstEdit.setText("");
    }


    /**
     * 加载卸货港布局并初始化控件
     *
     * @param pageFlagCode 当前页标识码
     * @return
     */
    public View inflateView(Context context, int photoTotal, List<String> photoPaths, List<String> photoUrls, int pageFlagCode) {
        // Inflates the section, looks up every widget, adds it as this scroll view's single child
        // and wires listeners; it must be the first call after construction.
        View view = LayoutInflater.from(context).inflate(R.layout.place_inspection_unloading_port_layout, null);
        portNameView = (TextView) view.findViewById(R.id.tv_unloading_port_name);
        portDeleteView = (ImageView) view.findViewById(R.id.iv_unloading_port_delete);
        portLayout = view.findViewById(R.id.ll_unloading_port);
        companyContactView = (TextView) view.findViewById(R.id.tv_unloading_company_contact);
        companyContactLayout = (LinearLayout) view.findViewById(R.id.ll_unloading_contact);
        endTimeView = (TextView) view.findViewById(R.id.tv_unloading_end_time);
        endTimeImage = (ImageView) view.findViewById(R.id.iv_unloading_end_time);
        endTimeLayout = view.findViewById(R.id.ll_unloading_end_time);
        storeAreaNameView = (TextView) view.findViewById(R.id.tv_unloading_store_area_name);
        storeAreaDeleteView = (ImageView) view.findViewById(R.id.iv_unloading_store_area_delete);
        storeAreaLayout = (LinearLayout) view.findViewById(R.id.ll_unloading_store_area);
        shipOwnerNameFirstEdit = (EditText) view.findViewById(R.id.et_unloading_ship_owner_name_f);
        shipOwnerNameFirstImage = (ImageView) view.findViewById(R.id.img_unloading_ship_owner_name_f);
        phoneFirstEdit = (EditText) view.findViewById(R.id.et_unloading_phone_f);
        identityFirstEdit = (EditText) view.findViewById(R.id.et_unloading_contact_identity_f);

        shipOwnerNameSecondEdit = (EditText) view.findViewById(R.id.et_unloading_ship_owner_name_s);
        shipOwnerNameSecondImage = (ImageView) view.findViewById(R.id.img_unloading_ship_owner_name_s);
        contactDeleteSecondView = (ImageView) view.findViewById(R.id.iv_unloading_contact_delete_s);
        phoneSecondEdit = (EditText) view.findViewById(R.id.et_unloading_phone_s);
        identitySecondEdit = (EditText) view.findViewById(R.id.et_unloading_contact_identity_s);


        contactSecondLayout = (LinearLayout) view.findViewById(R.id.ll_unlaoding_contact_s);
        shipOwnerNameThirdEdit = (EditText) view.findViewById(R.id.et_unloading_ship_owner_name_t);
        shipOwnerNameThirdImage = (ImageView) view.findViewById(R.id.img_unloading_ship_owner_name_t);
        contactDeleteThirdView = (ImageView) view.findViewById(R.id.iv_unloading_contact_delete_t);

        phoneThirdEdit = (EditText) view.findViewById(R.id.et_unloading_phone_t);
        identityThirdEdit = (EditText) view.findViewById(R.id.et_unloading_contact_identity_t);

        contactThirdLayout = view.findViewById(R.id.ll_unlaoding_contact_t);
        addContactView = view.findViewById(R.id.tv_unlaoding_contact);

        nodeView = (InspectionNodeView) view.findViewById(R.id.unloading_inspection_node_view);
        descDetailEdit = (EditText) view.findViewById(R.id.et_unloading_desc_detail_result);
        descCountView = (TextView) view.findViewById(R.id.tv_unloading_desc_detail_num);
        photoGridView = (AddPhotoGridView) view.findViewById(R.id.unloading_photo_gridview);

        this.infoLayout = view.findViewById(R.id.ll_unloading_info);

        // Added before context and pageFlagCode are stored; nothing between here and
        // bindClickListeners reads them.
        addView(view);
        this.context = context;
        this.pageFlagCode = pageFlagCode;

        // Listeners are bound only after every widget field above is assigned.
        bindClickListeners();
        // Taps on the root layout that no child consumes reach the host through itemListener.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null) {
                    itemListener.onItemClick();
                }
            }
        });
        // Hands the photo list to the grid and keeps the URL list, so the grid must already be
        // looked up, as it is above.
        setPhotos(photoTotal, photoPaths, photoUrls);
        return view;
    }

    /**
     * Plain view constructors; no widget exists until inflateView is called.
     */
    public InspectionUnLoadingPortView(Context context) {
        super(context);
    }

    public InspectionUnLoadingPortView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 查询该港口对应的商检联系人
     *
     * @param portId
     */
    private void loadCiContact(String portId) {

        // Uses the inspection company id from entrustOrder with the given port id; the callback
        // updates the UI and the cached ci fields only on success.
        RequestManager.getCiContact(entrustOrder.getCiCompanyId(), portId, new SimpleHttpCallback<CiContactEntity>(context) {
            @Override
            public void success(CiContactEntity unloadingGoodsData) {
                super.success(unloadingGoodsData);
                // A null body leaves the previous inspector contact and layout state unchanged.
                if (unloadingGoodsData == null) {
                    return;
                }
                companyContactLayout.setVisibility(VISIBLE);
                // Shows name/phone when a name exists, otherwise only the phone.
                if (!TextUtils.isEmpty(unloadingGoodsData.getUserName())) {
                    companyContactView.setText(unloadingGoodsData.getUserName() + "/" + unloadingGoodsData.getUserPhone());
                } else {
                    companyContactView.setText(unloadingGoodsData.getUserPhone());
                }
                ciUserId = unloadingGoodsData.getUserId();
                ciUserName = unloadingGoodsData.getUserName();
                ciUserPhone = unloadingGoodsData.getUserPhone();
                // The tap opens the call-or-chat dialog with the phone cached at tap time.
                companyContactLayout.setOnClickListener(v -> {
                    showContactDialog(ciUserPhone,businessChatUserName);
                });

            }

            @Override
            public void error(int code, String message) {
                super.error(code, message);
            }
        });
    }

    /**
     * Style-aware constructor; like the others it only forwards to ScrollView.
     */
    public InspectionUnLoadingPortView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Restores a saved unloading port into the widgets; only a port entity of type "1" marked as
     * entrusted with "1" is applied. setNodeData must have run first, because the inspection items
     * are rebuilt from nodeItems.
     */
    public void fillFromPorts(CreateEntrustOrderEntity.EnturstPorts ports) {
        // The description watcher is attached here, not in inflateView, so the counter only runs
        // once this method has been called.
        addDescWatcher();
        // getPortType is checked for empty, but getIsEntrust is called directly, so a null entrust
        // flag throws.
        if (!TextUtils.isEmpty(ports.getPortType()) && ports.getPortType().equals("1")
                && ports.getIsEntrust().equals("1")) {
            if (waybill == null || unbindPortInfo == null) {
                this.portId = ports.getPortId();
                if (!TextUtils.isEmpty(ports.getPortName()))
                    this.portNameView.setText(ports.getPortName());
                if (!TextUtils.isEmpty(ports.getPortNum()))
                    this.portNum = ports.getPortNum();

            }
            // storeAreaId is copied even when null, which replaces any earlier value.
            this.storeAreaId = ports.getStoreAreaId();
            if (!TextUtils.isEmpty(ports.getArrivalTime())) {
                this.arrivalTime = ports.getArrivalTime();
                this.endTimeView.setText(ports.getArrivalTime());
                endTimeImage.setImageResource(R.mipmap.map_search_title_clear);
            }
            if (!TextUtils.isEmpty(ports.getStoreAreaName())) {
                this.storeAreaNameView.setText(ports.getStoreAreaName());
                storeAreaDeleteView.setImageResource(R.mipmap.map_search_title_clear);
            }
            // The first saved contact fills row one only if it has a name; rows two and three
            // become visible and raise contactCount only when their saved names are non-empty.
            List<CreateEntrustOrderEntity.EnturstPorts.entrustUser> contacts = ports.getEntrustUser();
            if (contacts != null && !contacts.isEmpty()) {
                if (!TextUtils.isEmpty(contacts.get(0).getUserName())) {
                    shipOwnerNameFirstEdit.setText(contacts.get(0).getUserName());
                    phoneFirstEdit.setText(contacts.get(0).getUserPhone());
                }
                if (!TextUtils.isEmpty(contacts.get(0).getIdentityType())) {
                    identityFirstEdit.setText(contacts.get(0).getIdentityType());
                }
                // A second saved entry without a name hides row two, leaving contactCount as it
                // was.
                if (contacts.size() >= 2) {
                    if (!TextUtils.isEmpty(contacts.get(1).getUserName())) {
                        contactCount = 2;
                        contactSecondLayout.setVisibility(VISIBLE);
                        shipOwnerNameSecondEdit.setText(contacts.get(1).getUserName());
                        phoneSecondEdit.setText(contacts.get(1).getUserPhone());

                        if (!TextUtils.isEmpty(ports.getEntrustUser().get(1).getIdentityType())) {
                            identitySecondEdit.setText(ports.getEntrustUser().get(1).getIdentityType());
                        }

                    } else {
                        contactSecondLayout.setVisibility(GONE);
                    }
                }
                if (contacts.size() >= 3) {
                    if (!TextUtils.isEmpty(contacts.get(2).getUserName())) {
                        contactCount = 3;
                        contactThirdLayout.setVisibility(VISIBLE);
                        shipOwnerNameThirdEdit.setText(contacts.get(2).getUserName());
                        phoneThirdEdit.setText(contacts.get(2).getUserPhone());
                        if (!TextUtils.isEmpty(contacts.get(2).getIdentityType())) {
                            identityThirdEdit.setText(contacts.get(2).getIdentityType());
                        }

                    } else {
                        contactThirdLayout.setVisibility(GONE);
                    }
                }

            }
            if (!TextUtils.isEmpty(ports.getDescDetail())) {
                descDetailEdit.setText(ports.getDescDetail());
            }

            // Each loaded item starts unchecked as "1", then takes the checked value of the first
            // saved item with the same name; nulls count as empty names. For example, saved items
            // A checked "0" and B give A "0" and every other item "1".
            if (ports.getEntrustContent() != null && !ports.getEntrustContent().isEmpty()) {
                for (InspectionNodeItemBean nodeItemBean1 : nodeItems) {
                    nodeItemBean1.setChecked("1");
                    for (InspectionNodeItemBean nodeItemBean2 : ports.getEntrustContent()) {
                        if (StringUtils.nullToEmpty(nodeItemBean1.getNodeName()).equals(
                                StringUtils.nullToEmpty(nodeItemBean2.getNodeName())
                        )) {
                            nodeItemBean1.setChecked(nodeItemBean2.getChecked());
                            break;
                        }
                    }

                }
                nodeView.setItems(nodeItems, waybillBound);
            } else {
                for (InspectionNodeItemBean nodeItemBean : nodeItems) {
                    nodeItemBean.setChecked("1");
                }
                nodeView.setItems(nodeItems, waybillBound);
            }
            // All three inspector fields must be present to restore the contact row; otherwise the
            // row keeps its earlier state.
            if (!TextUtils.isEmpty(ports.getCiUserName()) && !TextUtils.isEmpty(ports.getCiUserPhone())
                    && !TextUtils.isEmpty(ports.getCiUserId())) {
                companyContactLayout.setVisibility(VISIBLE);
                if (!TextUtils.isEmpty(ports.getCiUserName())) {
                    companyContactView.setText(ports.getCiUserName() + "/" + ports.getCiUserPhone());

                } else {
                    companyContactView.setText(ports.getCiUserPhone());
                }
                this.ciUserId = ports.getCiUserId();
                this.ciUserName = ports.getCiUserName();
                this.ciUserPhone = ports.getCiUserPhone();
                ports.getBusinessChatUserName();
                companyContactLayout.setOnClickListener(v -> {
                    showContactDialog(ports.getCiUserPhone(),ports.getBusinessChatUserName());
                });
            }
        }
        // The emoji filter replaces the description's filter array, and it is set even when the
        // port type does not match.
        descDetailEdit.setFilters(new InputFilter[]{new InputFilterNoEmojiFilter(context)});
    }
    /**
     * Offers phone or chat; only the phone action has a body, and it needs getContext to be a
     * BaseActivity for the cast to work.
     */
    private void showContactDialog(String phone,String chatUserName){
        ImDialog imDialog = new ImDialog(context);
        imDialog.dialogSet("电话沟通", "在线沟通", new ImDialog.ArticleMenuOnClickListener() {
            @Override
            public void callPhone() {
                ((BaseActivity) getContext()).showCallDialog(phone);
            }

            @Override
            public void callIm() {
            }
        });
    }

    /**
     * type 1 removes row two and type 2 removes row three. When both rows are visible, removing
     * row two copies row three's text and entity into row two and hides row three, so the visible
     * rows stay contiguous.
     */
    private void removeContactRow(int type) {
        switch (type) {
            case 1:
                // Row three's entity object moves up to row two, and row three gets a fresh one so
                // the two rows never share an entity.
                if (contactThirdLayout.getVisibility() == VISIBLE) {
                    contactThirdLayout.setVisibility(GONE);
                    shipOwnerNameSecondEdit.setText(shipOwnerNameThirdEdit.getText());
                    phoneSecondEdit.setText(phoneThirdEdit.getText());
                    identitySecondEdit.setText(identityThirdEdit.getText());
                    secondContact = thirdContact;

                    shipOwnerNameThirdEdit.setText("");
                    phoneThirdEdit.setText("");
                    identityThirdEdit.setText("");
                    thirdContact = new CreateEntrustOrderEntity.EnturstPorts.entrustUser();
                } else {
                    contactSecondLayout.setVisibility(GONE);
                    secondContact = new CreateEntrustOrderEntity.EnturstPorts.entrustUser();
                    shipOwnerNameSecondEdit.setText("");
                    phoneSecondEdit.setText("");
                    identitySecondEdit.setText("");

                }
                // Each removal lowers contactCount by one and shows the add-contact control again.
                contactCount--;
                addContactView.setVisibility(VISIBLE);
                break;
            // Clearing row three only wipes its text and entity and hides it; rows one and two are
            // untouched.
            case 2:
                phoneThirdEdit.setText("");
                shipOwnerNameThirdEdit.setText("");
                identityThirdEdit.setText("");
                thirdContact = new CreateEntrustOrderEntity.EnturstPorts.entrustUser();
                contactThirdLayout.setVisibility(GONE);
                contactCount--;
                addContactView.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the caller's lists and hands the paths to the grid; only the all-pictures callback has
     * a body here.
     */
    public void setPhotos(int photoTotal, List<String> photoPaths, List<String> photoUrls) {
        // The caller's URL list is kept by reference until the grid reports a change.
        this.unloadingPhotoUrls = photoUrls;
        this.photoPaths = photoPaths;
        photoGridView.loadPics(photoTotal, this.photoPaths, 3, new AddPhotoGridView.PicViewListener() {
            @Override
            public void onOriginalPicsChanged(List<String> allPicUrls) {

            }

            @Override
            public void onNewPicsChanged(List<String> paths) {

            }

            @Override
            public void onPicCountChanged(boolean isPlus, int total) {

            }

            // The grid's list replaces the stored reference, so getUnLoadingAllPhotosUrl returns
            // the grid's latest list.
            @Override
            public void onAllPicsChanged(List<String> allPicUrls) {
                unloadingPhotoUrls = allPicUrls;
            }
        });
    }

    /**
     * Stores the order and identification entities and copies the waybill, unbound port info,
     * order numbers and remote photos from the identification entity; it must run before any tap
     * or request uses entrustOrder.
     */
    public void bindEntities(CreateEntrustOrderEntity entrustOrder, InspectionIdentificationEntity identificationEntity) {
        this.entrustOrder = entrustOrder;
        this.identificationEntity = identificationEntity;
        remotePhotoUrls = this.identificationEntity.getUnLoadingRemotePhotoList();
        ciOrderNo = this.identificationEntity.getDetailsCiOrderNo();
        this.waybill = this.identificationEntity.getUnbindWaybillEntity();
        this.quickOrderNum = this.identificationEntity.getQuickOrderNum();
        this.unbindPortInfo = this.identificationEntity.getWaybillListEntity();
        // Any of the three sources locks the port: the delete icon is hidden and waybillBound
        // becomes true. The flag is never reset to false here.
        if (waybill != null || !TextUtils.isEmpty(this.entrustOrder.getWaybillOrderNo()) || unbindPortInfo != null) {
            portDeleteView.setVisibility(GONE);
            waybillBound = true;
        }
    }

    /**
     * Inspection items shared by setNodeData, fillFromPorts and clearForm; setChecked changes
     * these same objects.
     */
    private List<InspectionNodeItemBean> nodeItems = null;

    /**
     * Loads the inspection items, marks each with "0" and shows them; an empty or null list keeps
     * the previous waybillBound and leaves the node view untouched.
     */
    public void setNodeData(EntrustInspectionNodeListEntity entity, boolean waybillBound) {
        nodeItems = entity.getInspectionNodeItemBeans();
        if (nodeItems != null && !nodeItems.isEmpty()) {
            this.waybillBound = waybillBound;
            for (InspectionNodeItemBean inspectionNodeItemBean : nodeItems) {
                inspectionNodeItemBean.setChecked("0");
            }
            nodeView.setItems(nodeItems, this.waybillBound);
        }
    }

    /**
     * Forwards permission results so contact picking can continue; the context must be an
     * Activity.
     */
    public void handlePermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PhoneContactsUtils.onRequestPermissionsResult((Activity) this.context, requestCode, permissions, grantResults);
    }

    /**
     * Every result first goes to the photo grid, then only RESULT_OK results with data are handled
     * by request code.
     */
    public void handleActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        photoGridView.handleActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case portRequestCode:
                    KeyboardUtils.hideKeyboard(context);
                    // A result from another section's picker carries a different flag code and is
                    // ignored; a missing extra is read as 2.
                    if (pageFlagCode != data.getIntExtra(PagerSelectActivity.FLAG_CODE_KEY, 2))
                        return;
                    // The port id is taken from the entity's numeric id and triggers the inspector
                    // contact lookup; portNum is not updated on this path.
                    PortEntity portResult = (PortEntity) data.getSerializableExtra(PagerSelectActivity.RESULT_DATA_KEY);
                    portNameView.setText(portResult.getPortName());
                    portId = String.valueOf(portResult.getId());
                    loadCiContact(portId);
                    break;
                case storeAreaRequestCode:
                    KeyboardUtils.hideKeyboard(context);
                    // A missing flag extra is read as 0 and compared with pageFlagCode.
                    if (pageFlagCode != data.getIntExtra(SearchListActivity.EXTRA_FLAG_CODE, 0))
                        return;
                    storeAreaNameView.setText(data.getStringExtra(SearchListActivity.EXTRA_STORE_AREA_NAME));
                    storeAreaId = data.getStringExtra(SearchListActivity.EXTRA_STORE_AREA_ID);
                    if (!TextUtils.isEmpty(storeAreaNameView.getText().toString())) {
                        storeAreaDeleteView.setImageResource(R.mipmap.map_search_title_clear);
                    }
                    break;
                // Contact results for rows one to three are told apart only by these request
                // codes.
                case 30:
                    handlePickedContact(data, 30);
                    break;
                case 40:
                    handlePickedContact(data, 40);
                    break;
                case 50:
                    handlePickedContact(data, 50);
                    break;
                default:
                    break;

            }
        }
    }

    /**
     * Reads the picked contact and fills the matching row's name and normalized phone; the phone
     * is rejected with a toast when it fails the mobile-number check.
     */
    private void handlePickedContact(Intent data, int requestCode) {
        // The flag is read and reset before any early return, so a later pick started by another
        // section is not applied here.
        boolean requested = contactRequestFlag == pageFlagCode;
        contactRequestFlag = 0;
        Uri uri = data.getData();
        ContactInfoEntity contactInfoEntity = PhoneContactsUtils.getContactInfo(context, uri);
        if (contactInfoEntity == null) {
            return;
        }
        // The request flag is checked only after the phone check, so a result not started here can
        // still show the toast.
        if (!StringUtils.isPhoneNumber(PhoneContactsUtils.normalizePhone(contactInfoEntity.getPhone()))) {
            ToastUtils.showToast(context, "不能选择座机号");
            return;
        }
        switch (requestCode) {
            case 30:
                if (!requested)
                    return;
                shipOwnerNameFirstEdit.setText(contactInfoEntity.getName());
                phoneFirstEdit.setText(PhoneContactsUtils.normalizePhone(contactInfoEntity.getPhone()));
                break;
            case 40:
                if (!requested)
                    return;
                shipOwnerNameSecondEdit.setText(contactInfoEntity.getName());
                phoneSecondEdit.setText(PhoneContactsUtils.normalizePhone(contactInfoEntity.getPhone()));
                break;
            case 50:
                if (!requested)
                    return;
                shipOwnerNameThirdEdit.setText(contactInfoEntity.getName());
                phoneThirdEdit.setText(PhoneContactsUtils.normalizePhone(contactInfoEntity.getPhone()));
                break;
            default:
                break;
        }
    }

    /**
     * Builds the request entity for this port from the widgets and cached ids; isEntrust is copied
     * as given and the port type is fixed to "1".
     */
    public CreateEntrustOrderEntity.EnturstPorts buildEntrustPorts(String isEntrust) {
        CreateEntrustOrderEntity.EnturstPorts unloadingPort = new CreateEntrustOrderEntity.EnturstPorts();
        unloadingPort.setPortType("1");
        unloadingPort.setIsEntrust(isEntrust);

        List<CreateEntrustOrderEntity.EnturstPorts.entrustUser> contacts = new ArrayList<>();
        // The contact values are written into the kept contact entities; a blank row leaves the
        // old value in its entity.
        contacts.clear();
        if (!TextUtils.isEmpty(identityFirstEdit.getText().toString().trim())) {
            firstContact.setIdentityType(identityFirstEdit.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(identitySecondEdit.getText().toString().trim())) {
            secondContact.setIdentityType(identitySecondEdit.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(identityThirdEdit.getText().toString().trim())) {
            thirdContact.setIdentityType(identityThirdEdit.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(shipOwnerNameFirstEdit.getText().toString().trim())) {
            firstContact.setUserName(shipOwnerNameFirstEdit.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(phoneFirstEdit.getText().toString().trim())) {
            firstContact.setUserPhone(phoneFirstEdit.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(shipOwnerNameSecondEdit.getText().toString().trim())) {
            secondContact.setUserName(shipOwnerNameSecondEdit.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(phoneSecondEdit.getText().toString().trim())) {
            secondContact.setUserPhone(phoneSecondEdit.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(shipOwnerNameThirdEdit.getText().toString().trim())) {
            thirdContact.setUserName(shipOwnerNameThirdEdit.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(phoneThirdEdit.getText().toString().trim())) {
            thirdContact.setUserPhone(phoneThirdEdit.getText().toString().trim());
        }
        unloadingPort.setArrivalTime(arrivalTime);
        unloadingPort.setCiUserId(ciUserId);
        unloadingPort.setCiUserName(ciUserName);
        unloadingPort.setCiUserPhone(ciUserPhone);
        unloadingPort.setBusinessChatUserName(businessChatUserName);
        // The first contact is always sent, even with empty fields; rows two and three are sent
        // only when their entity has a name.
        contacts.add(firstContact);
        if (secondContact != null && !TextUtils.isEmpty(secondContact.getUserName())) {
            contacts.add(secondContact);
        }
        if (thirdContact != null && !TextUtils.isEmpty(thirdContact.getUserName())) {
            contacts.add(thirdContact);
        }
        if (!TextUtils.isEmpty(descDetailEdit.getText().toString())) {
            unloadingPort.setDescDetail(descDetailEdit.getText().toString());
        }
        unloadingPort.setEntrustUser(contacts);
        unloadingPort.setPortName(portNameView.getText().toString());
        unloadingPort.setPortId(portId);
        unloadingPort.setStoreAreaId(storeAreaId);
        if (!TextUtils.isEmpty(storeAreaNameView.getText().toString())) {
            unloadingPort.setStoreAreaName(storeAreaNameView.getText().toString());
        }
        if (!TextUtils.isEmpty(portNum)) {
            unloadingPort.setPortNum(portNum);
        }
        // Items come straight from the node view; nothing here checks them against waybillBound.
        unloadingPort.setEntrustContent(nodeView.getSelectedData());
        return unloadingPort;
    }

    /**
     * Checks run in order and stop at the first failure with a toast: port, then each visible
     * contact row's name, phone and phone format, then the inspection items when the port is
     * locked.
     */
    public boolean validateInputs() {
        if (TextUtils.isEmpty(portNameView.getText().toString())) {
            ToastUtils.showToast(context, "请选择港口");
            return false;
        } else if (TextUtils.isEmpty(shipOwnerNameFirstEdit.getText().toString())) {
            ToastUtils.showToast(context, "请输入联系人真实姓名");
            return false;
        } else if (!TextUtils.isEmpty(shipOwnerNameFirstEdit.getText().toString()) && TextUtils.isEmpty(phoneFirstEdit.getText().toString())) {
            ToastUtils.showToast(context, "请输入联系人电话");
            return false;
        } else if (!TextUtils.isEmpty(phoneFirstEdit.getText().toString()) && !(StringUtils.isPhoneNumber(phoneFirstEdit.getText().toString()) && phoneFirstEdit.getText().length() == 11)) {
            ToastUtils.showToast(context, "请输入正确联系人电话");
            return false;
        } else if (contactSecondLayout.getVisibility() == VISIBLE && TextUtils.isEmpty(shipOwnerNameSecondEdit.getText().toString())) {
            ToastUtils.showToast(context, "请输入联系人真实姓名");
            return false;
        } else if (contactSecondLayout.getVisibility() == VISIBLE && !TextUtils.isEmpty(shipOwnerNameSecondEdit.getText().toString()) && TextUtils.isEmpty(phoneSecondEdit.getText().toString())) {
            ToastUtils.showToast(context, "请输入联系人电话");
            return false;
        } else if (contactSecondLayout.getVisibility() == VISIBLE && !TextUtils.isEmpty(phoneSecondEdit.getText().toString()) && !(StringUtils.isPhoneNumber(phoneSecondEdit.getText().toString()) && phoneSecondEdit.getText().length() == 11)) {
            ToastUtils.showToast(context, "请输入正确联系人电话");
            return false;
        } else if (contactThirdLayout.getVisibility() == VISIBLE && TextUtils.isEmpty(shipOwnerNameThirdEdit.getText().toString())) {
            ToastUtils.showToast(context, "请输入联系人真实姓名");
            return false;
        } else if (contactThirdLayout.getVisibility() == VISIBLE && !TextUtils.isEmpty(shipOwnerNameThirdEdit.getText().toString()) && TextUtils.isEmpty(phoneThirdEdit.getText().toString())) {
            ToastUtils.showToast(context, "请输入联系人电话");
            return false;
        } else if (contactThirdLayout.getVisibility() == VISIBLE && !TextUtils.isEmpty(phoneThirdEdit.getText().toString()) && !(StringUtils.isPhoneNumber(phoneThirdEdit.getText().toString()) && phoneThirdEdit.getText().length() == 11)) {
            ToastUtils.showToast(context, "请输入正确联系人电话");
            return false;
        } else if (waybill != null || !TextUtils.isEmpty(entrustOrder.getWaybillOrderNo()) || unbindPortInfo != null) {
            // 已绑定运单时至少选择一项检验内容
            if (nodeView.getSelectedData().size() < 1) {
                ToastUtils.showToast(context, "请选择检验内容");
                return false;
            }
        }
        // Reached only when every check above passed.
        return true;
    }
}
