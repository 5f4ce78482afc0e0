/*
 * Shows a centered dialog that lists port legend entries in a ListView, with a text button that
 * runs the caller's callback and a close icon. The three-argument constructor stores the context,
 * list and callback. onCreate applies the no-title style, onCreateView inflates the layout, binds
 * the views with ButterKnife and attaches the adapter, and onStart sizes the window. onDestroyView
 * releases the binder kept by onCreateView, so it relies on onCreateView having run.
 */
package com.galtedex.ship_owner.ui.fragment.smartchart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.smartchart.PanelOfPortRspEntity;

import java.util.List;

/**
 * @description :智绘航图港口图例
 */
@Deprecated
@SuppressLint("ValidFragment")
public class PanelOfPortDialog extends DialogFragment
{

    @BindView(R.id.tv_panel_of_port)
    TextView tvPanelOfPort;
    @BindView(R.id.lv_panel_of_port)
    ListView lvPanelOfPort;
    @BindView(R.id.iv_panel_of_port_close)
    ImageView ivPanelOfPortClose;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; null before the
     * view exists.
     */
    Unbinder unbinder;
    private List<PanelOfPortRspEntity.PanelOfPortInfoEntity> data;
    private PanelOfPortAdapter panelOfPortAdapter;
    private Context context;
    /**
     * Run by the tv_panel_of_port click before the dialog closes; null when the no-argument
     * constructor was used.
     */
    private IOnDialogClick iOnDialogClick;

    /**
     * For the system, which recreates a shown dialog through this constructor. The callback cannot
     * come back with it, so onCreate closes such a dialog.
     */
    public PanelOfPortDialog()
    {
    }

    @SuppressLint("ValidFragment")
    public PanelOfPortDialog(Context context, List<PanelOfPortRspEntity.PanelOfPortInfoEntity> data, IOnDialogClick iOnDialogClick)
    {
        this.data = data;
        this.context = context;
        this.iOnDialogClick = iOnDialogClick;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PanelOfPortDialogStyle);
        // Closing here keeps a recreated dialog from offering the text button, whose handler calls
        // this callback directly.
        if (iOnDialogClick == null)
        {
            dismiss();
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
        windowLayoutParams.gravity = Gravity.CENTER;
        // horizontalMargin is a fraction of the screen width, so the pixel value from
        // ScreenUtils.dipToPx is divided by widthPixels; for example, 30 px on a 1080 px wide
        // screen gives about 0.028 on each side.
        windowLayoutParams.horizontalMargin = ScreenUtils.dipToPx(getActivity(), 10f) / (float) getResources().getDisplayMetrics().widthPixels;//设置宽左右间距10dp
        // MATCH_PARENT width together with the margin above spans the screen minus the side gaps,
        // while the height follows the content.
        windowLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(windowLayoutParams);
    }

    @Nullable
    @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_panel_of_port, container);
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData()
    {
        // The adapter receives the stored context and list plus this dialog; with the no-argument
        // constructor the first two are null.
        panelOfPortAdapter = new PanelOfPortAdapter(context, data, this);
        lvPanelOfPort.setAdapter(panelOfPortAdapter);
    }

    @OnClick({R.id.iv_panel_of_port_close, R.id.tv_panel_of_port})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_panel_of_port_close:
                getDialog().dismiss();
                break;
            case R.id.tv_panel_of_port:
                // The callback runs first and the dialog closes after it, whereas the close icon
                // only closes it.
                iOnDialogClick.onClick();
                getDialog().dismiss();
                break;
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        unbinder.unbind();
    }

    public interface IOnDialogClick {
        void onClick();
    }
}
