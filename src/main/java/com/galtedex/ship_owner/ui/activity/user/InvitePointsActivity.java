/*
 * Shows the invite-points screen: a view pager with two fragments linked to a sliding tab strip, a
 * title-bar action that opens a three-choice invite popup, and a rules row that fetches rule text
 * and shows it in a dialog. initView starts an asynchronous request that fills invitationUrl, and
 * all three popup choices read that field when clicked, so a choice made before the request
 * succeeds passes null. Sharing to either WeChat target also reports an invite count to the
 * server.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.manager.ShareManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.manager.PopWindowManager;
import com.galtedex.commonlib.widget.ShipViewPager;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.user.IntegralRuleEntity;
import com.galtedex.ship_owner.entity.user.InviteFriendsEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.fragment.user.InvitePointsRankingFragment;
import com.galtedex.ship_owner.ui.fragment.user.MyInvitationPointsFragment;

import java.util.ArrayList;
import java.util.List;

public class InvitePointsActivity extends BaseActivity {

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.invite_points_fragment)
    ShipViewPager invitePointsFragment;
    @BindView(R.id.tab_shipping_headline_type)
    SlidingTabLayout invitePointsTablayout;
    @BindView(R.id.ll_activity_rules_invite)
    LinearLayout llActivityRulesInvite;

    /**
     * Titles are indexed by page position in getPageTitle, so this array must stay the same length
     * and order as the fragments list built in initViewPager.
     */
    private String[] tabTitles = new String[]{"邀请积分排名", "我的邀请积分"};
    private List<Fragment> fragments;
    private MyFragmentPagerAdapter pagerAdapter;

    private String invitationUrl;

    /**
     * Sent as the type argument of requestCount each time a WeChat share target is chosen.
     */
    private int inviteType = 1;
    /**
     * Key passed to getTextInfo to select which rule text the server returns.
     */
    private String rulerKey ="ScoreRulerText";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_points;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("船运帮江湖，邀你共闯");
        mytitlebar.setFinishActivity(this);
        mytitlebar.setActionText("邀请");
        mytitlebar.setActionTextVisibility(true);
        // Fired before the popup listener is attached; the response arrives later on the callback,
        // so invitationUrl may still be null during the first interaction.
        loadInvitationUrl();
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup label reuses the title bar's current action text, set just above.
                PopWindowManager.create(mContext).showGroupInvitePopup(mytitlebar.getActionText(), new PopWindowManager.ChatPopOnClickListener() {
                    @Override
                    public void onFirstClick() {
                        // Both WeChat choices report the same inviteType, so the count does not
                        // distinguish friends from moments.
                        ShareManager.share(InvitePointsActivity.this, "船运帮与您同行 携手共赢", "打造一个专业可信赖的智慧船运服务平台", invitationUrl, R.mipmap.ic_launcher, new ShareManager.IQrOnActionListener() {
                            @Override
                            public void onWeixinFriendsSelected() {
                                loadInviteCount();
                            }

                            @Override
                            public void onWeixinMomentsSelected() {
                                loadInviteCount();
                            }
                        });
                    }

                    @Override
                    public void onSecondClick() {
                        // onSaveClick is empty, so any save button in this dialog triggers nothing
                        // from this screen.
                        DialogManager.create(mContext).showInviteQrCodeDialog(invitationUrl, new DialogManager.OnInviteQrCodeClick() {
                            @Override
                            public void onSaveClick() {

                            }
                        });
                    }

                    @Override
                    public void onThirdClick() {
                        DialogManager.create(mContext).showInvitePosterDialog(invitationUrl, new DialogManager.OnInvitePosterClick() {
                            @Override
                            public void onPosterCaptured(Bitmap posterBitmap) {
                                // The poster bitmap is shared with empty title and description
                                // strings, unlike the link share above.
                                ShareManager.share(InvitePointsActivity.this,"","", posterBitmap);
                            }
                        });
                    }
                });
            }
        });
        initViewPager();
        llActivityRulesInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRules();
            }
        });
    }

    private void showRules(){
        // A new request is sent on every tap of the rules row; nothing is cached between taps.
        RequestManager.getTextInfo(rulerKey,1,new SimpleHttpCallback<IntegralRuleEntity>(mContext) {
            @Override
            public void success(IntegralRuleEntity data) {
                if(data!=null){
                    String info = data.getRulerInfo();
                    // The rule text is one string split on the separator; for example a value with
                    // four separators yields five parts, and anything with fewer than five parts
                    // shows no dialog at all.
                    String[] res = info.split("&&");
                    // the dialog reads parts 0 to 4
                    if(res.length>4){
                        // Parts are passed in the order 0, 1, 2, 4, 3, so the fourth and fifth
                        // segments swap places relative to the text; both button callbacks are
                        // empty, leaving dismissal to the dialog itself.
                        new DialogManager(mContext).showIntegralDialog(res[0],res[1],res[2],res[4],res[3],
                                "","知道了", new DialogManager.OnClickListener() {
                                            @Override
                                            public void leftClick() {

                                            }

                                            @Override
                                            public void rightClick() {

                                            }
                                        });
                    }
                }
            }
        });
    }

    /**
     * 邀请点击次数
     */
    private void loadInviteCount(){
        // The response is ignored, so a failed count report has no visible effect here beyond what
        // the callback base class does.
        RequestManager.requestCount(inviteType, UserManager.getInstance().getUserId(), new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity data) {
            }
        });
    }

    private void loadInvitationUrl(){
        RequestManager.requestInvitationUrl(1,new SimpleHttpCallback<InviteFriendsEntity>(mContext) {
            @Override
            public void success(InviteFriendsEntity data) {
                if(data!=null){
                    // A null response leaves invitationUrl unchanged, so it stays null if no
                    // earlier request succeeded.
                    invitationUrl =data.getInvitationUrl();
                }
            }
        });
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        // Explicit indices fix the page order: ranking first, personal points second, matching
        // tabTitles.
        fragments.add(0, new InvitePointsRankingFragment());
        fragments.add(1, new MyInvitationPointsFragment());
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        invitePointsFragment.setAdapter(pagerAdapter);
        invitePointsFragment.setCurrentItem(0);

        // With only two pages, a limit of 2 keeps both fragments alive so switching tabs does not
        // recreate either one.
        invitePointsFragment.setOffscreenPageLimit(2);
        invitePointsTablayout.setViewPager(invitePointsFragment, tabTitles);
    }

    /**
     * Page count comes from the fragments list while titles come from a separate array, so a list
     * longer than the array would throw in getPageTitle.
     */
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;
        FragmentManager fragmentManager;
        String[] titles;

        public MyFragmentPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments, String[] titles) {
            super(fragmentManager);
            this.fragmentManager = fragmentManager;
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
