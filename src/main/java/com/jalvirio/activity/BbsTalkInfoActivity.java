/*
 * Shows one community post fetched by an id from the intent: the author header, the text and
 * images, the praise (like) avatars, a phone-call row and a paged comment list. initView reads the
 * extras, inflates a header view that becomes position 0 of the comment ListView, wires the click
 * and refresh listeners and starts loadDetailPage. Each successful load fills the header, then
 * replaces or appends comments depending on the lastCommentId cursor, which refresh and reload
 * reset to 0. commentCount is a running total shared by loadDetailPage, the adapter's reply
 * listener and submitReply. Commenting, reporting and praising go through @LoginRequired wrappers
 * that pass their ...Body method to LoginAspect as a closure, while deleting the post returns
 * RESULT_OK and finishes.
 */
package com.jalvirio.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvirio.R;
import com.jalvirio.adapter.CommentDetailAdapter;
import com.jalvirio.entity.BbsDynamicCommentEntity;
import com.jalvirio.entity.BbsPraiseListEntity;
import com.jalvirio.entity.DynamicDetailEntity;
import com.jalvirio.manager.BbsPageManager;
import com.jalvirio.manager.RequestManager;
import com.jalvirio.util.String2SpannableStringUtil;
import com.jalvirio.widget.BbsShipEmptyView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonbusiness.annotation.LoginRequired;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.common.DictListRspEntity;
import com.galtedex.commonbusiness.manager.DictCode;
import com.galtedex.commonbusiness.manager.DictManager;
import com.galtedex.commonbusiness.manager.PermissionManager;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.manager.PopWindowManager;
import com.galtedex.commonlib.util.DateUtils;
import com.galtedex.commonlib.util.GetImageUtils;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.BottomListDialog;
import com.galtedex.commonlib.widget.NoScrollGridView;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.commonlib.widget.showpic.MyNineGridLayout;

import java.util.ArrayList;
import java.util.List;
import com.galtedex.commonbusiness.aspect.LoginAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.Conversions;

/**
 * 社区动态详情页
 */

@Route(path = "/bbs/bbsTalkInfo")
public class BbsTalkInfoActivity extends BaseActivity {
    /**
     * Intent extra holding the post id as a string; initView parses it with a fallback of 0.
     */
    public static final String EXTRA_DYNAMIC_ID = "dynamicId";
    /**
     * Intent extra that enables a one-time scroll to the first comment after the first successful
     * load, but only when its value is exactly "1".
     */
    public static final String EXTRA_GOTO_COMMENT = "gotoComment";
    public static final int DELETE_REQUEST_CODE = 765;
    @BindView(R.id.bbs_comment)
    ShipListView bbsComment;
    @BindView(R.id.bbs_talk)
    TextView bbsTalk;
    CommentDetailAdapter commentAdapter;
    View headerView;
    ImageView headPhoto;
    ImageView vipBadge;
    TextView userName;
    TextView userRole;
    TextView contentType;
    ProgressDialog progressDialog;
    TextView timeText;
    TextView addressText;
    TextView contentText;
    MyNineGridLayout imageGrid;
    TextView lookNumber;
    RelativeLayout phoneLayout;
    /**
     * Starts empty, so the confirm dialog shows no number until a load has filled it from the
     * response.
     */
    String phone = "";
    TextView callPhoneText;
    TextView praiseCountText;
    NoScrollGridView praiseGrid;
    LinearLayout numLayout;
    TextView talkNumberText;
    TextView lookNumberText;
    TextView commentNumText;
    /**
     * Replaced by the id the server returns on each load, so later praise, comment, report and
     * delete calls use the server's value.
     */
    long dynamicId;
    /**
     * Paging cursor for comments: 0 asks for the first page, which replaces the list; otherwise it
     * holds the id of the last comment received, and the next page is appended after it.
     */
    long lastCommentId;
    /**
     * Author's user id, copied from each load and used when the avatar or name is tapped; it is 0
     * until the first load succeeds.
     */
    long userId;
    /**
     * One-shot flag: loadDetailPage clears it the first time it scrolls, so later refreshes and
     * load-more calls keep the user's scroll position.
     */
    boolean gotoComment = false;
    int praiseOffResId = R.mipmap.__icon_bbs_praise_off_little;
    int praiseOnResId = R.mipmap.__icon_bbs_praise_on_little;
    @BindView(R.id.iv_is_praise)
    ImageView iv_is_praise;
    @BindView(R.id.rl_comment_layout)
    RelativeLayout rlCommentLayout;
    @BindView(R.id.tv_comment_num)
    TextView tvcommentNum;
    @BindView(R.id.mypageloading)
    BbsShipEmptyView mypageloading;
    @BindView(R.id.shiplist_refreshLayout)
    ShipRefreshLayout shiplistRefreshLayout;
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    /**
     * Passed to the adapter in initData as its backing list.
     */
    List<DynamicDetailEntity.CommentsBean> comments;
    /**
     * Latest detail response; the praise flow reads and flips its praised flag locally, and the
     * call-click statistics read its type code.
     */
    DynamicDetailEntity detailEntity;
    LinearLayout headerLayout;
    LinearLayout praiseLayout;
    View praiseView;
    private BbsShipEmptyView emptyView;
    /**
     * Running total of comments. loadDetailPage resets it to 0 and then adds the server total,
     * while replies add their changes on top.
     */
    int commentCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the flag is already set when the base class's own
        // onCreate runs.
        setActivityFlag(1);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbs_talkinfo;
    }

    @Override
    protected void initData() {
        comments = new ArrayList<>();
        // The adapter gets the dynamicComment praise target type, so praises made inside the list
        // are sent for comments rather than for the post.
        commentAdapter = new CommentDetailAdapter(mContext, comments, BbsConstant.PraiseTargetType.dynamicComment);
        bbsComment.setAdapter(commentAdapter);
        bbsComment.setEmptyView(emptyView);
        // The adapter reports changes in the comment count, for example when a reply is added, and
        // this listener adds each change to the running total.
        commentAdapter.setReplyListener(new CommentReplyLestener() {
            @Override
            public void onCommentNumChanged(int countChange) {
                setCommentNumViewState(countChange);
            }
        });
        // The comment bar goes through the login-guarded bbsIsHasNickname, which ends in a
        // top-level comment with parent id 0.
        bbsTalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bbsIsHasNickname();
            }
        });
    }

    @Override
    protected void initView() {
        // A missing or non-numeric extra gives id 0.
        dynamicId = StringUtils.parseLong(getIntent().getStringExtra(EXTRA_DYNAMIC_ID), 0);
        gotoComment = getIntent().getStringExtra(EXTRA_GOTO_COMMENT).equals("1");

//         titleBar
        mytitlebar.setTitle("动态");
        mytitlebar.setFinishActivity(this);

//                 headerView
        headerView = LayoutInflater.from(this).inflate(R.layout.item_bbs_info_header, null);
        AbsListView.LayoutParams headparams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(headparams);
        headerLayout = headerView.findViewById(R.id.ll_header_layout);
        //头像
        headPhoto = headerView.findViewById(R.id.bbs_head_photo);
        vipBadge = headerView.findViewById(R.id.bbs_head_vip);
        userName = headerView.findViewById(R.id.bbs_user_name);

        userRole = headerView.findViewById(R.id.bbs_user_role);

        contentType = headerView.findViewById(R.id.bbs_content_type);

        phoneLayout = headerView.findViewById(R.id.rl_content_photo_layout);

        addressText = headerView.findViewById(R.id.bbs_user_address);

        timeText = headerView.findViewById(R.id.bbs_user_time);

        contentText = headerView.findViewById(R.id.bbs_content);

        imageGrid = headerView.findViewById(R.id.nine_gridview);


        talkNumberText = (TextView) headerView.findViewById(R.id.bbs_talk_number);

        lookNumber = headerView.findViewById(R.id.bbs_look_number);


        callPhoneText = headerView.findViewById(R.id.bbs_info_call_phone);
        //点赞数
        praiseCountText = headerView.findViewById(R.id.tv_praise_num);
        //点赞人员
        praiseGrid = headerView.findViewById(R.id.gridview_praise);
        //点赞人员layout
        praiseLayout = headerView.findViewById(R.id.ll_praise);
        praiseView = headerView.findViewById(R.id.ll_praise_view);

        numLayout = (LinearLayout) headerView.findViewById(R.id.bbs_num_layout);
        // The count row is hidden in this page, while the separate views-count text is forced
        // visible.
        numLayout.setVisibility(View.GONE);


        lookNumberText = headerView.findViewById(R.id.bbs_user_look_number);
        lookNumberText.setVisibility(View.VISIBLE);
        commentNumText = headerView.findViewById(R.id.bbs_comment_num);


        // Unlike list items, the detail page shows the full text with no line cap and lets the
        // user select it for copying.
        contentText.setMaxLines(Integer.MAX_VALUE);
        //内容文本复制
        contentText.setTextIsSelectable(true);


        // The praise row and the praise avatar area both open the full praise list for the current
        // dynamicId.
        praiseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BbsPageManager.openPraiseList(mContext, dynamicId);
            }
        });

        praiseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BbsPageManager.openPraiseList(mContext, dynamicId);
            }
        });

        // The statistic is logged before the dialog opens, so it counts taps even when the call is
        // cancelled. The right button passes phone as read at tap time, which is the number from
        // the latest load.
        callPhoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportCallClick();
                DialogManager.create(mContext)
                        .showScrollDialog("", phone, "取消", "呼叫", new DialogManager.OnClickListener() {

                            @Override
                            public void rightClick() {
                                callPhone(phone);
                            }

                            @Override
                            public void leftClick() {

                            }
                        });
            }
        });
        // The avatar and the name both open the author's page using userId from the last load.
        headPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BbsPageManager.openPersonPage(mContext, userId);
            }
        });
        userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BbsPageManager.openPersonPage(mContext, userId);
            }
        });
        // Position 0 is the header, so position 1 is the first comment, shown 50dp below the top.
        // The count check guards the case with no comments, because the adapter's count does not
        // include the header.
        rlCommentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentAdapter.getCount() > 0)
                    bbsComment.setSelectionFromTop(1, ScreenUtils.dipToPx2(mContext, 50));
            }
        });

        // Pull-to-refresh resets the cursor, so the first page replaces the list. Load-more keeps
        // the cursor, so the next page is appended.
        shiplistRefreshLayout.setEnableRefresh(true);
        shiplistRefreshLayout.setEnableNestedScroll(true);
        shiplistRefreshLayout.setEnableLoadMore(true);
        shiplistRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadDetailPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                lastCommentId = 0;
                loadDetailPage();
            }
        });
        // The page-level reload shown after a failed or deleted load also restarts from the first
        // comment page.
        mypageloading.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                lastCommentId = 0;
                loadDetailPage();
            }
        });
        // The loading view covers the page until a successful load hides it. A failed load shows
        // the error on it instead.
        mypageloading.showLoading();
        loadDetailPage();
        // Unlike the page-level reload, this empty view's reload keeps the current cursor.
        emptyView = new BbsShipEmptyView(mContext);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                loadDetailPage();
            }
        });
        // Adding the header shifts every comment's list position by one, which the scroll calls
        // rely on when they use position 1.
        bbsComment.addHeaderView(headerView);
    }

    /**
     * Grid adapter for the praiser avatars. getItem returns null and getItemId returns 0, so only
     * the position and the backing list matter.
     */
    private class PraiseAdapter extends BaseAdapter {
        Context context;
        List<BbsPraiseListEntity.BbsPageUserInfo> praisers;

        PraiseAdapter(Context ctx, List<BbsPraiseListEntity.BbsPageUserInfo> data) {
            this.context = ctx;
            this.praisers = data;
        }

        @Override
        public int getCount() {
            return praisers.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Views are reused through the holder kept in the tag, so a recycled cell only has its
            // badge and image replaced.
            ViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_bbs_parise, parent, false);
                viewHolder.headPhoto = convertView.findViewById(R.id.bbs_head_photo);
                viewHolder.vipBadge = convertView.findViewById(R.id.bbs_head_vip);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            BbsPraiseListEntity.BbsPageUserInfo praiseInfo = praisers.get(position);
            int type = praiseInfo.getUserType();
            int socailManager = praiseInfo.getSocailManagerType();
            // A null avatar URL becomes an empty string, and the role-based icon passed to the
            // image loader is the fallback image.
            String headUrl = StringUtils.nullToEmpty(praiseInfo.getHeadUrl());

            // 不同用户身份的图标展示
            BbsRoleUtil.RoleData roleData = BbsRoleUtil.buildRole(type, socailManager, praiseInfo.getVipStatus());

            viewHolder.vipBadge.setImageResource(roleData.getVipIcon());


            ImageLoader.loadImage2(context, viewHolder.headPhoto, headUrl, roleData.getIconRes());
            return convertView;
        }

        class ViewHolder {
            ImageView headPhoto;
            ImageView vipBadge;
        }
    }

    /**
     * Both branches show the same "more" icon. Someone else's post gets a popup whose item opens
     * the report flow. The author's own post gets a delete popup, then a confirm dialog, then
     * deleteDynamic. Each load calls this again and replaces the listener.
     */
    private void isMineChecked(boolean isMine) {
        if (!isMine) {
            mytitlebar.setActionImgRes(R.mipmap.more);
            mytitlebar.setOnActionImgListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopWindowManager.create(mContext)
                            .showBbsInfoPopup(mytitlebar.getImgAction(),
                                    new PopWindowManager.bbsInfoOnClickListener() {
                                        @Override
                                        public void onItemClick() {
                                            showAccuationPop();
                                        }
                                    });
                }
            });
        } else {
            mytitlebar.setActionImgRes(R.mipmap.more);
            mytitlebar.setOnActionImgListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopWindowManager.create(mContext)
                            .showDeletePopup(mytitlebar.getImgAction(),
                                    new PopWindowManager.bbsInfoOnClickListener() {
                                        @Override
                                        public void onItemClick() {

                                            DialogManager.create(mContext).showScrollDialog("", "确认删除该条动态?",
                                                    "取消", "确定", new DialogManager.OnClickListener() {
                                                        @Override
                                                        public void rightClick() {
                                                            deleteDynamic(dynamicId);
                                                        }

                                                        @Override
                                                        public void leftClick() {

                                                        }
                                                    });
                                        }
                                    });
                }
            });
        }
    }

    /**
     * 刷新浏览数、点赞列表和点赞状态
     */
    final void loadDetailHeader() {
        // Requests the post with cursor 0 but only updates the views count, the praise list, the
        // praise count and the praise icon. The comments in the response are ignored, so the
        // comment list and the paging cursor are left alone.
        RequestManager.bbsDetail(dynamicId, 0, new SimpleHttpCallback<DynamicDetailEntity>(mContext) {
            @Override
            public void success(DynamicDetailEntity info) {
                if (mContext == null) return;

                detailEntity = info;
                //基础数据
                lookNumberText.setText(StringUtils.objectToString(info.getViewsCount()));

                List<BbsPraiseListEntity.BbsPageUserInfo> praiseArray = info.getPraiseList();
                if (praiseArray == null) praiseArray = new ArrayList<>();
                praiseCountText.setText(info.getPraiseCount() + "人赞过");

                // Columns are (screen width − 130dp) / 42dp with integer division. On a 1080px
                // screen where 130dp is 390px and 42dp is 126px, that is 690 / 126 = 5 columns.
                int widthColumn = ((ScreenUtils.getScreenWidth(BbsTalkInfoActivity.this) - ScreenUtils.dipToPx(mContext, 130)) / ScreenUtils.dipToPx(mContext, 42));
                praiseGrid.setNumColumns(widthColumn);
                PraiseAdapter praiseAdapter = new PraiseAdapter(mContext, praiseArray);
                praiseGrid.setAdapter(praiseAdapter);
                // The praise row's visibility follows the reported count, not the size of the
                // returned list.
                if (info.getPraiseCount() == 0) {
                    praiseLayout.setVisibility(View.GONE);

                } else {
                    praiseLayout.setVisibility(View.VISIBLE);

                }

                boolean isPraise = info.isPraised();
                iv_is_praise.setImageResource(isPraise ? praiseOnResId : praiseOffResId);
            }

        });
    }

    private void loadDetailPage() {
        // The current cursor decides which comment page the server returns. The same callback
        // fills the header on every page.
        RequestManager.bbsDetail(dynamicId, lastCommentId, new SimpleHttpCallback<DynamicDetailEntity>(mContext) {
            @Override
            public void success(DynamicDetailEntity info) {
                if (mContext == null) return;
                detailEntity = info;
                // A post with status 3 shows a deleted-by-author message on the page-level view
                // and stops before any header view or listener is set.
                if (info.getStatus() == 3) {
                    mypageloading.handleErrorCode(7820, "该内容已被作者删除!");
                    return;
                }
                mypageloading.setVisibility(View.GONE);
                shiplistRefreshLayout.finishRefresh();
                userId = info.getUserId();
                // Chooses between the report menu and the delete menu based on whether the current
                // user wrote the post.
                isMineChecked(info.isMyself());
                dynamicId = info.getDynamicId();
                //基础数据

                BbsRoleUtil.RoleData roleData = BbsRoleUtil.buildRole(info.getUserType(), info.getSocailManagerType(), info.getVipStatus());

                userRole.setVisibility(roleData.hasRoleName() ? View.VISIBLE : View.GONE);
                userRole.setText(roleData.getRoleName());
                userRole.setBackgroundResource(roleData.getBackgroundRes());
                vipBadge.setImageResource(roleData.getVipIcon());
                String typeName = StringUtils.objectToString(info.getTypeName());
                contentType.setVisibility((typeName.equals("") ? View.GONE : View.VISIBLE));
                contentType.setText(typeName);
                //头像
                ImageLoader.loadImage2(mContext,
                        headPhoto,
                        StringUtils.objectToString(info.getHeadUrl()),
                        roleData.getIconRes());

                String userNameText = StringUtils.objectToString(info.getNickName());

                // 用户名、角色名、类型名   显示长度动态控制
                float width = ScreenUtils.getScreenWidth(BbsTalkInfoActivity.this.mContext) - ScreenUtils.dipToPx2(BbsTalkInfoActivity.this.mContext, 90);

                if (!TextUtils.isEmpty(roleData.getRoleName())) {
                    width -= userRole.getPaint().measureText(roleData.getRoleName())
                            + userRole.getPaddingLeft() + userRole.getPaddingRight();
                }
                if (!TextUtils.isEmpty(typeName)) {
                    width -= contentType.getPaint().measureText(typeName) + +contentType.getPaddingLeft() + contentType.getPaddingRight()
                            + ScreenUtils.dipToPx2(BbsTalkInfoActivity.this.mContext, 5);
                }
                userName.setText(StringUtils.ellipsize(width, userName, userNameText));


                String time = StringUtils.objectToString(info.getCreateTime());
                timeText.setText(DateUtils.toRelativeTime(time));

                addressText.setText(StringUtils.nullToEmpty(info.getAreaName()));

                talkNumberText.setText(StringUtils.objectToString(info.getCommentCount()));
                lookNumber.setText(StringUtils.objectToString(info.getViewsCount()));
                lookNumberText.setText(StringUtils.objectToString(info.getViewsCount()));


                // The phone row is hidden when the response has no phone.
                phone = StringUtils.objectToString(info.getPhone());
                phoneLayout.setVisibility((phone.equals("") ? View.GONE : View.VISIBLE));
                String content = StringUtils.objectToString(info.getContent());
                if (content.equals("")) {
                    contentText.setVisibility(View.GONE);
                } else {
                    contentText.setVisibility(View.VISIBLE);
                }
                // A link movement method is needed for taps on the clickable link and topic spans
                // built below to reach those spans.
                contentText.setMovementMethod(LinkMovementMethod.getInstance());
                //话题处理


                contentText.setText(String2SpannableStringUtil.buildTextWithLinksAndTopic(mContext, content, info.getTopicId()));

                //获取最新的点赞列表
                List<BbsPraiseListEntity.BbsPageUserInfo> praiseArray = info.getPraiseList();
                if (praiseArray == null) praiseArray = new ArrayList<>();
                //点赞
                praiseCountText.setText(info.getPraiseCount() + "人赞过");

                int widthColumn = ((ScreenUtils.getScreenWidth(BbsTalkInfoActivity.this) - ScreenUtils.dipToPx(mContext, 130)) / ScreenUtils.dipToPx(mContext, 42));
                praiseGrid.setNumColumns(widthColumn);
                PraiseAdapter praiseAdapter = new PraiseAdapter(mContext, praiseArray);
                praiseGrid.setAdapter(praiseAdapter);
                if (info.getPraiseCount() == 0) {
                    praiseLayout.setVisibility(View.GONE);

                } else {
                    praiseLayout.setVisibility(View.VISIBLE);

                }


                // 更新评论数
                commentCount = 0;
                setCommentNumViewState(info.getCommentCount());

                // 更新点赞状态
                boolean isPraise = info.isPraised();
                iv_is_praise.setImageResource(isPraise ? praiseOnResId : praiseOffResId);
                // The praise button is wired only after a load, so it always has a detailEntity to
                // read.
                iv_is_praise.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        submitPraiseStatus(BbsConstant.PraiseTargetType.dynamic);
                    }
                });

                //获取图片数据
                List<String> imgList = info.getImgUrls();
                if (imgList == null) imgList = new ArrayList<>();
                // The image-size string goes to the grid for sizing a single picture. Thumbnails
                // and full URLs are passed as matching lists, and every image is shown.
                String imgSize = StringUtils.nullToEmpty(info.getImgSize());
                imageGrid.setOnePicSize(imgSize);
                imageGrid.setData(
                        GetImageUtils.thumbUrls(mContext, imgList),
                        imgList);
                imageGrid.setIsShowAll(true);

                //获取评论数据，加载到数组
                List<DynamicDetailEntity.CommentsBean> commentArray = info.getComments();
                if (commentArray == null) commentArray = new ArrayList<>();
                // The adapter gets the post id from the response so that replies made in the list
                // target this post.
                commentAdapter.setTalkId(dynamicId);

                // A first-page load replaces the comments, and an empty first page sends the
                // no-comments message through the callback's onError.
                if (lastCommentId == 0) {
                    commentAdapter.setData(commentArray);
                    if (commentArray.size() == 0) {
                        onError(7811, "当前没有评论，快抢沙发");
                    }
                } else {
                    // Later pages are appended, and an empty page only shows a no-more-data toast.
                    if (commentArray.size() == 0) {
                        ToastUtils.showToast(mContext, getResources().getString(R.string.load_more_has_no_data));
                    }
                    commentAdapter.addData(commentArray);
                }
                // The cursor moves only on a non-empty page, so another load-more after an empty
                // page asks for the same position again.
                if (commentArray.size() > 0) {
                    lastCommentId = commentArray.get(commentArray.size() - 1).getCommentId();
                }
                if (gotoComment) {

                    gotoComment = false;
                    // The scroll is posted so it runs after the list has laid out the new header
                    // and comments.
                    imageGrid.post(new Runnable() {
                        @Override
                        public void run() {
                            bbsComment.setSelectionFromTop(1, ScreenUtils.dipToPx2(mContext, 50));
                        }
                    });
                }
            }

            @Override
            public void error(int errorCode, String message) {
                // Request errors are shown in the list's empty view, and also in the page-level
                // loading view while it is showing.
                shiplistRefreshLayout.finishRefresh();
                if (mypageloading.getVisibility() == View.VISIBLE) {
                    mypageloading.handleErrorCode(errorCode, message);
                }
                emptyView.handleErrorCode(errorCode, message);
            }
        });
    }


    /**
     * countChange is a change in the comment count, not a total. Both comment counters are hidden
     * while the total is zero.
     */
    private void setCommentNumViewState(int countChange) {

        // The result is clamped nowhere: a total of 3 with a change of −1 shows "(2)" and "2", and
        // a change that brings the total to 0 hides both counters.
        this.commentCount += countChange;
        commentNumText.setText("(" + commentCount + ")");
        tvcommentNum.setText("" + commentCount);

        if (commentCount == 0) {
            tvcommentNum.setVisibility(View.GONE);
            commentNumText.setVisibility(View.GONE);
        } else {
            tvcommentNum.setVisibility(View.VISIBLE);
            commentNumText.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Implemented in initData and handed to the comment adapter, which reports count changes
     * rather than totals.
     */
    public interface CommentReplyLestener {
        void onCommentNumChanged(int countChange);
    }

    // Static parts of the @LoginRequired methods, joined to LoginAspect by hand.
    private static JoinPoint.StaticPart bbsIsHasNicknamePoint;
    private static JoinPoint.StaticPart showAccuationPopPoint;
    private static JoinPoint.StaticPart submitPraiseStatusPoint;

    static {
        // Each static part records the guarded method's name, declaring class, parameter types and
        // names and return type. They are built once when the class loads, so the join point given
        // to LoginAspect describes that method.
        Factory factory = new Factory("BbsTalkInfoActivity.java", BbsTalkInfoActivity.class);
        bbsIsHasNicknamePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "bbsIsHasNickname", "com.jalvirio.activity.BbsTalkInfoActivity", "", "", "", "void"), 690);
        showAccuationPopPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showAccuationPop", "com.jalvirio.activity.BbsTalkInfoActivity", "", "", "", "void"), 747);
        submitPraiseStatusPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "submitPraiseStatus", "com.jalvirio.activity.BbsTalkInfoActivity", "int", "targetType", "", "void"), 843);
    }

    /**
     * Builds a join point with this activity as both this and target and wraps the real body in a
     * closure. The body runs only if LoginAspect's interceptor invokes the closure, and any
     * Throwable from the interceptor is rethrown unchecked.
     */
    @LoginRequired
    private void bbsIsHasNickname() {
        JoinPoint joinPoint = Factory.makeJP(bbsIsHasNicknamePoint, this, this);
        try {
            LoginAspect.aspectOf().loginRequiredInterceptor(new AroundClosure(new Object[]{this, joinPoint}) {
                @Override
                public Object run(Object[] state) {
                    bbsIsHasNicknameBody();
                    return null;
                }
            }.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    /**
     * After the nickname check passes, opens a comment input dialog; the entered text goes to
     * submitReply as a top-level comment with parent id 0.
     */
    private void bbsIsHasNicknameBody() {

        // 检查是否有昵称
        BbsIsHasNicknameUtil.checkNicknameThen(mContext, true, new BbsIsHasNicknameUtil.OnAbleUse() {
            @Override
            public void onAllowed() {
                DialogManager.create(mContext)
                        .showEditTextDialog("评论", UserManager.getInstance().getUserId(),
                                dynamicId,
                                0,
                                new DialogManager.DialogEditTextClick() {
                                    @Override
                                    public void onTextEntered(String text) {
                                        submitReply(dynamicId, text, 0);

                                    }
                                });
            }
        });
    }

    /**
     * Asks for the call permission through the base activity's permission manager. After it is
     * granted, builds an ACTION_CALL intent with a tel: URI. The permission is checked again right
     * before startActivity, because ACTION_CALL needs CALL_PHONE, and the method returns without
     * calling if it is missing.
     */
    public void callPhone(final String number) {

        getPermissionManager().requestCallPhonePermission(new PermissionManager.PermissionResultListener() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + number);
                intent.setData(data);
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                startActivity(intent);
            }
        });
    }

    /**
     * Same login-guarded wrapper pattern as bbsIsHasNickname, here around the report flow.
     */
    @LoginRequired
    private void showAccuationPop() {
        JoinPoint joinPoint = Factory.makeJP(showAccuationPopPoint, this, this);
        try {
            LoginAspect.aspectOf().loginRequiredInterceptor(new AroundClosure(new Object[]{this, joinPoint}) {
                @Override
                public Object run(Object[] state) {
                    showAccuationPopBody();
                    return null;
                }
            }.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    /**
     * After the nickname check, shows the accusation-type dictionary list. The chosen entry's item
     * value becomes the reason flag sent by submitAccusation.
     */
    private void showAccuationPopBody() {
        // 弹出动态举报选项
        BbsIsHasNicknameUtil.checkNicknameThen(mContext, true, new BbsIsHasNicknameUtil.OnAbleUse() {

            @Override
            public void onAllowed() {

                DictManager.getInstance()
                        .showDictDialogWithFlag(mContext, DictCode.AccusationType, "举报的原因是？", true, new BottomListDialog.OnItemClickListener<DictListRspEntity.DictEntity>() {
                            @Override
                            public void onItemChosen(int i, String s, DictListRspEntity.DictEntity bean) {
                                String flag = bean.getItemValue();
                                submitAccusation(flag);
                                dismissProgressDialog();
                            }
                        });
            }
        });
    }

    /**
     * Type codes 0, 1 and 2 each log their own call-click event; any other code logs nothing.
     */
    private void reportCallClick() {
        if (detailEntity.getTypeCode() == 0) {
            StatisticManager.getInstance().trackEvent("/home/bbs", "jh_cbjiaoyicall_click");
        } else if (detailEntity.getTypeCode() == 1) {
            StatisticManager.getInstance().trackEvent("/home/bbs", "jh_servicecall_click");
        } else if (detailEntity.getTypeCode() == 2) {
            StatisticManager.getInstance().trackEvent("/home/bbs", "jh_advertisescall_click");
        }
    }

    /**
     * A progress dialog stays up for the whole request and is dismissed on both success and error.
     * Success returns RESULT_OK with an empty intent and finishes the page.
     */
    private void deleteDynamic(long dynamicId) {
        progressDialog = new ProgressDialog(mContext, R.style.Dialog_TranslateBackgroundDialog);
        progressDialog.setMessage("删除中...");
        progressDialog.show();
        RequestManager.removeDynamic(dynamicId, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void error(int errorCode, String message) {
                super.error(errorCode, message);
                progressDialog.dismiss();
            }

            @Override
            public void success(BaseEntity info) {
                super.success(info);
                progressDialog.dismiss();
                ToastUtils.showToast(mContext, "删除成功");
                Intent data = new Intent();
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    /**
     * Runs its own nickname check before sending the report for the current dynamicId. Only
     * success shows a toast, so failures are left to the callback's default handling.
     */
    final void submitAccusation(final String flag) {
        BbsIsHasNicknameUtil.checkNicknameThen(mContext, false, new BbsIsHasNicknameUtil.OnAbleUse() {
            @Override
            public void onAllowed() {
                RequestManager.bbsAccusation(dynamicId, flag, new SimpleHttpCallback<BaseEntity>(mContext) {
                    @Override
                    public void success(BaseEntity info) {
                        if (mContext == null) return;
                        ToastUtils.showToast(mContext, "举报成功");
                    }
                });
            }
        });
    }

    /**
     * Same wrapper pattern, but the boxed targetType is added to both the join point and the
     * closure state, and the body gets the original int.
     */
    @LoginRequired
    private void submitPraiseStatus(final int targetType) {
        JoinPoint joinPoint = Factory.makeJP(submitPraiseStatusPoint, this, this, Conversions.intObject(targetType));
        try {
            LoginAspect.aspectOf().loginRequiredInterceptor(new AroundClosure(new Object[]{this, Conversions.intObject(targetType), joinPoint}) {
                @Override
                public Object run(Object[] state) {
                    submitPraiseStatusBody(targetType);
                    return null;
                }
            }.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    /**
     * Updates the UI before the request: it reads the praised flag, flips the icon and the entity,
     * and sends the new state as 1 or 0. For a post not yet praised, the icon turns on, the entity
     * becomes true, the praise dialog shows and 1 is sent. On success, loadDetailHeader reloads
     * counts, avatars and the icon from the server.
     */
    private void submitPraiseStatusBody(final int targetType) {
        BbsIsHasNicknameUtil.checkNicknameThen(mContext, false, new BbsIsHasNicknameUtil.OnAbleUse() {
            @Override
            public void onAllowed() {
                boolean change = detailEntity.isPraised();
                long dynamicId = detailEntity.getDynamicId();
                // 临时改变界面状态
                iv_is_praise.setImageResource(change ? praiseOffResId : praiseOnResId);
                detailEntity.setPraised(!change);
                change = !change;
                if (change) {
                    DialogManager.create(mContext).showPraiseDialog(null);
                }
                RequestManager.bbsPraiseStatus(dynamicId, targetType, change ? 1 : 0, new SimpleHttpCallback<BaseEntity>(mContext) {
                    @Override
                    public void success(BaseEntity info) {
                        super.success(info);
                        // 更新界面数据
                        loadDetailHeader();
                    }
                });
            }
        });
    }

    /**
     * On success, builds a comment from the response, including who it replies to, adds it to the
     * adapter, raises the total by 1 and shows a toast with the points and experience earned.
     */
    final void submitReply(long dynamicId, String content, long pcommentId) {
        RequestManager.bbsCommentReply(dynamicId, content, pcommentId, new SimpleHttpCallback<BbsDynamicCommentEntity>(mContext) {
            @Override
            public void success(BbsDynamicCommentEntity info) {

                ToastUtils.showRewardToast(mContext, "发布成功", info.getPoint(), info.getExperienceValue());


                DynamicDetailEntity.CommentsBean bean = new DynamicDetailEntity.CommentsBean();
                bean.setCommentedNickName(info.getOrgNickName());
                bean.setCommentedUserId(info.getOrgUserId());

                bean.setUserId(info.getUserId());
                bean.setCommentId(info.getId());
                bean.setSocailManagerType(info.getSocailManagerType());
                bean.setVipStatus(info.getVipStatus());
                bean.setContent(info.getContent());
                bean.setCreateTime(info.getCreateTime());
                bean.setUserType(info.getUserType());
                bean.setNickName(info.getNickName());

                commentAdapter.addComment(bean);
                setCommentNumViewState(1);

            }
        });
    }
}
