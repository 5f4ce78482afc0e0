/*
 * Renders waybill log entries as timeline rows. Each row shows the date and time, a pink or blue
 * marker chosen by log type, an optional node name, a signer, key-value details parsed from JSON,
 * a remark, a horizontal strip of thumbnails and a voice clip. getView fills a ButterKnife-bound
 * ViewHolder and sets the visibility of every optional part on each call, because rows are reused.
 * Tapping a thumbnail opens PhotoPreview at that image. Tapping the voice area calls playVoice,
 * which keeps one MediaPlayer and one animation for the whole adapter, so starting a clip releases
 * any earlier one.
 */
package com.galtedex.ship_owner.ui.fragment.waybill.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.util.DateUtils;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.waybill.WaybillLineDetailBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import me.iwf.photopicker.PhotoPreview;

import org.json.JSONException;
import org.json.JSONObject;

public class WaybillLineDetailAdapter extends BaseListAdapter<WaybillLineDetailBean.WaybillLineDetailEntity> {
    /**
     * Single player shared by all rows; it is replaced on each playVoice call and cleared when its
     * own clip completes.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Animation from the last clip that reached onPrepared; the completion listener stops it.
     */
    private AnimationDrawable animationDrawable;
    /**
     * One decoration instance shared by every image strip, so the remove-then-add in getView can
     * find and replace it on a reused strip.
     */
    private SpacesItemDecoration itemDecoration;

    public WaybillLineDetailAdapter(Context context, List<WaybillLineDetailBean.WaybillLineDetailEntity> list) {
        super(context, list);
        itemDecoration = new SpacesItemDecoration(ScreenUtils.dipToPx(this.context, 10.0F), 0);

        this.context = context;
        this.dataList = list;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_waybill_line_detail, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Taken before the row is filled and written back at the end, with the alignment rules
        // added.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.viewItemLineDetailDivider.getLayoutParams();

        final WaybillLineDetailBean.WaybillLineDetailEntity entity = getItem(position);
        // createTime is read as epoch milliseconds and shown twice, once as a date and once as a
        // time of day.
        holder.tvItemLineDetailDate.setText(DateUtils.formatDate(new Date(entity.getCreateTime()), "yyyy-MM-dd"));
        holder.tvItemLineDetailTime.setText(DateUtils.formatDate(new Date(entity.getCreateTime()), "HH:mm:ss"));

        // Log type 2 gets the pink marker and date background; any other value gets blue.
        if (entity.getLogType() == 2) {
            holder.ivItemLineDetailPink.setVisibility(View.VISIBLE);
            holder.ivItemLineDetailBlue.setVisibility(View.GONE);
            holder.tvItemLineDetailDate.setBackgroundResource(R.drawable.shape_tv_bg_pink);
        } else {
            holder.ivItemLineDetailPink.setVisibility(View.GONE);
            holder.ivItemLineDetailBlue.setVisibility(View.VISIBLE);
            holder.tvItemLineDetailDate.setBackgroundResource(R.drawable.shape_tv_bg_blue);
        }

        // Each optional part sets both the visible and the gone case, because convertView may
        // still show the previous row's content.
        if (!TextUtils.isEmpty(entity.getNodeName())) {
            holder.tvItemLineDetailNodeName.setVisibility(View.VISIBLE);
            holder.tvItemLineDetailNodeName.setText(entity.getNodeName());
        } else {
            holder.tvItemLineDetailNodeName.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(entity.getAssignUserName())) {
            holder.tvItemLineDetailReceive.setVisibility(View.VISIBLE);
            holder.tvItemLineDetailReceive.setText("签收代表：" + entity.getAssignUserName());
        } else {
            holder.tvItemLineDetailReceive.setVisibility(View.GONE);
        }

        // On malformed JSON the exception is only printed and setText is skipped, while the view
        // stays visible.
        if (!TextUtils.isEmpty(entity.getExtendParams())) {
            holder.tvItemLineDetailDesc.setVisibility(View.VISIBLE);

            try {
                // trim removes the newline that buildExtendText adds after the last pair.
                holder.tvItemLineDetailDesc.setText(buildExtendText(entity.getExtendParams()).trim());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            holder.tvItemLineDetailDesc.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(entity.getRemark())) {
            holder.tvItemLineDetailRemark.setVisibility(View.VISIBLE);
            holder.tvItemLineDetailRemark.setText(entity.getRemark());
        } else {
            holder.tvItemLineDetailRemark.setVisibility(View.GONE);
        }

        // A new ImageAdapter is built on every bind, so its click listener captures this row's
        // entity.
        if (entity.getImgUrl() != null && entity.getImgUrl().size() > 0) {
            holder.rvItemLineDetailImage.setVisibility(View.VISIBLE);
            ImageAdapter imgAdapter = new ImageAdapter(context, entity.getImgUrl());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.rvItemLineDetailImage.setLayoutManager(linearLayoutManager);
            // Removing first keeps a single copy on a reused strip; adding again without it would
            // stack a second copy of the same decoration.
            holder.rvItemLineDetailImage.removeItemDecoration(itemDecoration);
            holder.rvItemLineDetailImage.addItemDecoration(itemDecoration);
            holder.rvItemLineDetailImage.setAdapter(imgAdapter);
            imgAdapter.setItemClickListener(new MyItemClickListener() {
                // The cast needs getImgUrl to return an ArrayList, and start needs this adapter's
                // context to be an Activity; otherwise the tap throws ClassCastException.
                @Override
                public void onItemClick(View v, int position) {
                    // 跳转到查看大图的页面
                    PhotoPreview.builder()
                            .setPhotos((ArrayList<String>) entity.getImgUrl())
                            .setCurrentItem(position)
                            .setShowDeleteButton(false)
                            .start((Activity) context, PhotoPreview.REQUEST_CODE);
                }
            });

        } else {
            holder.rvItemLineDetailImage.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(entity.getVoiceUrl())) {
            holder.rlItemLineDetailVoice.setVisibility(View.VISIBLE);
        } else {
            holder.rlItemLineDetailVoice.setVisibility(View.GONE);
        }

        // The listener is set on every bind, even when there is no URL. In that case the area is
        // gone and gets no taps. Rebinding captures the current entity and holder, so a reused row
        // plays its own clip.
        holder.rlItemLineDetailVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    playVoice(entity.getVoiceUrl(), holder.ivItemLineDetailVoice);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        // addRule replaces any earlier rule for the same verb, so repeating it on reused rows
        // keeps just these two. The vertical divider then spans from the top of the content block
        // to the bottom of the horizontal divider.
        layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.ll_item_line_detail);
        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.view_item_line_detail_divider_horizon);

        holder.viewItemLineDetailDivider.setLayoutParams(layoutParams);

        return convertView;
    }

    /**
     * The old player is released before a new one is made, and the source is set before
     * prepareAsync. Playback and the animation start only in onPrepared. The click handler catches
     * only IOException, so the other exceptions listed here propagate past it.
     */
    private void playVoice(final String voice, final ImageView imgVoice) throws IllegalArgumentException,
            SecurityException, IllegalStateException, IOException {
        // Releasing here stops any clip still playing, so tapping another row, or the same row
        // again, starts that clip from its beginning.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setDataSource(voice);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer arg0) {
                // Stops the running animation and puts the static frame on the icon passed to this
                // call.
                if (animationDrawable != null) {
                    animationDrawable.stop();
                    imgVoice.setBackgroundResource(R.mipmap.v_anim3);
                }
                // The player may already have been released by a newer playVoice call; stop then
                // throws IllegalStateException, which is ignored.
                try {
                    arg0.stop();
                    arg0.release();
                } catch (IllegalStateException e) {
                }
                // Clears the field only if it still holds this player, so a newer clip's player is
                // kept.
                if (mediaPlayer == arg0) {
                    mediaPlayer = null;
                }
            }
        });
        mediaPlayer.prepareAsync();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer arg0) {
                // Swaps the icon's background to play_anim and casts it to AnimationDrawable, so
                // play_anim must be an animation list.
                imgVoice.setBackgroundResource(R.drawable.play_anim);
                animationDrawable = (AnimationDrawable) imgVoice.getBackground();
                // Starts whichever player the field holds at this point, and skips starting if the
                // field has been cleared.
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
                animationDrawable.start();
            }
        });

    }

    /**
     * Example: {"weight":"20","port":"A"} gives the lines "weight：20" and "port：A", each followed
     * by a newline, in the order keys() yields them. An object with no keys gives "", and text
     * that is not a JSON object throws JSONException from the constructor.
     */
    private String buildExtendText(String json) throws JSONException {
        StringBuffer stringBuffer = new StringBuffer();
        List<String> keyList = new ArrayList<>();
        JSONObject jsonObject = new JSONObject(json);

        Iterator<?> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next().toString();
            keyList.add(key);
        }

        if (keyList.size() > 0) {
            for (String key : keyList) {
                stringBuffer.append(key).append("：").append(jsonObject.getString(key)).append("\n");
            }

            return stringBuffer.toString();
        } else {
            return "";
        }
    }

    /**
     * Thumbnail tap callback that receives the tapped view and its adapter position.
     */
    public interface MyItemClickListener {
        /***
         * 点击item回调接口
         *
         * @param v        view
         * @param position 位置
         */
        void onItemClick(View v, int position);
    }

    /**
     * Lists image URLs as thumbnails loaded through ImageLoader, with loading and error
     * placeholders. It is non-static, so each instance also holds the enclosing adapter.
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.MyViewHolder> {
        List<String> imageUrls;
        Context context;
        /**
         * Read once per holder in onCreateViewHolder, so it must be set before the strip creates
         * its holders; later changes do not reach existing holders.
         */
        MyItemClickListener itemClickListener;

        /***
         * 添加点击事件
         */
        public void setItemClickListener(MyItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        ImageAdapter(Context context, List<String> imageUrls) {
            this.context = context;
            this.imageUrls = imageUrls;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.item_img_small, parent, false);
            return new MyViewHolder(view, itemClickListener);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            ImageLoader.loadImage(context, holder.imageView,
                    imageUrls.get(position), R.mipmap.ic_image_loading, R.mipmap.ic_image_error);
        }

        @Override
        public int getItemCount() {
            // Sized from imageUrls, which getView passes in only when the list is non-empty.
            return imageUrls.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            private MyItemClickListener listener;

            public MyViewHolder(View itemView, MyItemClickListener listener) {
                super(itemView);
                this.listener = listener;
                // Expects an ImageView with the id img_small in item_img_small.
                imageView = (ImageView) itemView.findViewById(R.id.img_small);

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the
                        // adapter is updating, and that value is passed on unchanged.
                        MyViewHolder.this.listener.onItemClick(v, MyViewHolder.this.getAdapterPosition());
                    }
                });
            }
        }
    }

    /**
     * Caches one row's views in convertView's tag so that reused rows skip the lookups; the
     * matching ViewBinding class fills the fields.
     */
    static
    class ViewHolder {
        @BindView(R.id.tv_item_line_detail_date)
        TextView tvItemLineDetailDate;
        @BindView(R.id.tv_item_line_detail_time)
        TextView tvItemLineDetailTime;
        @BindView(R.id.view_item_line_detail_divider)
        View viewItemLineDetailDivider;
        @BindView(R.id.view_item_line_detail_divider_horizon)
        View viewItemLineDetailDividerHorizon;
        @BindView(R.id.iv_item_line_detail_blue)
        ImageView ivItemLineDetailBlue;
        @BindView(R.id.iv_item_line_detail_pink)
        ImageView ivItemLineDetailPink;
        @BindView(R.id.tv_item_line_detail_node_name)
        TextView tvItemLineDetailNodeName;
        @BindView(R.id.tv_item_line_detail_receive)
        TextView tvItemLineDetailReceive;
        @BindView(R.id.tv_item_line_detail_desc)
        TextView tvItemLineDetailDesc;
        @BindView(R.id.tv_item_line_detail_remark)
        TextView tvItemLineDetailRemark;
        @BindView(R.id.rv_item_line_detail_image)
        RecyclerView rvItemLineDetailImage;
        @BindView(R.id.iv_item_line_detail_voice)
        ImageView ivItemLineDetailVoice;
        @BindView(R.id.tv_item_line_detail_voice)
        TextView tvItemLineDetailVoice;
        @BindView(R.id.rl_item_line_detail_voice)
        RelativeLayout rlItemLineDetailVoice;
        @BindView(R.id.rl_item_line_detail)
        RelativeLayout rlItemLineDetail;
        @BindView(R.id.ll_item_line_detail)
        LinearLayout llItemLineDetail;

        /**
         * Binds the fields only when the holder is created; getView reuses the holder for later
         * rows.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
