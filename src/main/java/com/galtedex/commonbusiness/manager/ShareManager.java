/*
 * Shows share dialogs and passes the chosen target to the Umeng share SDK, all through static
 * methods and one static default image. initPlatformConfig registers the Weixin and QQ keys and
 * sets defaultImageRes, which stays 0 until it runs. Link shares open a dialog that calls shareTo,
 * which sends email by intent, checks that Weixin is installed, or posts a UMWeb link card.
 * Picture shares open a dialog that calls shareDirect, which sends the image with text. Results
 * from the platforms reach the SDK only when the host Activity forwards onActivityResult here.
 */
package com.galtedex.commonbusiness.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.galtedex.commonbusiness.config.CommonConstants;
import com.galtedex.commonbusiness.dialog.ShareDialog;
import com.galtedex.commonbusiness.dialog.ShareDialogWithEmail;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.ToastUtils;

import java.util.List;

public class ShareManager {

    public enum ShareType {
        SHARE_PICTURE(0), SHARE_URL(1);
        int code;

        ShareType(int code) {
            this.code = code;
        }
    }

    /**
     * toSharePlatform maps by the constant itself, so the code values play no part in choosing the
     * SDK platform here.
     */
    public enum ShareMedia {
        QQ_FRIENDS(3), WEIXIN_FRIENDS(0), WEIXIN_MOMENTS(1), EMAIL(2);
        int code;

        ShareMedia(int code) {
            this.code = code;
        }
    }

    /**
     * Fallback thumbnail for shares from the email dialog and for share when no picture URL is
     * given.
     */
    private static int defaultImageRes;  // 默认分享图片资源

    /**
     * 带邮件分享的dialog
     */
    public static void showShareDialogWithEmail(Activity shareActivity, String title, String description, String targetUrl) {
        ShareDialogWithEmail shareDialog = new ShareDialogWithEmail(shareActivity);
        shareDialog.setMediaSelectListener(new ShareDialogWithEmail.ShareMediaSelectListener() {
            @Override
            public void onMediaSelected(ShareMedia shareMedia) {
                // Passes no IQrOnActionListener, so a Weixin pick here gets only the install check
                // before sharing.
                shareTo(shareActivity, title, description, targetUrl, new UMImage(shareActivity, defaultImageRes), shareMedia, null);
            }
        });

        shareDialog.show();
    }

    /**
     * The static flag is set for every pick, email included, and nothing here resets it. Email
     * returns after the intent. A Weixin pick toasts and stops when the app is missing; otherwise
     * it notifies the listener before sharing. QQ has no case and goes straight to the SDK. Any
     * exception, including from the email intent, is only logged.
     */
    private static void shareTo(Activity activity, String title, String description, String targetUrl, UMImage umImage, ShareMedia shareMedia, IQrOnActionListener iQrOnActionListener) {
        try {
            CommonConstants.isWeChatShare = true;
            switch (shareMedia) {
                case EMAIL:
                    sendEmail(activity, title, description, targetUrl);
                    return;
                case WEIXIN_FRIENDS:
                    if (!isWeixinInstalled(activity)) {
                        ToastUtils.showToast(activity, "\u5c1a\u672a\u5b89\u88c5\u5fae\u4fe1\uff0c\u8bf7\u5148\u5b89\u88c5\u5fae\u4fe1");
                        return;
                    }
                    if (iQrOnActionListener != null) {
                        iQrOnActionListener.onWeixinFriendsSelected();
                    }
                    break;
                case WEIXIN_MOMENTS:
                    if (!isWeixinInstalled(activity)) {
                        ToastUtils.showToast(activity, "\u5c1a\u672a\u5b89\u88c5\u5fae\u4fe1\uff0c\u8bf7\u5148\u5b89\u88c5\u5fae\u4fe1");
                        return;
                    }
                    if (iQrOnActionListener != null) {
                        iQrOnActionListener.onWeixinMomentsSelected();
                    }
                    break;
            }

            // Link card: targetUrl is the link, and the UMImage is its thumbnail beside the title
            // and description.
            UMWeb umWeb = new UMWeb(targetUrl);
            umWeb.setTitle(title);
            umWeb.setThumb(umImage);
            umWeb.setDescription(description);

            ShareAction shareAction = new ShareAction(activity)
                    .setPlatform(toSharePlatform(shareMedia))
                    .withMedia(umWeb);
            // Every callback is empty, so the caller learns nothing about start, success, error or
            // cancel.
            shareAction.setCallback(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {

                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {

                }
            });
            shareAction.share();
        }catch (Exception e){
            LogUtils.logDebug(e.toString());
        }
    }

    /**
     * 初始化友盟微信和QQ的相关信息
     *
     * @param defaultImageRes 当用户点击邮件分享的时候设置的默认图片
     */
    public static void initPlatformConfig(String wxId, String wxSecret, String qqId, String qqSecret, int defaultImageRes) {
        // Registers the platform keys with the SDK and stores the fallback image used by the email
        // dialog and by an empty pictureUrl.
        PlatformConfig.setWeixin(wxId, wxSecret);
        PlatformConfig.setQQZone(qqId, qqSecret);
        ShareManager.defaultImageRes = defaultImageRes;
    }

    public static void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        // Hands the activity result to UMShareAPI, which needs it to finish shares that return
        // through the host Activity.
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Picture-only share with no link: the pick goes to shareDirect through the four-argument
     * dialog.
     */
    public static void share(Activity shareActivity, String title, String description, int imageRes) {
        showShareDialog(shareActivity, title, description, new UMImage(shareActivity, imageRes));
    }

    /**
     * 分享文本和bitmap图片
     */
    public static void share(Activity shareActivity, String title, String description, Bitmap picture2) {
        UMImage umImage = new UMImage(shareActivity, picture2);
        showShareDialog(shareActivity, title, description, umImage);
    }

    /**
     * 分享文本和网络图片
     */
    public static void share(Activity shareActivity, String title, String description, String pictureUrl) {
        UMImage umImage = new UMImage(shareActivity, pictureUrl);
        showShareDialog(shareActivity, title, description, umImage);
    }

    /**
     * Defaults to no listener and showQqFriends false.
     */
    public static void share(Activity shareActivity, String title, String description, String targetUrl, int resId) {
        share(shareActivity, title, description, targetUrl, resId, null, false);
    }

    public static void share(Activity shareActivity, String title, String description, String targetUrl, int imageResId, boolean showQqFriends) {
        share(shareActivity, title, description, targetUrl, imageResId, null, showQqFriends);
    }

    public static void share(Activity shareActivity, String title, String description, String targetUrl, int imageResId, IQrOnActionListener iQrOnActionListener) {
        UMImage umImage = new UMImage(shareActivity, imageResId);
        showShareDialog(shareActivity, title, description, targetUrl, umImage, false, iQrOnActionListener);
    }

    public static void share(Activity shareActivity, String title, String description, String targetUrl, int imageResId, IQrOnActionListener iQrOnActionListener, boolean showQqFriends) {
        UMImage umImage = new UMImage(shareActivity, imageResId);
        showShareDialog(shareActivity, title, description, targetUrl, umImage, showQqFriends, iQrOnActionListener);
    }

    /**
     * 分享链接，缩略图为bitmap
     */
    public static void share(Activity shareActivity, String title, String description, String targetUrl, Bitmap bitmap) {
        UMImage umImage = new UMImage(shareActivity, bitmap);
        showShareDialog(shareActivity, title, description, targetUrl, umImage, false, null);
    }

    /**
     * 分享链接，图片地址为空时使用默认图片
     */
    public static void share(Activity shareActivity, String title, String description, String targetUrl, String pictureUrl, IQrOnActionListener iQrOnActionListener) {
        // An empty or null pictureUrl falls back to defaultImageRes. That is 0 when
        // initPlatformConfig has not run.
        if (TextUtils.isEmpty(pictureUrl)) {
            share(shareActivity, title, description, targetUrl, defaultImageRes, iQrOnActionListener, false);
            return;
        }
        UMImage umImage = new UMImage(shareActivity, pictureUrl);
        showShareDialog(shareActivity, title, description, targetUrl, umImage, false, iQrOnActionListener);
    }

    private static void showShareDialog(final Activity activity, final String title, final String description, final String targetUrl, final UMImage umImage, boolean showQqFriend, IQrOnActionListener iQrOnActionListener) {
        // showQqFriend is passed to ShareDialog unchanged, and the listener is kept for shareTo.
        ShareDialog shareDialog = new ShareDialog(activity, showQqFriend);
        shareDialog.setMediaSelectListener(new ShareDialog.ShareMediaSelectListener() {
            @Override
            public void onMediaSelected(ShareMedia shareMedia) {
                shareTo(activity, title, description, targetUrl, umImage, shareMedia, iQrOnActionListener);
            }
        });
        shareDialog.show();
    }

    /**
     * 选择平台后直接分享图片和文本
     */
    private static void showShareDialog(final Activity activity, final String title, final String description, final UMImage umImage) {
        // The picture dialog is always built with showQqFriend false.
        ShareDialog shareDialog = new ShareDialog(activity, false);
        shareDialog.setMediaSelectListener(new ShareDialog.ShareMediaSelectListener() {
            @Override
            public void onMediaSelected(ShareMedia shareMedia) {
                shareDirect(activity, title, description, umImage, shareMedia);
            }
        });
        shareDialog.show();
    }

    /**
     * Called only after the install check passes and before the SDK share starts.
     */
    public interface IQrOnActionListener {
        void onWeixinFriendsSelected();

        void onWeixinMomentsSelected();
    }

    private static void sendEmail(final Activity activity, String title, String description, String targetUrl) {
        Intent data = new Intent(Intent.ACTION_SENDTO);
        data.setData(Uri.parse("mailto:"));
        data.putExtra(Intent.EXTRA_SUBJECT, title);
        data.putExtra(Intent.EXTRA_TEXT, description + "\n" + targetUrl);
        activity.startActivity(data);
    }

    private static boolean isWeixinInstalled(Activity activity) {
        final PackageManager packageManager = activity.getPackageManager();// 获取packagemanager
        // Scans the installed packages for an exact package-name match. On Android 11 and later
        // the list holds only packages visible to this app.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * dialog中直接点击可以发起选择其他应用的分享。
     */
    private static void shareDirect(Activity activity, String title, String description, UMImage umImage, ShareMedia shareMedia) {
        // The description goes to both subject and text; no link is attached, only the image.
        try {
            CommonConstants.isWeChatShare =true;
            ShareAction shareAction = new ShareAction(activity)
                    .setPlatform(toSharePlatform(shareMedia))
                    .withSubject(description)
                    .withText(description)
                    .withMedia(umImage);
            shareAction.setCallback(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {

                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {

                }
            });
            shareAction.share();
        }catch (Exception e){
            LogUtils.logDebug(e.toString());
        }
    }

    /**
     * WEIXIN_FRIENDS maps to WEIXIN and WEIXIN_MOMENTS to WEIXIN_CIRCLE. Each of the four
     * constants returns inside the switch, and the trailing return is there because Java requires
     * one after it.
     */
    private static SHARE_MEDIA toSharePlatform(ShareMedia shareMedia) {
        switch (shareMedia) {
            case EMAIL:
                return SHARE_MEDIA.EMAIL;
            case WEIXIN_FRIENDS:
                return SHARE_MEDIA.WEIXIN;
            case WEIXIN_MOMENTS:
                return SHARE_MEDIA.WEIXIN_CIRCLE;
            case QQ_FRIENDS:
                return SHARE_MEDIA.QQ;
        }
        return SHARE_MEDIA.WEIXIN;
    }
}
