/*
 * Shows a list of commodity-inspection entrust orders and returns the tapped order's number to the
 * calling Activity. getView fills each row from a singleBean: the time, the status, the cargo
 * names joined by joinGoodNames, the ship name, one inflated line per check content through
 * addCheckContent, and a company name chosen by the user's role. A switch on each row writes the
 * bean's common-use flag and sends it to the server through updateEntrustTop. Every view is reset
 * on each bind because rows are recycled.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kyleduo.switchbutton.SwitchButton;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.commodityInspection.ChooseEntrustSingleEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;

import java.util.List;

/**
 * 委托单Adapter
 */
public class ChooseEntrustSingleAdapter extends BaseListAdapter<ChooseEntrustSingleEntity.singleBean> {
    /**
     * Shared by all rows; it only holds the value last written by whichever switch changed most
     * recently.
     */
    private String commonUse = "0"; // 商检委托单-常用置顶      0表示不要置顶    1表示置顶

    public ChooseEntrustSingleAdapter(Context context, List<ChooseEntrustSingleEntity.singleBean> list) {
        super(context, list);
    }

    /**
     * Returns "-" for a null list; otherwise joins the non-empty names with the ideographic comma.
     * For the names Iron, empty and Coal, the builder holds Iron、Coal、, and the trailing separator
     * is cut, giving Iron、Coal. A list whose names are all empty yields an empty string.
     */
    public String joinGoodNames(List<ChooseEntrustSingleEntity.singleBean.CargoBean> cargoBeanList) {
        if (cargoBeanList == null) {
            return "-";
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < cargoBeanList.size(); i++) {
                if (!TextUtils.isEmpty(cargoBeanList.get(i).getGoodName())) {
                    stringBuilder.append(cargoBeanList.get(i).getGoodName());
                    stringBuilder.append("、");
                }

            }

            StringBuilder filterString;

            String endString = stringBuilder.toString();
            // The separator is a single char, so deleting the last char removes exactly that
            // separator.
            if (endString.endsWith("、")) {
                filterString = stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
            } else {
                filterString = stringBuilder;
            }
            return filterString.toString();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_entrust_single, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ChooseEntrustSingleEntity.singleBean singleBean = getItem(position);

        // 下单时间
        if (!TextUtils.isEmpty(singleBean.getCreateTime())) {
            viewHolder.tvCreateTime.setText("下单时间: " + singleBean.getCreateTime());
            viewHolder.tvCreateTime.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvCreateTime.setVisibility(View.GONE);
        }

        // 状态
        if (!TextUtils.isEmpty(singleBean.getStatusName())) {
            viewHolder.tvStatusName.setText(singleBean.getStatusName());
            viewHolder.tvStatusName.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvStatusName.setVisibility(View.GONE);
        }

        // 货物
        if (singleBean.getSignGoods() != null && !singleBean.getSignGoods().isEmpty()) {
            viewHolder.tvGoodName.setText(joinGoodNames(singleBean.getSignGoods()));
        } else {
            viewHolder.tvGoodName.setText("-");
        }

        // 委托条目
        if (!TextUtils.isEmpty(singleBean.getShipName())) {
            viewHolder.tvInspectionItems.setText(singleBean.getShipName());
        } else {
            viewHolder.tvInspectionItems.setText("-");
        }

        // 委托内容
        viewHolder.llInspectionContent.removeAllViews();
        viewHolder.tvInspectionContent.setVisibility(View.GONE);
        viewHolder.llInspectionContent.setVisibility(View.GONE);
        List<ChooseEntrustSingleEntity.singleBean.CheckContextBean> checkContents = singleBean.getCheckContents();
        if (checkContents != null && !checkContents.isEmpty()) {
            viewHolder.llInspectionContent.setVisibility(View.VISIBLE);
            for (ChooseEntrustSingleEntity.singleBean.CheckContextBean checkContentBean : checkContents) {
                addCheckContent(viewHolder, checkContentBean);
            }
        } else {
            viewHolder.tvInspectionContent.setVisibility(View.VISIBLE);
        }

        // 委托方/商检公司
        if (UserManager.getInstance().isInspection()) {
            // 显示委托方
            viewHolder.tvCompanyTitle.setText("委托方");
            viewHolder.tvCiCompanyName.setText(singleBean.getEntrustCompany());
        } else {
            // 显示商检公司
            viewHolder.tvCompanyTitle.setText("商检公司");
            viewHolder.tvCiCompanyName.setText(singleBean.getCiCompanyName());
        }

        // 常用置顶
        viewHolder.switchButtonInspectionCommonlyUsed.setOnCheckedChangeListener(null);// 先置空
        // The listener was cleared just before this, so setting the state here cannot fire the
        // previous item's listener, which would log an event and send a request for another order.
        // Only the exact string 1 turns the switch on; empty, null or any other value leaves it
        // off.
        if (!TextUtils.isEmpty(singleBean.getIsCommonUse())) {
            // 有值的情况下判断一下
            if (singleBean.getIsCommonUse().equals("1")) {
                viewHolder.switchButtonInspectionCommonlyUsed.setChecked(true);
            } else {
                viewHolder.switchButtonInspectionCommonlyUsed.setChecked(false);
            }
        } else {
            // 没有值 或者为空
            viewHolder.switchButtonInspectionCommonlyUsed.setChecked(false);
        }
        // Each user toggle logs a tracking event, updates the bean in place so that a rebind shows
        // the new state, and sends the flag with the order number. The two branches differ only in
        // the value, 1 or 0.
        viewHolder.switchButtonInspectionCommonlyUsed.setOnCheckedChangeListener((button, isChecked) -> {
            StatisticManager.getInstance().trackEvent("/inspection/chooseOrder", "wtlist_cywt_click");
            if (isChecked) {
                commonUse = "1";
                singleBean.setIsCommonUse(commonUse);
                updateEntrustTop(singleBean.getCiOrderNo(), commonUse);
            } else {
                commonUse = "0";
                singleBean.setIsCommonUse(commonUse);
                updateEntrustTop(singleBean.getCiOrderNo(), commonUse);
            }
        });

        //条目item点击事件
        convertView.setOnClickListener(v -> {
            // A row tap returns RESULT_OK and closes the screen. The order
            // number is attached only when non-empty. The context must be an Activity, or the cast
            // throws.
            Intent intent = new Intent();
            if (!TextUtils.isEmpty(singleBean.getCiOrderNo())) {
                intent.putExtra("inspOrderNo", singleBean.getCiOrderNo());
            }
            ((Activity) context).setResult(Activity.RESULT_OK, intent);
            ((Activity) context).finish();
        });

        // 详情
        viewHolder.llInspectionDetail.setOnClickListener(view -> PageManager.openEntrustingPartyOrder(context, singleBean.getCiOrderNo(), 10010));

        return convertView;
    }

    /**
     * 委托内容
     */
    private void addCheckContent(ViewHolder viewHolder, ChooseEntrustSingleEntity.singleBean.CheckContextBean
            checkContentBean) {
        // Each call inflates a new line view with a null parent and appends it to the row's
        // container.
        View billContactView = LayoutInflater.from(context).inflate(R.layout.item_inspection_entrust_bill_contact, null);
        TextView tvInspectionEntrustBillDepot = billContactView.findViewById(R.id.tvInspectionEntrustBillDepot);
        // A port type of 0 prefixes the content with the port name and a loading tag, and 1 with
        // the port name and an unloading tag. Any other value shows the content alone. The port
        // type must be non-null because equals is called on it.
        if (checkContentBean.getPortType().equals("0")) {
            tvInspectionEntrustBillDepot.setText(checkContentBean.getPortName() + "（装）：" + checkContentBean.getContent());

        } else if (checkContentBean.getPortType().equals("1")) {
            tvInspectionEntrustBillDepot.setText(checkContentBean.getPortName() + "（卸）：" + checkContentBean.getContent());

        } else {
            tvInspectionEntrustBillDepot.setText(checkContentBean.getContent());
        }
        viewHolder.llInspectionContent.addView(billContactView);
    }

    /**
     * 编辑委托单信息
     */
    private void updateEntrustTop(String ciOrderNo, String isCommonUse) {
        // The bean's flag is already changed before this runs, and the success callback only calls
        // the base behaviour, so no local state depends on the response.
        RequestManager.setEntrustTop(ciOrderNo, isCommonUse, new SimpleHttpCallback<BaseEntity>(context) {
            @Override
            public void success(BaseEntity v) {
                super.success(v);
            }
        });
    }

    /**
     * Built once per inflated row and stored as the row's tag, so recycled rows reuse the same
     * bound views.
     */
    static class ViewHolder {
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_status_name)
        TextView tvStatusName;
        @BindView(R.id.tv_good_name)
        TextView tvGoodName;
        @BindView(R.id.tv_inspection_items)
        TextView tvInspectionItems;
        @BindView(R.id.tv_inspection_content)
        TextView tvInspectionContent;
        @BindView(R.id.tv_ci_company_name)
        TextView tvCiCompanyName;
        @BindView(R.id.switch_button_inspection_commonly_used)
        SwitchButton switchButtonInspectionCommonlyUsed;
        @BindView(R.id.img_choose_entrust_single_right)
        ImageView imgChooseEntrustSingleRight;
        @BindView(R.id.ll_inspection_detail)
        LinearLayout llInspectionDetail;
        @BindView(R.id.ll_inspection_content)
        LinearLayout llInspectionContent;
        @BindView(R.id.tv_company_title)
        TextView tvCompanyTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
