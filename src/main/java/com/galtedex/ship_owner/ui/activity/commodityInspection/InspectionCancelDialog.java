/*
 * A dialog anchored to the bottom of the screen that collects a reason and reports it through
 * IOnDialogClick. In mode 1 the list is hidden, only a free-text reason is asked for, and the
 * confirm button is enabled at once. In any other mode the user picks an entry from the given
 * dictionary list; this enables the button, and the entry named "其他" also reveals the text box.
 * The adapter reads the dialog's selectedPosition to tick one row.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galtedex.commonbusiness.entity.common.DictListRspEntity.DictEntity;
import com.galtedex.commonlib.util.InputFilterNoEmojiFilter;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;

import java.util.List;

@SuppressLint("ValidFragment")
public class InspectionCancelDialog extends DialogFragment {

    @BindView(R.id.lvDialog)
    ListView lvDialog;
    @BindView(R.id.etDialogInspectionCancel)
    EditText etDialogInspectionCancel;
    @BindView(R.id.tvDialogInspectionCancel)
    TextView tvDialogInspectionCancel;
    @BindView(R.id.llDialogInspectionCancel)
    LinearLayout llDialogInspectionCancel;
    @BindView(R.id.btnDialog)
    TextView btnDialog;
    Unbinder unbinder;
    @BindView(R.id.tvDialogTitle)
    TextView tvDialogTitle;

    private CancelDialogAdapter adapter;
    /**
     * Index of the ticked row; -1 means no row is selected, so no checkbox is ticked.
     */
    private int selectedPosition = -1;
    private List<DictEntity> items;
    private Context context;
    private IOnDialogClick listener;
    /**
     * Entry passed to onConfirm in list mode; it stays null until a row is tapped, which is also
     * when the button becomes enabled.
     */
    private DictEntity selectedItem;
    /**
     * Length stored by onTextChanged so that afterTextChanged can decide whether to trim.
     */
    private int textLength;
    //1填写拒绝原因，其他为从列表选择原因
    private int mode;

    /**
     * For the system, which recreates a shown dialog through this constructor. The callback cannot
     * come back with it, so onCreate closes such a dialog.
     */
    public InspectionCancelDialog() {
    }

    /**
     * The context, items and listener are kept only in fields, so an instance rebuilt by the
     * system through the empty constructor lacks them.
     */
    public InspectionCancelDialog(Context context, List<DictEntity> entityList, int mode, IOnDialogClick onDialogClick) {
        items = entityList;
        this.context = context;
        listener = onDialogClick;
        this.mode = mode;
    }

    public interface IOnDialogClick {
        void onConfirm(DictEntity dictEntity, String reason);
    }

    /**
     * Declared as an inner (non-static) class so rows can read the dialog's context and
     * selectedPosition directly.
     */
    public class CancelDialogAdapter extends BaseListAdapter<DictEntity> {

        InspectionCancelDialog dialog;

        public CancelDialogAdapter(Context context, List<DictEntity> list, InspectionCancelDialog dialog) {
            super(context, list);
            this.dialog = dialog;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(InspectionCancelDialog.this.context).inflate(R.layout.item_inspection_cancel, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            DictEntity dictEntity = getItem(position);

            holder.tvItemInspectionCancel.setText(dictEntity.getItemName());
            // Rows are recycled, so the checkbox is set in both branches; otherwise a reused row
            // could keep an old tick.
            if (position == InspectionCancelDialog.this.selectedPosition) {
                holder.cbItemInspectionCancel.setChecked(true);
            } else {
                holder.cbItemInspectionCancel.setChecked(false);
            }

            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.tv_item_inspection_cancel)
            TextView tvItemInspectionCancel;
            @BindView(R.id.cb_item_inspection_cancel)
            CheckBox cbItemInspectionCancel;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Called from onCreateView after binding, because every view field it touches must already be
     * set.
     */
    private void setupViews() {
        if (mode == 1) {
            lvDialog.setVisibility(View.GONE);
            tvDialogTitle.setText("拒绝原因");
            etDialogInspectionCancel.setHint("请描述拒绝原因");
            btnDialog.setEnabled(true);
            llDialogInspectionCancel.setVisibility(View.VISIBLE);
            btnDialog.setBackgroundColor(getResources().getColor(R.color.background_blue));
        } else {
            btnDialog.setEnabled(false);
        }
        adapter = new CancelDialogAdapter(context, items, this);
        lvDialog.setAdapter(adapter);
        btnDialog.setOnClickListener(v -> {

            // The dialog is dismissed before the listener runs; in mode 1 no entry is passed, only
            // the typed text.
            dismiss();
            if(mode == 1){
                listener.onConfirm(null, etDialogInspectionCancel.getText().toString());
            } else {
                listener.onConfirm(selectedItem, etDialogInspectionCancel.getText().toString());
            }

        });
        etDialogInspectionCancel.setFilters(new InputFilter[]{new InputFilterNoEmojiFilter(context)});
        etDialogInspectionCancel.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                int lenght = text.length();
                // The counter shows the current length against the 200-character limit, for
                // example "12/200".
                tvDialogInspectionCancel.setText(lenght + "/200");
                textLength = lenght;
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // At 201 characters the text is cleared and refilled with its first 200. Those
                // edits pass back through onTextChanged, setting textLength to 0 and then 200, so
                // the nested calls do not trim again.
                if (textLength > 200) {
                    s.clear();
                    s.insert(0, text.substring(0, text.length() - 1));
                }

            }
        });
        lvDialog.setOnItemClickListener((parent, view, position, id) -> {
            btnDialog.setEnabled(true);
            btnDialog.setBackgroundColor(getResources().getColor(R.color.background_blue));
            selectedPosition = position;
            adapter.notifyDataSetChanged();
            selectedItem = adapter.getItem(position);
            // Only the entry whose name is exactly "其他" shows the text box; choosing any other
            // entry hides it again.
            if ("其他".equals(selectedItem.getItemName())) {
                llDialogInspectionCancel.setVisibility(View.VISIBLE);
            } else {
                llDialogInspectionCancel.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MultistageDialogStyle);
        if (listener == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must come before setupViews, which uses the bound fields; the returned Unbinder
        // is kept for onDestroyView.
        View view = inflater.inflate(R.layout.layout_inspection_cancel, container);
        unbinder = ButterKnife.bind(this, view);

        setupViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone; unbind throws if it runs twice.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Window attributes are applied in onStart, once the dialog exists, to pin it to the
        // bottom at full screen width with a height that fits its content.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
