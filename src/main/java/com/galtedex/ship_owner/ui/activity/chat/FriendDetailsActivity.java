/*
 * Shows one chat user's profile: the username from the intent goes to the chat user info request,
 * and the reply fills the avatar, display name and chat user name. The talk button is hidden when
 * the profile is the signed-in user's own, and a reply with both a name and an avatar is also
 * stored locally as a contact. Tapping the talk button opens a chat with the intent's username and
 * closes this screen.
 */
package com.galtedex.ship_owner.ui.activity.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quareno.entity.chat.ImChatUserInfoEntity;
import com.quareno.manager.MsgRequestManager;
import com.quareno.model.db.DemoDBManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.manager.PageManager;

public class FriendDetailsActivity extends BaseActivity {
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.friend_headphoto)
    ImageView friendHeadphoto;
    @BindView(R.id.friend_name)
    TextView friendName;
    @BindView(R.id.friend_number)
    TextView friendNumber;
    @BindView(R.id.friend_talk_with)
    TextView friendTalkWith;

    String username;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_details;
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("个人资料");
        mytitlebar.setFinishActivity(this);

        // Read from the intent extra "username" and kept in a field because the click handler
        // reuses it to open the chat.
        username = getIntent().getStringExtra("username");
        requestUserInfo(username);
    }

    @Override
    protected void initData() {

    }

    private void requestUserInfo(final String username){
        MsgRequestManager.imChatUserInfo(username, new SimpleHttpCallback<ImChatUserInfoEntity>(mContext) {
            @Override
            public void success(ImChatUserInfoEntity imChatUserInfoEntity) {
                String chatUserName = imChatUserInfoEntity.getChatUserName();
                // A missing avatar or name becomes an empty string, which the check below uses to
                // decide whether to save a contact.
                String headUrl= StringUtils.nullToEmpty(imChatUserInfoEntity.getHeadUrl());
                String userName = StringUtils.nullToEmpty(imChatUserInfoEntity.getUserName());
                // The avatar is cropped to a circle, and the launcher icon is shown if loading
                // fails.
                RequestOptions options = new RequestOptions()
                        .centerCrop();
                options.error(R.mipmap.launcher);
                options.circleCrop();
                Glide.with(mContext).load(headUrl).apply(options).into(friendHeadphoto);
                friendName.setText(userName);
                friendNumber.setText(chatUserName);
                String mine_id = UserManager.getInstance().getUserEntity().getUcUser().getChatUserName();
                if (chatUserName.equals(mine_id)){
                    friendTalkWith.setVisibility(View.GONE);
                }else {
                    friendTalkWith.setVisibility(View.VISIBLE);
                }
                // Saves only when both avatar and name came back non-empty, so a partial reply is
                // not stored.
                if (!headUrl.equals("") && !userName.equals("")){
                    // The second key is the name returned in the response.
                    DemoDBManager.getInstance().saveContact(chatUserName, userName, headUrl);
                }

            }

            // Nothing is done here on error, so the views keep their layout defaults.
            @Override
            public void error(int errorCode, String errorMsg) {

            }
        });
    }


    @OnClick({R.id.friend_talk_with})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.friend_talk_with:
                PageManager.openChat(mContext,false,username);
                // The screen is finished once the chat opens, so going back from the chat skips
                // this profile.
                finish();
                break;
            default:
                break;
        }
    }

}
