/*
 * Hosts the question home screen: a title bar with a search action, a publish button, and a
 * sliding tab strip bound to a pager of three BbsQuestionFragment pages built once in initView.
 * Each page selection stores its index in currentPage and sends one analytics event per page. The
 * publish button goes through the login-required interception: LoginAspect receives a
 * LoginCheckClosure holding this activity and a join point, and when the interceptor proceeds it,
 * the closure calls runNicknameCheck, which opens the publish screen only once the nickname check
 * allows it. onActivityResult refreshes the first tab after a successful publish and forwards
 * every result to the current page's fragment.
 */
package com.jalvirio.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvirio.R;
import com.jalvirio.R2;
import com.jalvirio.fragment.BbsQuestionFragment;
import com.jalvirio.manager.BbsPageManager;
import com.flyco.tablayout.SlidingTabLayout;
import com.galtedex.commonbusiness.annotation.LoginRequired;
import com.galtedex.commonbusiness.aspect.LoginAspect;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.widget.ShipViewPager;
import com.galtedex.commonlib.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = BbsQuestionActivity.ROUTE_PATH)
public class BbsQuestionActivity extends BaseActivity {

    /**
     * Request code for the publish screen; onActivityResult matches on it to detect a finished
     * publish.
     */
    public static final int REQUEST_CODE_PUBLISH = 1333;

    public static final String ROUTE_PATH = "/bbs/questionHome";

    @BindView(R2.id.mytitlebar)
    TitleBar myTopbar;
    @BindView(R2.id.tab_bbs_question_type)
    SlidingTabLayout tabBbsQuestionType;
    @BindView(R2.id.question_viewPager)
    ShipViewPager viewPager;
    @BindView(R2.id.iv_bbs_question_publish)
    ImageView ivBbsQuestionPublish;

    /**
     * Titles in pager order (All, Hot, Unanswered). Their count also sets the offscreen page
     * limit, so it must stay equal to the number of fragments added in initView.
     */
    String[] tabTitles = {"全部", "热门", "未回答",};

    public static final String TYPE_ALL = "";
    public static final String TYPE_HOT = "0";
    public static final String TYPE_UNANSWERED = "1";

    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Index of the page last reported by onPageSelected. It starts at 0 to match the pager's first
     * page, and onActivityResult uses it to pick which fragment receives the result.
     */
    int currentPage = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbs_question;
    }

    @Override
    protected void initView() {


        myTopbar.setTitle("船运问答");

        myTopbar.setFinishActivity(this);
        myTopbar.setActionText("搜索");
        myTopbar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                StatisticManager.getInstance().trackEvent(ROUTE_PATH, "wd_sousuo_click");
                BbsPageManager.openQuestionSearch(mContext);
            }
        });
        ivBbsQuestionPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                StatisticManager.getInstance().trackEvent(ROUTE_PATH, "sqwd_fabu_click");
                checkHasNickName();
            }
        });

        // Fragment order must match tabTitles; index 0 is the page that the post-publish refresh
        // in onActivityResult casts and refreshes.
        fragments.add(createFragment(1, TYPE_ALL));

        fragments.add(createFragment(2, TYPE_HOT));

        fragments.add(createFragment(3, TYPE_UNANSWERED));

        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
        tabBbsQuestionType.setViewPager(viewPager, tabTitles);


        // A limit equal to the page count keeps all three pages alive, so switching tabs does not
        // destroy and rebuild them.
        viewPager.setOffscreenPageLimit(tabTitles.length);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                currentPage = position;
                if (position == 0) {

                    StatisticManager.getInstance().trackEvent(ROUTE_PATH, "sqwd_quanbu_click");
                } else if (position == 1) {

                    StatisticManager.getInstance().trackEvent(ROUTE_PATH, "sqwd_remen_click");

                } else if (position == 2) {

                    StatisticManager.getInstance().trackEvent(ROUTE_PATH, "sqwd_weihuida_click");

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private BbsQuestionFragment createFragment(int type, String questionType) {
        return new BbsQuestionFragment(type, questionType);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful publish, both the tab strip and the pager jump to the first page, and
        // that page's fragment is told to autoRefresh.
        if (requestCode == REQUEST_CODE_PUBLISH) {
            if (resultCode == RESULT_OK) {

                tabBbsQuestionType.setCurrentTab(0);
                viewPager.setCurrentItem(0);
                BbsQuestionFragment fragment = (BbsQuestionFragment) fragments.get(0);
                if (fragment != null) {
                    fragment.autoRefresh();

                }
            }
        }
        // Every result, the publish one included, is also passed to the fragment at currentPage.
        // The size check guards against an index past the list.
        if (fragments.size() > currentPage) {
            ((BbsQuestionFragment) fragments.get(currentPage)).onActivityResult(requestCode, resultCode, data);
        }
    }

    // 经 LoginAspect 校验登录后，由 LoginCheckClosure 调用 runNicknameCheck
    @LoginRequired
    private void checkHasNickName() {
        try {
            // The annotated method's body does not run here: the interceptor receives a closure
            // bound to this activity and a join point built from the static part, and the nickname
            // check runs when the interceptor proceeds that closure.
            LoginAspect.aspectOf().loginRequiredInterceptor(new LoginCheckClosure(new Object[]{this,
                    Factory.makeJP(loginCheckJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // rethrow never returns normally; writing throw in front of it lets the catch block
            // end in a throw statement.
            throw rethrow(undeclared);
        }
    }

    /**
     * Static description of checkHasNickName's execution. It is built once during class
     * initialization and reused for each join point that checkHasNickName creates.
     */
    private static JoinPoint.StaticPart loginCheckJoinPoint;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BbsQuestionActivity.java",
                BbsQuestionActivity.class);
        loginCheckJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkHasNickName", "com.jalvirio.activity.BbsQuestionActivity", "", "", "", "void"), 127);
    }


    /**
     * The publish screen is opened for a result only from the nickname utility's onAllowed
     * callback, so REQUEST_CODE_PUBLISH later comes back to onActivityResult.
     */
    static final void runNicknameCheck(final BbsQuestionActivity activity, JoinPoint joinPoint) {

        BbsIsHasNicknameUtil.checkNicknameThen(activity.mContext, true, new BbsIsHasNicknameUtil.OnAbleUse() {
            @Override
            public void onAllowed() {

                BbsPageManager.openPublishQuestionForResult(activity.mContext, REQUEST_CODE_PUBLISH);
            }
        });
    }

    // 不经声明地原样抛出异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Pager adapter over the activity's fragment list and title array. The page count comes from
     * the list, so titles needs at least as many entries, or getPageTitle throws
     * ArrayIndexOutOfBoundsException.
     */
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        FragmentManager fragmentManager;
        List<Fragment> fragments;

        String[] titles;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragmentManager = fm;
            // Stores the activity's own list instance, so the pager and onActivityResult's index
            // lookups see the same fragments.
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
