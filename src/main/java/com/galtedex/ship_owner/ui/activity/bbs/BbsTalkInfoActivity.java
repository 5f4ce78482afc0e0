/*
 * Shows one forum post with its comments. initData reads the post from the intent extra under
 * BBSINFO_KEY and fills a header view, which initView inflated and searched earlier; BaseActivity
 * calls initView first, so these views exist by then. The post's images go into a three-column
 * grid through PhotoAdapter. The header is then attached to the ShipListView, and the list is
 * filled with a fixed set of comment strings through CommentDetailAdapter.
 */
package com.galtedex.ship_owner.ui.activity.bbs;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.ship.libs.model.ImageLoader;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.bbs.BbsListEntity;
import com.galtedex.ship_owner.ui.activity.BaseActivity;
import com.galtedex.ship_owner.ui.activity.bbs.adapter.CommentDetailAdapter;
import com.galtedex.ship_owner.ui.activity.bbs.adapter.PhotoAdapter;
import com.galtedex.ship_owner.ui.widget.ShipListView;
import com.galtedex.ship_owner.ui.widget.TitleBar;
import com.galtedex.ship_owner.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BbsTalkInfoActivity extends BaseActivity {
    /**
     * The caller must put a Serializable BbsListEntity.BbsInfo under this key; a different type
     * makes the cast in initData throw ClassCastException.
     */
    public static final String BBSINFO_KEY = "bbsInfo";
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.bbs_talk)
    EditText bbsTalk;
    @BindView(R.id.bbs_comment)
    ShipListView bbsComment;

    /**
     * Header row holding the post's author, time, text and image grid, added above the comment
     * list.
     */
    View header_Layout;
    BbsListEntity.BbsInfo bbsInfo;
    //发了帖子的内容
    ImageView bbsHeadPhoto;
    TextView bbsUserName,bbsUserTime,bbsContent,bbsTalk1,bbsLike1;
    RecyclerView gridView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbs_talkinfo;
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("动态详情");
        mytitlebar.setFinishActivity(this);
        // Inflated without a parent, so the root has no layout params from the XML; width
        // match-parent and height wrap-content are set just below.
        header_Layout = LayoutInflater.from(this).inflate(R.layout.item_bbs_part, null);
        LinearLayout.LayoutParams layoutParams =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        header_Layout.setLayoutParams(layoutParams);

        bbsHeadPhoto=(ImageView)header_Layout.findViewById(R.id.bbs_head_photo);
        bbsUserName=(TextView) header_Layout.findViewById(R.id.bbs_user_name);
        bbsUserTime=(TextView)header_Layout.findViewById(R.id.bbs_user_time);
        bbsContent=(TextView)header_Layout.findViewById(R.id.bbs_content);
        gridView=(RecyclerView) header_Layout.findViewById(R.id.gridView);
        bbsTalk1=(TextView)header_Layout.findViewById(R.id.bbs_talk1);
        bbsLike1=(TextView)header_Layout.findViewById(R.id.bbs_like1);

    }

    @Override
    protected void initData() {
        bbsInfo=(BbsListEntity.BbsInfo) getIntent().getSerializableExtra(BBSINFO_KEY);
        // With no extra, the header views keep their layout defaults, and the header and comments
        // are still added.
        if(bbsInfo !=null) {
            ImageLoader.load(mContext,bbsHeadPhoto,StringUtils.getInfostr(bbsInfo.getHeadUrl()));
            bbsUserName.setText(StringUtils.getInfostr(bbsInfo.getUserName()));
            bbsUserTime.setText(StringUtils.getInfostr(bbsInfo.getCraeteTime()));
            bbsContent.setText(StringUtils.getInfostr(bbsInfo.getContent()));
            // Three images per row, e.g. five images fill one full row and a second row of two.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            gridView.setLayoutManager(gridLayoutManager);
            ArrayList<String> imgThumUrls=bbsInfo.getImgThumUrls();
            // Null image lists become empty lists, so PhotoAdapter always receives non-null lists.
            if(imgThumUrls==null){
                imgThumUrls=new ArrayList<>();
            }
            ArrayList<String> imgUrls=bbsInfo.getImgUrls();
            if(imgUrls==null){
                imgUrls=new ArrayList<>();
            }
            // PhotoAdapter gets both the full-size and thumbnail URL lists, with item_img_big as
            // the cell layout.
            PhotoAdapter photoAdapter=new PhotoAdapter(mContext,R.layout.item_img_big, imgUrls, imgThumUrls);
            gridView.setAdapter(photoAdapter);
        }

        // The header is added before the adapter is attached to the list.
        bbsComment.addHeaderView(header_Layout);
        List<String> list_comment = new ArrayList<String>();
        list_comment.add("你的影子无所不在；人的心事像一颗尘埃；落在过去");
        list_comment.add("愿往事随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风");
        list_comment.add("你的影子无所不在；人的心事像一颗尘埃；落在过去");
        list_comment.add("你的影子无所不在；人的心事像一颗尘埃；落在过去");
        list_comment.add("愿往事随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风");
        list_comment.add("你的影子无所不在；人的心事像一颗尘埃；落在过去");
        list_comment.add("愿往事随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风");
        CommentDetailAdapter comment_adapter = new CommentDetailAdapter(mContext, list_comment);
        bbsComment.setAdapter(comment_adapter);
    }

    /**
     * ButterKnife routes clicks on both the text input and the share image here, and the method
     * switches on the view id.
     */
    @OnClick({R.id.bbs_talk, R.id.bbs_shareimg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bbs_talk:
                break;
            case R.id.bbs_shareimg:
                break;
        }
    }
}
