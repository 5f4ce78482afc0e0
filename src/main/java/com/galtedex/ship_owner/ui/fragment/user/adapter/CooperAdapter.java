/*
 * Adapts a list of partner entities into rows that show the cargo company name and either an
 * accept button or a status text. getView reuses rows through a ViewHolder stored in the view tag,
 * with its fields bound by ButterKnife. Tapping the button opens the partner ship maintenance page
 * with the row's partner data. A long press asks for confirmation and then hands the row position
 * to the listener set through setOnRefuseInvitationListener.
 */
package com.galtedex.ship_owner.ui.fragment.user.adapter;

import android.content.Context;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.user.PartnerRspEntity;
import com.galtedex.ship_owner.manager.PageManager;

import java.util.List;

public class CooperAdapter extends BaseListAdapter<PartnerRspEntity.PartnerEntity> {

    /**
     * Receives confirmed deletions. It may stay null, in which case confirming a deletion does
     * nothing.
     */
    private AdapterView.OnItemClickListener onRefuseClickListener;

    public CooperAdapter(Context context, List<PartnerRspEntity.PartnerEntity> mList) {
        super(context, mList);
    }

    /**
     * 合作界面
     */
    static class ViewHolder {
        @BindView(R.id.item_cooper_imgview)
        ImageView itemCooperImgview;
        @BindView(R.id.item_cooper_company_name)
        TextView itemCooperCompanyName;
        @BindView(R.id.item_cooper_remarks)
        TextView itemCooperRemarks;
        @BindView(R.id.item_cooper_linear)
        LinearLayout itemCooperLinear;
        @BindView(R.id.item_cooper_btn_ok)
        Button itemCooperBtnOk;
        @BindView(R.id.item_cooper_tv_ok)
        TextView itemCooperTvOk;
        @BindView(R.id.ll_cooper_layout)
        LinearLayout llCooperLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder as the tag, so inflation and view binding
        // happen only for new rows.
        if (convertView == null) {
            // Inflating with a null parent means the XML root's layout params are not resolved
            // against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_cooperlistview, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final PartnerRspEntity.PartnerEntity entity = getItem(position);
        holder.itemCooperCompanyName.setText(entity.getCargoCompanyName());

        // Both branches set the visibility of both views, so a recycled row never keeps the
        // previous item's button or status. The status text is written only when it becomes
        // visible.
        if (entity.canAgree()) {
            holder.itemCooperBtnOk.setVisibility(View.VISIBLE);
            holder.itemCooperTvOk.setVisibility(View.GONE);
        } else {
            holder.itemCooperBtnOk.setVisibility(View.GONE);
            holder.itemCooperTvOk.setVisibility(View.VISIBLE);
            holder.itemCooperTvOk.setText(entity.getAgreeStatus());
        }

        // Listeners are replaced on every bind and capture this call's entity and position, so a
        // recycled row acts on the item it currently shows.
        holder.itemCooperBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openpartnerMaintainShipPage(context, entity.getPartnerId(), entity.getCargoCompanyName(), entity.getBusinessUserName(), entity.getBusinessUserPhone());
            }
        });
        holder.llCooperLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View v) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setTitle("提示");
                alertDialogBuilder.setMessage("确认删除？");
                alertDialogBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (onRefuseClickListener != null) {
                            // The listener gets a null AdapterView, the long-pressed view, the row
                            // position and an id of 0. It must therefore find the item by
                            // position, not by parent or id.
                            onRefuseClickListener.onItemClick(null, v, position, 0);
                        }
                    }
                });
                // A null listener on the cancel button just lets the dialog dismiss itself.
                alertDialogBuilder.setNegativeButton("取消", null);
                alertDialogBuilder.show();
                // Returning true consumes the long press, so no ordinary click fires after it.
                return true;
            }
        });
        return convertView;
    }


    /**
     * Replaces any earlier listener. Passing null makes confirmed deletions do nothing.
     */
    public void setOnRefuseInvitationListener(final AdapterView.OnItemClickListener onRefuseClickListener) {
        this.onRefuseClickListener = onRefuseClickListener;
    }
}
