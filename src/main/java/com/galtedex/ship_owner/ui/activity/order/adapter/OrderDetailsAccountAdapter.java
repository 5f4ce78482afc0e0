/*
 * Fills a list of settlement file entries, where each row shows an entry's file name and opens the
 * file when tapped. getView reuses a passed-in row and its tagged ViewHolder, or inflates
 * order_details_contract and binds a new holder through ButterKnife. A tap on a URL ending in png,
 * jpg or jpeg opens a one-photo PhotoPreview. Any other URL goes to the system as an ACTION_VIEW
 * intent.
 */
package com.galtedex.ship_owner.ui.activity.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.order.OrderDetailsEntity;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPreview;

public class OrderDetailsAccountAdapter extends BaseListAdapter<OrderDetailsEntity.SettleUrlsBean> {

    public OrderDetailsAccountAdapter(Context context, List<OrderDetailsEntity.SettleUrlsBean> mlist) {
        super(context, mlist);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle. The holder is stored as the view's
        // tag so that later calls skip the view lookup.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.order_details_contract, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final OrderDetailsEntity.SettleUrlsBean item = getItem(position);
        holder.tvOrderDetailsContract.setText(item.getFileName());
        // The listener is replaced on every call, so a recycled row always opens the item now at
        // its position rather than the one it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The suffix test is case-sensitive: "scan.jpg" opens the preview, while
                // "scan.JPG" falls through to the intent branch. A null URL throws
                // NullPointerException here.
                if (item.getUrl().endsWith("png")) {
                    ArrayList<String> imgs = new ArrayList<>();
                    imgs.add(item.getUrl());
                    // The cast requires the adapter's context to be an Activity. Any other Context
                    // type throws ClassCastException.
                    PhotoPreview.builder()
                            .setPhotos(imgs)//需要预览图片的数组
                            .setShowDeleteButton(false)
                            .setShowDeleteButton(false)//是否显示删除
                            .setCurrentItem(0)//默认显示第一页可以
                            .start((Activity) context);
                } else if (item.getUrl().endsWith("jpg")) {
                    ArrayList<String> imgs = new ArrayList<>();
                    imgs.add(item.getUrl());
                    PhotoPreview.builder()
                            .setPhotos(imgs)//需要预览图片的数组
                            .setShowDeleteButton(false)
                            .setShowDeleteButton(false)//是否显示删除
                            .setCurrentItem(0)//默认显示第一页可以
                            .start((Activity) context);
                } else if (item.getUrl().endsWith("jpeg")) {
                    ArrayList<String> imgs = new ArrayList<>();
                    imgs.add(item.getUrl());
                    PhotoPreview.builder()
                            .setPhotos(imgs)//需要预览图片的数组
                            .setShowDeleteButton(false)
                            .setShowDeleteButton(false)//是否显示删除
                            .setCurrentItem(0)//默认显示第一页可以
                            .start((Activity) context);
                } else {
                    // The system chooses which app handles the URL. If no app can handle it,
                    // startActivity throws ActivityNotFoundException.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(item.getUrl()));
                    context.startActivity(intent);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_order_details_contract)
        TextView tvOrderDetailsContract;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
