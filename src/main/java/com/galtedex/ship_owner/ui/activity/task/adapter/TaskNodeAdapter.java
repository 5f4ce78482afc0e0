/*
 * Builds each row of a vertical timeline of task log entries for a list view: getView reuses a
 * row's ViewHolder through the view tag, then fills texts, visibility, status icon, extended
 * key-value lines, remark, image grid, voice clip and inspection link from the entry at that
 * position. Error entries (log type 2) get a category label and a cancel button; after
 * confirmation it sends closeNoteError and reports success through onCallback so the owner can
 * reload. Voice clips are cached in CommonConstants.VOICE_DIR under the name after the last slash.
 * getView requests a download when the file is missing, and playVoice toggles playback through
 * MediaManager using one voiceAnimation field shared by all rows.
 */
package com.galtedex.ship_owner.ui.activity.task.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonbusiness.config.CommonConstants;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.model.net.OkBaseHttpImpl;
import com.galtedex.commonbusiness.model.net.ReqProgressCallBack;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.task.TaskLogListEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.commonbusiness.manager.MediaManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaskNodeAdapter extends BaseListAdapter<TaskLogListEntity.TaskLogInfo> {

    /**
     * Owner notified only after a cancel-error request succeeds.
     */
    private onCallback callback;

    public TaskNodeAdapter(Context mContext, List<TaskLogListEntity.TaskLogInfo> list, onCallback callback) {
        super(mContext, list);
        this.callback = callback;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a fresh row inflates the layout and binds views; a recycled row already carries its
        // holder in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_item_waybill_node, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TaskLogListEntity.TaskLogInfo entity = getItem(position);
        long logId = entity.getLogId();
        String time = StringUtils.nullToEmpty(entity.getTaskTime());
        String taskName = StringUtils.nullToEmpty(entity.getTaskName());
        // Non-empty task names get parentheses, e.g. "Load" becomes "(Load)", so normal rows show
        // the label without brackets when the name is empty.
        if (!taskName.equals("")) {
            taskName = "(" + taskName + ")";
        }
        String nodeName = StringUtils.nullToEmpty(entity.getNodeName());
        //得到日志类型
        boolean isError = false;
        // Log type 2 marks an error row; every other value is rendered as a normal node.
        if (entity.getLogType() == 2) {
            isError = true;
        }
        // The user name is read into memo and is shown as the company name for complete types 2
        // and 3.
        String executeName = StringUtils.nullToEmpty(entity.getCompletedName());
        String memo = StringUtils.nullToEmpty(entity.getUserName());
        String signerString = "";
        String infoString = "";
        // Complete types 1, 4 and 5 add a fixed second line to the node name and leave the signer
        // and company hidden; 2 and 3 show the executor plus a company line with differing labels;
        // any other value shows only the waybill executor.
        switch (entity.getCompleteType()) {
            case 1:
            case 4:
            case 5:
                nodeName = nodeName + "\n" + "海鸥通智能辅助";
                break;
            case 2://商检
                signerString = "执行人：" + executeName;
                infoString = "商检公司：" + memo;
                break;
            case 3://船代
                signerString = "执行人：" + executeName;
                infoString = "船代公司：" + memo;
                break;
            default:
                signerString = "运单执行人：" + executeName;
                break;

        }

        // Visibility is set in both branches on every bind because a recycled row keeps the state
        // of the entry it last showed.
        if (!TextUtils.isEmpty(signerString)) {
            viewHolder.tvItemWaybillNodeSigner.setText(signerString);
            viewHolder.tvItemWaybillNodeSigner.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvItemWaybillNodeSigner.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(infoString)) {
            viewHolder.tvItemWaybillCompanyInfo.setText(infoString);
            viewHolder.tvItemWaybillCompanyInfo.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvItemWaybillCompanyInfo.setVisibility(View.GONE);
        }

        // Time is already null-safe, so the else branch only clears a previous row's text.
        if (!TextUtils.isEmpty(time)) {
            viewHolder.tvItemWaybillNodeTime.setText(time);
        } else {
            viewHolder.tvItemWaybillNodeTime.setText("");
        }
        if (TextUtils.isEmpty(nodeName)) {
            viewHolder.tvItemWaybillNodeName.setVisibility(View.GONE);
        } else {
            viewHolder.tvItemWaybillNodeName.setVisibility(View.VISIBLE);
            viewHolder.tvItemWaybillNodeName.setText(nodeName);
        }
        if (isError) {//说明出现异常或事故了
            //0 异常 1 纠纷 2 事故
            int excepType = entity.getExcepType();
            // Maps the exception category to its bracketed label in the time description.
            switch (excepType) {
                case 0:
                    viewHolder.tvItemWaybillNodeTimeDes.setText("(异常)");
                    break;
                case 1:
                    viewHolder.tvItemWaybillNodeTimeDes.setText("(纠纷)");
                    break;
                case 2:
                    viewHolder.tvItemWaybillNodeTimeDes.setText("(事故)");
                    break;
            }
            //给取消异常按钮赋值(异常状态 1 表示异常已解除)
            if (entity.getExceptStatus() == 1) {
                //说明异常已经取消了
                viewHolder.tvItemWaybillNodeCanceled.setVisibility(View.VISIBLE);
                // Exactly one of the canceled label or the cancel button is visible for an error
                // row.
                viewHolder.tvItemWaybillNodeCancelError.setVisibility(View.GONE);
            } else {
                //说明异常没有取消
                viewHolder.tvItemWaybillNodeCanceled.setVisibility(View.GONE);
                viewHolder.tvItemWaybillNodeCancelError.setVisibility(View.VISIBLE);
            }
            viewHolder.ivItemWaybillNodeDot.setImageResource(R.mipmap.icon_noto_item_error);
        } else {//正常的
            viewHolder.tvItemWaybillNodeTimeDes.setText(taskName);
            viewHolder.tvItemWaybillNodeCanceled.setVisibility(View.GONE);
            viewHolder.tvItemWaybillNodeCancelError.setVisibility(View.GONE);
            // Normal rows hide both cancel views and use the common dot icon.
            viewHolder.ivItemWaybillNodeDot.setImageResource(R.mipmap.icon_noto_item_common);
        }
        // The listener is set again on each bind so it captures this row's logId rather than that
        // of the entry the recycled view showed before.
        viewHolder.tvItemWaybillNodeCancelError.setOnClickListener(view -> {
            new AlertDialog.Builder(context).setTitle("取消异常").setMessage("确定要取消这个异常吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (dialogInterface, i) -> cancelNoteError(logId)).show();
        });

        // Extended params are a JSON object string; each key becomes a line "key：value", e.g.
        // {"a":"1","b":"2"} shows "a：1" and "b：2" on two lines with no trailing newline.
        String extendParams = StringUtils.nullToEmpty(entity.getExtendParams());
        if (extendParams.equals("")) {
            //说明没有拓展字段
            viewHolder.tvItemWaybillNodeExtends.setVisibility(View.GONE);
        } else {
            viewHolder.tvItemWaybillNodeExtends.setVisibility(View.VISIBLE);
            //说明有拓展字段,需要对其解析
            try {
                JSONObject json = new JSONObject(extendParams);
                JSONArray array = json.names();
                // An object with no keys, such as "{}", hides the view even though it was made
                // visible above.
                if (array == null || array.length() <= 0) {
                    // 如果json中的键为空则隐藏textview
                    viewHolder.tvItemWaybillNodeExtends.setVisibility(View.GONE);
                } else {
                    //获取到名字,然后根据名字去json对象中获取值,拼在一起就是拓展字段的显示
                    String t = "";
                    for (int i = 0; i < array.length(); i++) {
                        String key = array.getString(i);
                        String s = key + "：" + json.optString(key);
                        if (i < array.length()) {
                            if (i + 1 == array.length()) {
                                t = t + s;
                            } else {
                                t = t + s + "\n";
                            }
                        }
                    }
                    viewHolder.tvItemWaybillNodeExtends.setText(t);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        String remark = StringUtils.nullToEmpty(entity.getRemark());
        if (remark.equals("")) {
            viewHolder.tvItemWaybillNodeRemark.setVisibility(View.GONE);
        } else {
            viewHolder.tvItemWaybillNodeRemark.setVisibility(View.VISIBLE);
            viewHolder.tvItemWaybillNodeRemark.setText(remark);
        }

        // The last row hides the connecting line, e.g. with 3 items position 2 gives 2 + 1 == 3.
        if (position + 1 == getCount()) {
            //说明到最后一个了,需要隐藏竖线
            viewHolder.viewItemWaybillNodeLine.setVisibility(View.GONE);
        } else {
            viewHolder.viewItemWaybillNodeLine.setVisibility(View.VISIBLE);
        }

        //音频文件的链接
        final String voiceUrl = StringUtils.nullToEmpty(entity.getVoiceUrl());
        if (voiceUrl.equals("")) {
            viewHolder.myVoice.setVisibility(View.GONE);
        } else {
            viewHolder.myVoice.setVisibility(View.VISIBLE);
            // URLs without a slash are neither checked in the cache nor downloaded, and tapping
            // them does nothing.
            if (voiceUrl.contains("/")) {
                String substring = voiceUrl.substring(voiceUrl.lastIndexOf("/") + 1);
                // The file name after the last slash is joined to VOICE_DIR without adding a
                // separator, e.g. ".../x/a.amr" becomes VOICE_DIR + "a.amr".
                File file = new File(CommonConstants.VOICE_DIR + substring);
                // A download is requested on each bind while the file is absent, because the flag
                // below is only set once the file exists.
                if (file.exists()) {
                    //说明已经下载了
                    entity.setHasDownload(1);
                } else {
                    //说明没下载,需要下载
                    downloadVoice(voiceUrl);
                }
            }
        }
        //根据hasDownload显示下载状态
        int hasDownload = entity.getHasDownload();
        // State 1 shows the downloaded icon and 0 clears the background; 2 leaves the current
        // background unchanged.
        if (hasDownload == 1) {
            viewHolder.voiceDownloadState.setBackgroundResource(R.mipmap.voice_state_hasdown);
        } else if (hasDownload == 2) {

        } else if (hasDownload == 0) {
            viewHolder.voiceDownloadState.setBackgroundResource(0);
        }

        //将备注中的图片展示对应的部分
        final RecyclerView gridView = viewHolder.gridView;
        //设置4列
        gridView.setLayoutManager(new GridLayoutManager(context, 4));

        ArrayList<String> imgUrl = entity.getImgUrl();
        // Null lists become empty ones so TaskNoteImgAdapter always receives non-null lists: full
        // URLs for preview, thumbnails for the grid.
        ArrayList<String> integers = imgUrl == null ? new ArrayList<>() : imgUrl;

        ArrayList<String> imgThumUrl = entity.getImgThumUrl();
        ArrayList<String> strings = imgThumUrl == null ? new ArrayList<String>() : imgThumUrl;

        //设置适配器
        gridView.setAdapter(new TaskNoteImgAdapter(context, R.layout.item_img_small, integers, strings));

        final View voice = viewHolder.voice;
        //给音频的时间赋值
        viewHolder.voiceTime.setText((String.format("%ss", entity.getVoiceTime())));
        //给音频布局点击事件
        viewHolder.myVoice.setOnClickListener(v -> {
            if (voiceUrl.contains("/")) {
                String substring = voiceUrl.substring(voiceUrl.lastIndexOf("/") + 1);
                File file = new File(CommonConstants.VOICE_DIR + substring);
                if (file.exists()) {
                    //说明已经下载了
                    playVoice(voice, file.getPath(), MediaManager.isPlaying());
                } else {
                    playVoice(voice, voiceUrl, MediaManager.isPlaying());
                }
            }
        });


        long inspOrderId = entity.getInspOrderId();
        // An order id of 0 means no inspection is linked, so the link is hidden.
        if (inspOrderId == 0) {
            viewHolder.tvLookInspection.setVisibility(View.GONE);
        } else {
            viewHolder.tvLookInspection.setVisibility(View.VISIBLE);
        }
        // Opens the inspection detail with fixed arguments 1 and empty strings and the order id
        // passed as a string.
        viewHolder.tvLookInspection.setOnClickListener(v -> PageManager.openInspectionDetail(context, 1, "", inspOrderId + "", ""));


        return convertView;
    }

    /**
     * One animation reference for the whole adapter; it points to the row whose playback started
     * most recently, and stopping uses it.
     */
    AnimationDrawable voiceAnimation;

    /**
     * If any clip is playing, a tap on any row stops playback, freezes the shared animation on
     * frame index 2 and shows the static icon. Otherwise it starts the row's animation and plays
     * the path, and the callback passed to playSound stops the animation once the player reports
     * it is no longer playing.
     */
    private void playVoice(View v, String path, boolean isPlaying) {
        if (isPlaying) {
            MediaManager.stop();
            if (voiceAnimation != null) {
                voiceAnimation.stop();
                voiceAnimation.selectDrawable(2);
            }

            v.setBackgroundResource(R.mipmap.v_anim3);
            return;
        }
        v.setBackgroundResource(R.drawable.play_anim);
        //使用AnimationDrawable
        voiceAnimation =
                (AnimationDrawable) v.getBackground();
        voiceAnimation.start();
        MediaManager.playSound(context, path, mediaPlayer -> {
            if (!mediaPlayer.isPlaying()) {
                voiceAnimation.stop();
                v.setBackgroundResource(R.mipmap.v_anim3);
            }
        });
    }

    /**
     * Saves the clip into VOICE_DIR under the name after the last slash, or under an empty name
     * when there is none. The callbacks ignore progress and the outcome, so the row only shows the
     * downloaded state on a later bind that finds the file.
     */
    private void downloadVoice(String url) {
        String s = "";
        if (url.contains("/")) {
            s = url.substring(url.lastIndexOf("/") + 1);
        }

        OkBaseHttpImpl.getInstance().downloadFile(url, s, CommonConstants.VOICE_DIR, new ReqProgressCallBack() {
            @Override
            public void onProgress(long progress, long total) {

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
     * Only success is handled here: it shows a toast and calls onComplete so the owner can refresh
     * the list.
     */
    private void cancelNoteError(long logId) {
        //取消掉这个异常提醒
        RequestManager.closeNoteError(logId, new SimpleHttpCallback<BaseEntity>(context) {
            @Override
            public void success(BaseEntity entity) {
                ToastUtils.showToast(TaskNodeAdapter.this.context, "取消成功");
                TaskNodeAdapter.this.callback.onComplete();
            }
        });
    }

    /**
     * Holds the row's views; its fields are filled by ButterKnife.bind and the holder is stored in
     * the row's tag for reuse.
     */
    static class ViewHolder {
        @BindView(R.id.tv_item_waybill_node_time_des)
        TextView tvItemWaybillNodeTimeDes;
        @BindView(R.id.tv_item_waybill_node_time)
        TextView tvItemWaybillNodeTime;
        @BindView(R.id.iv_item_waybill_node_dot)
        ImageView ivItemWaybillNodeDot;
        @BindView(R.id.view_item_waybill_node_line)
        View viewItemWaybillNodeLine;
        @BindView(R.id.tv_item_waybill_node_name)
        TextView tvItemWaybillNodeName;
        @BindView(R.id.tv_item_waybill_node_cancel_error)
        TextView tvItemWaybillNodeCancelError;
        @BindView(R.id.tv_item_waybill_node_canceled)
        TextView tvItemWaybillNodeCanceled;
        @BindView(R.id.tv_item_waybill_node_signer)
        TextView tvItemWaybillNodeSigner;
        @BindView(R.id.tv_item_waybill_node_extends)
        TextView tvItemWaybillNodeExtends;
        @BindView(R.id.tv_item_waybill_node_remark)
        TextView tvItemWaybillNodeRemark;
        @BindView(R.id.gridView)
        RecyclerView gridView;
        @BindView(R.id.voice)
        ImageView voice;
        @BindView(R.id.voice_time)
        TextView voiceTime;
        @BindView(R.id.voice_download_state)
        ImageView voiceDownloadState;
        @BindView(R.id.my_voice)
        RelativeLayout myVoice;
        @BindView(R.id.tv_look_inspection)
        TextView tvLookInspection;
        @BindView(R.id.tv_item_waybill_company_info)
        TextView tvItemWaybillCompanyInfo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the owner to react after an exception has been cancelled.
     */
    public interface onCallback {
        void onComplete();
    }
}
