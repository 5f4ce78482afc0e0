/*
 * Fills each forum list row with the post's author photo, name, time, text, a three-column image
 * grid and a short comment preview. getView recycles rows through a tagged ViewHolder. For every
 * bind it builds a fresh PhotoAdapter from the post's image URLs and a fresh CommentAdapter over
 * the first three entries of a fixed comment list. It also re-attaches the row's click listeners,
 * so each tap acts on the post that is bound at that moment.
 */
package com.galtedex.ship_owner.ui.activity.bbs.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.ship.libs.model.ImageLoader;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.bbs.BbsListEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.ui.adapter.BaseListAdapter;
import com.galtedex.ship_owner.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BbsFragmentAdapter extends BaseListAdapter<BbsListEntity.BbsInfo> {
    Context context;
    List<BbsListEntity.BbsInfo> datas;


    public BbsFragmentAdapter(Context context, List<BbsListEntity.BbsInfo> datas) {
        super(context, datas);
        this.context = context;
        this.datas = datas;
    }

    /**
     * list_comment and comment_adapter are replaced on every getView call. They therefore only
     * ever describe the row bound most recently, not any particular row.
     */
    List<String> list_comment;
    CommentAdapter comment_adapter;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means there is no recycled row, so one is inflated and its holder is
        // stored as the tag. A recycled row reuses the holder from its tag, which is why every
        // view below must be reset on each bind. Inflating with a null parent ignores the root's
        // layout params from XML.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bbs, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BbsListEntity.BbsInfo bbsInfo = getItem(position);
        ImageLoader.load(context, holder.bbsHeadPhoto, StringUtils.getInfostr(bbsInfo.getHeadUrl()));
        holder.bbsUserName.setText(StringUtils.getInfostr(bbsInfo.getUserName()));
        holder.bbsUserTime.setText(StringUtils.getInfostr(bbsInfo.getCraeteTime()));
        holder.bbsContent.setText(StringUtils.getInfostr(bbsInfo.getContent()));

        //图片展示
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        holder.gridView.setLayoutManager(gridLayoutManager);
        ArrayList<String> imgThumUrls = bbsInfo.getImgThumUrls();
        // Missing URL lists become empty lists, so PhotoAdapter always receives non-null lists.
        // The grid's item count follows imgUrls, while imgThumUrls only supplies thumbnails by
        // position.
        if (imgThumUrls == null) {
            imgThumUrls = new ArrayList<>();
        }
        ArrayList<String> imgUrls = bbsInfo.getImgUrls();
        if (imgUrls == null) {
            imgUrls = new ArrayList<>();
        }
        holder.gridView.setAdapter(new PhotoAdapter(context, R.layout.item_img_big, imgUrls, imgThumUrls));


        //评论列表
        RecyclerView bbs_comment = holder.bbsComment;

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Auto-measure lets this nested RecyclerView size itself to its content inside the list
        // row.
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bbs_comment.setLayoutManager(layoutManager);

        //示例评论数据
        list_comment = new ArrayList<>();
        list_comment.add("你的影子无所不在；人的心事像一颗尘埃；落在过去");
        list_comment.add("愿往事随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风");
        list_comment.add("你的影子无所不在；人的心事像一颗尘埃；落在过去");
        list_comment.add("你的影子无所不在；人的心事像一颗尘埃；落在过去");
        list_comment.add("愿往事随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风");
        list_comment.add("你的影子无所不在；人的心事像一颗尘埃；落在过去");
        list_comment.add("愿往事随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风");

        //只显示前三条评论，更多时显示"查看更多"
        comment_adapter = new CommentAdapter(context, R.layout.item_bbs_comment, list_comment.subList(0, 3));
        bbs_comment.setAdapter(comment_adapter);
        // The "more" bar appears only when there are more comments than the three shown. For
        // example, three comments hide it and four show it.
        if (list_comment.size() <= 3) {
            holder.rlBbsComment.setVisibility(View.GONE);
        } else {
            holder.rlBbsComment.setVisibility(View.VISIBLE);
        }


        // ************下面是列表相关的点击事件***********************************************************
        // 点击查看更多信息
        holder.bbsOpenComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openBbsTalkInfoActivity(context, bbsInfo);
            }
        });
        // 点击 发表意见
        holder.bbsTalk1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // 点击点赞
        holder.bbsLike1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // *************上面是列表相关的点击事件*********************************************************
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.bbs_head_photo)
        ImageView bbsHeadPhoto;
        @BindView(R.id.bbs_user_name)
        TextView bbsUserName;
        @BindView(R.id.bbs_user_time)
        TextView bbsUserTime;
        @BindView(R.id.bbs_content)
        TextView bbsContent;
        @BindView(R.id.gridView)
        RecyclerView gridView;
        @BindView(R.id.bbs_talk1)
        TextView bbsTalk1;
        @BindView(R.id.bbs_like1)
        TextView bbsLike1;
        @BindView(R.id.bbs_comment)
        RecyclerView bbsComment;
        @BindView(R.id.bbs_open_comment)
        TextView bbsOpenComment;
        @BindView(R.id.rl_bbs_comment)
        RelativeLayout rlBbsComment;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
