package com.galtedex.commonbusiness.ui.fragment.map

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.galtedex.commonbusiness.R
import com.galtedex.commonbusiness.entity.map.MapWaterStationRspEntity
import com.galtedex.commonlib.util.ScreenUtils

/**
 * Lint's ValidFragment check is suppressed because the data and the listener arrive through a
 * non-default constructor. A dialog the system recreates through the no-argument constructor has
 * neither; the close listener cannot come back with it, so onCreate closes such a dialog.
 */
@SuppressLint("ValidFragment")
class MapWaterStationDialog(
    mContext: Context?,
    private var waterStationEntity: MapWaterStationRspEntity.MapWaterStationEntity,
    private var onCloseClickListener: View.OnClickListener?
) : DialogFragment() {

    constructor() : this(null, MapWaterStationRspEntity.MapWaterStationEntity(), null)

    /**
     * Needed in onStart to read the screen width. A recreated dialog has none, and closes before it
     * starts.
     */
    var dialogContext: Context? = mContext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(STYLE_NO_TITLE, R.style.MapWaterStationDialogStyle)
        if (onCloseClickListener == null) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_water_station_dialog, container)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val params = window!!.attributes
        params.gravity = Gravity.CENTER
        val screenWidth = ScreenUtils.getScreenWidth(dialogContext)
        //设置宽高
        params.width = (screenWidth * 0.72).toInt()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_dialog_name).text =
            waterStationEntity.stationName
        requireView().findViewById<ImageView>(R.id.iv_dialog_close).setOnClickListener {
            // The listener runs after dismiss() and receives the close ImageView as its view.
            dismiss()
            onCloseClickListener!!.onClick(it)
        }
        // Values are set without checks. TextView shows a null value as empty text.
        requireView().findViewById<TextView>(R.id.tv_dialog_time).text =
            waterStationEntity.dataDate
        requireView().findViewById<TextView>(R.id.tv_dialog_flow).text =
            waterStationEntity.flow
        requireView().findViewById<TextView>(R.id.tv_dialog_water_level).text =
            waterStationEntity.waterLevel
    }

}
