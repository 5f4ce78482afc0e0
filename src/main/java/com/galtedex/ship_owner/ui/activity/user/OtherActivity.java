/*
 * Edits a free-text "other" value and returns it to the caller. initData prefills the field from
 * the "other" extra. The title's complete action puts the current text under "name" in a result
 * intent with RESULT_OK and finishes. A result for request code 1 also replaces the field with its
 * "name" extra.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.activity.BaseActivity;
import com.galtedex.commonlib.widget.TitleBar;

public class OtherActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.et_other)
    EditText etOther;
    /**
     * Last value received in onActivityResult; it is kept when the returned intent is null.
     */
    String strOther;
    private String other_name;

    @Override
    protected void initData() {
        other_name = etOther.getText().toString();
        String other = getIntent().getStringExtra("other");
        // Without the extra, the field keeps whatever text the layout gives it.
        if (other != null) {
            etOther.setText(other);
        }
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle(R.string.registered_other);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setActionText(R.string.complete);
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                other_name = etOther.getText().toString();
                Intent intent = new Intent(mContext, ShipInspectionTypeActivity.class);
                // The caller reads the text from the "name" extra; an empty field returns an empty
                // string.
                intent.putExtra("name", other_name);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (data != null) {
                strOther = data.getStringExtra("name");
            }
            // Runs even when data is null, reapplying the previously stored value.
            etOther.setText(strOther);
            etOther.requestFocus();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other;
    }
}
