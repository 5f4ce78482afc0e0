/*
 * Renders a list of TaskLogInfo entries as timeline rows, in a form chosen by flag. getView
 * inflates note_item once per recycled view and keeps a ViewHolder in the view's tag. It then
 * fills texts, error markers, an extendParams key/value block, a voice clip, an image grid and the
 * time line's height. Voice files are cached in CommonConstants.VOICE_CACHE_FOLER under the URL's
 * last path segment; getView starts a download when the file is missing, and a click plays the
 * cached file or the URL. Confirming the cancel dialog on an error entry calls
 * RequestManager.CloseNoteError, and on success onCallback.doRefresh() asks the owner to reload
 * the list.
 */
package com.galtedex.ship_owner.ui.activity.task.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.ship.libs.util.ToastUtils;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.config.CommonConstants;
import com.galtedex.ship_owner.entity.BaseEntity;
import com.galtedex.ship_owner.entity.task.TaskLogListEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.model.net.OkBaseHttpImpl;
import com.galtedex.ship_owner.model.net.ReqProgressCallBack;
import com.galtedex.ship_owner.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_owner.ui.adapter.BaseListAdapter;
import com.galtedex.commonbusiness.manager.MediaManager;
import com.galtedex.ship_owner.utils.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日志列表
 */

public class TaskNoteAdapter extends BaseListAdapter<TaskLogListEntity.TaskLogInfo> {
    /**
     * The same list handed to the base adapter. Rows are read through getItem, not through this
     * field.
     */
    List<TaskLogListEntity.TaskLogInfo> datas;
    /**
     * Chooses the row layout in getView: "waybill" gives the waybill form, and any other value
     * gives the task form.
     */
    String flag;
    /**
     * Invoked only after a cancel-error request succeeds.
     */
    onCallback onCallback;
    /**
     * flag must not be null, because getView calls flag.equals on every bind.
     */
    public TaskNoteAdapter(Context context, String flag, List<TaskLogListEntity.TaskLogInfo> data,
                           onCallback onCallback) {
        super(context, data);
        this.datas = data;
        this.flag = flag;
        this.onCallback = onCallback;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public View getView(final int position, final View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = convertView;
        // A new row is inflated only when there is no recycled view, and its holder is cached as
        // the tag. Recycled rows keep the previous item's state, so each branch below sets
        // visibility both ways.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.note_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }


        final TaskLogListEntity.TaskLogInfo taskLogInfo = getItem(position);
        int hasDownload = 0;
        final String voiceUrl;

        // The waybill form shows the location link and "assignee：role", using updateTime. The task
        // form hides location and shows the creator with the "签收代表：" prefix, using createTime.
        if (flag.equals("waybill")) {
            holder.noteItemLocation.setVisibility(View.VISIBLE);
            holder.acceptStationTv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String username = "";
                    if (username.equals("")) {
                        ToastUtils.showToast(context, "找不到这个聊天帐号");
                    } else {
                        PageManager.openChatActivity(context, false, username);
                    }
                }
            });

            final double lat = taskLogInfo.getLat();//运单取经纬度
            final double lng = taskLogInfo.getLon();
            // A coordinate of exactly (0, 0) is treated as no location and hidden. For example,
            // (0, 121.5) is still shown and opens the map.
            if (lat == 0 && lng == 0) {
                holder.noteItemLocation.setVisibility(View.GONE);
            } else {
                holder.noteItemLocation.setVisibility(View.VISIBLE);
                holder.noteItemLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //地图显示经纬度
                        PageManager.openLocation(context, lat, lng);
                    }
                });
            }
            /**************处理数据*******************/
            String signFor = StringUtils.getInfostr(taskLogInfo.getAssignUserName());
            String signRole = StringUtils.getInfostr(taskLogInfo.getAssignRoleName());
            holder.acceptStationTv2.setText(signFor + "：" + signRole);
            String createTime = StringUtils.getInfostr(taskLogInfo.getUpdateTime());
            // The time string is split on spaces: the first piece goes to acceptTimeTv and the
            // second to acceptTimeTv2. A string with no space, or with five characters or fewer,
            // clears both views.
            if (createTime.contains(" ") && createTime.length() > 5) {
                String[] time_s = createTime.split(" ");
                holder.acceptTimeTv.setText(time_s[0]);
                holder.acceptTimeTv2.setText(time_s[1]);
            } else {
                holder.acceptTimeTv.setText("");
                holder.acceptTimeTv2.setText("");
            }
            String info_nodeName = StringUtils.getInfostr(taskLogInfo.getNodeName());
            if (info_nodeName.equals("")) {
                holder.acceptStationTv.setVisibility(View.GONE);
            } else {
                holder.acceptStationTv.setVisibility(View.VISIBLE);
                holder.acceptStationTv.setText(info_nodeName);
            }

            // logType 2 marks an error entry. For such an entry, exceptStatus 1 means it was
            // already cancelled, which shows the hasCancelError label in place of the cancelError
            // button. Non-error rows hide both and use the common dot and background.
            boolean flag_ISERROR = false;
            if (taskLogInfo.getLogType() == 2) {
                flag_ISERROR = true;
            }

            final TextView cancel_error = holder.cancelError;
            TextView has_cancel_error = holder.hasCancelError;
            ImageView dot_iv = holder.dotIv;
            TextView accept_time_tv = holder.acceptTimeTv;
            if (flag_ISERROR) {//是错误的
                if (taskLogInfo.getExceptStatus() == 1) {
                    //已经取消过错误 了
                    has_cancel_error.setVisibility(View.VISIBLE);
                    cancel_error.setVisibility(View.GONE);
                } else {
                    //没有取消过错误了
                    has_cancel_error.setVisibility(View.GONE);
                    cancel_error.setVisibility(View.VISIBLE);
                }
                dot_iv.setImageResource(R.mipmap.icon_noto_item_error);  //圆点
                accept_time_tv.setBackgroundResource(R.drawable.item_note_tv_bg2); //外边框
            } else {
                has_cancel_error.setVisibility(View.GONE);
                cancel_error.setVisibility(View.GONE);
                dot_iv.setImageResource(R.mipmap.icon_noto_item_common);
                accept_time_tv.setBackgroundResource(R.drawable.item_note_tv_bg1);
            }
            // The listener is attached even while the button is hidden. The final taskLogInfo
            // captured here lets the dialog send this row's logId.
            cancel_error.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //提示
                    new AlertDialog.Builder(context)
                            .setTitle("取消异常")
                            .setMessage("确定要取消这个异常吗？")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //请求服务器
                                    requestCancelError(taskLogInfo.getLogId());
                                }
                            }).show();
                }
            });
        } else {
            //任务
            holder.noteItemLocation.setVisibility(View.GONE);

            // The task form repeats the error handling of the waybill branch but takes the creator
            // name and createTime.
            String signFor = StringUtils.getInfostr(taskLogInfo.getCreateName());
            holder.acceptStationTv2.setText("签收代表：" + signFor);
            String createTime = StringUtils.getInfostr(taskLogInfo.getCreateTime());
            if (createTime.contains(" ") && createTime.length() > 5) {
                String[] time_s = createTime.split(" ");
                holder.acceptTimeTv.setText(time_s[0]);
                holder.acceptTimeTv2.setText(time_s[1]);
            } else {
                holder.acceptTimeTv.setText("");
                holder.acceptTimeTv2.setText("");
            }
            String info_nodeName = StringUtils.getInfostr(taskLogInfo.getNodeName());
            if (info_nodeName.equals("")) {
                holder.acceptStationTv.setVisibility(View.GONE);
            } else {
                holder.acceptStationTv.setVisibility(View.VISIBLE);
                holder.acceptStationTv.setText(info_nodeName);
            }

            boolean flag_ISERROR = false;
            if (taskLogInfo.getLogType() == 2) {
                flag_ISERROR = true;
            }

            final TextView cancel_error = holder.cancelError;
            TextView has_cancel_error = holder.hasCancelError;
            ImageView dot_iv = holder.dotIv;
            TextView accept_time_tv = holder.acceptTimeTv;

            if (flag_ISERROR) {//是错误的
                if (taskLogInfo.getExceptStatus() == 1) {
                    //已经取消过错误 了
                    has_cancel_error.setVisibility(View.VISIBLE);
                    cancel_error.setVisibility(View.GONE);
                } else {
                    //没有取消过错误了
                    has_cancel_error.setVisibility(View.GONE);
                    cancel_error.setVisibility(View.VISIBLE);
                }
                dot_iv.setImageResource(R.mipmap.icon_noto_item_error);  //圆点
                accept_time_tv.setBackgroundResource(R.drawable.item_note_tv_bg2); //外边框
            } else {
                has_cancel_error.setVisibility(View.GONE);
                cancel_error.setVisibility(View.GONE);
                dot_iv.setImageResource(R.mipmap.icon_noto_item_common);
                accept_time_tv.setBackgroundResource(R.drawable.item_note_tv_bg1);
            }
            cancel_error.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //提示
                    new AlertDialog.Builder(context)
                            .setTitle("取消异常")
                            .setMessage("确定要取消这个异常吗？")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //请求服务器
                                    requestCancelError(taskLogInfo.getLogId());
                                }
                            }).show();
                }
            });
        }

        // extendParams is parsed as a JSON object, and each key becomes a "key：value" line, joined
        // by newlines with none after the last. For example, {"a":"1","b":"2"} gives "a：1\na：2"
        // with the second key, that is "a：1\nb：2". An empty object hides the view. Invalid JSON
        // only prints the stack trace, so the view stays visible with whatever text it had.
        String infostr = StringUtils.getInfostr(taskLogInfo.getExtendParams());
        if (infostr.equals("")) {
            holder.acceptStationTv3.setVisibility(View.GONE);
        } else {
            holder.acceptStationTv3.setVisibility(View.VISIBLE);
            //解析字符串
            String result_str = "";
            try {
                JSONObject jsonObject = new JSONObject(infostr);
                JSONArray array = jsonObject.names();
                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        String key = array.getString(i);//key
                        String value = jsonObject.optString(key);//value
                        String result = key + "：" + value;
                        if (i < array.length()) {
                            if ((i + 1) == array.length()) {
                                result_str += result;
                            } else {
                                result_str += (result + "\n");
                            }
                        }
                    }
                    holder.acceptStationTv3.setText(result_str);
                }else {
                    holder.acceptStationTv3.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        String eventInfo_str = StringUtils.getInfostr(taskLogInfo.getRemark());
        if (eventInfo_str.equals("")) {
            holder.acceptStationTv4.setVisibility(View.GONE);
        } else {
            holder.acceptStationTv4.setVisibility(View.VISIBLE);
            holder.acceptStationTv4.setText(eventInfo_str);
        }

        // The connecting time line is hidden on the last row. view000 is shown only on the first
        // row.
        if ((position + 1) == getCount()) {
            holder.timeLineView.setVisibility(View.GONE);
        } else {
            holder.timeLineView.setVisibility(View.VISIBLE);
        }

        if (position == 0) {
            holder.view000.setVisibility(View.VISIBLE);
        } else {
            holder.view000.setVisibility(View.GONE);
        }

        // An empty voiceUrl hides the voice block. For ".../dir/clip.amr" the cache file is
        // VOICE_CACHE_FOLER + "clip.amr". If it exists, the entry is marked downloaded; otherwise
        // a download starts, and this repeats on every bind until the file appears. URLs without
        // "/" are neither checked nor downloaded.
        voiceUrl = StringUtils.getInfostr(taskLogInfo.getVoiceUrl());
        if (voiceUrl.equals("")) {
            holder.myVoice.setVisibility(View.GONE);
        } else {
            holder.myVoice.setVisibility(View.VISIBLE);
            if (voiceUrl.contains("/")) {
                String fileName = voiceUrl.substring(voiceUrl.lastIndexOf("/") + 1);//获取url中的文件名称
                File voiceFile = new File(CommonConstants.VOICE_CACHE_FOLER + fileName);
                if (voiceFile.exists()) {
                    taskLogInfo.setHasDownload(1);
                } else {
                    downLoadVoiceFile(voiceUrl);
                }
            }
        }
        // 1 shows the downloaded badge and 0 clears the background. Any other value leaves
        // whatever a recycled row had.
        hasDownload = taskLogInfo.getHasDownload();
        if (hasDownload == 1) {
            holder.voiceDownloadState.setBackgroundResource(R.mipmap.voice_state_hasdown);
        } else if (hasDownload == 0) {
            holder.voiceDownloadState.setBackgroundResource(0);
        }

        // A new four-column grid manager and image adapter are created on every bind. Null image
        // lists become empty lists so the image adapter never receives null.
        final RecyclerView review = holder.gridView;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        review.setLayoutManager(gridLayoutManager);
        ArrayList<String> imgUrl = taskLogInfo.getImgUrl() == null ? new ArrayList<String>() : taskLogInfo.getImgUrl();
        List<String> imgThumUrl = taskLogInfo.getImgThumUrl() == null ? new ArrayList<String>() : taskLogInfo.getImgThumUrl();
        TaskNoteImgAdapter taskNoteImgAdapter = new TaskNoteImgAdapter(context, R.layout.item_img_small, imgUrl, imgThumUrl);
        review.setAdapter(taskNoteImgAdapter);

        final View voice_view = holder.voice;
        // The stored voice time is shown with an "s" suffix, for example "12" becomes "12s".
        holder.voiceTime.setText(StringUtils.getInfostr(taskLogInfo.getVoiceTime()) + "s");
        // Uses the same file name rule as the download, so a finished download is played from disk
        // and otherwise the URL is passed to the player. URLs without "/" make the click do
        // nothing.
        holder.myVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (voiceUrl.contains("/")) {
                    String fileName = voiceUrl.substring(voiceUrl.lastIndexOf("/") + 1);//获取url中的文件名称
                    File voiceFile = new File(CommonConstants.VOICE_CACHE_FOLER + fileName);
                    if (voiceFile.exists()) {
                        playVoice(voice_view, voiceFile.getPath());
                    }else {
                        playVoice(voice_view, voiceUrl);
                    }
                }
            }
        });

        // 时间线高度与内容区域高度一致
        view.measure(0, 0);

        // measure(0, 0) passes UNSPECIFIED specs, so views report their wanted size. reL1's wanted
        // height then becomes the time line's height. The cast requires timeLineView to sit
        // directly in a RelativeLayout.
        View contentBlock = holder.reL1;
        contentBlock.measure(0, 0);
        int contentHeight = contentBlock.getMeasuredHeight();

        LinearLayout timeLine = holder.timeLineView;
        RelativeLayout.LayoutParams timeLineParams = (RelativeLayout.LayoutParams) timeLine.getLayoutParams();
        timeLineParams.height = contentHeight;
        timeLine.setLayoutParams(timeLineParams);


        return view;
    }

    /**
     * Starts the frame animation from the play_anim background, which must be an AnimationDrawable
     * for the cast to hold. On completion, if the player has stopped, the animation ends and the
     * static v_anim3 frame is set.
     */
    private void playVoice(final View voice_view, String voiceUrl) {
        voice_view.setBackgroundResource(R.drawable.play_anim);
        final AnimationDrawable anim = (AnimationDrawable) voice_view.getBackground();
        anim.start();
        MediaManager.playSound(context, voiceUrl,
                new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (!mp.isPlaying()) {
                            anim.stop();
                            voice_view.setBackgroundResource(R.mipmap.v_anim3);
                        }
                    }
                });
    }

    /**
     * Saves the file under the URL's last path segment in the cache folder, which is the same name
     * getView and the click look for. Progress and failure are ignored; the row shows the badge
     * only when a later bind finds the file.
     */
    private void downLoadVoiceFile(final String fileUrl) {
        String fileName = "";
        if (fileUrl.contains("/")) {
            fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
        }
        OkBaseHttpImpl.getInstance().downLoad(fileUrl, fileName, CommonConstants.VOICE_CACHE_FOLER, new ReqProgressCallBack() {
            @Override
            public void onProgress(long total, long current) {
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("sssssssss", "下载成功");
            }
        });
    }

    /**
     * On success the entry is reported cancelled and the owner refreshes, so exceptStatus can
     * change to 1 and the label replaces the button. onError does nothing, so a failed request
     * gives no feedback.
     */
    private void requestCancelError(long id) {
        RequestManager.CloseNoteError(id, new HttpRequestCallBack() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                ToastUtils.showToast(context, "取消成功");
                onCallback.doRefresh();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * ButterKnife.bind fills these fields through TaskNoteAdapter$ViewHolder_ViewBinding. The
     * fields must therefore stay non-private and keep ids present in note_item.
     */
    static class ViewHolder {
        @BindView(R.id.tvv0000)
        TextView tvv0000;
        @BindView(R.id.view000)
        TextView view000;
        @BindView(R.id.accept_time_tv)
        TextView acceptTimeTv;
        @BindView(R.id.accept_time_tv2)
        TextView acceptTimeTv2;
        @BindView(R.id.time_line_view)
        LinearLayout timeLineView;
        @BindView(R.id.dot_iv)
        ImageView dotIv;
        @BindView(R.id.accept_station_tv)
        TextView acceptStationTv;
        @BindView(R.id.accept_station_tv2)
        TextView acceptStationTv2;
        @BindView(R.id.accept_station_tv3)
        TextView acceptStationTv3;
        @BindView(R.id.accept_station_tv4)
        TextView acceptStationTv4;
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
        @BindView(R.id.divider_line_view)
        View dividerLineView;
        @BindView(R.id.text_000)
        TextView text000;
        @BindView(R.id.cancel_error)
        TextView cancelError;
        @BindView(R.id.has_cancel_error)
        TextView hasCancelError;
        @BindView(R.id.rl_0000)
        RelativeLayout rl0000;
        @BindView(R.id.reL1)
        RelativeLayout reL1;
        @BindView(R.id.note_item_location)
        TextView noteItemLocation;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the list's owner to reload entries after an error is cancelled.
     */
    public interface onCallback {
        void doRefresh();
    }

}
