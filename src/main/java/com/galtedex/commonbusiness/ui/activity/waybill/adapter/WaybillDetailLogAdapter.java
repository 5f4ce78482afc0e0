/*
 * Renders each waybill log entry as one timeline row. Each row shows the time, a node icon and
 * title chosen by the operation type code, optional key/value lines parsed from a JSON string, an
 * optional remark, an image grid, an optional voice clip and an optional inspection-report link.
 * getView reuses rows through a ViewHolder kept in the row tag, so each widget's text or
 * visibility has to be set again on every bind, or a recycled row keeps the previous item's
 * content. Voice files are looked up in CommonConstants.voiceFolderPath by the last URL path
 * segment, and downloadVoice saves them under that same name. Tapping a clip calls playVoice,
 * which shares one playingAnimation field across all rows.
 */
package com.galtedex.commonbusiness.ui.activity.waybill.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.R2;
import com.galtedex.commonbusiness.config.CommonConstants;
import com.galtedex.commonbusiness.entity.waybill.WaybillDetailLogListEntity;
import com.galtedex.commonbusiness.manager.CbPageManager;
import com.galtedex.commonbusiness.manager.MediaManager;
import com.galtedex.commonbusiness.model.net.OkBaseHttpImpl;
import com.galtedex.commonbusiness.model.net.ReqProgressCallBack;
import com.galtedex.commonlib.widget.NoScrollGridView;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WaybillDetailLogAdapter extends BaseListAdapter<WaybillDetailLogListEntity.LogInfo> {
    /**
     * Animation of the clip that started playing most recently. It is shared by all rows, so a tap
     * on any row while audio plays stops this animation, not necessarily the tapped row's.
     */
    private AnimationDrawable playingAnimation;

    public WaybillDetailLogAdapter(Context context, List<WaybillDetailLogListEntity.LogInfo> data) {
        super(context, data);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.layout_item_waybill_detail_node, null);
            holder = new ViewHolder(convertView);
            // The holder is kept in the tag so that recycled rows skip the view lookups on later
            // calls.
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }
        final WaybillDetailLogListEntity.LogInfo item = getItem(position);
        if (!TextUtils.isEmpty(item.getTaskTime())) {
            holder.tvItemWaybillNodeTime.setText(item.getTaskTime());
        } else {
            // The time is cleared explicitly because a recycled row may still show the time of an
            // earlier item.
            holder.tvItemWaybillNodeTime.setText("");
        }
        //  根据操作类型设置节点图标 并将执行人等信息写到节点名称后面
        switch (item.getOptType()) {
            // optType is matched as a string code. Codes "2" and "3" share the normal icon and the
            // assisted label, and any unlisted code falls to the default branch, which shows the
            // bare node name.
            case "0"://船东
                holder.ivItemWaybillNodeDot.setImageResource(R.mipmap.ic_waybill_log_ship_owner);
                holder.tvItemWaybillNodeName.setText(String.format("%s（船东执行人：%s）", item.getNodeName(), item.getCompletedName()));
                break;
            case "2":
                holder.ivItemWaybillNodeDot.setImageResource(R.mipmap.ic_waybill_log_normal);
                holder.tvItemWaybillNodeName.setText(String.format("%s（示例平台智能辅助）", item.getNodeName()));
                break;
            case "3":
                holder.ivItemWaybillNodeDot.setImageResource(R.mipmap.ic_waybill_log_normal);
                holder.tvItemWaybillNodeName.setText(String.format("%s（示例平台智能辅助）", item.getNodeName()));
                break;
            case "5"://货主
                holder.ivItemWaybillNodeDot.setImageResource(R.mipmap.ic_waybill_log_cargo);
                holder.tvItemWaybillNodeName.setText(String.format("%s（货主执行人：%s）", item.getNodeName(), item.getCompletedName()));
                break;
            case "7"://每日播报
                holder.ivItemWaybillNodeDot.setImageResource(R.mipmap.ic_waybill_log_daily_broadcast);
                holder.tvItemWaybillNodeName.setText(item.getNodeName());
                break;
            case "8"://商检
                holder.ivItemWaybillNodeDot.setImageResource(R.mipmap.ic_waybill_log_inspection);
                // The company and executor names are inserted through String.format, so a null
                // value appears as the text "null".
                holder.tvItemWaybillNodeName.setText(String.format("%s（商检公司：%s 执行人：%s）", item.getNodeName(), item.getCompletedCompanyName(), item.getCompletedName()));
                break;
            case "9"://船代
                holder.ivItemWaybillNodeDot.setImageResource(R.mipmap.ic_waybill_log_ship_agent);
                holder.tvItemWaybillNodeName.setText(String.format("%s（船代公司：%s 执行人：%s）", item.getNodeName(), item.getCompletedCompanyName(), item.getCompletedName()));
                break;
            default:
                holder.ivItemWaybillNodeDot.setImageResource(R.mipmap.ic_waybill_log_normal);
                holder.tvItemWaybillNodeName.setText(item.getNodeName());
        }
        //拓展节点参数
        if (TextUtils.isEmpty(item.getExtendParams())) {
            // There are no extended params, so the line is hidden.
            holder.tvItemWaybillNodeExtends.setVisibility(View.GONE);
        } else {
            holder.tvItemWaybillNodeExtends.setVisibility(View.VISIBLE);
            StringBuilder mStringBuilder = new StringBuilder();
            try {
                // Each key of the JSON object becomes one "key：value" line. For example,
                // {"a":"1","b":"2"} becomes "a：1", a newline, then "b：2", with the key order taken
                // from names().
                JSONObject jsonObject = new JSONObject(item.getExtendParams());
                JSONArray jsonArray = jsonObject.names();
                if (jsonArray != null && jsonArray.length() > 0) {

                    for (int i = 0; i < jsonArray.length(); i++) {

                        String key = jsonArray.getString(i);

                        String value = key + "：" + jsonObject.optString(key);

                        if (i < jsonArray.length()) {

                            // A newline is added only between entries, so the last line has no
                            // trailing newline.
                            if (i + 1 == jsonArray.length()) {
                                mStringBuilder.append(value);
                            } else {
                                mStringBuilder.append(value);
                                mStringBuilder.append("\n");
                            }

                        }
                    }

                    holder.tvItemWaybillNodeExtends.setText(mStringBuilder.toString());
                } else {
                    // An empty object "{}" hides the view again, even though it was made visible
                    // above.
                    holder.tvItemWaybillNodeExtends.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                // Malformed JSON is only printed and not rethrown, so the rest of the row still
                // renders.
                e.printStackTrace();
            }
        }
        //执行备注
        if (TextUtils.isEmpty(item.getRemark())) {
            holder.tvItemWaybillNodeRemark.setVisibility(View.GONE);
        } else {
            holder.tvItemWaybillNodeRemark.setVisibility(View.VISIBLE);
            holder.tvItemWaybillNodeRemark.setText(item.getRemark());
        }
        // The last row hides its connector line so that the timeline ends at the final node.
        if (position + 1 == getCount()) {
            holder.viewItemWaybillNodeLine.setVisibility(View.GONE);
        } else {
            holder.viewItemWaybillNodeLine.setVisibility(View.VISIBLE);
        }
        //语音
        if (TextUtils.isEmpty(item.getVoiceUrl())) {
            holder.myVoice.setVisibility(View.GONE);
        } else {
            holder.myVoice.setVisibility(View.VISIBLE);
            //先判断文件夹中有没有文件 有文件就直接使用 没有就去服务器下载
            if (item.getVoiceUrl().contains("/")) {
                String voiceName = item.getVoiceUrl().substring(item.getVoiceUrl().lastIndexOf("/") + 1);
                File voiceFile = new File(CommonConstants.voiceFolderPath + voiceName);
                if (voiceFile.exists()) {
                    // Marking the item as downloaded makes the indicator below show the downloaded
                    // icon.
                    item.setHasDownload(1);
                } else {
                    // The item flag is not changed here, so the downloaded icon appears only on a
                    // later bind that finds the file on disk.
                    downloadVoice(item.getVoiceUrl());
                }
            }
        }


        // A flag of 1 shows the downloaded icon, and 0 passes resource 0, which removes the
        // background. Other values leave whatever the recycled view had.
        if (item.getHasDownload() == 1) {//已下载
            holder.voiceDownloadState.setBackgroundResource(R.mipmap.voice_state_hasdown);
        }
        else if (item.getHasDownload() == 0) {//未下载
            holder.voiceDownloadState.setBackgroundResource(0);
        }

        // The duration gets the seconds mark appended; it is set even when the voice block is
        // hidden.
        holder.voiceTime.setText(String.format("%s″", item.getVoiceTime()));
        // The listener is replaced on every bind so that it captures this row's item and holder,
        // not those of the row's previous owner.
        holder.myVoice.setOnClickListener(v -> {
            if (item.getVoiceUrl().contains("/")) {
                String videoName = item.getVoiceUrl().substring(item.getVoiceUrl().lastIndexOf("/") + 1);
                File voiceFile = new File(CommonConstants.voiceFolderPath + videoName);
                // A local copy is played when it exists, otherwise the URL is passed. Passing the
                // current playing state turns the tap into a stop when audio is already playing.
                if (voiceFile.exists()) {
                    playVoice(holder.voice, voiceFile.getPath(), MediaManager.isPlaying());
                } else {
                    playVoice(holder.voice, item.getVoiceUrl(), MediaManager.isPlaying());
                }
            }
        });

        List<String> startImgUrls = item.getImgUrl();
        // Null image lists become empty lists so that the grid adapter always gets non-null lists.
        if (startImgUrls == null) {
            startImgUrls = new ArrayList<>();
        }
        List<String> startThumUrls = item.getImgThumUrl();
        if (startThumUrls == null) {
            startThumUrls = new ArrayList<>();
        }
        // A new grid adapter is built on every bind, so recycled rows never show another item's
        // images.
        holder.gridView.setAdapter(new WaybillLogGridViewAdapter(context, startImgUrls, startThumUrls));

        if (TextUtils.isEmpty(item.getInspOrderId())) {
            holder.tvLookInspection.setVisibility(View.GONE);
        } else {
            holder.tvLookInspection.setVisibility(View.VISIBLE);
        }

        // The report page opens with this item's inspection order id and two empty strings.
        holder.tvLookInspection.setOnClickListener(v -> CbPageManager.openReportDetails(context, item.getInspOrderId(), "", ""));

        return convertView;
    }

    /**
     * Saves the voice file under voiceFolderPath using the same last-segment name that getView
     * checks with exists(). A URL without a slash gives an empty file name. All three callbacks
     * are empty, so progress, failure and completion are not reported to the row.
     */
    private void downloadVoice(String httpUrl) {
        String fileName = "";
        if (httpUrl.contains("/")) {
            fileName = httpUrl.substring(httpUrl.lastIndexOf("/") + 1);
        }
        //下载语音文件到本地语音文件夹
        OkBaseHttpImpl mHttpcontroller = OkBaseHttpImpl.getInstance();
        mHttpcontroller.download(httpUrl, fileName, CommonConstants.voiceFolderPath, new ReqProgressCallBack() {

            @Override
            public void onProgress(long total, long current) {
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
            }
        });
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, from the R2 ids on each field.
     */
    static class ViewHolder {
        @BindView(R2.id.tv_item_waybill_node_time)
        TextView tvItemWaybillNodeTime;
        @BindView(R2.id.iv_item_waybill_node_dot)
        ImageView ivItemWaybillNodeDot;
        @BindView(R2.id.view_item_waybill_node_line)
        View viewItemWaybillNodeLine;
        @BindView(R2.id.tv_item_waybill_node_name)
        TextView tvItemWaybillNodeName;
        @BindView(R2.id.tv_item_waybill_node_extends)
        TextView tvItemWaybillNodeExtends;
        @BindView(R2.id.tv_item_waybill_node_remark)
        TextView tvItemWaybillNodeRemark;
        @BindView(R2.id.gv_item_waybill_node)
        NoScrollGridView gridView;
        @BindView(R2.id.voice)
        ImageView voice;
        @BindView(R2.id.voice_time)
        TextView voiceTime;
        @BindView(R2.id.voice_download_state)
        ImageView voiceDownloadState;
        @BindView(R2.id.my_voice)
        RelativeLayout myVoice;
        @BindView(R2.id.tv_look_inspection)
        TextView tvLookInspection;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * When playState is true, it releases MediaManager, stops the shared animation and shows the
     * still icon on the tapped view. Otherwise it starts the play_anim background on the view,
     * records it as playingAnimation and starts playback. The completion callback resets the view
     * once the player reports it is no longer playing.
     */
    private void playVoice(View view, String filePath, boolean playState) {
        //正在播放时停止播放
        if (playState) {
            MediaManager.release();
            if (playingAnimation != null) {
                playingAnimation.stop();
                // After stopping, frame index 2 is selected so that the stopped animation rests on
                // a fixed frame.
                playingAnimation.selectDrawable(2);
            }
            view.setBackgroundResource(R.mipmap.v_anim3);
        } else {
            view.setBackgroundResource(R.drawable.play_anim);
            // The cast relies on play_anim being an AnimationDrawable resource.
            AnimationDrawable animationDrawable = (AnimationDrawable) view.getBackground();
            playingAnimation = animationDrawable;
            animationDrawable.start();
            MediaManager.play(context, filePath, mediaPlayer -> {
                // The callback checks isPlaying so that the reset runs only once the player has
                // stopped.
                if (!mediaPlayer.isPlaying()) {
                    playingAnimation.stop();
                    view.setBackgroundResource(R.mipmap.v_anim3);
                }
            });
        }

    }
}
