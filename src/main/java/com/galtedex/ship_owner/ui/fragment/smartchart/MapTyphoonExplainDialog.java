/*
 * Shows the typhoon legend as a title-less dialog with the MapWeatherDialogStyle theme. onCreate
 * sets the style, onCreateView inflates the layout, binds the two images with ButterKnife and
 * makes the close image dismiss the dialog, and onDestroyView releases the binding.
 */
package com.galtedex.ship_owner.ui.fragment.smartchart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galtedex.ship_owner.R;

/**
 * 台风图例说明Dialog
 */
public class MapTyphoonExplainDialog extends DialogFragment {

    @BindView(R.id.iv_dialog_typhoon_explain_close)
    ImageView ivDialogTyphoonExplainClose;
    @BindView(R.id.ivTyphoonLegend)
    ImageView ivTyphoonLegend;
    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog is created, which is why this happens in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MapWeatherDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_typhoon_explain_dialog, container);
        unbinder = ButterKnife.bind(this, view);
        ivDialogTyphoonExplainClose.setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding drops the bound view references, so the fragment keeps none after its view is
        // destroyed.
        unbinder.unbind();
    }
}
