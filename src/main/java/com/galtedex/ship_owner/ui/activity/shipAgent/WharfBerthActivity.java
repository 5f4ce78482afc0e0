/*
 * Shows and edits the wharf berth queue step of one ship agent order. initState reads optId and
 * orderNo from the intent, and every onResume runs loadNodeItem. loadNodeItem fetches the node,
 * caches it in node, marinaBerthQueue and the status fields, and then draws either a read-only
 * page (editStatus "2") or an editable one with switches. Switch changes and the remark submit
 * button both go through saveStatus, which posts the whole node back and updates one label. The
 * situation and other sections are drawn by showSituation and showOther, and their voice rows play
 * through MediaManager while sharing one animationDrawable.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent;

import android.graphics.drawable.AnimationDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.manager.ShareManager;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.InputFilterNoEmojiFilter;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.FileEntity;
import com.galtedex.ship_owner.entity.shipAgent.AddNodeProcessEntity;
import com.galtedex.ship_owner.entity.shipAgent.ShipAgentShareEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.widget.AddPhotoGridView;
import com.galtedex.commonbusiness.manager.MediaManager;
import com.galtedex.commonbusiness.widget.voiceAbout.Recorder1;

import java.util.ArrayList;
import java.util.List;

/**
 * 码头泊位排队
 */

public class WharfBerthActivity extends BaseActivity {

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.tv_wharf_share)
    TextView tvWharfShare;
    @BindView(R.id.et_wharf_remark)
    EditText etWharfRemark;
    @BindView(R.id.tv_wharf_remark_amount)
    TextView tvWharfRemarkAmount;
    @BindView(R.id.tv_wharf_remark_submit)
    TextView tvWharfRemarkSubmit;

    @BindView(R.id.tv_agent_plan)
    TextView tvAgentPlan;
    @BindView(R.id.tv_terminal_plan)
    TextView tvTerminalPlan;
    @BindView(R.id.tv_good_aready)
    TextView tvGoodAready;
    @BindView(R.id.tv_tank_ample)
    TextView tvTankAmple;

    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.et_wharf_other_remark)
    EditText etWharfOtherRemark;
    @BindView(R.id.tvRemarkAmount)
    TextView tvRemarkAmount;
    @BindView(R.id.tv_wharf_other_remark_amount)
    TextView tvWharfOtherRemarkAmount;

    @BindView(2131297205)
    ImageView ivVoice;
    @BindView(R.id.iv_wharf_other_voice)
    ImageView ivWharfOtherVoice;
    @BindView(2131297501)
    LinearLayout llVoice;
    @BindView(R.id.ll_wharf_berth_voice)
    LinearLayout llWharfBerthVoice;
    @BindView(R.id.ll_ship_agent_wharf_voice)
    LinearLayout llShipAgentWharfVoice;
    @BindView(R.id.ll_wharf_other_voice)
    LinearLayout llWharfOtherVoice;
    @BindView(R.id.ll_wharf_situation)
    LinearLayout llWharfSituation;
    @BindView(R.id.ll_wharf_other)
    LinearLayout llWharfOther;
    @BindView(R.id.ll_good_aready)
    LinearLayout llGoodAready;
    @BindView(R.id.ll_tank_ample)
    LinearLayout llTankAmple;
    @BindView(R.id.ll_wharf_tank_ample)
    LinearLayout llWharfTankAmple;

    @BindView(R.id.tv_end_situation)
    TextView tvEndSituation;
    @BindView(R.id.tv_end_other)
    TextView tvEndOther;
    @BindView(2131298677)
    TextView tvVoiceTime;
    @BindView(R.id.tv_wharf_other_voice_time)
    TextView tvWharfOtherVoiceTime;
    @BindView(R.id.tv_wharf_other_voice)
    TextView tvWharfOtherVoice;
    @BindView(R.id.img_other)
    ImageView imgOther;
    @BindView(R.id.img_situation)
    ImageView imgSituation;

    @BindView(2131296966)
    AddPhotoGridView gvImages;
    @BindView(R.id.gv_wharf_other_images)
    AddPhotoGridView gvWharfOtherImages;

    @BindView(R.id.tvEmptyVoice)
    TextView tvEmptyVoice;
    @BindView(R.id.ll_wharf_voice)
    LinearLayout llWharfVoice;
    @BindView(R.id.ll_wharf_other_voice_img)
    LinearLayout llWharfOtherVoiceImg;

    @BindView(R.id.switch_button_terminal_plan)
    SwitchButton switchButtonTerminalPlan;
    @BindView(R.id.swtich_button_good_aready)
    SwitchButton swtichButtonGoodAready;
    @BindView(R.id.swtich_button_tank_ample)
    SwitchButton swtichButtonTankAmple;
    @BindView(R.id.switch_button_agent_plan)
    SwitchButton swtichButtonAgentPlan;

    @BindView(com.galtedex.ship_owner.R.id.view_situation)
    View viewSituation;
    @BindView(com.galtedex.ship_owner.R.id.view_other)
    View viewOther;
    /**
     * Created by showSituation only when the situation voice URL is non-empty. That is also the
     * only case in which llVoice is made visible, and the llVoice click listener reads its file
     * path.
     */
    private Recorder1 situationRecorder; //语音
    /**
     * Created by showOther under the same non-empty URL rule. The llWharfOtherVoice click listener
     * plays its file path.
     */
    private Recorder1 otherRecorder;     //其他部分语音
    /**
     * Both come from the intent in initState. loadNodeItem passes them as (optId, orderNo), while
     * shareWharf passes them as (orderNo, optId).
     */
    private String orderNo, optId;
    private String editStatus; //编辑状态，"2" 为不可编辑
    /**
     * "0" selects the reserved-berth row and any other value, including null, selects the tank
     * row. saveStatus copies the remark into tankAmpleDesc only when this is "1".
     */
    private String portType; // 港口类型
    private String agentPlanStatus; //代理计划状态
    private String terminalPlanStatus;//码头计划状态
    private String goodAreadyStatus; // 预留船位状态 2:是
    private String tankAmpleStatus; // 罐装空间状态 2:是
    /**
     * Shared state: the switch listeners write their new status into this object, and saveStatus
     * attaches it to node before sending. It is replaced on each successful load that carries one,
     * and saveStatus creates an empty one if none was loaded.
     */
    private AddNodeProcessEntity.MarinaBerthQueueBean marinaBerthQueue;
    /**
     * These four keys are never sent. saveStatus only compares against them to choose which label
     * to update after a successful save.
     */
    private final String tankAmpleKey = "tankAmple";
    private final String goodAreadyKey = "goodAready";
    private final String terminalPlanKey = "terminalPlan";
    private final String agentPlanKey = "agentPlan";

    //统计用的页面路径
    public static final String ORDER_DETAILS_PATH = "/shipagent/orderDetails";


    /**
     * One drawable is shared by both voice rows, so a tap on either row during playback stops
     * whichever animation was started last.
     */
    AnimationDrawable animationDrawable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wharf_berth;
    }

    /**
     * Extra keys read in initState; callers opening this screen put optId and orderNo under these
     * names.
     */
    public static String optIdExtra = "optId";
    public static String orderNoExtra = "orderNo";

    @Override
    protected void initData() {
        // The watcher caps the remark at MAX_REMARK_LENGTH and keeps the counter label in step
        // with the text.
        etWharfRemark.addTextChangedListener(remarkWatcher);
        etWharfRemark.setFilters(new InputFilter[]{new InputFilterNoEmojiFilter(mContext)});
        // Starts the counter at "0/500" before any text is loaded or typed.
        tvWharfRemarkAmount.setText("0/" + MAX_REMARK_LENGTH);

        // MediaManager.isPlaying is a global check. A tap here while the other row is playing
        // releases that playback and resets this icon instead of starting this recording.
        llVoice.setOnClickListener(v -> {
            if (MediaManager.isPlaying()) {
                MediaManager.release();
                if (animationDrawable != null) {
                    animationDrawable.stop();
                    // Leaves the stopped animation on frame index 2 before the background is
                    // swapped for the static icon.
                    animationDrawable.selectDrawable(2);
                }
                ivVoice.setBackgroundResource(R.mipmap.v_anim3_blue);
            } else {
                // The animated background must be set first, because getBackground is cast to
                // AnimationDrawable and the static mipmap set elsewhere would not cast.
                ivVoice.setBackgroundResource(R.drawable.play_anim_blue);
                animationDrawable = (AnimationDrawable) ivVoice.getBackground();
                animationDrawable.start();
                // When the completion callback finds the player no longer playing, it stops the
                // animation and restores the static icon.
                MediaManager.play(mContext, situationRecorder.getFilePath(), mediaPlayer -> {
                    if (!mediaPlayer.isPlaying()) {
                        animationDrawable.stop();
                        ivVoice.setBackgroundResource(R.mipmap.v_anim3_blue);
                    }
                });
            }
        });

        // Same toggle as the situation row, but it plays otherRecorder and animates
        // ivWharfOtherVoice.
        llWharfOtherVoice.setOnClickListener(v -> {
            if (MediaManager.isPlaying()) {
                MediaManager.release();
                if (animationDrawable != null) {
                    animationDrawable.stop();
                    animationDrawable.selectDrawable(2);
                }
                ivWharfOtherVoice.setBackgroundResource(R.mipmap.v_anim3_blue);
            } else {
                ivWharfOtherVoice.setBackgroundResource(R.drawable.play_anim_blue);
                animationDrawable = (AnimationDrawable) ivWharfOtherVoice.getBackground();
                animationDrawable.start();
                MediaManager.play(mContext, otherRecorder.getFilePath(), mediaPlayer -> {
                    if (!mediaPlayer.isPlaying()) {
                        animationDrawable.stop();
                        ivWharfOtherVoice.setBackgroundResource(R.mipmap.v_anim3_blue);
                    }
                });
            }
        });

        tvWharfShare.setOnClickListener(v -> {
            // The click is tracked under ORDER_DETAILS_PATH before the share request starts.
            StatisticManager.getInstance().trackEvent(ORDER_DETAILS_PATH,"dlxq_share_click");
            shareWharf();
        });

        setupKeyboardListener();
    }

    @Override
    protected void initState() {
        super.initState();
        // getStringExtra yields null when the extra is absent, and that null is then passed on to
        // every request.
        optId = getIntent().getStringExtra(optIdExtra);
        orderNo = getIntent().getStringExtra(orderNoExtra);
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("码头泊位排队");
        mytitlebar.setFinishActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume means edits made in the detail pages opened by onViewClicked
        // appear when the user returns.
        loadNodeItem();
    }

    @OnClick({R.id.ll_wharf_other, R.id.ll_wharf_situation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wharf_situation: //码头情况
                // The detail page opens for any editStatus other than "2", including null before
                // the first load finishes. In that case it receives the empty default node.
                if (!"2".equals(editStatus)) {
                    // The type string tells the detail page which section to edit; the other row
                    // passes "wharfOtherType".
                    PageManager.openShipAgentOtherDetails(mContext, "wharfSituation", node);
                }
                break;
            case R.id.ll_wharf_other: //其他
                if (!"2".equals(editStatus)) {
                    PageManager.openShipAgentOtherDetails(mContext, "wharfOtherType", node);
                }
                break;
        }
    }

    /**
     * 监听键盘状态
     */
    private void setupKeyboardListener() {
        // While the keyboard is up, the share button gives way to the submit button. The submit
        // button is lifted by the keyboard height through its bottom margin, which relies on its
        // parent being a LinearLayout for the cast.
        KeyboardUtils.setKeyboardListener(this, (isShown, keyboardHeight) -> {
            if (isShown) {
                tvWharfRemarkSubmit.setVisibility(View.VISIBLE);
                tvWharfShare.setVisibility(View.GONE);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)
                        tvWharfRemarkSubmit.getLayoutParams();
                lp.bottomMargin = keyboardHeight;
                tvWharfRemarkSubmit.setLayoutParams(lp);

            } else {
                tvWharfRemarkSubmit.setVisibility(View.GONE);
                tvWharfShare.setVisibility(View.VISIBLE);
            }
        });
        tvWharfRemarkSubmit.setOnClickListener(v -> {
            // 保存备注
            saveStatus("", "");
            KeyboardUtils.hideKeyboard(mContext);
        });
    }

    // 开关切换时保存对应状态
    private void bindSwitchListeners() {
        swtichButtonAgentPlan.setOnCheckedChangeListener((view, isChecked) -> {
            // Checked maps to "2" and unchecked to "1", matching the "2" checks in loadNodeItem.
            // The value is written into marinaBerthQueue before saving so the posted node carries
            // it.
            String status = isChecked ? "2" : "1";
            marinaBerthQueue.setAgentPlanStatus(status);
            saveStatus(agentPlanKey, status);
        });
        switchButtonTerminalPlan.setOnCheckedChangeListener((view, isChecked) -> {
            String status = isChecked ? "2" : "1";
            marinaBerthQueue.setTerminalPlanStatus(status);
            saveStatus(terminalPlanKey, status);
        });
        swtichButtonGoodAready.setOnCheckedChangeListener((view, isChecked) -> {
            String status = isChecked ? "2" : "1";
            marinaBerthQueue.setGoodAreadyStatus(status);
            saveStatus(goodAreadyKey, status);
        });
        swtichButtonTankAmple.setOnCheckedChangeListener((view, isChecked) -> {
            String status = isChecked ? "2" : "1";
            marinaBerthQueue.setTankAmpleStatus(status);
            saveStatus(tankAmpleKey, status);
        });
    }

    // 分享泊位排队
    private void shareWharf() {
        // Only the success path dismisses the dialog here. A null response dismisses it and shares
        // nothing.
        showProgressDialog();
        RequestManager.getShipAgentShareInfo(orderNo, optId, new SimpleHttpCallback<ShipAgentShareEntity>(mContext) {
            @Override
            public void success(ShipAgentShareEntity data) {
                super.success(data);
                dismissProgressDialog();
                if (data == null) return;
                // Shares the server-provided title, remark and URL with the launcher icon; the
                // final argument is passed as true.
                ShareManager.share(WharfBerthActivity.this,
                        data.getTitle(), data.getRemark(), data.getUrl(), R.mipmap.ic_launcher, true);
            }
        });
    }

    // 控制其他部分
    private void showOther(AddNodeProcessEntity.OtherBean other) {
        // With no section data, only the end label is shown.
        if (other == null) {
            tvEndOther.setVisibility(View.VISIBLE);
            imgOther.setVisibility(View.GONE);
            return;
        }
        // The section counts as filled only with a non-empty voice URL or a non-empty file list.
        // For example, a description "abc" with no voice and no files falls to the else branch and
        // shows only tvEndOther.
        if ((other.getVoice() != null && !TextUtils.isEmpty(other.getVoice().getFileUrl())) ||
                (other.getFiles() != null && !other.getFiles().isEmpty())) {
            viewOther.setVisibility(View.GONE);
            imgOther.setVisibility(View.GONE);
            llWharfOtherVoiceImg.setVisibility(View.VISIBLE);
            // Filled sections are displayed read-only; the text is edited through the detail page
            // instead.
            etWharfOtherRemark.setEnabled(false);

            if (!TextUtils.isEmpty(other.getDesc())) {
                etWharfOtherRemark.setText(other.getDesc());
            } else {
                // An empty description hides the remark field rather than showing a blank box.
                etWharfOtherRemark.setVisibility(View.GONE);
            }
            //语音
            if (other.getVoice() != null) {
                // The URL stays "" unless the voice has a non-empty file URL, and that empty
                // string chooses the no-voice branch below.
                String OtherVoiceurl = "";
                if (!TextUtils.isEmpty(other.getVoice().getFileUrl())) {
                    OtherVoiceurl = StringUtils.objectToString(other.getVoice().getFileUrl());
                }
                if (!"".equals(OtherVoiceurl)) {
                    llWharfOtherVoice.setVisibility(View.VISIBLE);
                    tvWharfOtherVoice.setVisibility(View.GONE);
                    tvWharfOtherVoiceTime.setText(other.getVoice().getVoiceTime());
                    // Duration text is converted with StringUtils.parseFloat, with 0.0F given as
                    // the default. The recorder object is what the play listener later reads its
                    // path from.
                    otherRecorder = new Recorder1(StringUtils.parseFloat(other.getVoice().getVoiceTime(), 0.0F), OtherVoiceurl);
                } else {
                    llWharfVoice.setVisibility(View.GONE);
                    tvWharfOtherVoice.setVisibility(View.VISIBLE);
                }
            } else {
                llWharfVoice.setVisibility(View.GONE);
            }

            //图片
            List<String> bitmapImgs = new ArrayList<>();
            if (other.getFiles() != null && !other.getFiles().isEmpty()) {
                List<FileEntity> files = other.getFiles();
                for (FileEntity file : files) {
                    bitmapImgs.add(file.getFileUrl());
                }
                if (bitmapImgs.size() != 0) {
                    gvWharfOtherImages.setPics(100, false, bitmapImgs, bitmapImgs.size(), null);
                }
            }

        } else {
            tvEndOther.setVisibility(View.VISIBLE);
            imgOther.setVisibility(View.GONE);
        }
    }

    /**
     * Starts as an empty entity so onViewClicked and saveStatus always have a non-null node before
     * the first load. Each successful load replaces it.
     */
    private AddNodeProcessEntity node = new AddNodeProcessEntity();

    // 控制码头情况
    private void showSituation(AddNodeProcessEntity.OtherBean other) {
        // Mirrors showOther for the terminal queuing section, using the situation views, etRemark
        // and situationRecorder.
        if (other == null) {
            tvEndSituation.setVisibility(View.VISIBLE);
            imgSituation.setVisibility(View.GONE);
            return;
        }
        // Same rule as showOther: only a voice URL or files make the section count as filled, and
        // a description alone does not.
        if ((other.getVoice() != null && !TextUtils.isEmpty(other.getVoice().getFileUrl())) ||
                (other.getFiles() != null && !other.getFiles().isEmpty())) {
            viewSituation.setVisibility(View.GONE);
            imgSituation.setVisibility(View.GONE);
            llWharfBerthVoice.setVisibility(View.VISIBLE);
            etRemark.setEnabled(false);

            if (!TextUtils.isEmpty(other.getDesc())) {
                etRemark.setText(other.getDesc());
            } else {
                etRemark.setVisibility(View.GONE);
            }
            //语音
            if (other.getVoice() != null) {
                String SituationVoiceurl = "";
                if (!TextUtils.isEmpty(other.getVoice().getFileUrl())) {
                    SituationVoiceurl = StringUtils.objectToString(other.getVoice().getFileUrl());
                }
                // A non-empty URL shows the player row and duration. Otherwise the voice area is
                // hidden and the empty-voice text is shown.
                if (!"".equals(SituationVoiceurl)) {
                    llVoice.setVisibility(View.VISIBLE);
                    tvEmptyVoice.setVisibility(View.GONE);
                    tvVoiceTime.setText(other.getVoice().getVoiceTime());
                    situationRecorder = new Recorder1(StringUtils.parseFloat(other.getVoice().getVoiceTime(), 0.0F), SituationVoiceurl);
                } else {
                    llShipAgentWharfVoice.setVisibility(View.GONE);
                    tvEmptyVoice.setVisibility(View.VISIBLE);
                }
            } else {
                llShipAgentWharfVoice.setVisibility(View.GONE);
            }

            //图片
            List<String> bitmapImgs = new ArrayList<>();
            if (other.getFiles() != null && !other.getFiles().isEmpty()) {
                List<FileEntity> files = other.getFiles();
                for (FileEntity file : files) {
                    bitmapImgs.add(file.getFileUrl());
                }
                if (bitmapImgs.size() != 0) {
                    gvImages.setPics(100, false, bitmapImgs, bitmapImgs.size(), null);
                }
            }
        } else {
            tvEndSituation.setVisibility(View.VISIBLE);
            imgSituation.setVisibility(View.GONE);
        }
    }

    //获取节点信息
    private void loadNodeItem() {

        // The dialog is dismissed in both success and error.
        showProgressDialog(false);
        RequestManager.getShipAgentNodeItem(optId, orderNo, new SimpleHttpCallback<AddNodeProcessEntity>(mContext) {
            @Override
            public void success(AddNodeProcessEntity data) {
                super.success(data);
                dismissProgressDialog();
                // A null response only dismisses the dialog; cached state and views stay as they
                // were.
                if (data == null) return;

                // node, editStatus and portType are set before the marinaBerthQueue null check. A
                // node without that part is still cached, and saveStatus later supplies an empty
                // one.
                node = data;
                editStatus = data.getEditStatus();
                portType = data.getPortType();
                if (data.getMarinaBerthQueue() == null) {
                    return;
                }
                marinaBerthQueue = data.getMarinaBerthQueue();
                agentPlanStatus = marinaBerthQueue.getAgentPlanStatus();
                terminalPlanStatus = marinaBerthQueue.getTerminalPlanStatus();
                goodAreadyStatus = marinaBerthQueue.getGoodAreadyStatus();
                tankAmpleStatus = marinaBerthQueue.getTankAmpleStatus();
                // The remark is filled only when the server has a description; an empty one leaves
                // whatever the field already holds.
                if (!TextUtils.isEmpty(marinaBerthQueue.getTankAmpleDesc())) {
                    etWharfRemark.setText(marinaBerthQueue.getTankAmpleDesc());
                }

                //校验状态
                if ("2".equals(editStatus)) { // 不可编辑
                    // Read-only pages draw the situation and other sections from the loaded node;
                    // editable pages skip them.
                    showSituation(node.getMarinaBerthQueue().getTerminalQueuing());//码头状况
                    showOther(node.getMarinaBerthQueue().getOtherProce()); //其他

                    etWharfRemark.setEnabled(false); // 备注禁用
                    tvWharfRemarkAmount.setVisibility(View.GONE);
                    // With no tank description there is nothing to display, so the whole tank
                    // remark row is hidden.
                    if (TextUtils.isEmpty(marinaBerthQueue.getTankAmpleDesc())) {
                        llWharfTankAmple.setVisibility(View.GONE);
                    }
                    switchButtonTerminalPlan.setVisibility(View.GONE);
                    swtichButtonAgentPlan.setVisibility(View.GONE);
                    swtichButtonGoodAready.setVisibility(View.GONE);
                    swtichButtonTankAmple.setVisibility(View.GONE);

                    // portType "0" shows the reserved-berth row; any other value, null included,
                    // shows the tank row.
                    if ("0".equals(portType)) { // 预留船位
                        llGoodAready.setVisibility(View.VISIBLE);
                        // Only "2" sets a label. Any other value leaves the label's layout text.
                        if (!TextUtils.isEmpty(goodAreadyStatus) && "2".equals(goodAreadyStatus)) {
                            tvGoodAready.setText("是");
                        }
                    } else { // 罐装空间
                        llTankAmple.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tankAmpleStatus) && "2".equals(tankAmpleStatus)) {
                            tvTankAmple.setText("是");
                        }
                    }

                    if (!TextUtils.isEmpty(agentPlanStatus) && "2".equals(agentPlanStatus)) {
                        tvAgentPlan.setText("已收到");
                    }
                    if (!TextUtils.isEmpty(terminalPlanStatus) && terminalPlanStatus.equals("2")) {
                        tvTerminalPlan.setText("已收到");
                    }
                } else {
                    // Editable branch: the switches stay visible and are checked for each "2"
                    // status, and each matching label is set alongside its switch.
                    etWharfRemark.setEnabled(true); // 备注可编辑
                    if ("0".equals(portType)) { // 预留船位
                        llGoodAready.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(goodAreadyStatus) && "2".equals(goodAreadyStatus)) {
                            swtichButtonGoodAready.setChecked(true); // 是
                            tvGoodAready.setText("是");
                        }
                    } else { // 罐装空间
                        llTankAmple.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tankAmpleStatus) && "2".equals(tankAmpleStatus)) {
                            swtichButtonTankAmple.setChecked(true); // 是
                            tvTankAmple.setText("是");
                        }
                    }
                    if (!TextUtils.isEmpty(agentPlanStatus) && agentPlanStatus.equals("2")) {
                        swtichButtonAgentPlan.setChecked(true); // 已收到
                        tvAgentPlan.setText("已收到");
                    }
                    if (!TextUtils.isEmpty(terminalPlanStatus) && terminalPlanStatus.equals("2")) {
                        switchButtonTerminalPlan.setChecked(true); // 已收到
                        tvTerminalPlan.setText("已收到");
                    }
                    // 绑定状态监听
                    bindSwitchListeners();
                }
            }

            @Override
            public void error(int code, String msg) {
                // A failed load only dismisses the dialog, keeping any previously cached node.
                super.error(code, msg);
                dismissProgressDialog();
            }
        });

    }


    /**
     * Sends the whole node with the current marinaBerthQueue, not just the changed field; a node
     * loaded without one gets an empty one here. key only selects which label to update
     * after success. An empty key, as sent by the remark submit button, updates none.
     */
    private void saveStatus(String key, String status) {
        if (marinaBerthQueue == null) {
            marinaBerthQueue = new AddNodeProcessEntity.MarinaBerthQueueBean();
        }
        // The remark is copied only for portType "1" with non-empty text. For example, "ok" with
        // portType "1" becomes tankAmpleDesc "ok". With portType "0", or a cleared field, the
        // stored description is left unchanged.
        if ("1".equals(portType) && !TextUtils.isEmpty(etWharfRemark.getText().toString())) {
            marinaBerthQueue.setTankAmpleDesc(etWharfRemark.getText().toString());
        }
        // The current marinaBerthQueue object is attached to node before posting, so every earlier
        // switch change made into it is sent too.
        node.setMarinaBerthQueue(marinaBerthQueue);
        showProgressDialog();
        RequestManager.addNodeProcess(node, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
            }

            @Override
            public void success(BaseEntity data) {
                super.success(data);
                dismissProgressDialog();
                // For the matched key, status "2" shows the positive label and any other status
                // shows the negative one.
                if (key.equals(agentPlanKey)) { // 代理是否有计划
                    if ("2".equals(status)) { // 已收到
                        tvAgentPlan.setText("已收到");
                    } else { // 未收到
                        tvAgentPlan.setText("未收到");
                    }
                } else if (key.equals(terminalPlanKey)) { // 码头是否有计划
                    if ("2".equals(status)) { // 已收到
                        tvTerminalPlan.setText("已收到");
                    } else { // 未收到
                        tvTerminalPlan.setText("未收到");
                    }
                } else if (key.equals(goodAreadyKey)) { // 码头是否同意预留船位
                    if ("2".equals(status)) { // 是
                        tvGoodAready.setText("是");
                    } else { // 否
                        tvGoodAready.setText("否");
                    }
                } else if (key.equals(tankAmpleKey)) { // 是否有罐装空间
                    if ("2".equals(status)) { // 是
                        tvTankAmple.setText("是");
                    } else { // 否
                        tvTankAmple.setText("否");
                    }
                }
            }
        });
    }

    /**
     * A single cap is used by the watcher for truncation and for the counter text.
     */
    private static final int MAX_REMARK_LENGTH = 500;

    TextWatcher remarkWatcher = new TextWatcher() {
        // Holds the latest Editable passed to afterTextChanged.
        private CharSequence text;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            text = editable;
            // Over the cap, a toast is shown, the text is cut to its first 500 characters and the
            // cursor is moved to the end. The setText call re-enters afterTextChanged with the cut
            // text.
            if (text.length() > MAX_REMARK_LENGTH) {
                ToastUtils.showToast(mContext, "字数已达上限");
                etWharfRemark.setText(text.subSequence(0, MAX_REMARK_LENGTH));
                etWharfRemark.setSelection(etWharfRemark.getText().length());
            }

            // The counter shows length over cap; for example, 12 characters display "12/500".
            tvWharfRemarkAmount.setText(text.length() + "/" + MAX_REMARK_LENGTH);
        }
    };
}
