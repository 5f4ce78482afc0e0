package com.galtedex.commonlib.base;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities: status bar modes shared by every screen.
 */
public abstract class AbstractBaseActivity extends AppCompatActivity {

    /**
     * Whether rapid repeated clicks are to be dropped; HomeActivity turns it off.
     */
    protected boolean interceptQuickClick = true;

    /**
     * 2: white status bar with dark icons; 3: transparent status bar over the content with dark
     * icons; 4: transparent status bar over the content with light icons. Other modes leave the
     * status bar as the theme has it.
     */
    public void setStatusBar(int mode) {
        Window window = getWindow();
        View decorView = window.getDecorView();
        switch (mode) {
            case 2:
                window.setStatusBarColor(Color.WHITE);
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                break;
            case 3:
                window.setStatusBarColor(Color.TRANSPARENT);
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                break;
            case 4:
                window.setStatusBarColor(Color.TRANSPARENT);
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                break;
        }
    }

    public void setInterceptQuickClick(boolean interceptQuickClick) {
        this.interceptQuickClick = interceptQuickClick;
    }

    public void showStatusBar() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void hideStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
