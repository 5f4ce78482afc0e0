/*
 * Shows a reply list with one header view on top. onCreate binds views, sets up the title bar, and
 * inflates and wires the header. It then fills the list with ten sample entries and hands them to
 * ReplyAdapter. initData and initView do nothing, so all setup happens in onCreate.
 */
package com.galtedex.ship_owner.ui.activity.panel;

import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.panel.ReplyBean;
import com.galtedex.ship_owner.ui.activity.BaseActivity;
import com.galtedex.ship_owner.ui.fragment.panel.adapter.ReplyAdapter;
import com.galtedex.ship_owner.ui.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class ReplyActivity extends BaseActivity {


    @BindView(R.id.reply_listview)
    ListView replyListview;
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    private List<ReplyBean> list;
    ReplyAdapter adapter;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reply;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding runs after super.onCreate and before the title bar and list fields are used
        // below, since those fields stay null until it is done.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        mytitlebar.setTitle("回复报价");
        mytitlebar.setActionText("推送船舶");
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The header is inflated with no parent, so it is added to the list as a standalone view.
        View view = LayoutInflater.from(this).inflate(R.layout.reply_header, null);
        setViewById(view);
        // The header is added before setAdapter, because on older platform versions ListView
        // rejects headers added once an adapter is set.
        replyListview.addHeaderView(view);

        list = new ArrayList<>();
        // Each sample entry gets the loop index appended as text, not added as a number, so i = 3
        // gives the money string "6003".
        for (int i = 0; i < 10; i++) {
            ReplyBean bean = new ReplyBean();
            bean.setItemReplyCompanyShip("中国船务公司-长江7号");
            bean.setItemReplyIntentionalLoading("8000吨" + i);
            bean.setItemReplymoney("600" + i);
            list.add(bean);
        }
        adapter = new ReplyAdapter(this, list);
        replyListview.setAdapter(adapter);
    }

    /**
     * Looks up the header's child views, but only the reply_next button gets a click listener.
     */
    private void setViewById(View view) {
        ImageView img = (ImageView) view.findViewById(R.id.reply_img);
        TextView name = (TextView) view.findViewById(R.id.reply_name);
        TextView data = (TextView) view.findViewById(R.id.reply_data);
        TextView route = (TextView) view.findViewById(R.id.reply_route);
        TextView loading = (TextView) view.findViewById(R.id.reply_loading);
        TextView volume = (TextView) view.findViewById(R.id.reply_volume);
        TextView oldVolume = (TextView) view.findViewById(R.id.reply_old_volume);
        TextView time = (TextView) view.findViewById(R.id.reply_time);
        RelativeLayout details = (RelativeLayout) view.findViewById(R.id.reply_details);
        Button complete = (Button) view.findViewById(R.id.reply_complete);
        Button reply_next = (Button) view.findViewById(R.id.reply_next);


        reply_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog holds a fresh EditText as its only content. Both buttons pass null
                // listeners, so tapping either one just closes the dialog.
                final EditText editText = new EditText(ReplyActivity.this);
                AlertDialog.Builder inputDialog = new AlertDialog.Builder(ReplyActivity.this);
                inputDialog.setTitle("意向装货量").setView(editText);
                inputDialog.setPositiveButton("确定", null);
                inputDialog.setNegativeButton("取消", null);
                inputDialog.show();

            }
        });


    }
}
