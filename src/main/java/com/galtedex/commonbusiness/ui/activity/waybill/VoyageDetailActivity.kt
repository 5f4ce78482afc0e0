/*
 * Shows one voyage as pager tabs, with one VoyageDetailFragment per page. initState reads the
 * voyage number, MMSI and waybill ids from the intent, puts the first two into a shared Bundle and
 * builds an all-ids first page. initData adds one page per id and hands both lists to the adapter
 * and the tab strip. initView must run before initData, which needs the binding, and the reload
 * listener calls initData again.
 */
package com.galtedex.commonbusiness.ui.activity.waybill

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.galtedex.commonbusiness.databinding.ActivityVoyageDetailBinding
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonbusiness.ui.fragment.waybill.VoyageDetailFragment

class VoyageDetailActivity : BaseActivity() {
    companion object {
        const val VOYAGE_NO: String = "voyage_no"
        const val VOYAGE_MMSI: String = "voyage_mmsi"
        const val WAYBILL_IDS: String = "waybill_ids"
    }

    private lateinit var binding: ActivityVoyageDetailBinding
    private lateinit var voyageNo: String
    private lateinit var voyageMmsi: String
    private lateinit var waybillIds: List<String>
    /**
     * The same Bundle is set as arguments on every page's fragment.
     */
    private val args = Bundle()
    private lateinit var fragments: MutableList<VoyageDetailFragment>
    private lateinit var titles: MutableList<String>

    /**
     * The layout comes from view binding and is set as the content at the end of initView.
     */
    override fun getLayoutId(): Int = -1

    override fun initState() {
        super.initState()
        // The !! throws if an extra is missing, so callers must pass all three extras.
        voyageNo = intent.getStringExtra(VOYAGE_NO)!!
        voyageMmsi = intent.getStringExtra(VOYAGE_MMSI)!!
        waybillIds =
            intent.getStringArrayListExtra(WAYBILL_IDS)!!
        fragments = mutableListOf()
        titles = mutableListOf()
        args.putString("voyageNo", voyageNo)
        args.putString("voyageMmsi", voyageMmsi)
        // The first tab, titled all, gets the full id list.
        fragments.add(VoyageDetailFragment(waybillIds).apply { arguments = args })
        titles.add("全部")
    }

    override fun initView() {
        binding = ActivityVoyageDetailBinding.inflate(layoutInflater)
        binding.titleBar.setTitle("航次详情")
        binding.titleBar.setBackVisibility(true)
        binding.titleBar.setOnLeftClickListener {
            onBackPressed()
        }
        binding.sevVoyageDetail.setOnReloadListener {
            initData()
        }
        binding.svpVoyageDetail.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.svpVoyageDetail.currentItem = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        //默认选中第一个
        binding.svpVoyageDetail.currentItem = 0
        // Keeps up to three pages on each side of the current one.
        binding.svpVoyageDetail.offscreenPageLimit = 3
        setContentView(binding.root)
    }

    override fun initData() {
        // sevVoyageDetail stays visible while the pages are built and is hidden once the adapter
        // is set.
        binding.sevVoyageDetail.visibility = View.VISIBLE
        // Titles and fragments grow in step, so with ids a and b they become all, waybill 1 and
        // waybill 2 over three fragments.
        for (i in waybillIds.indices) {
            titles.add("运单" + (i + 1))
            fragments.add(VoyageDetailFragment(waybillIds[i]).apply { arguments = args })
        }
        binding.svpVoyageDetail.adapter = MyFragmentPagerAdapter(
            supportFragmentManager,
            fragments, titles
        )
        // The tab strip reads the same titles, so its labels line up with the adapter positions.
        binding.stlVoyageDetail.setViewPager(binding.svpVoyageDetail, titles.toTypedArray())

        binding.sevVoyageDetail.visibility = View.GONE
    }

    /**
     * Serves the prebuilt fragments by position, and BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets
     * only the shown page reach the resumed state.
     */
    inner class MyFragmentPagerAdapter(
        fm: FragmentManager,
        list: List<Fragment>,
        mTitle: List<String>
    ) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        var manager: FragmentManager = fm
        var fragments: List<Fragment> = list
        var titles: List<String> = mTitle

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }


}
