/*
 * Builds and shows a full-width bottom sheet of tag and role rows, choosing which rows appear from
 * a comma-joined tag string and a comma-joined role string. Each show call creates a new Dialog
 * and looks up its views. It then makes part of the freight row's text clickable through the
 * optional OnAddClickListener, sets row visibility, and stretches the window to the display width.
 * The public TextView fields are only filled once show has run.
 */
package com.galtedex.commonlib.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtedex.commonlib.R;

import java.util.ArrayList;
import java.util.List;

public class CargoTagDialog {
    Dialog dialog;
    private LinearLayout greatLayout;
    private LinearLayout creditLayout;
    private LinearLayout manufacturerLayout;
    private LinearLayout salesLayout;
    private LinearLayout refineryLayout;
    private LinearLayout freightLayout;
    public TextView tagButton;
    public TextView greatContentView;
    public TextView creditContentView;
    public TextView manufacturerContentView;
    public TextView salesContentView;
    public TextView refineryContentView;
    public TextView freightContentView;
    private Context context;
    public CargoTagDialog(Context context) {
        this.context = context;
    }

    /**
     * Rows that this method does not switch keep the visibility declared in the layout. That
     * covers an empty tagContent and roles that match no row.
     */
    public void show(String tagContent,String role) {


        // A new Dialog is built on every call, and it replaces the references held in the fields.
        dialog = new Dialog(context, R.style.PictureDialog);
        dialog.setContentView(R.layout.cargor_tag_dialog);
        greatLayout = (LinearLayout) dialog.findViewById(R.id.ll_greate);
        creditLayout = (LinearLayout) dialog.findViewById(R.id.ll_credit);
        manufacturerLayout = (LinearLayout) dialog.findViewById(R.id.ll_manufacturer);
        salesLayout = (LinearLayout) dialog.findViewById(R.id.ll_sales);
        refineryLayout = (LinearLayout) dialog.findViewById(R.id.ll_refinery);
        freightLayout = (LinearLayout) dialog.findViewById(R.id.ll_freight);
        greatContentView = (TextView) dialog.findViewById(R.id.tv_greate_content);
        creditContentView = (TextView) dialog.findViewById(R.id.tv_credit_content);
        manufacturerContentView = (TextView) dialog.findViewById(R.id.tv_manufacturer_content);
        salesContentView = (TextView) dialog.findViewById(R.id.tv_sales_content);
        refineryContentView = (TextView) dialog.findViewById(R.id.tv_refinery_content);
        freightContentView = (TextView) dialog.findViewById(R.id.tv_freight_content);
        tagButton = (TextView) dialog.findViewById(R.id.btn_tag);

        String phoneStr = "经过平台准入和评估的货主、船东企业，可以享受运费提前垫付服务，具体办理可联系某公司客服人员，400-000-0000";
        final SpannableString phoneSpan = new SpannableString(phoneStr);
        // make the phone number at the end of the text clickable
        phoneSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The listener is read at tap time, so it can be set after show. With no listener
                // set, the tap does nothing.
                if (addClickListener != null) addClickListener.onPhoneClick("4000000000");
            }
        }, 46, 58, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        freightContentView.setText(phoneSpan);
        // LinkMovementMethod routes taps on the ClickableSpan to its onClick.
        freightContentView.setMovementMethod(LinkMovementMethod.getInstance());


        if (!TextUtils.isEmpty(tagContent)) {
            // Only these exact strings are recognised. Both orders of the two-tag value show both
            // rows, and any other non-empty value hides both.
            if (tagContent.equals("优,信") || tagContent.equals("信,优")) {
                greatLayout.setVisibility(View.VISIBLE);
                creditLayout.setVisibility(View.VISIBLE);
            } else if (tagContent.equals("优")) {
                greatLayout.setVisibility(View.VISIBLE);
                creditLayout.setVisibility(View.GONE);
            } else if (tagContent.equals("信")) {
                creditLayout.setVisibility(View.VISIBLE);
                greatLayout.setVisibility(View.GONE);
            } else {
                greatLayout.setVisibility(View.GONE);
                creditLayout.setVisibility(View.GONE);
            }
        }

        //role分割显示
        if (!TextUtils.isEmpty(role)) {
            // Each comma-separated role can switch one row on, and nothing in the loop hides a
            // row. Matching is exact, so a role with surrounding spaces matches nothing.
            List<String> roleList = splitToList(role);
            if (roleList.size() != 0) {
                for(int i=0; i<roleList.size(); i++){
                    if (roleList.get(i).equals("销售公司")) {
                        salesLayout.setVisibility(View.VISIBLE);
                    } else if(roleList.get(i).equals("生产企业")) {
                        manufacturerLayout.setVisibility(View.VISIBLE);
                    } else if(roleList.get(i).equals("炼厂")) {
                        refineryLayout.setVisibility(View.VISIBLE);
                    } else if(roleList.get(i).equals("垫付运费")) {
                        freightLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            // With an empty or null role, every role row is hidden explicitly.
            manufacturerLayout.setVisibility(View.GONE);
            salesLayout.setVisibility(View.GONE);
            refineryLayout.setVisibility(View.GONE);
            freightLayout.setVisibility(View.GONE);
        }

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.PictureDialog); //添加动画
        // Casts the context to Activity, so the constructor must be given an Activity or this line
        // throws.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth() * 1; // 宽度设置为屏幕的1
        window.setAttributes(p); // 设置生效
        dialog.setCancelable(true); //可取消
        dialog.show();
        // The close listener is attached after show, which works because the views already exist.
        tagButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }
    /**
     * 将角色字段转换为list(多个角色)
     */
    public List<String> splitToList(String feature) {
        // String.split drops trailing empty strings, so "a,b," yields two roles, while ",a" yields
        // an empty first role that matches no row.
        String[] result = feature.split(",");
        List<String> feaList = new ArrayList<>();
        for (int i = 0; i < result.length; i++) {
            feaList.add(result[i]);
        }
        return feaList;
    }

    /**
     * 将字符串包装到list里(只有一个角色)
     */
    public List<String> wrapInList(String feature) {
        // Returns a one-element list holding the string unchanged, null included.
        List<String> feaList = new ArrayList<>();
        feaList.add(feature);
        return feaList;
    }

    public interface OnAddClickListener {
        void onPhoneClick(String callTxt);
    }

    /**
     * Package-private and null until setAddClickListener is called.
     */
    OnAddClickListener addClickListener;

    public void setAddClickListener(OnAddClickListener listener) {
        this.addClickListener = listener;
    }
}
