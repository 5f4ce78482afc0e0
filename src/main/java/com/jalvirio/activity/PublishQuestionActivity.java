/*
 * Screen for composing and publishing a question with a title, a remark of up to 500 characters
 * and up to nine photos. The photo grid is driven by imagePaths, whose last entry is the "0000"
 * marker while fewer than nine photos are chosen; the marker draws an add-photo cell that opens a
 * camera or gallery chooser, and tapping a real photo opens a preview that can delete it. The
 * publish action is clickable only once the title has at least two characters. Publishing
 * compresses and uploads any photos, collects their URLs, then sends the question through the
 * main-thread handler, returning RESULT_OK and closing on success.
 */
package com.jalvirio.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvirio.R;
import com.jalvirio.manager.RequestManager;
import com.galtedex.commonbusiness.entity.common.UploadFilesEntity;
import com.galtedex.commonbusiness.entity.user.IntegralEntity;
import com.galtedex.commonbusiness.manager.UploadManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.manager.PictureManager;
import com.galtedex.commonlib.util.ImageUtils;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ImageSourceSelectDialog;
import com.galtedex.commonlib.widget.NoScrollGridView;
import com.galtedex.commonlib.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

/**
 * 发布提问
 */

@Route(path = "/bbs/publishQuestion")
public class PublishQuestionActivity extends BaseActivity {
    /**
     * Request code for the camera launch; onActivityResult matches it to take the photo saved at
     * cameraImagePath.
     */
    private static final int REQUEST_CAMERA = 0xE6;
    /**
     * Message code that submitHandler turns into a publishQuestion call.
     */
    private static final int MSG_PUBLISH = 0x299;

    @BindView(R.id.mytitlebar)
    TitleBar myTitleBar;
    @BindView(R.id.tv_beizhu)
    EditText tvBeizhu;
    @BindView(R.id.tv_beizhu_zishu)
    TextView tv_beizhu_zishu;
    @BindView(R.id.tv_question_tittle)
    EditText tvQuestionTittle;
    @BindView(R.id.recy_view)
    NoScrollGridView recy_view;

    /**
     * Holds the list last returned by the picker or the preview; after a preview result imagePaths
     * points at this same list object.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Paths shown in the grid, in display order, with the "0000" marker kept last whenever there
     * are fewer than MAX_IMAGE_COUNT real photos.
     */
    ArrayList<String> imagePaths = new ArrayList<>();
    MyPagerAdapter imageAdapter;
    private static final int MAX_REMARK_LENGTH = 500;
    private static final int MAX_IMAGE_COUNT = 9;

    /**
     * True once the title has at least two characters; updatePublishButton reads it to enable the
     * publish action.
     */
    boolean canPublish = false;
    boolean hasImages = false;

    /**
     * Output path handed back by the camera launch; it is read once in onActivityResult and then
     * reset to empty so a later result cannot add it twice.
     */
    private String cameraImagePath;

    /**
     * URLs returned by the upload, passed to the publish request; submit replaces it with a new
     * list on every attempt.
     */
    List<String> uploadedUrls = new ArrayList<>();
    /**
     * Guard so only one publish request is in flight; cleared when publishing starts and set back
     * only on a request error.
     */
    boolean canSubmit = true;
    /**
     * Extra value sent with the question; compressImages fills it only when exactly one photo is
     * published and leaves it empty otherwise.
     */
    String coverImage = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_question;
    }

    @Override
    protected void initData() {
        //导航栏
        myTitleBar.setTitle("发布问答");
        myTitleBar.setActionText("发布");
        myTitleBar.setActionTextVisibility(true);
        myTitleBar.setBackVisibility(false);
        myTitleBar.setLeftText("取消");
        myTitleBar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(mContext);
                submit();
            }
        });

        myTitleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmExit();
            }
        });

        // Publishing starts disabled; the title watcher enables it once two characters are typed.
        myTitleBar.setActionTextClickAble(false);

        tvBeizhu.addTextChangedListener(remarkWatcher);
        tv_beizhu_zishu.setText("0/" + MAX_REMARK_LENGTH);

        // Seeds the grid with only the marker, so an empty form shows a single add-photo cell.
        imagePaths.add("0000");

        imageAdapter = new MyPagerAdapter(PublishQuestionActivity.this, imagePaths);
        recy_view.setAdapter(imageAdapter);

        recy_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The marker cell opens the source chooser; any other cell previews the real
                // photos.
                if (imagePaths.get(position).equals("0000")) {
                    showImageSourceDialog();
                } else {
                    // The preview list skips the marker; because the marker is always last, a grid
                    // position equals the same photo's index in this list.
                    ArrayList<String> images = new ArrayList<>();
                    for (int i = 0; i < imagePaths.size(); ++i) {
                        if (!imagePaths.get(i).equals("0000")) {
                            images.add(imagePaths.get(i));
                        }
                    }

                    PhotoPreview.builder()
                            .setPhotos(images)
                            .setCurrentItem(position)
                            .setShowDeleteButton(true)
                            .start(PublishQuestionActivity.this, PhotoPreview.REQUEST_CODE);
                }

            }

        });


        tvQuestionTittle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Requires two or more characters: "a" keeps publishing disabled, "ab" enables it.
                canPublish = s.length() > 1;
                updatePublishButton();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results leave the grid untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CAMERA) {    //拍照
            if (!TextUtils.isEmpty(cameraImagePath)) {
                if (selectedPhotos == null) {
                    selectedPhotos = new ArrayList<>();
                }
                // The marker is removed before appending so the new photo goes in front of it and
                // the marker can be re-added at the end.
                if (imagePaths.contains("0000")){
                    imagePaths.remove("0000");
                }
                imagePaths.add(cameraImagePath);
                hasImages = imagePaths.size() > 0;
                updatePublishButton();
                cameraImagePath = "";

                // Example: 8 photos plus marker, remove marker, add the new photo to get 9; 9 is
                // not below the limit, so no marker is added and the grid stops offering more
                // photos.
                if (imagePaths.size() < MAX_IMAGE_COUNT)
                    imagePaths.add("0000");

                // A new adapter is set because the adapter keeps its own reference to the list it
                // was built with.
                imageAdapter = new MyPagerAdapter(PublishQuestionActivity.this, imagePaths);
                recy_view.setAdapter(imageAdapter);
            }
        } else if (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE) {

            if (data != null) {
                // Both the picker and the preview return their chosen photos under this extra; a
                // missing extra is treated as an empty selection.
                selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");

                if (selectedPhotos == null) {
                    selectedPhotos = new ArrayList<>();
                }

                if (imagePaths.contains("0000")){
                    imagePaths.remove("0000");
                }

                if (requestCode == PhotoPicker.REQUEST_CODE) {
                    // The picker returns only the newly chosen photos, so they are appended to the
                    // existing ones.
                    imagePaths.addAll(selectedPhotos);
                }
                if (requestCode == PhotoPreview.REQUEST_CODE) {
                    // The preview returns the whole remaining set after deletions, so it replaces
                    // the list instead of being appended.
                    imagePaths = selectedPhotos;
                }

                hasImages = imagePaths.size() > 0;
                updatePublishButton();

                if (imagePaths.size() < MAX_IMAGE_COUNT)
                    imagePaths.add("0000");

                // Rebuilding is required here since imagePaths may now be a different list object
                // than the old adapter holds.
                imageAdapter = new MyPagerAdapter(PublishQuestionActivity.this, imagePaths);
                recy_view.setAdapter(imageAdapter);
            }
        }

    }

    /**
     * Grid adapter that shows each path as a loaded image and the "0000" marker as the add-photo
     * icon.
     */
    private class MyPagerAdapter extends BaseAdapter {

        Context context;
        List<String> imagePaths;

        MyPagerAdapter(Context context, List<String> imagePaths) {
            this.context = context;
            this.imagePaths = imagePaths;
        }


        @Override
        public int getCount() {
            return imagePaths.size();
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
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // Standard holder reuse: a fresh row is inflated only when the grid has no recycled
            // view to pass in.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
                holder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if (imagePaths.get(position).equals("0000")) {
                holder.imageView.setBackgroundResource(R.mipmap.icon_add_photo);
            } else {
                ImageLoader.loadImage(context, holder.imageView, imagePaths.get(position).toString());
            }

            return convertView;
        }

        class ViewHolder {
            ImageView imageView;
        }

    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    protected void initView() {
    }

    /**
     * Publishing depends only on canPublish, not on whether photos were chosen.
     */
    private void updatePublishButton() {
        if (canPublish) {
            myTitleBar.setActionTextClickAble(true);
        } else {
            myTitleBar.setActionTextClickAble(false);
        }
    }

    private void showImageSourceDialog() {
        new ImageSourceSelectDialog(mContext)
                .show(new ImageSourceSelectDialog.OnImageSourceClickListener() {
                    @Override
                    public void onOpenPhoto() {
                        // The grid holds the marker whenever this chooser can be opened, so size
                        // minus one is the photo count; with 3 photos the picker allows 9 - 3 = 6
                        // more.
                        PhotoPicker.builder()
                                .setPhotoCount(MAX_IMAGE_COUNT - (imagePaths.size() - 1))
                                .setShowCamera(false)
                                .setPreviewEnabled(true)
                                .start(PublishQuestionActivity.this, PhotoPicker.REQUEST_CODE);
                    }

                    @Override
                    public void onTakePhoto() {
                        cameraImagePath = PictureManager.takePhoto().startTakePhoto((Activity) mContext, REQUEST_CAMERA);
                    }
                });
    }

    /**
     * Both the cancel text and the back key come here, so leaving always needs confirmation; the
     * left button just closes the dialog.
     */
    private void confirmExit() {
        DialogManager.create(mContext)
                .showScrollDialog("", "退出此次编辑?", "取消", "退出", new DialogManager.OnClickListener() {
                    @Override
                    public void rightClick() {
                        finish();
                    }

                    @Override
                    public void leftClick() {

                    }
                });
    }


    /**
     * Signals success to the calling screen with an empty result intent.
     */
    private void returnResult() {
        Intent i = new Intent();
        setResult(RESULT_OK, i);
        finish();
    }

    //监听输入
    TextWatcher remarkWatcher = new TextWatcher() {
        private CharSequence text;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            text = s;

            // Publishing depends on the title alone, so the flag is taken from the title here too.
            canPublish = tvQuestionTittle.getText().length() > 1;
            updatePublishButton();

            if (this.text.length() > MAX_REMARK_LENGTH) {
                ToastUtils.showToast(mContext, "您输入的文字已达上限");
                // Keeps only the first 500 characters and moves the cursor to the end; this
                // setText runs the watcher again with the shortened text.
                tvBeizhu.setText(text.subSequence(0, MAX_REMARK_LENGTH));
                tvBeizhu.setSelection(tvBeizhu.getText().length());
            }

            tv_beizhu_zishu.setText(this.text.length() + "/" + MAX_REMARK_LENGTH);
        }
    };

    /**
     * Created on the activity's thread, so publishing always runs on the main thread even when
     * posted from an upload callback.
     */
    Handler submitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_PUBLISH:
                    publishQuestion();
                    break;
                default:
                    break;
            }
        }
    };

    private void publishQuestion() {
        // Drops a second publish while one is pending.
        if (!canSubmit)
            return;

        canSubmit = false;
        String remark = tvBeizhu.getText().toString().trim();

        RequestManager.bbsPublishQuestion(tvQuestionTittle.getText().toString().trim(), remark, uploadedUrls, coverImage, new SimpleHttpCallback<IntegralEntity>(mContext) {

            @Override
            public void success(IntegralEntity integralEntity) {
                dismissProgressDialog();
                // The reward toast shows the points and experience values returned by the server.
                ToastUtils.showRewardToast(mContext, "发布成功", integralEntity.getPoint(), integralEntity.getExperienceValue());
                returnResult();
            }

            @Override
            public void error(int stateCode, String tip) {
                super.error(stateCode, tip);
                canSubmit = true;
                dismissProgressDialog();
                // For this state code the screen is closed instead of staying open for a retry.
                if (stateCode == 6110) {
                    finish();
                }
            }
        });
    }

    private void submit() {
        // The progress dialog stays up across the upload and the publish request; each success or
        // error path dismisses it.
        showProgressDialog(false);
        uploadedUrls = new ArrayList<>();

        List<String> paths = new ArrayList<>();
        for (int i = 0; i < imagePaths.size(); ++i) {
            if (!imagePaths.get(i).equals("0000")) {
                paths.add(imagePaths.get(i));
            }

        }
        // With no real photos, the upload step is skipped and the question is published directly.
        if (paths.size() == 0) {
            submitHandler.sendEmptyMessage(MSG_PUBLISH);
            return;
        }
        UploadManager.create(mContext).uploadSocialFiles(new SimpleHttpCallback<UploadFilesEntity>(mContext) {
            @Override
            public void success(UploadFilesEntity v) {
                // Each uploaded file's URL is collected in the order the upload result lists them.
                for (int i = 0; i < v.getFileEntityArray().length; ++i) {
                    uploadedUrls.add(v.getFileEntityArray()[i].getUrl());
                }
                submitHandler.sendEmptyMessage(MSG_PUBLISH);
            }

            @Override
            public void error(int errorCode, String msg) {
                super.error(errorCode, msg);
                dismissProgressDialog();
            }
        }, compressImages(paths));
    }

    /**
     * Compresses each path through ImageUtils in order, returning an array the same length as
     * paths; it also sets coverImage as a side effect before the upload starts.
     */
    private String[] compressImages(List<String> paths) {
        if (paths.size() == 1) {
            coverImage = ImageUtils.getImageSize(paths.get(0));
        } else {
            coverImage = "";
        }

        String[] imgs = new String[paths.size()];
        for (int i = 0; i < paths.size(); ++i) {
            String path = paths.get(i);
            imgs[i] = ImageUtils.compressImage(mContext, path);
        }
        return imgs;
    }
}
