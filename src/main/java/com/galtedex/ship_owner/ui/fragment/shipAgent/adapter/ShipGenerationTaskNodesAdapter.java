/*
 * Shows a task's node log as a timeline, one row per entry with name, executor, time, extra
 * key-value fields, remark, images and an optional voice note. getView fills each row from its
 * bean and hides the connector line on the last row. It also checks the voice folder for the
 * note's file name, either marking the bean as downloaded or starting a download. Clicking the
 * voice area plays the local file when it exists and the remote address otherwise. Playback state
 * is shared across rows through MediaManager and the single playingAnimation field, so a click
 * while anything plays stops it instead of starting a new note.
 */
package com.galtedex.ship_owner.ui.fragment.shipAgent.adapter;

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
import com.galtedex.commonbusiness.model.net.OkBaseHttpImpl;
import com.galtedex.commonbusiness.model.net.ReqProgressCallBack;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.shipAgent.TaskNodesEntity;
import com.galtedex.ship_owner.ui.activity.task.adapter.TaskNoteImgAdapter;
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

public class ShipGenerationTaskNodesAdapter extends BaseListAdapter<TaskNodesEntity.NodeLogsBean> {
    public ShipGenerationTaskNodesAdapter(Context context, List<TaskNodesEntity.NodeLogsBean> list) {
        super(context, list);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ship_generation_task_node, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        //显示内容
        final TaskNodesEntity.NodeLogsBean nodesEntityBean = getItem(position);

        holder.tvShipGenerationNodeName.setText(nodesEntityBean.getNodeName());
        // An entry whose autoCompleted value is "2" shows a fixed label instead of the assignee.
        // Otherwise the assignee name follows the prefix, or the prefix stands alone when there is
        // no name.
        if ("2".equals(nodesEntityBean.getAutoCompleted())) {
            holder.tvShipGenerationNodeSigner.setText("船运帮智能辅助");
        } else if (!TextUtils.isEmpty(nodesEntityBean.getAssignUserName())) {
            holder.tvShipGenerationNodeSigner.setText(String.format("执行人：%s", nodesEntityBean.getAssignUserName()));
        } else {
            holder.tvShipGenerationNodeSigner.setText("执行人：");
        }

        // An empty time clears the text, so a recycled row does not keep the previous entry's
        // date.
        if (!TextUtils.isEmpty(nodesEntityBean.getTaskTime())) {
            String date = StringUtils.nullToEmpty(nodesEntityBean.getTaskTime());
            holder.tvShipGenerationNodeDate.setText(date);
        } else {
            holder.tvShipGenerationNodeDate.setText("");
        }

        // The task name is wrapped in parentheses; an empty name clears the text.
        if (!TextUtils.isEmpty(nodesEntityBean.getTaskName())) {
            holder.tvShipGenerationNodeTimeDes.setText(String.format("(%s)", nodesEntityBean.getTaskName()));
        } else {
            holder.tvShipGenerationNodeTimeDes.setText("");
        }

        // Extra fields arrive as a JSON object string. Each key except one excluded key becomes a
        // "key：value" line.
        String extendStr = StringUtils.nullToEmpty(nodesEntityBean.getExtendParams());
        if (TextUtils.isEmpty(extendStr)) {
            holder.tvShipGenerationNodeExtends.setVisibility(View.GONE);
        } else {
            holder.tvShipGenerationNodeExtends.setVisibility(View.VISIBLE);

            StringBuilder sb = new StringBuilder();
            try {
                JSONObject object = new JSONObject(extendStr);
                JSONArray array = object.names();//获取keys
                if (array == null || array.length() <= 0) {
                    holder.tvShipGenerationNodeExtends.setVisibility(View.GONE);
                } else {
                    for (int i = 0; i < array.length(); i++) {
                        String key = array.getString(i);
                        // This key is left out of the text but still takes an index in the names
                        // array, and that index is checked below.
                        if ("提交时间".equals(key)) {
                            continue;
                        }
                        String line = key + "：" + object.optString(key);
                        if (i < array.length()) {
                            // Only the last index omits the newline. For {"a":"1","b":"2"} the
                            // text becomes "a：1\nb：2".
                            if (i + 1 == array.length()) {
                                sb.append(line);
                            } else {
                                sb.append(line);
                                sb.append("\n");
                            }
                        }
                    }
                    holder.tvShipGenerationNodeExtends.setText(sb.toString());
                }
            } catch (JSONException e) {
                // On malformed JSON the error is only printed. The view stays visible with
                // whatever text it held before.
                e.printStackTrace();
            }
        }


        String content = StringUtils.nullToEmpty(nodesEntityBean.getRemark());
        if (TextUtils.isEmpty(content)) {
            holder.tvShipGenerationNodeRemark.setVisibility(View.GONE);
        } else {
            holder.tvShipGenerationNodeRemark.setVisibility(View.VISIBLE);
            holder.tvShipGenerationNodeRemark.setText(content);
        }


        // The connector line joins a row to the next one, so only the last row hides it.
        if (position + 1 == getCount()) {
            holder.viewShipGenerationNodeLine.setVisibility(View.GONE);
        } else {
            holder.viewShipGenerationNodeLine.setVisibility(View.VISIBLE);
        }


        String voiceUrl = StringUtils.nullToEmpty(nodesEntityBean.getVoiceUrl());
        if (TextUtils.isEmpty(voiceUrl)) {
            holder.myVoice.setVisibility(View.GONE);
        } else {
            holder.myVoice.setVisibility(View.VISIBLE);
            // The local file name is the part after the last slash. An address with no slash still
            // shows the voice area, but it is neither checked on disk nor played on click.
            if (voiceUrl.contains("/")) {
                String voiceName = voiceUrl.substring(voiceUrl.lastIndexOf("/") + 1);
                File file = new File(CommonConstants.voiceFolderPath + voiceName);
                if (file.exists()) {
                    // The flag lives on the bean, so the switch below and later binds of this
                    // entry read it.
                    nodesEntityBean.setHasDownload(1);
                } else {
                    // The download's callbacks are empty, so the flag is not set when it finishes.
                    // A later getView finds the file on disk and sets it then.
                    downloadVoice(voiceUrl);
                }
            }
        }

        // 0 clears the state icon and 1 shows the downloaded icon. 2 or any other value leaves the
        // icon the recycled row already had.
        switch (nodesEntityBean.getHasDownload()) {
            case 0:
                holder.voiceDownloadState.setBackgroundResource(0);
                break;
            case 1:
                holder.voiceDownloadState.setBackgroundResource(R.mipmap.voice_state_hasdown);
                break;
            case 2:
                break;
        }

        // A new layout manager and image adapter are created on every bind. Missing URL lists
        // become empty lists, so the image adapter never receives null.
        holder.gridView.setLayoutManager(new GridLayoutManager(context, 4));
        ArrayList list = nodesEntityBean.getImgUrl() == null ? new ArrayList() : nodesEntityBean.getImgUrl();
        ArrayList listThum = nodesEntityBean.getImgThumUrl() == null ? new ArrayList() : nodesEntityBean.getImgThumUrl();
        TaskNoteImgAdapter adapter = new TaskNoteImgAdapter(context, R.layout.item_img_small, list, listThum);
        holder.gridView.setAdapter(adapter);


        final View voice = holder.voice;
        // The voice length gets an "s" suffix; a value of 12 is shown as "12s".
        holder.voiceTime.setText(String.format("%ss", nodesEntityBean.getVoiceTime()));
        holder.myVoice.setOnClickListener(view -> {
            // Addresses without a slash are ignored on click, matching the check made at bind
            // time.
            if (!voiceUrl.contains("/"))
                return;

            // 本地已下载则播放本地文件, 否则播放网络地址
            String voiceName = voiceUrl.substring(voiceUrl.lastIndexOf("/") + 1);
            File file = new File(CommonConstants.voiceFolderPath + voiceName);
            if (file.exists()) {
                // The MediaManager state at the moment of the click decides whether this click
                // stops or starts playback.
                playVoice(voice, file.getPath(), MediaManager.isPlaying());
            } else {
                playVoice(voice, voiceUrl, MediaManager.isPlaying());
            }
        });

        return convertView;
    }


    /**
     * The voice-icon animation most recently started by this adapter. All rows share it, so
     * stopping it affects whichever row started it.
     */
    AnimationDrawable playingAnimation;

    /**
     * 播放音频
     */
    private void playVoice(final View voice, String voiceUrl, boolean isPlaying) {
        // When anything is playing, the player is released, and the animation is stopped on frame
        // 2 and replaced with the static icon. The clicked note is not started, so playing it
        // takes a second click.
        if (isPlaying) {
            MediaManager.release();
            if (playingAnimation != null) {
                playingAnimation.stop();
                playingAnimation.selectDrawable(2);
            }
            voice.setBackgroundResource(R.mipmap.v_anim3);
        } else {
            // 播放动画
            voice.setBackgroundResource(R.drawable.play_anim);
            // The cast requires the play_anim background to be an AnimationDrawable.
            playingAnimation = (AnimationDrawable) voice.getBackground();
            playingAnimation.start();

            // 播放录音
            MediaManager.play(context, voiceUrl, mediaPlayer -> {
                // The callback resets the icon only once the player has stopped. It uses the
                // shared field, which a later playback may already have replaced.
                if (!mediaPlayer.isPlaying()) {
                    playingAnimation.stop();
                    voice.setBackgroundResource(R.mipmap.v_anim3);
                }
            });
        }
    }

    /**
     * Saves the file into the voice folder under the part of the address after the last slash, the
     * same name getView looks for. An address without a slash gets an empty name.
     */
    private void downloadVoice(String address) {
        String name = "";
        if (address.contains("/")) {
            name = address.substring(address.lastIndexOf("/") + 1);
        }

        // Progress, failure and success are all ignored by the callbacks below.
        OkBaseHttpImpl.getInstance().download(address, name,
                CommonConstants.voiceFolderPath,
                new ReqProgressCallBack() {
                    @Override
                    public void onProgress(long current, long total) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                    }
                });
    }


    /**
     * Holds the row's fifteen views, which ButterKnife.bind fills in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv_ship_generation_node_date)
        TextView tvShipGenerationNodeDate;
        @BindView(R.id.tv_ship_generation_node_time_des)
        TextView tvShipGenerationNodeTimeDes;
        @BindView(R.id.tv_iship_generation_node_location)
        TextView tvIshipGenerationNodeLocation;
        @BindView(R.id.iv_ship_generation_node_dot)
        ImageView ivShipGenerationNodeDot;
        @BindView(R.id.view_ship_generation_node_line)
        View viewShipGenerationNodeLine;
        @BindView(R.id.tv_ship_generation_node_name)
        TextView tvShipGenerationNodeName;
        @BindView(R.id.tv_ship_generation_node_signer)
        TextView tvShipGenerationNodeSigner;
        @BindView(R.id.tv_ship_generation_node_updateTime)
        TextView tvShipGenerationNodeUpdateTime;
        @BindView(R.id.tv_ship_generation_node_extends)
        TextView tvShipGenerationNodeExtends;
        @BindView(R.id.tv_ship_generation_node_remark)
        TextView tvShipGenerationNodeRemark;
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }
}
