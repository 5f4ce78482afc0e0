/*
 * Composes and publishes a community topic made of text, up to nine images, an optional topic type
 * with a contact phone, and an optional location. The title bar action starts uploadImages, which
 * checks the type and phone choice, compresses and uploads the real images, and then posts
 * MSG_PUBLISH to uiHandler so that publishTopic sends the request with the returned URLs.
 * imagePaths is shared by the grid adapter, the picker results and the upload step, and ends with
 * a "0000" entry drawn as the add-photo tile while fewer than nine images are chosen. The action
 * is clickable only while hasText or hasImages is true, and canSubmit keeps a second publish call
 * from starting while one is running.
 */
package com.jalvirio.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvirio.R;
import com.jalvirio.fragment.BbsHomeFragment;
import com.jalvirio.manager.BbsPageManager;
import com.jalvirio.manager.RequestManager;
import com.galtedex.commonbusiness.entity.common.DictListRspEntity;
import com.galtedex.commonbusiness.entity.common.UploadFilesEntity;
import com.galtedex.commonbusiness.entity.user.IntegralEntity;
import com.galtedex.commonbusiness.manager.DictCode;
import com.galtedex.commonbusiness.manager.DictManager;
import com.galtedex.commonbusiness.manager.LocationManager;
import com.galtedex.commonbusiness.manager.PermissionManager;
import com.galtedex.commonbusiness.manager.UploadManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.manager.PictureManager;
import com.galtedex.commonlib.util.ImageUtils;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ImageSourceSelectDialog;
import com.galtedex.commonlib.widget.NoScrollGridView;
import com.galtedex.commonlib.widget.TitleBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

@Route(path = "/bbs/publishTopic")
public class PublishTopicActivity extends BaseActivity {
    /**
     * Request code for the camera launcher; onActivityResult matches it to pick up
     * cameraImagePath.
     */
    private static final int REQUEST_CAMERA = 230;
    /**
     * Limit on the weighted count from countTextLength, where each link counts as 5, not on raw
     * characters.
     */
    private static final int MAX_TEXT_LENGTH = 500;
    /**
     * Image cap, and also the grid size at which the "0000" add tile is no longer appended.
     */
    private static final int MAX_IMAGE_COUNT = 9;

    /**
     * Read in initData as a long with default 0 and sent unchanged as topicId in the publish
     * request.
     */
    public static final String TOPIC_ID_EXTRA = "bbs_topic_id";

    @BindView(R.id.mytitlebar)
    TitleBar myTitleBar;
    @BindView(R.id.tv_beizhu)
    EditText tvBeizhu;
    @BindView(R.id.tv_beizhu_zishu)
    TextView tv_beizhu_zishu;
    @BindView(R.id.rr_ed)
    RelativeLayout rrEd;
    @BindView(R.id.recy_view)
    NoScrollGridView recy_view;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_layout000)
    LinearLayout ll_layout000;
    @BindView(R.id.publish_flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.rl_phone_layout)
    RelativeLayout rl_phone_layout;
    @BindView(R.id.tv_get_location)
    TextView tvGetLocation;
    @BindView(R.id.tv_affiliation_des)
    TextView tvAffiliationDes;
    /**
     * Built in loadTopicTypes once the type list arrives; its positions index into dictEntities.
     */
    TagAdapter<DictListRspEntity.DictEntity> tagAdapter;//动态类型数据适配器

    /**
     * Message id that uiHandler turns into a publishTopic call.
     */
    private static final int MSG_PUBLISH = 0x299;
    /**
     * Path returned by the camera launcher; it is reset to "" after its result is added, so each
     * shot is added only once.
     */
    private String cameraImagePath;
    private LocationManager.LocationListener locationListener;
    MyPagerAdapter imageAdapter;//图片适配器

    ArrayList<String> selectedPhotos = new ArrayList<>();//从相册中选择的照片地址
    /**
     * Grid data: the chosen local image paths, followed by a "0000" entry that the adapter draws
     * as the add tile while there is room for more.
     */
    ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Remote URLs from the upload; uploadImages resets the list and publishTopic sends it.
     */
    List<String> uploadedUrls = new ArrayList<>();
    List<DictListRspEntity.DictEntity> dictEntities;
    String phone = "";
    /**
     * Type sent with the topic; it stays "99" when no type tag is selected.
     */
    String topicType = "99";
    String locationName;
    String locationExtra;
    /**
     * hasText and hasImages together decide, in updateSubmitState, whether the action is
     * clickable.
     */
    boolean hasText = false;
    boolean hasImages = false;
    long topicId = 0;
    String defaultLocationText = "获取当前定位";
    /**
     * Cleared when publishTopic starts and set back only in its error path, so repeated
     * MSG_PUBLISH messages send one request.
     */
    boolean canSubmit = true;
    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_topic;
    }

    /**
     * Set by compressImages to the size string of the single image, or to "" when the count is not
     * exactly one.
     */
    String coverImage = "";
    /**
     * Created on the thread that builds the activity, so publishTopic runs there even when the
     * message is sent from the upload callback.
     */
    Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_PUBLISH) {
                publishTopic();
            }
        }
    };

    @Override
    protected void initData() {
        myTitleBar.setTitle("发布动态");
        myTitleBar.setActionText("发布");
        myTitleBar.setActionTextVisibility(true);
        myTitleBar.setBackVisibility(false);
        myTitleBar.setLeftText("取消");

        // The action click hides the keyboard, then starts the upload-then-publish chain.
        myTitleBar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(mContext);
                uploadImages();
            }
        });
        myTitleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmExit();
            }
        });

        // Starts disabled; the text watcher and the image results enable it through
        // updateSubmitState.
        myTitleBar.setActionTextClickAble(false);
        topicId = getIntent().getLongExtra(TOPIC_ID_EXTRA, 0);

        tvBeizhu.addTextChangedListener(textWatcher);
        tv_beizhu_zishu.setText("0/" + MAX_TEXT_LENGTH);
        // Seeds the grid with only the add tile.
        imagePaths.add("0000");

        imageAdapter = new MyPagerAdapter(this, imagePaths);
        recy_view.setAdapter(imageAdapter);

        recy_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on the add tile opens the source chooser; a tap on any other tile previews
                // the real images with delete enabled, and the remaining set comes back under
                // PhotoPreview.REQUEST_CODE.
                if ("0000".equals(imagePaths.get(position))) {
                    showImageSourceDialog();
                } else {
                    // The placeholder is filtered out, so the preview shows only real photos.
                    ArrayList<String> photosList = new ArrayList<>();
                    for (int i = 0; i < imagePaths.size(); i++) {
                        if (!"0000".equals(imagePaths.get(i))) {
                            photosList.add(imagePaths.get(i));
                        }
                    }
                    PhotoPreview.builder()
                            .setPhotos(photosList)
                            .setCurrentItem(position)
                            .setShowDeleteButton(true)
                            .start(PublishTopicActivity.this, PhotoPreview.REQUEST_CODE);
                }
            }
        });

        // The listener removes itself after the first address, so later location updates do not
        // overwrite the chosen place.
        locationListener = new LocationManager.LocationListener() {
            @Override
            public void onAddressChanged(String address, String extraAddress) {
                tvGetLocation.setText(address);
                tvGetLocation.setTextColor(getResources().getColor(R.color.text_black));
                locationName = address;
                locationExtra = extraAddress;
                LocationManager.getInstance().removeLocationListener(locationListener);
            }
            @Override
            public void onCoordinatesChanged(double longitude, double latitude) {
            }
        };

        tvGetLocation.setText(defaultLocationText);
        tvGetLocation.setTextColor(getResources().getColor(R.color.text_gray));
        tvGetLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label works as a toggle: while it shows the prompt, a tap asks for
                // permission and then requests a location; otherwise a tap clears the saved
                // location and restores the prompt.
                if (tvGetLocation.getText().toString().equals(defaultLocationText)) {
                    getPermissionManager().requestLocationPermission(new PermissionManager.PermissionResultListener() {
                        @Override public void onGranted() {
                            LocationManager.getInstance().addLocationListener(locationListener);
                            LocationManager.getInstance().requestLocation(mContext);
                        }
                    });
                } else {
                    locationName = "";
                    locationExtra = "";
                    tvGetLocation.setText(defaultLocationText);
                    tvGetLocation.setTextColor(getResources().getColor(R.color.text_gray));
                }
            }
        });

        // Users whose attach id is 0 get a hint whose trailing phrase links to the affiliation
        // list.
        if (UserManager.getInstance().getUserEntity().getUcUser().getAttachId() == 0) {
            final String has_tip = "加入社区归属后可获得积分奖励哦 加入归属";
            SpannableStringBuilder builder = new SpannableStringBuilder(has_tip);
            // The span runs from the start of the link phrase to the end of the hint, and only
            // that part is drawn blue and clickable.
            builder.setSpan(new ClickableSpan() {
                @Override public void onClick(@NonNull View widget) {
                    BbsPageManager.openAffiliationList(mContext);
                }
                @Override public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(Color.parseColor("#0062FD"));
                }
            }, has_tip.indexOf("加入归属"), has_tip.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // LinkMovementMethod is what passes taps on to the ClickableSpan.
            tvAffiliationDes.setMovementMethod(LinkMovementMethod.getInstance());
            tvAffiliationDes.setText(builder);
        }
    }

    @Override
    protected void initView() {
        loadTopicTypes();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled picker or camera leaves imagePaths as
        // it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA:
                    if (!TextUtils.isEmpty(cameraImagePath)) {
                        if (selectedPhotos == null) {
                            selectedPhotos = new ArrayList<>();
                        }
                        // The placeholder is taken out before adding, so that when it is appended
                        // again below it stays last.
                        if (imagePaths.contains("0000")) {
                            imagePaths.remove("0000");
                        }
                        imagePaths.add(cameraImagePath);
                        hasImages = imagePaths.size() > 0;
                        updateSubmitState();
                        cameraImagePath = "";
                        if (imagePaths.size() < MAX_IMAGE_COUNT) {
                            imagePaths.add("0000");
                        }
                        // A new adapter is set instead of notifying the old one.
                        imageAdapter = new MyPagerAdapter(this, imagePaths);
                        recy_view.setAdapter(imageAdapter);
                    }

                    break;
                case PhotoPicker.REQUEST_CODE:
                case PhotoPreview.REQUEST_CODE:
                    if (data != null) {
                        selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        if (selectedPhotos == null) {
                            selectedPhotos = new ArrayList<>();
                        }
                        if (imagePaths.contains("0000")) {
                            imagePaths.remove("0000");
                        }
                        // Picker results are added to the current images, while preview results
                        // replace the whole list, because the preview returns what is left after
                        // deletions.
                        if (requestCode == PhotoPicker.REQUEST_CODE) {
                            imagePaths.addAll(selectedPhotos);
                        }
                        if (requestCode == PhotoPreview.REQUEST_CODE) {
                            imagePaths = selectedPhotos;
                        }
                        // Worked out before the placeholder is appended again, so an empty preview
                        // result counts as no images.
                        hasImages = imagePaths.size() > 0;
                        updateSubmitState();
                        if (imagePaths.size() < MAX_IMAGE_COUNT) {
                            imagePaths.add("0000");
                        }
                        imageAdapter = new MyPagerAdapter(this, imagePaths);
                        recy_view.setAdapter(imageAdapter);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    private void updateSubmitState() {
        if (!hasImages && !hasText) {
            myTitleBar.setActionTextClickAble(false);
        } else {
            myTitleBar.setActionTextClickAble(true);
        }
    }

    private void showImageSourceDialog() {
        ImageSourceSelectDialog dialog = new ImageSourceSelectDialog(mContext);
        dialog.show(new ImageSourceSelectDialog.OnImageSourceClickListener() {
            @Override
            public void onOpenPhoto() {
                // Free slots are the image cap minus the real images; for example, 3 images plus
                // the placeholder give size 4 and 9 - (4 - 1) = 6. This is reached only from the
                // add tile, so the placeholder is present.
                int maxCount = MAX_IMAGE_COUNT - (imagePaths.size() - 1);
                PhotoPicker.builder()
                        .setPhotoCount(maxCount)
                        .setShowCamera(false)
                        .setPreviewEnabled(true)
                        .start(PublishTopicActivity.this, PhotoPicker.REQUEST_CODE);
            }

            @Override
            public void onTakePhoto() {
                cameraImagePath = PictureManager.takePhoto()
                        .startTakePhoto((Activity) PublishTopicActivity.this.mContext, REQUEST_CAMERA);
            }
        });
    }

    /**
     * The right button closes the screen without a result; the left button only dismisses the
     * dialog.
     */
    private void confirmExit() {
        DialogManager.create(mContext)
                .showScrollDialog("", "退出此次编辑?", "取消", "退出", new DialogManager.OnClickListener() {
                    @Override
                    public void rightClick() {
                        finish();
                    }
                    @Override
                    public void leftClick() { }
                });
    }

    private void finishWithResult() {
        // RESULT_OK tells the caller that a topic was published.
        setResult(RESULT_OK, new Intent(PublishTopicActivity.this, BbsHomeFragment.class));
        finish();
    }

    private void publishTopic() {
        if (!canSubmit) {
            return;
        }
        canSubmit = false;
        // The text is trimmed here, though the counter and hasText use the untrimmed text.
        String topicText = tvBeizhu.getText().toString().trim();
        // Sends the values gathered by uploadImages and compressImages; locationName and
        // locationExtra stay null if no location was ever picked.
        RequestManager.bbsPublishTopic(
                topicText,
                uploadedUrls,
                topicType,
                phone,
                locationExtra,
                locationName,
                coverImage,
                topicId,
                new SimpleHttpCallback<IntegralEntity>(mContext) {
                    @Override
                    public void success(IntegralEntity data) {
                        PublishTopicActivity.this.dismissProgressDialog();
                        ToastUtils.showRewardToast(PublishTopicActivity.this.mContext, "发布成功", data.getPoint(), data.getExperienceValue());

                        finishWithResult();
                    }

                    @Override
                    public void error(int errorCode, String errorMessage) {
                        super.error(errorCode, errorMessage);
                        canSubmit = true;
                        PublishTopicActivity.this.dismissProgressDialog();

                        // After the default error handling, code 6100 closes the screen; any other
                        // error keeps the draft and lets the user submit again.
                        if (errorCode == 6100) {
                            PublishTopicActivity.this.finish();
                        }
                    }
                }
        );
    }

    private void uploadImages() {
        // Only the first index from the selected set is used as the type.
        Set<Integer> integers = flowLayout.getSelectedList();
        // With no type chosen, the phone is not asked for and both values go back to their
        // defaults.
        if (integers.size() == 0) {
            phone = "";
            topicType = "99";
        } else {
            Iterator<Integer> it = integers.iterator();
            if (it.hasNext()) {
                int i = it.next();
                topicType = dictEntities.get(i).getItemValue();
            }
            // A chosen type needs a non-empty, valid phone; a failed check returns before the
            // progress dialog is shown.
            phone = etPhone.getText().toString().trim();
            if ("".equals(phone)) {
                ToastUtils.showToast(mContext, "请填写手机号");
                return;
            }
            if (!StringUtils.isPhoneNumber(phone)) {
                ToastUtils.showToast(mContext, "手机号格式不正确");
                return;
            }
        }

        showProgressDialog(false);

        // A fresh list, so a second attempt does not carry URLs from an earlier upload.
        uploadedUrls = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < imagePaths.size(); i++) {
            if (!"0000".equals(imagePaths.get(i))) {
                urls.add(imagePaths.get(i));
            }
        }

        // A post with text only skips the upload and goes straight to publishing.
        if (urls.size() == 0) {
            uiHandler.sendEmptyMessage(MSG_PUBLISH);
            return;
        }

        UploadManager.create(mContext).uploadSocialFiles(
                new SimpleHttpCallback<UploadFilesEntity>(mContext) {
                    @Override
                    public void success(UploadFilesEntity data) {
                        // URLs are added in the order of the upload response's file array.
                        for (int i = 0; i < data.getFileEntityArray().length; i++) {
                            uploadedUrls.add(data.getFileEntityArray()[i].getUrl());
                        }

                        uiHandler.sendEmptyMessage(MSG_PUBLISH);
                    }

                    @Override
                    public void error(int errorCode, String errorMessage) {
                        super.error(errorCode, errorMessage);
                        // An upload failure only closes the progress dialog; canSubmit is
                        // untouched because publishTopic was never reached.
                        PublishTopicActivity.this.dismissProgressDialog();
                    }
                },
                compressImages(urls)
        );
    }

    /**
     * Runs on the calling thread and finishes before the upload call starts; the returned array is
     * in the same order as paths.
     */
    private String[] compressImages(List<String> paths) {
        // The cover size is recorded only for a single-image post.
        if (paths.size() == 1) {
            coverImage = ImageUtils.getImageSize(paths.get(0));
        } else {
            coverImage = "";
        }

        String[] compressedPaths = new String[paths.size()];
        for (int i = 0; i < paths.size(); i++) {
            String imagePath = paths.get(i);
            String compressedPath = ImageUtils.compressImage(mContext, imagePath);
            compressedPaths[i] = compressedPath;
        }

        return compressedPaths;
    }

    private void loadTopicTypes() {
        // 查询动态类型
        DictManager.getInstance().fetchDictItems(mContext, DictCode.DynamicType, new SimpleHttpCallback<DictListRspEntity>(mContext) {
            @Override
            public void success(DictListRspEntity ugcTypeDictItems) {
                // A null list from the response is replaced by an empty one, so the adapter and
                // uploadImages can index it.
                dictEntities = ugcTypeDictItems.getDictEntityList();
                if (dictEntities == null) {
                    dictEntities = new ArrayList<>();
                }
                // Entries valued "99", the type used when nothing is selected, are dropped from
                // the tags.
                for (int i = 0; i < dictEntities.size(); i++) {
                    // nullToEmpty lets entries with a null value be compared without a null check.
                    if ("99".equals(StringUtils.nullToEmpty(dictEntities.get(i).getItemValue()))) {
                        dictEntities.remove(i);
                    }
                }
                // Selecting a tag colours it and shows the phone row; unselecting it restores the
                // grey colour and hides the row.
                tagAdapter = new TagAdapter<DictListRspEntity.DictEntity>(dictEntities) {
                    @Override
                    public View getView(FlowLayout parent, int position, DictListRspEntity.DictEntity entity) {
                        RelativeLayout tv = (RelativeLayout) getLayoutInflater().inflate(R.layout.flowlayout_item_bbs,
                                flowLayout, false);
                        ((TextView) tv.findViewById(R.id.fl_item_tv)).setText(entity.getItemName());
                        return tv;
                    }
                    @Override
                    public void onSelected(int position, View view) {
                        super.onSelected(position, view);
                        ((TextView) view.findViewById(R.id.fl_item_tv)).setTextColor(mContext.getResources().getColor(R.color.tab_tv_blue));
                        rl_phone_layout.setVisibility(View.VISIBLE);
                    }
                    @Override
                    public void unSelected(int position, View view) {
                        super.unSelected(position, view);
                        ((TextView) view.findViewById(R.id.fl_item_tv)).setTextColor(mContext.getResources().getColor(R.color.gray_text));
                        rl_phone_layout.setVisibility(View.GONE);
                    }
                };
                flowLayout.setAdapter(tagAdapter);
            }
        });
    }

    private int countTextLength(String text) {
        int textLength = text.length();
        String regex = "(http[s]?:\\/\\/([\\w-]+\\.)+[\\w-]+([\\w-./?%&=:]*))";
        Pattern pattern = Pattern.compile(regex);
        // Links are matched in the text with newlines removed, while textLength still counts the
        // newlines.
        Matcher matcher = pattern.matcher(text.replaceAll("\n", ""));
        List<String> urls = new ArrayList<>();
        while (matcher.find()) {
            urls.add(matcher.group());
        }

        // 每个链接按 5 个字计数
        int urlSize = 0;
        int urlTextSize = 0;
        for (int i = 0; i < urls.size(); i++) {
            urlSize += urls.get(i).length();
            urlTextSize += 5;
        }
        return textLength - urlSize + urlTextSize;
    }

    TextWatcher textWatcher = new TextWatcher() {
        private CharSequence text;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            this.text = s;
            int sourceCount = text.length();
            int count = countTextLength(this.text.toString());

            // hasText uses the raw length, so text of only spaces still enables the action.
            hasText = sourceCount > 0;
            updateSubmitState();

            // When the count is over the limit, the excess is cut from the end by its weighted
            // amount; a count of 503 from 510 characters keeps the first 507. The setText call
            // runs this watcher again with the shorter text.
            if (count > MAX_TEXT_LENGTH) {
                ToastUtils.showToast(mContext, "您输入的文字已达上限");
                CharSequence subCharSequence = this.text.subSequence(0, sourceCount - (count - MAX_TEXT_LENGTH));
                tvBeizhu.setText(subCharSequence);
                // setText moves the cursor, so it is put back at the end.
                tvBeizhu.setSelection(tvBeizhu.getText().length());

                count = countTextLength(subCharSequence.toString());
            }

            // If the count is still over the limit after trimming, it is clamped so the counter
            // never shows more than 500.
            if (count > MAX_TEXT_LENGTH) {
                count = MAX_TEXT_LENGTH;
            }
            tv_beizhu_zishu.setText(count + "/" + MAX_TEXT_LENGTH);
        }
    };

    /**
     * 适配器容器⭕
     */
    private class MyPagerAdapter extends BaseAdapter {

        Context context;
        List<String> paths;

        /**
         * Reads the list passed in directly rather than a copy of it.
         */
        MyPagerAdapter(Context context, List<String> paths) {
            this.context = context;
            this.paths = paths;
        }

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View view, final ViewGroup parent) {
            ViewHolder holder;
            // A recycled view reuses the ViewHolder stored in its tag instead of inflating the
            // layout again.
            if (view == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
                holder.imageView = (ImageView) view.findViewById(R.id.imageView);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // The placeholder sets the add icon as the tile background; any other path is loaded
            // through ImageLoader.
            if ("0000".equals(paths.get(position))) {
                holder.imageView.setBackgroundResource(R.mipmap.icon_add_photo);
            } else {
                ImageLoader.loadImage(context, holder.imageView, paths.get(position).toString());
            }

            return view;
        }

        class ViewHolder {
            ImageView imageView;
        }
    }
}
