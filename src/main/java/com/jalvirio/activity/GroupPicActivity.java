/*
 * Shows a group of pictures as swipeable pages with captions, a page counter and a comment count,
 * and lets the user comment on the group. initView reads the group id from the intent and requests
 * the group. The success callback builds one page view per image, fills the pager and wires the
 * tap, long-press and page-change listeners. Commenting starts in BbsIsHasNickname, which passes
 * the call to the login aspect with a closure that runs checkNicknameForComment, then a text
 * dialog, then submitReply, which raises the shared comment counter. The static initializer must
 * create the join point descriptor before that path can run.
 */
package com.jalvirio.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvirio.R;
import com.jalvirio.R2;
import com.jalvirio.entity.BbsDynamicCommentEntity;
import com.jalvirio.entity.GroupPicInfoEntity;
import com.jalvirio.manager.BbsPageManager;
import com.jalvirio.manager.RequestManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galtedex.commonbusiness.annotation.LoginRequired;
import com.galtedex.commonbusiness.aspect.LoginAspect;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.ImageUtils;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipViewPager;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.widget.BottomDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 描述：组图
 */
@Route(path = "/bbs/groupPic")
public class GroupPicActivity extends BaseActivity {
    @BindView(R2.id.rl_group_0)
    RelativeLayout rlGroup0;
    @BindView(R2.id.bar_title)
    TextView barTittle;
    @BindView(R2.id.bar_back)
    ImageView bar_back;
    @BindView(R2.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R2.id.rl_tittle_layout)
    RelativeLayout rlTittleLayout;
    @BindView(R2.id.ll_bottom_comment_layout)
    LinearLayout llBottomCommentLayout;
    @BindView(R2.id.group_pic_viewPager)
    ShipViewPager viewPager;
    @BindView(R2.id.bbs_talk)
    TextView bbsTalk;
    @BindView(R2.id.rl_comment_bubble)
    RelativeLayout rlCommentBubble;

    /**
     * Intent extra key; its value is read as a string and parsed to a long.
     */
    public static final String EXTRA_GROUP_PIC_ID = "groupPicId";
    private static JoinPoint.StaticPart nicknameCheckStaticPart;
    /**
     * Every page view built for the current group, in image order; the adapter and the image tap
     * handler share this list.
     */
    List<View> itemViews;
    long groupPicId;
    /**
     * Comment total shown in tvCommentNum. It is set from the server on load and raised by one for
     * each successful reply.
     */
    int commentCount = 0;

    static {
        // Runs at class load, so nicknameCheckStaticPart exists before BbsIsHasNickname builds a
        // join point from it.
        ajc$preClinit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_pic;
    }

    @Override
    protected void initData() {
        bbsTalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Comment entry point; the login and nickname checks run before the input dialog
                // opens.
                BbsIsHasNickname();
            }
        });

        rlCommentBubble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the comment list for this group rather than the input dialog.
                BbsPageManager.openGroupPicComment(mContext,groupPicId);
            }
        });

    }

    @Override
    protected void initView() {
        setStatusBar(4);
        // A top padding equal to the status bar height keeps the root content below the status
        // bar.
        rlGroup0.setPadding(0, ScreenUtils.getStatusBarHeight(mContext), 0, 0);
        // StringUtils.parseLong is given 0L as its default, and the result is the id that
        // loadGroupPicInfo and the comment calls use.
        groupPicId = StringUtils.parseLong(getIntent().getStringExtra(EXTRA_GROUP_PIC_ID), 0L);
        bar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        loadGroupPicInfo();
    }

    private void loadGroupPicInfo() {
        RequestManager.groupPicInfo(groupPicId, new SimpleHttpCallback<GroupPicInfoEntity>(this.mContext) {
            @Override
            public void success(GroupPicInfoEntity dataEntity) {
                // Skips building any pages when mContext is null by the time the response arrives.
                if (mContext == null) {
                    return;
                }
                List<GroupPicInfoEntity.ImgContent> imgContents = dataEntity.getImgContentList();
                // A missing image list is treated as empty, so the loop adds no pages and the
                // adapter reports zero items.
                if (imgContents == null) {
                    imgContents = new ArrayList<>();
                }
                final int size = imgContents.size();
                // The counter starts on the first page; for example, 5 images show 1/5.
                barTittle.setText("1" + "/" + size);

                // Resetting first makes the badge equal the server total instead of adding it to a
                // previous value.
                commentCount = 0;
                setCommentNumViewState(dataEntity.getCommentCount());

                itemViews = new ArrayList<>();
                for (int i = 0; i < imgContents.size(); i++) {
                    View itemView = View.inflate(mContext, R.layout.item_group_pic, null);
                    TextView tvPicContent = itemView.findViewById(R.id.tv_group_pic_content);
                    ImageView ivPic = itemView.findViewById(R.id.iv_grouo_pic);
                    ivPic.setImageResource(R.mipmap.ic_image_loading);
                    RequestOptions options = new RequestOptions();
                    // Limits decoding to 800 by 800 pixels with no animation or transform, and
                    // shows the error drawable if loading fails.
                    options.dontAnimate().dontTransform().override(800, 800).error(R.mipmap.ic_image_error);
                    // Kept final so the long-press save handler can load the same URL again; a
                    // null URL becomes an empty string.
                    final String imageUrl = StringUtils.nullToEmpty(imgContents.get(i).getUrl());
                    // thumbnail(0.1) first shows a copy at a tenth of the size while the full
                    // image loads.
                    Glide.with(GroupPicActivity.this.mContext).setDefaultRequestOptions(options).load(imageUrl).thumbnail((float) 0.1).into(ivPic);
                    tvPicContent.setText(StringUtils.nullToEmpty(imgContents.get(i).getContent()));
                    ivPic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // 图片点击事件
                            int visibility = rlTittleLayout.getVisibility();
                            int the_visibility = View.VISIBLE;
                            // The title bar's visibility is the only toggle state. A tap while it
                            // is visible hides it, the bottom comment bar and every caption; a tap
                            // while it is hidden shows them all.
                            if (visibility == View.VISIBLE) {
                                the_visibility = View.GONE;
                            }

                            // Walks all pages, not just the current one, so captions on off-screen
                            // pages already match when the user swipes to them.
                            for (int i1 = 0; i1 < itemViews.size(); i1++) {
                                View tv_pic_content = itemViews.get(i1).findViewById(R.id.tv_group_pic_content);
                                tv_pic_content.setVisibility(the_visibility);
                            }

                            rlTittleLayout.setVisibility(the_visibility);
                            llBottomCommentLayout.setVisibility(the_visibility);
                        }
                    });
                    ivPic.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            BottomDialog bottomDialog = new BottomDialog(GroupPicActivity.this);

                            bottomDialog.show(new BottomDialog.ArticleMenuOnClickListener() {
                                @Override
                                public void onSave() {
                                    Glide.with(GroupPicActivity.this).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                            String timeStamp = System.currentTimeMillis() + "";
                                            // Names the file after the last four digits of the
                                            // current time in milliseconds; for example, a time
                                            // ending in 5678 gives img_5678.jpg.
                                            String sub = timeStamp.substring(timeStamp.length() - 4, timeStamp.length());
                                            ImageUtils.saveToGallery(GroupPicActivity.this, bitmap, "img_" + sub + ".jpg");
                                        }
                                    });
                                }
                            });

                            return false;
                        }
                    });
                    itemViews.add(itemView);
                }

                viewPager.setAdapter(new GroupPicAdapter(itemViews, imgContents));
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Positions are zero-based, so selecting position 2 of 5 shows 3/5.
                        barTittle.setText("" + (position + 1) + "/" + size);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        });
    }

    /**
     * Serves the prebuilt page views directly. instantiateItem attaches the stored view and
     * returns it as the key, so isViewFromObject compares by identity. destroyItem only detaches
     * the view and keeps it in the list for reuse when that page comes back.
     */
    public class GroupPicAdapter extends PagerAdapter {

        List<View> views;
        List<GroupPicInfoEntity.ImgContent> imgContents;

        public GroupPicAdapter(List<View> views, List<GroupPicInfoEntity.ImgContent> imgContents) {
            this.views = views;
            this.imgContents = imgContents;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = views.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    @LoginRequired
    private void BbsIsHasNickname() {
        // The body runs through the login aspect, which calls checkNicknameForComment
        try {
            // The state array order must match GroupPicActivity$AjcClosure1.run, which casts index
            // 0 to the activity and index 1 to the join point.
            JoinPoint point = Factory.makeJP(nicknameCheckStaticPart, this, this);
            LoginAspect aspect = LoginAspect.aspectOf();
            Object[] state = {this, point};
            aspect.loginRequiredInterceptor(new GroupPicActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns; the outer throw only satisfies the compiler's flow check, and
            // the original throwable, checked or not, leaves unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Builds the static join point description for BbsIsHasNickname once, at class initialization,
     * for use by every join point created later.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("GroupPicActivity.java", GroupPicActivity.class);
        nicknameCheckStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "BbsIsHasNickname", "com.jalvirio.activity.GroupPicActivity", "", "", "", "void"),
                115);
    }

    /**
     * Adds a delta to commentCount and hides the badge at zero. For example, loading with 0
     * comments hides it, and one successful reply then shows 1.
     */
    private void setCommentNumViewState(int add) {
        commentCount = commentCount + add;
        tvCommentNum.setText(commentCount + "");
        if (commentCount == 0) {
            tvCommentNum.setVisibility(View.GONE);
        } else {
            tvCommentNum.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the comment to the server. On success it shows a reward toast reading 发布成功 (published
     * successfully) with the returned points and experience. It then raises the local count by
     * one, so the badge updates without a reload.
     */
    final void submitReply(long groupPicId, String content, long commentReplyId) {
        RequestManager.shippingHeadlineCommentReply(groupPicId, content, commentReplyId, new SimpleHttpCallback<BbsDynamicCommentEntity>(this.mContext) {
            @Override
            public void success(BbsDynamicCommentEntity data) {
                ToastUtils.showRewardToast(mContext, "发布成功", data.getPoint(), data.getExperienceValue());
                setCommentNumViewState(1);
            }
        });
    }

    /**
     * Called only from the closure, when the login aspect proceeds. checkNicknameThen calls
     * onAllowed when commenting is permitted; the text entered in the dialog is then submitted as
     * a comment on groupPicId, with 0L as the reply id.
     */
    static final void checkNicknameForComment(final GroupPicActivity activity, JoinPoint point) {
        BbsIsHasNicknameUtil.checkNicknameThen(activity.mContext, true,
                new BbsIsHasNicknameUtil.OnAbleUse() {
                    @Override
                    public void onAllowed() {
                        DialogManager.create(activity.mContext).showEditTextDialog("评论", UserManager.getInstance().getUserId(), activity.groupPicId, 0L
                                , new DialogManager.DialogEditTextClick() {
                                    @Override
                                    public void onTextEntered(String text) {
                                        activity.submitReply(activity.groupPicId, text, 0L);
                                    }
                                });
                    }
                }
        );
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
