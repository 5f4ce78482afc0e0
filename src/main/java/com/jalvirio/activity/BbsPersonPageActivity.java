/*
 * Shows a forum user's profile page: a header with name, role, avatar, background, signature,
 * counts and follow and chat buttons, above a three-tab pager of dynamic, question and comment
 * fragments. initView reads the user id and initData asks for the profile. The success handler
 * fills the header and only then builds the tabs and listeners, because both depend on whether the
 * page is the viewer's own. onResume repeats the request to refresh follow state and counts. The
 * level and follow actions go through LoginAspect's interceptor by way of the two closure classes,
 * and on the own page a background change goes from pick or capture to crop, compress, upload and
 * save.
 */
package com.jalvirio.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvirio.R;
import com.jalvirio.config.BbsHttpUrlConstants;
import com.jalvirio.entity.BbsPrivateChatEntity;
import com.jalvirio.entity.DynamicListEntity;
import com.jalvirio.fragment.PersonPageCommentFragment;
import com.jalvirio.fragment.PersonPageDynamicFragment;
import com.jalvirio.fragment.PersonPageQuestionFragment;
import com.jalvirio.manager.BbsPageManager;
import com.jalvirio.manager.RequestManager;
import com.jalvirio.widget.HeadZoomCoordinatorLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.galtedex.commonbusiness.annotation.LoginRequired;
import com.galtedex.commonbusiness.aspect.LoginAspect;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.common.ImageEntity;
import com.galtedex.commonbusiness.entity.common.UploadFilesEntity;
import com.galtedex.commonbusiness.entity.user.IntegralEntity;
import com.galtedex.commonbusiness.eventBusEntity.AttentionStatusEntity;
import com.galtedex.commonbusiness.manager.CbEventBusManager;
import com.galtedex.commonbusiness.manager.CbPageManager;
import com.galtedex.commonbusiness.manager.PermissionManager;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.manager.UploadManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.ImageUtils;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ImageSourceSelectDialog;
import com.galtedex.commonlib.widget.ShipViewPager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.utils.ImageCaptureManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 论坛 个人主页
 */
@Route(path = BbsPersonPageActivity.ROUTE_PATH)
public class BbsPersonPageActivity extends BaseActivity {

    // --- 常量 ---
    public static final String ROUTE_PATH = "/bbs/personPage";
    /**
     * Intent extra holding the viewed user's id as a string.
     */
    public static final String EXTRA_BBS_USER_ID = "bbsUserId";
    private static final int REQUEST_CODE_CAMERA = 18;
    private static final int REQUEST_CODE_CROP = 322;
    /**
     * Placeholder signature shown on the own page when the server signature is empty; the
     * description menu compares against it so the edit dialog gets empty text instead.
     */
    private static final String DEFAULT_SIGNATURE_HINT = "\u8bf7\u8f93\u5165\u4e2a\u6027\u7b7e\u540d\u8ba9\u5927\u5bb6\u66f4\u597d\u5730\u8ba4\u8bc6\u4f60";
    /**
     * The follow button's text doubles as its state: the click passes the text to
     * submitAttentionStatusChange, which compares it with FOLLOWED_LABEL, so these labels and
     * updateAttentionButton must stay in step.
     */
    private static final String FOLLOW_LABEL = "+\u5173\u6ce8";
    private static final String FOLLOWED_LABEL = "\u5df2\u5173\u6ce8";

    // --- 核心字段 ---
    long userId;
    /**
     * Page argument sent with both profile requests; nothing in this class assigns it, so it keeps
     * its default 0.
     */
    long dynamicPage;
    /**
     * Starts true and is overwritten by each profile response; tab fragments, the toolbar menu and
     * the background actions all read it.
     */
    private boolean isMyself = true;
    PersonPageDynamicFragment dynamicFragment;
    PersonPageQuestionFragment questionFragment;
    PersonPageCommentFragment commentFragment;
    /**
     * Null until the first app bar offset event, so that first event always records a state.
     */
    private CollapsingToolbarLayoutState collapsingState;

    // --- 头像/背景字段 ---
    Uri cropOutputUri = Uri.parse("file:///sdcard/trace_ship_temp.jpg");
    private String newBackgroundUrl;
    /**
     * Created lazily on first camera use or on state restore.
     */
    private ImageCaptureManager imageCaptureManager;
    /**
     * Image handed to the crop activity; it must be set before every cropImage call.
     */
    private File photoFile;
    private ImageEntity imageEntity;
    /**
     * Replaced by the picker's result list and appended to by uploadBackgroundImage.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();

    // --- UI字段 ---
    String[] tabTitles = new String[]{"\u52a8\u6001", "\u95ee\u7b54", "\u8bc4\u8bba\u56de\u590d"};
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Holds the ellipsized name once the profile loads; the centered toolbar title shows it when
     * the app bar collapses.
     */
    String nickname = "";
    int appBarOffset = 0;
    int currentTabIndex = 0;
    /**
     * 1 to follow, 0 to unfollow, as sent in the latest attention request.
     */
    int attentionAction = 0;
    /**
     * Before a request it holds the state the click started from; the success callback flips it to
     * the new state.
     */
    boolean isFollowed = false;
    /**
     * Local copy of the fan count, so a follow toggle can adjust the number without reloading.
     */
    int fansCount = 0;

    String pendingText = "";
    /**
     * personNickName and ssoId come from the profile response and feed the private chat request;
     * both stay empty until it arrives.
     */
    String personNickName = "";
    String ssoId = "";

    @BindView(R.id.rl_bbs_head_photo) RelativeLayout rlBbsHeadPhoto;
    @BindView(R.id.bbs_head_vip) ImageView bbsHeadVip;
    @BindView(R.id.bbs_person_role) TextView bbsPersonRole;
    @BindView(R.id.bbs_person_name) TextView bbsPersonName;
    @BindView(R.id.bbs_vip_info) TextView bbsVipInfo;
    @BindView(R.id.bbs_affiliation_info) TextView bbsAffiliationInfo;
    @BindView(R.id.bbs_user_des_ll) LinearLayout bbsUserDesLl;
    @BindView(R.id.bbs_person_signature) TextView bbsPersonSignature;
    @BindView(R.id.bbs_person_lv) ImageView bbsPersonLv;
    @BindView(R.id.bbs_person_attention_num) TextView bbsPersonAttentionNum;
    @BindView(R.id.bbs_person_fans_num) TextView bbsPersonFansNum;
    @BindView(R.id.bbs_person_praise_num) TextView bbsPersonPraiseNum;
    @BindView(R.id.bbs_person_TabLl) SlidingTabLayout bbsPersonTabLl;
    @BindView(R.id.bbs_person_ViewPager) ShipViewPager bbsPersonViewPager;
    @BindView(R.id.bbs_person_buttons_layout) LinearLayout bbsPersonButtonsLayout;
    @BindView(R.id.bbs_person_is_has_add_attention) TextView bbsPersonIsHasAddAttention;
    @BindView(R.id.bbs_person_private_chat) TextView bbsPersonPrivateChat;

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.centerTittle) TextView centerTittle;
    @BindView(R.id.bbs_person_header_photo) ImageView bbsPersonHeaderPhoto;
    @BindView(R.id.bbs_person_background) ImageView bbsPersonBg;
    @BindView(R.id.bbs_person_change_bg) TextView bbsPersonChangeBg;
    @BindView(R.id.appbar_layout) AppBarLayout appBarLayout;
    @BindView(R.id.zoom_coordinator) HeadZoomCoordinatorLayout coordinatorLayout;
    @BindView(R.id.bbs_person_attention_num_ll) LinearLayout bbsPersonAttentionNumLl;
    @BindView(R.id.bbs_person_fans_num_ll) LinearLayout bbsPersonFansNumLl;
    @BindView(R.id.bbs_person_praise_num_ll) LinearLayout bbsPersonPraiseNumLl;

    /**
     * Built once per class and reused by every call to make the per-call join points.
     */
    private static JoinPoint.StaticPart personLvPointcut;
    private static JoinPoint.StaticPart attentionChangePointcut;

    static {
        // Runs at class load, so both static parts exist before any instance can call personLv or
        // submitAttentionStatusChange.
        initJoinPointStaticParts();
    }

    // Join point descriptions of the @LoginRequired methods
    private static void initJoinPointStaticParts() {
        Factory factory = new Factory("BbsPersonPageActivity.java", BbsPersonPageActivity.class);
        personLvPointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "personLv", "com.jalvirio.activity.BbsPersonPageActivity", "", "", "", "void"), 425);
        attentionChangePointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "submitAttentionStatusChange", "com.jalvirio.activity.BbsPersonPageActivity",
                        "java.lang.String", "tv_text", "", "void"), 501);
    }

    // --- AspectJ 注解方法 ---

    @LoginRequired
    private void personLv() {
        try {
            // The level page does not open here: the join point and this activity are packed into
            // ShowLevelDescriptionClosure, and showLevelDescription runs only when the proceeding
            // join point from linkClosureAndJoinPoint is proceeded, which calls the closure's run;
            // loginRequiredInterceptor receives that join point.
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(personLvPointcut, this, this);
            LoginAspect loginAspect = LoginAspect.aspectOf();
            Object[] objArray = new Object[]{this, joinPoint};
            loginAspect.loginRequiredInterceptor(new ShowLevelDescriptionClosure(objArray).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any checked Throwable from the interceptor leave this method unwrapped
            // and without a throws clause.
            throw rethrow(throwable);
        }
    }

    @LoginRequired
    private void submitAttentionStatusChange(String tv_text) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(attentionChangePointcut, this, this, tv_text);
            LoginAspect loginAspect = LoginAspect.aspectOf();
            // The order this, tv_text, joinPoint must match the indexes
            // AttentionWithNicknameCheckClosure.run casts back.
            Object[] objArray = new Object[]{this, tv_text, joinPoint};
            loginAspect.loginRequiredInterceptor(new AttentionWithNicknameCheckClosure(objArray).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Opens the level description URL in a web page; reached through
     * ShowLevelDescriptionClosure.run.
     */
    static final void showLevelDescription(BbsPersonPageActivity instance, org.aspectj.lang.JoinPoint joinPoint) {
        CbPageManager.openWebViewPage(instance.mContext, "\u7b49\u7ea7\u8bf4\u660e", BbsHttpUrlConstants.levelDescriptionUrl, false);
    }

    /**
     * Follow toggle body, reached through AttentionWithNicknameCheckClosure.run; the request is
     * sent only from onAllowed, after BbsIsHasNicknameUtil.checkNicknameThen lets the action
     * through.
     */
    static final void attentionWithNicknameCheck(final BbsPersonPageActivity instance, final String tv_text, org.aspectj.lang.JoinPoint joinPoint) {
        BbsIsHasNicknameUtil.checkNicknameThen(instance.mContext, false, new BbsIsHasNicknameUtil.OnAbleUse() {
            @Override
            public void onAllowed() {
                // FOLLOWED_LABEL is the text updateAttentionButton sets. A
                // followed button means this click unfollows (action 0); any other text follows
                // (action 1).
                if (tv_text.equals(FOLLOWED_LABEL)) {
                    instance.attentionAction = 0;
                    // isFollowed records the pre-request state here, and the success handler
                    // inverts it.
                    instance.isFollowed = true;
                } else {
                    instance.attentionAction = 1;
                    instance.isFollowed = false;
                }
                // Button text and fan count change only in success; on failure attentionAction and
                // isFollowed keep the values just set.
                RequestManager.attentionStateChange(instance.userId, instance.attentionAction, new SimpleHttpCallback<AttentionStatusEntity>(instance.mContext) {
                    @Override
                    public void success(AttentionStatusEntity entity) {
                        super.success(entity);
                        // Tagged with the viewed user's id before posting, so receivers can tell
                        // whose follow state changed.
                        entity.setUserId(instance.userId);
                        CbEventBusManager.getInstance().postAttentionStatus(entity);
                        // Flipping turns the pre-request state into the new one. Example: the
                        // button shows FOLLOWED_LABEL and fansCount is 10, so action 0 is sent
                        // with isFollowed true; on success isFollowed becomes false, the button
                        // shows FOLLOW_LABEL and the count drops to 9.
                        instance.isFollowed ^= true;
                        instance.updateAttentionButton(instance.isFollowed);
                        if (instance.isFollowed) {
                            ++instance.fansCount;
                        } else {
                            --instance.fansCount;
                        }
                        instance.bbsPersonFansNum.setText(instance.fansCount + "");
                    }
                });
            }
        });
    }

    // --- Activity 生命周期 ---

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbs_person_page;
    }

    @Override
    protected void initData() {
        // Created before the request so the camera result branch has somewhere to store the
        // compressed path.
        imageEntity = new ImageEntity();
        // The request sends userId, so it relies on initView having set it first.
        loadPersonInfo();
    }

    @Override
    protected void initView() {
        setStatusBar(3);
        // Read as a string extra, with 0L passed as the fallback.
        userId = StringUtils.parseLong(getIntent().getStringExtra(EXTRA_BBS_USER_ID), 0L);
        // Hidden until the profile response decides whether this is the own page with no
        // background.
        bbsPersonChangeBg.setVisibility(View.GONE);
        // The background image is the view the coordinator layout zooms.
        coordinatorLayout.setmZoomView(bbsPersonBg);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The manager exists only after camera use or restore; saving its state lets the camera
        // result branch still find the photo path after the activity is recreated.
        if (imageCaptureManager != null) {
            imageCaptureManager.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // After recreation the field is null, so a manager is made before state is restored into
        // it.
        if (imageCaptureManager == null) {
            imageCaptureManager = new ImageCaptureManager(mContext);
        }
        imageCaptureManager.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0 is Activity.RESULT_CANCELED, so cancelled results skip this handling but still reach
        // the fragment forwarding below.
        if (resultCode != 0) {
            switch (requestCode) {
                case REQUEST_CODE_CAMERA:
                    if (imageCaptureManager.getCurrentPhotoPath() != null) {
                        imageCaptureManager.galleryAddPic();
                        // The compressed copy is recorded in imageEntity, while the crop works on
                        // the original capture file.
                        imageEntity.setLocalPath(ImageUtils.compressImage(mContext, imageCaptureManager.getCurrentPhotoPath()));
                        photoFile = new File(imageCaptureManager.getCurrentPhotoPath());
                        // Camera result continues into the crop activity, whose result returns as
                        // REQUEST_CODE_CROP.
                        cropImage(Uri.fromFile(photoFile), 300);
                    }
                    break;
                case REQUEST_CODE_CROP:
                    // The crop writes to cropOutputUri instead of returning data, so the result is
                    // read from that file, compressed and uploaded.
                    uploadBackgroundImage(ImageUtils.compressImage(mContext,
                            cropOutputUri.getPath()));
                    break;
                case PhotoPicker.REQUEST_CODE:
                    // Only the first path is used; showImageSourceDialog limits the picker to one
                    // photo.
                    selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (selectedPhotos != null && !selectedPhotos.isEmpty()) {
                        photoFile = new File(selectedPhotos.get(0));
                        Uri uri = Uri.fromFile(photoFile);
                        cropImage(uri, 300);
                    }
                    break;
            }
        }
        // Forward the result to the fragment of the current tab
        if (fragmentList.size() > currentTabIndex) {
            fragmentList.get(currentTabIndex).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setActivityFlag(1);
        super.onCreate(savedInstanceState);
    }

    // --- Toolbar ---

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Items are handled by the toolbar's menu listener; the toolbar becomes the support action
        // bar only on the own page.
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.toolbar_action_menu, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-requested on every resume to refresh the follow button and the follow and fan counts;
        // fansCount is reset to the server value, replacing local adjustments. Header, tabs and
        // praise count are not touched here.
        RequestManager.bbsPersonDynamicList(userId, dynamicPage, new SimpleHttpCallback<DynamicListEntity>(mContext) {
            @Override
            public void success(DynamicListEntity entity) {
                DynamicListEntity.PersonInfo personEntity = entity.getPersonInfo();
                if (personEntity == null) {
                    // A missing person block is replaced by a default object so the reads below do
                    // not hit null.
                    personEntity = new DynamicListEntity.PersonInfo();
                }

                isMyself = personEntity.isMyself();

                if (isMyself) {
                    bbsPersonButtonsLayout.setVisibility(View.GONE);
                } else {
                    bbsPersonButtonsLayout.setVisibility(View.VISIBLE);
                    if (personEntity.getFollowStatus() == 0) {
                        updateAttentionButton(false);
                    } else {
                        updateAttentionButton(true);
                    }
                }

                int fans = personEntity.getFansCount();
                fansCount = fans;
                bbsPersonAttentionNum.setText("" + personEntity.getFollowCount());
                bbsPersonFansNum.setText(fans + "");
            }
        });
    }

    // --- 内部方法：视图初始化/事件绑定 ---

    private void setupTabsAndListeners() {
        // Only the own page installs the toolbar as the support action bar, which is where
        // onCreateOptionsMenu's items attach.
        if (isMyself) {
            mToolbar.setOverflowIcon(getResources().getDrawable(R.mipmap.more));
            setSupportActionBar(mToolbar);
        }

        mToolbar.setTitle("");
        mToolbar.setNavigationIcon(R.mipmap.ic_title_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Fragments receive userId and isMyself, which is why this method waits for the profile
        // response; it appends to fragmentList, so it expects to run once per page.
        dynamicFragment = new PersonPageDynamicFragment(userId, isMyself);
        questionFragment = new PersonPageQuestionFragment(userId, isMyself);
        commentFragment = new PersonPageCommentFragment(userId, isMyself);
        fragmentList.add(dynamicFragment);
        fragmentList.add(questionFragment);
        fragmentList.add(commentFragment);
        bbsPersonViewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, tabTitles));
        bbsPersonTabLl.setViewPager(bbsPersonViewPager, tabTitles);

        // This listener only reports a statistics event for tab index 0, 1 or 2.
        bbsPersonViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                if (i == 0) {
                    StatisticManager.getInstance().trackEvent(
                            "/bbs/personPage", "jh_bolg_dttab_clcik");
                } else if (i == 1) {
                    StatisticManager.getInstance().trackEvent(
                            "/bbs/personPage", "jh_bolg_wdtab_clcik");
                } else if (i == 2) {
                    StatisticManager.getInstance().trackEvent(
                            "/bbs/personPage", "jh_bolg_pingluntab_clcik");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // A limit of 3 covers the two pages beside the current one, so all three fragments stay
        // alive.
        bbsPersonViewPager.setOffscreenPageLimit(3);
        // Tracks the selected tab so onActivityResult forwards results to the visible fragment.
        bbsPersonViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                currentTabIndex = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset is 0 when fully expanded and grows negative as the bar collapses.
                // Example with a scroll range of 600: 0 is expanded, -600 collapsed, -300
                // intermediate.
                appBarOffset = i;
                if (i == 0) {
                    // Comparing with the stored state makes the title changes happen only on
                    // transitions, not on every offset event.
                    if (collapsingState != CollapsingToolbarLayoutState.EXPANDED) {
                        collapsingState = CollapsingToolbarLayoutState.EXPANDED;
                    }
                } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                    if (collapsingState != CollapsingToolbarLayoutState.COLLAPSED) {
                        centerTittle.setVisibility(View.VISIBLE);
                        centerTittle.setText(nickname);
                        collapsingState = CollapsingToolbarLayoutState.COLLAPSED;
                    }
                } else if (collapsingState != CollapsingToolbarLayoutState.INTERNEDIATE) {
                    // The centered title is hidden only when leaving the collapsed state.
                    if (collapsingState == CollapsingToolbarLayoutState.COLLAPSED) {
                        centerTittle.setVisibility(View.GONE);
                    }
                    collapsingState = CollapsingToolbarLayoutState.INTERNEDIATE;
                }
                // Every offset goes to the coordinator and to each created fragment, whatever the
                // state.
                coordinatorLayout.setToolBarState(i);
                if (dynamicFragment != null) {
                    dynamicFragment.setToolBarState(i);
                }
                if (questionFragment != null) {
                    questionFragment.setToolBarState(i);
                }
                if (commentFragment != null) {
                    commentFragment.setToolBarState(i);
                }
            }
        });
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int i = item.getItemId();
                if (i == R.id.action_msg) {
                    BbsPageManager.openInteractionMsg(mContext);
                } else if (i == R.id.action_des) {
                    String content = bbsPersonSignature.getText().toString();
                    // The placeholder is swapped for empty text so the dialog does not prefill it
                    // as the user's signature.
                    if (content.equals(DEFAULT_SIGNATURE_HINT)) {
                        content = "";
                    }
                    StatisticManager.getInstance().trackEvent(
                            "/bbs/personPage", "jh_bolg_jianshu_clcik");
                    DialogManager.create(mContext)
                            .showEditDescriptionDialog(content, new DialogManager.DialogEditDesSureBtClick() {
                                @Override
                                public void onConfirm(final String des) {
                                    RequestManager.updateUserSign(des, new SimpleHttpCallback<BaseEntity>(mContext) {
                                        @Override
                                        public void success(BaseEntity entity) {
                                            super.success(entity);
                                            // The shown signature changes only after the server
                                            // accepts the update.
                                            bbsPersonSignature.setText(des);
                                            ToastUtils.showToast(mContext, "\u8bbe\u7f6e\u7b7e\u540d\u6210\u529f");
                                        }
                                    });
                                }
                            });
                }
                return true;
            }
        });
        rlBbsHeadPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        bbsPersonBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Background taps open the chooser only on the own page.
                if (isMyself) {
                    showImageSourceDialog();
                }
            }
        });
        bbsPersonChangeBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMyself) {
                    showImageSourceDialog();
                }
            }
        });
        bbsPersonAttentionNumLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticManager.getInstance().trackEvent(
                        "/bbs/personPage", "jh_bolg_gzlist_clcik");
                BbsPageManager.openAttentionList(mContext, userId, isMyself);
            }
        });
        bbsPersonFansNumLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticManager.getInstance().trackEvent(
                        "/bbs/personPage", "jh_bolg_fslist_clcik");
                BbsPageManager.openFansList(mContext, userId, isMyself);
            }
        });
        bbsPersonPraiseNumLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        bbsPersonIsHasAddAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticManager.getInstance().trackEventWithDetail(
                        "/bbs/personPage", "jh_bolg_guanzhu_clcik", "\u4e2a\u4eba\u4e3b\u9875");
                // The button's current text decides follow or unfollow in
                // attentionWithNicknameCheck.
                submitAttentionStatusChange(bbsPersonIsHasAddAttention.getText().toString());
            }
        });
        bbsPersonPrivateChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses ssoId and personNickName from the last profile response and opens chat with
                // the user name the server returns.
                RequestManager.getBbsPrivateChatInfo(ssoId, UserManager.getInstance().getNickName(), personNickName, new SimpleHttpCallback<BbsPrivateChatEntity>(mContext) {
                    @Override
                    public void success(BbsPrivateChatEntity entity) {
                        CbPageManager.openChat(mContext, false, entity.getChatUserName2());
                    }
                });
            }
        });
        bbsPersonLv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticManager.getInstance().trackEvent(
                        "/bbs/personPage", "jh_bolg_dengji_clcik");
                // Goes through the login interceptor before the level page can open.
                personLv();
            }
        });
    }

    // --- 内部方法：API请求/数据更新 ---

    private void loadPersonInfo() {
        RequestManager.bbsPersonDynamicList(userId, dynamicPage, new SimpleHttpCallback<DynamicListEntity>(mContext) {
                    @Override
                    public void success(DynamicListEntity entity) {
                        // The response may arrive after the context is gone; then nothing is
                        // updated.
                        if (mContext == null) {
                            return;
                        }

                        DynamicListEntity.PersonInfo personEntity = entity.getPersonInfo();
                        if (personEntity == null) {
                            personEntity = new DynamicListEntity.PersonInfo();
                        }

                        ssoId = personEntity.getSsoId();
                        personNickName = personEntity.getNickName();

                        // isMyself must be set before setupTabsAndListeners, which hands it to the
                        // fragments and uses it for the toolbar.
                        isMyself = personEntity.isMyself();
                        setupTabsAndListeners();

                        String bgUrl = StringUtils.objectToString(personEntity.getBackGroundUrl());
                        // Empty URL: the own page shows the change prompt and others show nothing;
                        // otherwise the image loads and the prompt stays hidden.
                        if (bgUrl.equals("")) {
                            if (isMyself) {
                                bbsPersonChangeBg.setVisibility(View.VISIBLE);
                            } else {
                                bbsPersonChangeBg.setVisibility(View.GONE);
                            }
                        } else {
                            bbsPersonChangeBg.setVisibility(View.GONE);
                            ImageLoader.loadImage(mContext, bbsPersonBg, bgUrl);
                        }

                        // Shown unshortened first, then replaced below by an ellipsized version
                        // once the available width is known.
                        String nickname = StringUtils.nullToEmpty(personEntity.getNickName());
                        BbsPersonPageActivity.this.nickname = nickname;
                        bbsPersonName.setText(BbsPersonPageActivity.this.nickname);

                        // RoleData built from user type, manager type and VIP status supplies the
                        // badge text and background and the icon resources used for avatar and VIP
                        // mark.
                        BbsRoleUtil.RoleData roleData = BbsRoleUtil.buildRole(personEntity.getUserType(), personEntity.getSocailManagerType(), personEntity.getVipStatus());

                        bbsPersonRole.setText(roleData.getRoleName());
                        // The badge is hidden when there is no role name.
                        bbsPersonRole.setVisibility(roleData.hasRoleName() ? View.VISIBLE : View.GONE);
                        bbsPersonRole.setBackgroundResource(roleData.getBackgroundRes());

                        ImageLoader.loadImage2(mContext, bbsPersonHeaderPhoto, StringUtils.nullToEmpty(personEntity.getHeadUrl()), roleData.getIconRes());
                        bbsHeadVip.setImageResource(roleData.getVipIcon());
                        // Name width budget is the screen width, minus badge text width, badge
                        // padding and 90 dp when there is a role name. Example: 1080 px screen,
                        // 120 px text, 20 px padding each side and 90 dp converting to 270 px
                        // gives 1080 - 430 = 650 px.
                        float maxNameWidth = ScreenUtils.getScreenWidth(mContext);
                        if (!TextUtils.isEmpty(roleData.getRoleName())) {
                            maxNameWidth = maxNameWidth - (bbsPersonRole.getPaint().measureText(roleData.getRoleName()) + bbsPersonRole.getPaddingLeft() + bbsPersonRole.getPaddingRight() + ScreenUtils.dipToPx2(mContext, 90.0F));
                        }

                        // The nickname field now holds the ellipsized text, which the collapsed
                        // toolbar title also shows.
                        BbsPersonPageActivity.this.nickname = StringUtils.ellipsize(maxNameWidth, bbsPersonName, personEntity.getNickName());
                        bbsPersonName.setText(BbsPersonPageActivity.this.nickname);

                        String vipInfo = StringUtils.nullToEmpty(personEntity.getVipDesc());
                        if (!vipInfo.equals("")) {
                            // The prefix is added only to non-empty info, so the emptiness check
                            // further down still tells whether any info came back.
                            vipInfo = "\u8ba4\u8bc1\uff1a" + vipInfo;
                            bbsVipInfo.setText(vipInfo);
                            bbsVipInfo.setVisibility(View.VISIBLE);
                        } else {
                            bbsVipInfo.setVisibility(View.GONE);
                        }

                        String affiliationInfo = StringUtils.nullToEmpty(personEntity.getAttachName());
                        if (!affiliationInfo.equals("")) {
                            affiliationInfo = "\u5f52\u5c5e\uff1a" + affiliationInfo;
                            bbsAffiliationInfo.setText(affiliationInfo);
                            bbsAffiliationInfo.setVisibility(View.VISIBLE);
                        } else {
                            bbsAffiliationInfo.setVisibility(View.GONE);
                        }

                        // The description row hides only when both VIP and affiliation info are
                        // empty.
                        if (vipInfo.equals("") && affiliationInfo.equals("")) {
                            bbsUserDesLl.setVisibility(View.GONE);
                        } else {
                            bbsUserDesLl.setVisibility(View.VISIBLE);
                        }

                        String signature = StringUtils.nullToEmpty(personEntity.getPersonalitySign());
                        if (signature.equals("")) {
                            // The own page with an empty signature shows the placeholder; other
                            // pages hide the view.
                            if (isMyself) {
                                bbsPersonSignature.setVisibility(View.VISIBLE);
                                bbsPersonSignature.setText(DEFAULT_SIGNATURE_HINT);
                            } else {
                                bbsPersonSignature.setVisibility(View.GONE);
                            }
                        } else {
                            // A non-empty signature only sets text; visibility stays as laid out.
                            bbsPersonSignature.setText(signature);
                        }

                        // The level icon is chosen from the grade code.
                        bbsPersonLv.setBackgroundResource(BbsRoleUtil.getLevelIcon(personEntity.getGradeCode()));

                        if (isMyself) {
                            bbsPersonButtonsLayout.setVisibility(View.GONE);
                        } else {
                            bbsPersonButtonsLayout.setVisibility(View.VISIBLE);
                            // followStatus 0 means not followed; any other value shows the
                            // followed state.
                            if (personEntity.getFollowStatus() == 0) {
                                updateAttentionButton(false);
                            } else {
                                updateAttentionButton(true);
                            }
                        }

                        int fansCount = personEntity.getFansCount();
                        // Stored so follow toggles can adjust the count locally.
                        BbsPersonPageActivity.this.fansCount = fansCount;

                        bbsPersonAttentionNum.setText("" + personEntity.getFollowCount());
                        bbsPersonFansNum.setText(fansCount + "");
                        bbsPersonPraiseNum.setText("" + personEntity.getPraiseCount());
                    }
                });
    }

    // --- 内部方法：背景图片裁剪/上传 ---

    private void cropImage(Uri uri, int size) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        // Crop input is photoFile, exposed through the FileProvider authority of package name plus
        // ".fileprovider".
        Uri photoUri = FileProvider.getUriForFile(this.mContext,
                this.mContext.getPackageName() + ".fileprovider", photoFile);
        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, letting the crop app read that content
        // uri.
        intent.addFlags(1);
        intent.setDataAndType(photoUri, "image/*");
        intent.putExtra("crop", true);
        if (Build.MODEL.contains("HUAWEI") || Build.MODEL.contains("LON")) {
            intent.putExtra("aspectX", 9999);
            intent.putExtra("aspectY", 9998);
        } else {
            // All other models get a square 1:1 crop.
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        }

        // Output is size by size pixels; both callers pass 300.
        intent.putExtra("outputX", size);
        intent.putExtra("outputY", size);
        // With return-data false the image is not carried in the result intent; the crop result
        // branch reads it from cropOutputUri.
        intent.putExtra("output", cropOutputUri);
        intent.putExtra("return-data", false);
        startActivityForResult(intent, REQUEST_CODE_CROP);
    }

    private void showImageSourceDialog() {
        if (isMyself) {
            new ImageSourceSelectDialog(mContext).show(new ImageSourceSelectDialog.OnImageSourceClickListener() {

                @Override
                public void onOpenPhoto() {
                    // Single photo, no camera tile, preview on; the result comes back as
                    // PhotoPicker.REQUEST_CODE.
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(false)
                            .setPreviewEnabled(true)
                            .start(BbsPersonPageActivity.this, PhotoPicker.REQUEST_CODE);

                }

                @Override
                public void onTakePhoto() {
                    PermissionManager permissionManager = getPermissionManager();
                    // The camera starts only after the permission is granted.
                    permissionManager.requestCameraPermission(new PermissionManager.PermissionResultListener() {
                        @Override
                        public void onGranted() {
                            Intent data = null;

                            try {
                                // This same instance is saved in onSaveInstanceState and read by
                                // the camera result branch.
                                if (imageCaptureManager == null) {
                                    imageCaptureManager = new ImageCaptureManager(mContext);
                                }
                                data = imageCaptureManager.dispatchTakePictureIntent();
                            } catch (IOException e) {
                                e.printStackTrace();
                                return;
                            }
                            startActivityForResult(data, REQUEST_CODE_CAMERA);
                        }
                    });
                }
            });
        }
    }

    private void uploadBackgroundImage(String path) {
        // The compressed path is recorded and photoFile now points at the compressed file.
        selectedPhotos.add(path);
        photoFile = new File(path);
        UploadManager.create(mContext).uploadSocialFiles(new SimpleHttpCallback<UploadFilesEntity>(mContext) {
            @Override
            public void success(UploadFilesEntity entity) {
                dismissProgressDialog();
                // Only one path is uploaded, so only the first returned file's URL is used.
                newBackgroundUrl = entity.getFileEntityArray()[0].getUrl();
                // Saving follows only a successful upload; on error the progress dialog is closed
                // and nothing is saved.
                saveBackgroundImage();
            }

            @Override
            public void error(int code, String errorMsg) {
                super.error(code, errorMsg);
                dismissProgressDialog();
            }
        }, new String[]{path});
    }

    private void saveBackgroundImage() {
        // Sends an empty first argument with the new background URL as the second.
        RequestManager.updateUserHbImage("", newBackgroundUrl, new SimpleHttpCallback<IntegralEntity>(mContext) {
            @Override
            public void success(IntegralEntity entity) {
                // A non-zero point value shows a reward toast with those points; zero shows the
                // plain success toast.
                if (entity.getPoint() != 0) {
                    ToastUtils.showRewardToast(mContext, "\u8bbe\u7f6e\u80cc\u666f\u6210\u529f", entity.getPoint(), 0);
                } else {
                    ToastUtils.showToast(mContext, "\u8bbe\u7f6e\u80cc\u666f\u6210\u529f");
                }

                // The new background is shown only after the server accepts it, and the change
                // prompt is hidden.
                ImageLoader.loadImage(mContext, bbsPersonBg, newBackgroundUrl);
                bbsPersonChangeBg.setVisibility(View.GONE);
            }
        });
    }

    // --- 内部方法：关注状态 ---

    final void updateAttentionButton(boolean isFollowed) {
        // The text set here is what the follow click reads back; text color and background switch
        // with it.
        if (isFollowed) {
            bbsPersonIsHasAddAttention.setText(FOLLOWED_LABEL);
            bbsPersonIsHasAddAttention.setTextColor(this.getResources().getColor(R.color.text_gray));
            bbsPersonIsHasAddAttention.setBackgroundResource(R.drawable.round_shape_bg_cancel_attention);
        } else {
            bbsPersonIsHasAddAttention.setText(FOLLOW_LABEL);
            bbsPersonIsHasAddAttention.setTextColor(this.getResources().getColor(R.color.text_white));
            bbsPersonIsHasAddAttention.setBackgroundResource(R.drawable.round_shape_bg_add_attention);
        }
    }

    // --- Public 方法 ---

    public void setInterceptEnabled(boolean b) {
        // Passes the flag straight to the coordinator layout.
        this.coordinatorLayout.setNeedIntercept(b);
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to an erased T lets checked throwables pass unwrapped, and the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * States set by the app bar offset listener; INTERNEDIATE is used as named.
     */
    public enum CollapsingToolbarLayoutState {
        EXPANDED,
        COLLAPSED,
        INTERNEDIATE
    }

    /**
     * Pages over the shared fragmentList with titles taken at the same position, so titles must be
     * at least as long as the list (three here).
     */
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        FragmentManager fragmentManager;
        List<Fragment> fragments;
        String[] titles;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragmentManager = fm;
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            // Count comes from the list alone; titles are not checked against it.
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles[position];
        }
    }
}
