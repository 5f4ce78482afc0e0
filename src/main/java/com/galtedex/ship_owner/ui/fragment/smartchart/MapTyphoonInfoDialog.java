/*
 * Shows one typhoon track point as a centred dialog that is 72% of the screen width, with one text
 * row for each non-empty field of the point. The point travels in the fragment arguments, so
 * onCreate can read it back whether the dialog came from the two-argument constructor or was
 * recreated by the system. onCreateView sends inflation through the Sensors Data fragment aspect
 * by giving it a closure over the call's state, and that closure calls back into
 * onCreateViewAroundBody to inflate and bind the views. onViewCreated then fills the rows,
 * onDestroyView releases the bindings, and taps on the close icon dismiss the dialog and are
 * reported to the click aspect.
 */
package com.galtedex.ship_owner.ui.fragment.smartchart;

import android.annotation.SuppressLint;
import android.app.Dialog;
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

import com.sensorsdata.analytics.android.runtime.FragmentAspectj;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.ship_owner.R;
import com.galtedex.commonbusiness.entity.map.MapTyphoonInfoRspEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 地图上台风信息展示框
 */
@SuppressLint("ValidFragment")
public class MapTyphoonInfoDialog extends DialogFragment {

    // Join points handed to the Sensors Data aspects for view and click tracking
    private static JoinPoint.StaticPart onCreateViewJoinPoint;
    private static JoinPoint.StaticPart closeClickJoinPoint;

    /**
     * Set only by the two-argument constructor; it stays null after the system recreates the
     * dialog, which is why onStart falls back to requireContext().
     */
    private Context context;
    /**
     * Replaced in onCreate by the value read back from the arguments, so code running after
     * onCreate sees the point both on first show and after recreation.
     */
    private MapTyphoonInfoRspEntity.PointsEntity pointInfo;

    @BindView(R.id.iv_dialog_typhoon_close)
    ImageView ivDialogTyphoonClose;
    @BindView(R.id.tv_dialog_typhoon_reporter)
    TextView tvDialogTyphoonReporter;
    @BindView(R.id.tv_dialog_typhoon_name)
    TextView tvDialogTyphoonName;
    @BindView(R.id.tv_dialog_typhoon_location)
    TextView tvDialogTyphoonLocation;
    @BindView(R.id.tv_dialog_typhoon_direction)
    TextView tvDialogTyphoonDirection;
    @BindView(R.id.tv_dialog_typhoon_speed)
    TextView tvDialogTyphoonSpeed;
    @BindView(R.id.tv_dialog_typhoon_max_class)
    TextView tvDialogTyphoonMaxClass;
    @BindView(R.id.tv_dialog_typhoon_pressure)
    TextView tvDialogTyphoonPressure;
    @BindView(R.id.tv_dialog_typhoon_wind_speed)
    TextView tvDialogTyphoonWindSpeed;
    @BindView(R.id.tv_dialog_typhoon_grade)
    TextView tvDialogTyphoonGrade;
    @BindView(R.id.tv_dialog_typhoon_seven_radius)
    TextView tvDialogTyphoonSevenRadius;
    @BindView(R.id.tv_dialog_typhoon_ten_radius)
    TextView tvDialogTyphoonTenRadius;
    @BindView(R.id.tv_dialog_typhoon_date)
    TextView tvDialogTyphoonDate;
    /**
     * Set in onCreateViewAroundBody and released in onDestroyView; a second unbind throws, because
     * the binding clears its target on the first call.
     */
    Unbinder unbinder;

    static {
        // Runs once when the class loads, so both join points exist before any onCreateView or
        // click can use them.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Each signature built below must describe its method exactly, since the aspects see these
        // descriptions rather than the live method.
        Factory factory = new Factory("MapTyphoonInfoDialog.java", MapTyphoonInfoDialog.class);
        onCreateViewJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView",
                        "com.galtedex.ship_owner.ui.fragment.smartchart.MapTyphoonInfoDialog",
                        "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                        "inflater:container:savedInstanceState", "", "android.view.View"), 90);
        closeClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.galtedex.ship_owner.ui.fragment.smartchart.MapTyphoonInfoDialog$1", "android.view.View",
                        "v", "", "void"), 101);
    }

    /**
     * For the system, which recreates a shown dialog through this constructor. onCreate reads the
     * point back from the arguments, and onStart uses the context the dialog is attached to.
     */
    public MapTyphoonInfoDialog() {
    }

    /**
     * Both references are kept for the dialog's life, and the point in the arguments too. onStart
     * reads the screen width through context, and onViewCreated reads every shown value from
     * pointInfo, so a null pointInfo fails there.
     */
    public MapTyphoonInfoDialog(Context context, MapTyphoonInfoRspEntity.PointsEntity pointInfo) {
        this.context = context;
        this.pointInfo = pointInfo;
        Bundle arguments = new Bundle();
        arguments.putSerializable("pointInfo", pointInfo);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading from the arguments instead of trusting the field is what restores the point
        // after recreation; requireArguments() throws if no arguments were ever set, as with a
        // bare call to the no-argument constructor.
        pointInfo = (MapTyphoonInfoRspEntity.PointsEntity) requireArguments().getSerializable("pointInfo");
        // DialogFragment applies the style when it builds the dialog, which happens after
        // onCreate, so it has to be set here.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MapWeatherDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // Example: a screen 1080 pixels wide gives 1080 × 0.72 = 777.6, which the int cast
        // truncates to 777 pixels.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(context != null ? context : requireContext()) * 0.72);
        // The height follows the rows made visible in onViewCreated.
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The join point records this call's receiver and arguments for the aspect.
            JoinPoint point = Factory.makeJP(onCreateViewJoinPoint, this, this,
                    new Object[]{inflater, container, savedInstanceState});
            // The slot order must match the casts in MapTyphoonInfoDialogOnCreateViewClosure.run:
            // dialog, inflater, container, saved state, join point.
            Object[] state = {this, inflater, container, savedInstanceState, point};
            // Whatever view the aspect's advice returns becomes the dialog's content; the layout
            // is inflated only when the advice runs the closure.
            return (View) FragmentAspectj.aspectOf().fragmentOnCreateViewMethod(
                    new MapTyphoonInfoDialogOnCreateViewClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows without wrapping, so a checked exception from the advice reaches the caller
            // unchanged even though onCreateView declares none.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static so that the closure can call it with the unpacked state; the join point parameter is
     * not used here.
     */
    static final View onCreateViewAroundBody(MapTyphoonInfoDialog dialog, LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState, JoinPoint point) {
        View view = inflater.inflate(R.layout.layout_weather_typhoon_dialog, container);
        // Binding fills the @BindView fields that onViewCreated reads next, and the returned
        // Unbinder is kept for onDestroyView.
        dialog.unbinder = ButterKnife.bind(dialog, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Inside this anonymous listener, this refers to the listener, and that is what the click
        // join point records as its receiver.
        ivDialogTyphoonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    JoinPoint point = Factory.makeJP(closeClickJoinPoint, this, this, v);
                    try {
                        // The finally block reports the click to the aspect even if dismiss
                        // throws.
                        dismiss();
                    } finally {
                        ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
                    }
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }
        });
        // The name row gets no empty check: a name X shows as "【X】", and a null name shows as
        // "【null】".
        tvDialogTyphoonName.setText(String.format("【%s】", pointInfo.getName()));
        // Each optional row is made visible only when its value is neither null nor empty;
        // otherwise it keeps the visibility it has in the layout. The location needs both
        // coordinates, so a point with only a longitude shows no location row.
        if (!TextUtils.isEmpty(pointInfo.getBdLongitude()) && !TextUtils.isEmpty(pointInfo.getBdLatitude())) {
            tvDialogTyphoonLocation.setVisibility(View.VISIBLE);
            tvDialogTyphoonLocation.setText("经纬度：" + pointInfo.getBdLongitude() + "/" + pointInfo.getBdLatitude());
        }
        if (!TextUtils.isEmpty(pointInfo.getMoveDirection())) {
            tvDialogTyphoonDirection.setVisibility(View.VISIBLE);
            tvDialogTyphoonDirection.setText("移动方向：" + pointInfo.getMoveDirection());
        }
        if (!TextUtils.isEmpty(pointInfo.getMoveSpeed())) {
            tvDialogTyphoonSpeed.setVisibility(View.VISIBLE);
            // Units are appended to the raw string, so a speed of "20" reads "移动速度：20公里/小时".
            tvDialogTyphoonSpeed.setText("移动速度：" + pointInfo.getMoveSpeed() + "公里/小时");
        }
        if (!TextUtils.isEmpty(pointInfo.getPower())) {
            tvDialogTyphoonMaxClass.setVisibility(View.VISIBLE);
            tvDialogTyphoonMaxClass.setText("最大风力：" + pointInfo.getPower() + "级");
        }
        if (!TextUtils.isEmpty(pointInfo.getPressure())) {
            tvDialogTyphoonPressure.setVisibility(View.VISIBLE);
            tvDialogTyphoonPressure.setText("中心气压：" + pointInfo.getPressure() + "百帕");
        }
        if (!TextUtils.isEmpty(pointInfo.getSpeed())) {
            tvDialogTyphoonWindSpeed.setVisibility(View.VISIBLE);
            tvDialogTyphoonWindSpeed.setText("风速：" + pointInfo.getSpeed() + "米/秒");
        }
        if (!TextUtils.isEmpty(pointInfo.getStrong())) {
            tvDialogTyphoonGrade.setVisibility(View.VISIBLE);
            tvDialogTyphoonGrade.setText("等级：" + pointInfo.getStrong());
        }
        if (!TextUtils.isEmpty(pointInfo.getRadius7())) {
            tvDialogTyphoonSevenRadius.setVisibility(View.VISIBLE);
            tvDialogTyphoonSevenRadius.setText("七级半径：" + pointInfo.getRadius7() + "公里");
        }
        if (!TextUtils.isEmpty(pointInfo.getRadius10())) {
            tvDialogTyphoonTenRadius.setVisibility(View.VISIBLE);
            tvDialogTyphoonTenRadius.setText("十级半径：" + pointInfo.getRadius10() + "公里");
        }
        if (!TextUtils.isEmpty(pointInfo.getTm())) {
            tvDialogTyphoonReporter.setVisibility(View.VISIBLE);
            tvDialogTyphoonReporter.setText("报告台：" + pointInfo.getTm());
        }
        if (!TextUtils.isEmpty(pointInfo.getTime())) {
            tvDialogTyphoonDate.setVisibility(View.VISIBLE);
            tvDialogTyphoonDate.setText("时间：" + pointInfo.getTime());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field, so anything touching those fields after this point gets
        // null.
        unbinder.unbind();
    }

    // Rethrows any throwable without wrapping it, whether checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At run time the cast to T checks nothing, so the original throwable is thrown as it is;
        // the RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
