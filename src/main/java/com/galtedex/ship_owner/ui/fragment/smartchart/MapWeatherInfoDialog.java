/*
 * Shows a centred popup with the weather for one area, built from a list of weather entries that
 * holds at least two items. The list comes in through the constructor and is stored in the
 * fragment arguments. onCreate reads it back from there, so a dialog the system rebuilds with the
 * empty constructor gets the same data. onStart sizes the window. onViewCreated fills each row by
 * merging the same field from the first and second entries with appendString, and hides a row when
 * both values are empty. The bound views are released in onDestroyView.
 */
package com.galtedex.ship_owner.ui.fragment.smartchart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.ship_owner.R;
import com.galtedex.commonbusiness.entity.map.MapWeatherRspEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 天气信息Dialog
 */
@SuppressLint("ValidFragment")
public class MapWeatherInfoDialog extends DialogFragment {

    @BindView(R.id.tv_dialog_weather_name)
    TextView tvDialogWeatherName;
    @BindView(R.id.iv_dialog_weather_close)
    ImageView ivDialogWeatherClose;
    @BindView(R.id.tv_dialog_weather_time)
    TextView tvDialogWeatherTime;
    @BindView(R.id.tv_dialog_weather_phenomenon)
    TextView tvDialogWeatherPhenomenon;
    @BindView(R.id.tv_dialog_weather_wind_grade)
    TextView tvDialogWeatherWindGrade;
    @BindView(R.id.tv_dialog_weather_wind_direction)
    TextView tvDialogWeatherWindDirection;
    @BindView(R.id.tv_dialog_weather_visibility)
    TextView tvDialogWeatherVisibility;
    @BindView(R.id.tv_dialog_weather_wave_height)
    TextView tvDialogWeatherWaveHeight;
    @BindView(R.id.tv_dialog_weather_date)
    TextView tvDialogWeatherDate;
    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroyView to null the bound view
     * fields again.
     */
    Unbinder unbinder;

    /**
     * Null when the system rebuilds the dialog through the empty constructor, which is why onStart
     * falls back to requireContext().
     */
    private Context context;
    /**
     * Only indexes 0 and 1 are read. Entry 0 also supplies the area name and the forecast time,
     * and entry 1 the second value of each merged field.
     */
    private List<MapWeatherRspEntity.WeatherInfo> weatherInfoList;

    /**
     * For the system, which recreates a shown dialog through this constructor. onCreate reads the
     * list back from the arguments, and onStart uses the context the dialog is attached to.
     */
    public MapWeatherInfoDialog() {
    }

    /**
     * The context is kept only to read the screen width in onStart. The list is kept in the
     * arguments too.
     */
    public MapWeatherInfoDialog(Context context, List<MapWeatherRspEntity.WeatherInfo> weatherInfoList) {
        this.context = context;
        this.weatherInfoList = weatherInfoList;
        Bundle arguments = new Bundle();
        // The list goes in as an ArrayList because putSerializable needs a Serializable type and
        // the List interface is not one. The copy also keeps later changes to the caller's list
        // out of the arguments.
        arguments.putSerializable("weatherInfoList", weatherInfoList == null ? null : new ArrayList<>(weatherInfoList));
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This replaces the field set by the constructor, so both construction paths show the same
        // data. If the dialog is built with the empty constructor and no arguments are set,
        // requireArguments() throws IllegalStateException.
        weatherInfoList = (List<MapWeatherRspEntity.WeatherInfo>) requireArguments().getSerializable("weatherInfoList");
        // This is called in onCreate, before the dialog is built, so the no-title style and theme
        // are in place when the window is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MapWeatherDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Placed in onStart because the dialog and its window exist by then. Values set here
        // replace the width and height the layout would give.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;

        // The width is 72% of the screen width, truncated by the int cast. For example, 1080 px
        // gives 777.6, which becomes 777 px.
        params.width = (int) (ScreenUtils.getScreenWidth(context != null ? context : requireContext()) * 0.72);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_weather_strait_dialog, container);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ivDialogWeatherClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Both get(0) and get(1) are read below, so the list must hold two entries. A shorter or
        // null list makes this method throw.
        tvDialogWeatherName.setText(weatherInfoList.get(0).getArea());
        // Each row follows the same rule. When the merged text is empty the row is set GONE and
        // takes no space. Otherwise it shows a label plus the merged text.
        if (TextUtils.isEmpty(appendString(weatherInfoList.get(0).getWeather(), weatherInfoList.get(1).getWeather()))) {
            tvDialogWeatherPhenomenon.setVisibility(View.GONE);
        } else {
            tvDialogWeatherPhenomenon.setVisibility(View.VISIBLE);
            tvDialogWeatherPhenomenon.setText("天气现象：" + appendString(weatherInfoList.get(0).getWeather(), weatherInfoList.get(1).getWeather()));
        }
        if (TextUtils.isEmpty(appendString(weatherInfoList.get(0).getWpower(), weatherInfoList.get(1).getWpower()))) {
            tvDialogWeatherWindGrade.setVisibility(View.GONE);
        } else {
            tvDialogWeatherWindGrade.setVisibility(View.VISIBLE);
            // The unit follows the merged text. Wind power "3" and "4" give "风力：3 转 4 级", while
            // "3" and "3" give "风力：3 级".
            tvDialogWeatherWindGrade.setText("风力：" + appendString(weatherInfoList.get(0).getWpower(), weatherInfoList.get(1).getWpower()) + " 级");
        }

        if (TextUtils.isEmpty(appendString(weatherInfoList.get(0).getWind(), weatherInfoList.get(1).getWind()))) {
            tvDialogWeatherWindDirection.setVisibility(View.GONE);
        } else {
            tvDialogWeatherWindDirection.setVisibility(View.VISIBLE);
            tvDialogWeatherWindDirection.setText("风向：" + appendString(weatherInfoList.get(0).getWind(), weatherInfoList.get(1).getWind()));
        }

        if (TextUtils.isEmpty(appendString(weatherInfoList.get(0).getCansee(), weatherInfoList.get(1).getCansee()))) {
            tvDialogWeatherVisibility.setVisibility(View.GONE);
        } else {
            tvDialogWeatherVisibility.setVisibility(View.VISIBLE);
            tvDialogWeatherVisibility.setText("能见度：" + appendString(weatherInfoList.get(0).getCansee(), weatherInfoList.get(1).getCansee()) + "千米");
        }

        if (TextUtils.isEmpty(appendString(weatherInfoList.get(0).getWave(), weatherInfoList.get(1).getWave()))) {
            tvDialogWeatherWaveHeight.setVisibility(View.GONE);
        } else {
            tvDialogWeatherWaveHeight.setVisibility(View.VISIBLE);
            tvDialogWeatherWaveHeight.setText("浪高：" + appendString(weatherInfoList.get(0).getWave(), weatherInfoList.get(1).getWave()) + " 米");
        }

        // The forecast time comes from the first entry alone and is not merged.
        if (TextUtils.isEmpty(weatherInfoList.get(0).getRecTim())) {
            tvDialogWeatherDate.setVisibility(View.GONE);
        } else {
            tvDialogWeatherDate.setVisibility(View.VISIBLE);
            tvDialogWeatherDate.setText("预报时间：" + weatherInfoList.get(0).getRecTim());
        }
    }

    /**
     * 拼接字符串：两者不同时以" 转 "连接，相同或只有一个非空时取其一
     */
    private String appendString(String firstStr, String secondStr) {
        StringBuffer sb = new StringBuffer();
        if (TextUtils.isEmpty(firstStr) && TextUtils.isEmpty(secondStr)) {
            return "";
        } else if (!TextUtils.isEmpty(firstStr) && TextUtils.isEmpty(secondStr)) {
            return sb.append(firstStr).toString();
        } else if (TextUtils.isEmpty(firstStr) && !TextUtils.isEmpty(secondStr)) {
            return sb.append(secondStr).toString();
        } else if (firstStr.equals(secondStr)) {
            return sb.append(firstStr).toString();
        } else {
            // Different values are joined. For example, "晴" and "多云" give "晴 转 多云".
            return sb.append(firstStr).append(" 转 ").append(secondStr).toString();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null, so nothing may touch them once the view
        // is destroyed.
        unbinder.unbind();
    }
}
