/*
 * Fills a list of email rows for a choose-email screen and keeps each row's checked state on the
 * EmailBean itself, so the selection survives row recycling and getCheckedItems can read it back.
 * getView binds the texts and check state, wires the edit button and the delete button, and
 * forwards row taps to the listener set by setOnItemSelectedListener. Delete asks for
 * confirmation, removes the contact on the server, then removes it locally and posts its id on the
 * event bus. markChecked sets flags by id on the current list, so it only affects rows already
 * loaded when it is called.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.manager.CbEventBusManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.commodityInspection.ChooseEmailEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.commodityInspection.ChooseEmailActivity;

import java.util.ArrayList;
import java.util.List;

public class ChooseEmailAdapter extends BaseListAdapter<ChooseEmailEntity.EmailBean> {

    /**
     * Used after a delete empties the list, to hide the screen's confirm view.
     */
    private ChooseEmailActivity activity;

    private String orderNo;

    public ChooseEmailAdapter(Context context, List<ChooseEmailEntity.EmailBean> list, ChooseEmailActivity activity, String orderNo) {
        super(context, list);
        this.activity = activity;
        this.orderNo = orderNo;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with a null parent ignores any layout params declared on the row's root
            // element.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_email, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Each optional text view is set to GONE when its value is empty, because a recycled row
        // may still show text from an earlier item.
        ChooseEmailEntity.EmailBean emailBean = getItem(position);
        viewHolder.itemChooseEmailAddress.setText(emailBean.getEmailAddress());
        if (!TextUtils.isEmpty(emailBean.getCompanyName())) {
            viewHolder.itemChooseEmailCompanyName.setVisibility(View.VISIBLE);
            viewHolder.itemChooseEmailCompanyName.setText(emailBean.getCompanyName());
        } else {
            viewHolder.itemChooseEmailCompanyName.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(emailBean.getRemark())) {
            viewHolder.itemChooseEmailRemark.setText(emailBean.getRemark());
            viewHolder.itemChooseEmailRemark.setVisibility(View.VISIBLE);
        } else {
            viewHolder.itemChooseEmailRemark.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(emailBean.getContactName())) {
            viewHolder.itemChooseEmailContactName.setText(emailBean.getContactName());
            viewHolder.itemChooseEmailContactName.setVisibility(View.VISIBLE);
        } else {
            viewHolder.itemChooseEmailContactName.setVisibility(View.GONE);
        }

        // The check box only mirrors the bean's flag and is reset on every bind, so the flag is
        // the source of truth for selection.
        viewHolder.itemChooseEmailCheckBox.setChecked(emailBean.isChecked());
        viewHolder.itemChooseEmailDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.create(context).showScrollDialog("", "是否确定删除邮箱",
                        "否", "是",
                        new DialogManager.OnClickListener() {
                            @Override
                            public void leftClick() {

                            }

                            @Override
                            public void rightClick() {
                                // The server call runs only after the right-hand confirm button,
                                // and the local list changes only on success, so a failed request
                                // leaves the row in place.
                                RequestManager.removeContact(emailBean.getId(), new SimpleHttpCallback<BaseEntity>(context) {
                                    @Override
                                    public void success(BaseEntity v) {
                                        super.success(v);
                                        // Removes by object rather than by position, so the
                                        // captured bean is removed even if the list has shifted
                                        // since this row was bound.
                                        ChooseEmailAdapter.this.list.remove(emailBean);
                                        CbEventBusManager.getInstance().postString(emailBean.getId());
                                        ChooseEmailAdapter.this.notifyDataSetChanged();
                                        ToastUtils.showToast(ChooseEmailAdapter.this.context, "已删除");
                                        // When the last email is gone, the activity's confirm view
                                        // is hidden because nothing is left to choose.
                                        if (ChooseEmailAdapter.this.list.size() == 0) {
                                            ChooseEmailAdapter.this.activity.getEmailOkView().setVisibility(View.GONE);
                                        }
                                    }

                                });
                            }

                        });
            }
        });

        viewHolder.itemChooseEmailEdit.setOnClickListener(v -> PageManager.openInspectionAddEmail(context, emailBean));

        // The listener receives null for both parent and view and 0 for the id, so only position
        // carries meaning. The refresh afterwards redraws the check boxes, so any flag the
        // listener changed becomes visible.
        convertView.setOnClickListener(v -> {
            if (itemSelectedListener != null) {
                itemSelectedListener.onItemSelected(null, null, position, 0);
            }
            notifyDataSetChanged();
        });

        return convertView;
    }

    /**
     * 标记之前已选择的数据
     */
    public void markChecked(List<ChooseEmailEntity.EmailBean> checkedList) {
        // Null or empty input leaves every flag unchanged.
        if (checkedList == null || checkedList.isEmpty()) {
            return;
        }

        ArrayList<ChooseEmailEntity.EmailBean> checkedListTemp = new ArrayList<>();
        checkedListTemp.addAll(checkedList);

        // Only sets flags to true and never clears them. For example, with rows A, B and C and a
        // checked list holding B, only B becomes checked, and any row already checked stays
        // checked. Matching is by id, not by object, so beans from an earlier load still match.
        // Every row id must be non-null because equals is called on it.
        for (ChooseEmailEntity.EmailBean entity : list) {
            for (ChooseEmailEntity.EmailBean temp : checkedListTemp) {
                if (entity.getId().equals(temp.getId())) {
                    entity.setChecked(true);
                    break;
                }
            }
        }
    }

    /**
     * 选中项
     */
    public ArrayList<ChooseEmailEntity.EmailBean> getCheckedItems() {
        // Returns a new list holding the same bean objects in list order, or an empty list when
        // nothing is checked.
        ArrayList<ChooseEmailEntity.EmailBean> checkedList = new ArrayList<>();
        for (ChooseEmailEntity.EmailBean emailBean : list) {
            if (emailBean.isChecked()) {
                checkedList.add(emailBean);
            }
        }
        return checkedList;
    }

    /**
     * 点击回调监听器
     */
    private AdapterView.OnItemSelectedListener itemSelectedListener;

    /**
     * The listener may be null; row taps then only refresh the list.
     */
    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    static class ViewHolder {
        @BindView(R.id.item_choose_email_check_box)
        CheckBox itemChooseEmailCheckBox;
        @BindView(R.id.item_choose_email_address)
        TextView itemChooseEmailAddress;
        @BindView(R.id.item_choose_email_company_name)
        TextView itemChooseEmailCompanyName;
        @BindView(R.id.item_choose_email_remark)
        TextView itemChooseEmailRemark;
        @BindView(R.id.item_choose_email_delete)
        TextView itemChooseEmailDelete;
        @BindView(R.id.item_choose_email_edit)
        TextView itemChooseEmailEdit;
        @BindView(R.id.item_choose_email_contact_name)
        TextView itemChooseEmailContactName;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
