/*
 * Certificate details screen that shows a Banner of images loaded through GlideImageLoader.
 * initView fills list with six copies of the launcher icon resource id. initData passes that list
 * to the banner and starts it, so initData needs initView to have created list first; otherwise
 * setImages receives null.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.view.View;

import butterknife.BindView;

import com.youth.banner.Banner;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.activity.BaseActivity;
import com.galtedex.ship_owner.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 船舶证书详情详情页
 */
public class ShipCertificateDetailsActivity extends BaseActivity {
    @BindView(R.id.banner)
    Banner banner;
    private List<View> mList=new ArrayList<>();
    private List<Integer> list;

    @Override
    protected void initData() {
        banner.setImages(list)
                .setImageLoader(new GlideImageLoader())
                .start();
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        list.add(R.mipmap.ic_launcher);
        list.add(R.mipmap.ic_launcher);
        list.add(R.mipmap.ic_launcher);
        list.add(R.mipmap.ic_launcher);
        list.add(R.mipmap.ic_launcher);
        list.add(R.mipmap.ic_launcher);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ship_certificate_details;
    }
}
