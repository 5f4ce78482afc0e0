/*
 * Shows one typhoon track point in a centered dialog with no title. The point goes from the
 * constructor into the fragment arguments and is read back into the field in onCreate.
 * onViewCreated then fills one labelled row for each field that holds a value; rows whose value is
 * empty keep the visibility the layout gives them. onStart runs once the dialog and its window
 * exist, and sets the window to 72% of the screen width with wrapped height.
 */
package com.galtedex.commonbusiness.ui.fragment.map

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.galtedex.commonbusiness.R
import com.galtedex.commonbusiness.entity.map.MapTyphoonInfoRspEntity
import com.galtedex.commonlib.util.ScreenUtils

/**
 * Dialog describing one typhoon track point. The point and the context come in through the
 * constructor and are kept as fields; the point is kept in the fragment arguments too, so a dialog
 * the system recreates through the no-argument constructor reads it back in onCreate.
 */
class MapTyphoonInfoDialog(
    mContext: Context?,
    private var pointInfo: MapTyphoonInfoRspEntity.PointsEntity
) : DialogFragment() {

    /**
     * This constructor supplies no context, so onStart falls back to requireContext() for the
     * screen width.
     */
    constructor() : this(null, MapTyphoonInfoRspEntity.PointsEntity())

    /**
     * Runs after the primary constructor has stored pointInfo, so the bundle holds the point
     * passed in; the arguments are set here, while the fragment is not yet added to a manager.
     */
    init {
        arguments = Bundle().apply {
            putSerializable("pointInfo", pointInfo)
        }
    }

    /**
     * Used only in onStart to read the screen width for sizing the window. A recreated dialog has
     * none and uses the one it is attached to.
     */
    var dialogContext: Context? = mContext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The as-cast throws if the entry is missing or holds another type, so every instance must
        // carry the bundle written by init.
        pointInfo = requireArguments().getSerializable("pointInfo") as MapTyphoonInfoRspEntity.PointsEntity
        // setStyle has no effect once the dialog is created, and the dialog is created after
        // onCreate, so the style is applied here.
        this.setStyle(STYLE_NO_TITLE, R.style.MapWeatherDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_typhoon_dialog, container)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val params = window!!.attributes
        params.gravity = Gravity.CENTER
        // Example: a 1080-pixel-wide screen gives 1080 × 0.72 = 777.6, which toInt truncates to
        // 777 pixels.
        val screenWidth = ScreenUtils.getScreenWidth(dialogContext ?: requireContext())
        //设置宽高
        params.width = (screenWidth * 0.72).toInt()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Assigning the attributes back makes the window apply the new gravity and size.
        window.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close button only dismisses; nothing is reported to the caller.
        requireView().findViewById<ImageView>(R.id.btnDialogTyphoonClose).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tvDialogTyphoonName).text =
            "【${pointInfo.name}】"
        // The location row needs both coordinates, and with only one set it is left untouched;
        // longitude comes first, e.g. "经纬度：121.5/25.0".
        if (!TextUtils.isEmpty(pointInfo.longitude) && !TextUtils.isEmpty(pointInfo.latitude)) {
            requireView().findViewById<TextView>(R.id.tvDialogTyphoonLocation).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvDialogTyphoonLocation).text =
                "经纬度：${pointInfo.longitude}/${pointInfo.latitude}"
        }
        // The direction is printed verbatim, without a unit.
        if (!TextUtils.isEmpty(pointInfo.moveDirection)) {
            requireView().findViewById<TextView>(R.id.tvDialogTyphoonDirection).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvDialogTyphoonDirection).text =
                "移动方向：${pointInfo.moveDirection}"
        }
        // Each unit is appended as literal text after the raw value, so a speed of "20" reads
        // "移动速度：20公里/小时"; the same holds for power, pressure, wind speed and both radii below.
        if (!TextUtils.isEmpty(pointInfo.moveSpeed)) {
            requireView().findViewById<TextView>(R.id.tvDialogTyphoonSpeed).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvDialogTyphoonSpeed).text =
                "移动速度：${pointInfo.moveSpeed}公里/小时"
        }
        if (!TextUtils.isEmpty(pointInfo.power)) {
            requireView().findViewById<TextView>(R.id.tvDialogTyphoonMaxClass).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvDialogTyphoonMaxClass).text =
                "最大风力：${pointInfo.power}级"
        }
        if (!TextUtils.isEmpty(pointInfo.pressure)) {
            requireView().findViewById<TextView>(R.id.tvDialogTyphoonPressure).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvDialogTyphoonPressure).text =
                "中心气压：${pointInfo.pressure}百帕"
        }
        if (!TextUtils.isEmpty(pointInfo.speed)) {
            requireView().findViewById<TextView>(R.id.tvDialogTyphoonWindSpeed).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvDialogTyphoonWindSpeed).text =
                "风速：${pointInfo.speed}米/秒"
        }
        // The grade is shown as it arrives, with no unit.
        if (!TextUtils.isEmpty(pointInfo.strong)) {
            requireView().findViewById<TextView>(R.id.tvDialogTyphoonGrade).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvDialogTyphoonGrade).text =
                "等级：${pointInfo.strong}"
        }
        // The 7-level and 10-level radii are separate rows, each shown only when its own value is
        // non-empty.
        if (!TextUtils.isEmpty(pointInfo.radius7)) {
            requireView().findViewById<TextView>(R.id.tvDialogTyphoonSevenRadius).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvDialogTyphoonSevenRadius).text =
                "七级半径：${pointInfo.radius7}公里"
        }
        if (!TextUtils.isEmpty(pointInfo.radius10)) {
            requireView().findViewById<TextView>(R.id.tvDialogTyphoonTenRadius).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvDialogTyphoonTenRadius).text =
                "十级半径：${pointInfo.radius10}公里"
        }
        // Only the first forecast entry's tm is shown. A null or empty forecast list leaves the
        // row as the layout defines it.
        if (pointInfo.forecast != null && pointInfo.forecast.isNotEmpty() && !TextUtils.isEmpty(pointInfo.forecast[0].tm)) {
            requireView().findViewById<TextView>(R.id.tvDialogTyphoonReporter).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvDialogTyphoonReporter).text =
                "报告台：${pointInfo.forecast[0].tm}"
        }
        // The time is shown as received, with no formatting.
        if (!TextUtils.isEmpty(pointInfo.time)) {
            requireView().findViewById<TextView>(R.id.tvDialogTyphoonDate).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvDialogTyphoonDate).text =
                "时间：${pointInfo.time}"
        }
    }

}
