/*
 * Lets the user type free text for an "other" entry and hands it back to the screen that opened
 * this one. initData pre-fills the field from the "other" extra. The title bar's complete action
 * reads the field, returns it under "name" with RESULT_OK and finishes. A result for request code
 * 1 copies its "name" extra into the field.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;

public class ShipInspectTypeOtherActivity extends BaseActivity {
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.et_other)
    EditText etOther;
    /**
     * Keeps its previous value, which starts as null, when a request-1 result comes back without
     * data.
     */
    String selectedName;
    private String otherContent;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_other;
    }
    @Override
    protected void initData() {
        // Reads the field before the pre-fill, and the action handler reads it again at click
        // time, so this value is always replaced before it is sent.
        otherContent = etOther.getText().toString();
        String name = getIntent().getStringExtra("other");
        if (name != null) {
            etOther.setText(name);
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
            public void onClick(View v) {
                otherContent = etOther.getText().toString();
                // The class set here does not pick the receiver; setResult delivers the intent to
                // whichever activity started this one.
                Intent i = new Intent(mContext,ShipInspectTypeActivity.class);
                i.putExtra("name",otherContent);
                setResult(RESULT_OK,i);
                finish();
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1){
            if (data != null){
                selectedName = data.getStringExtra("name");
            }
            // Runs even when data is null, which writes the earlier selectedName (null the first
            // time) into the field.
            etOther.setText(selectedName);
            etOther.requestFocus();
        }
    }


}
