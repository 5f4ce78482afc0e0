/*
 * Shows the member grid of one chat group and lets the current user leave it. requestChatGroup
 * runs on every onResume: it fetches the group, saves the group and each member to the local
 * database, and fills memberList. It then installs a fresh GroupMemberAdapter over that list. If
 * the current user is an admin, two marker entries are added for the add and delete screens and
 * the exit button is hidden. Otherwise the exit button is shown; it asks for confirmation and then
 * calls requestExitChatGroup. groupId and mineId, set in initData, are shared by the fetch, the
 * adapter and the exit request.
 */
package com.galtedex.ship_owner.ui.activity.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.easeui.widget.EaseExpandGridView;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.chat.ImGroupInfoEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.model.db.DemoDBManager;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;

import java.util.ArrayList;
import java.util.List;

public class GroupDetailsActivity extends BaseActivity {

    @BindView(R.id.group_member_gridview)
    EaseExpandGridView groupMemberGridview;
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.mypageloading)
    ShipEmptyView mypageloading;
    @BindView(R.id.bt_delgroup)
    TextView btDelgroup;
    /**
     * Chat group id from the "groupId" intent extra; it is sent with both requests and passed to
     * the add and delete screens.
     */
    String groupId;
    /**
     * Rebuilt on each successful fetch: the real members, followed by the "add" and "del" marker
     * entries when the current user is an admin.
     */
    List<ImGroupInfoEntity.MembersBean> memberList;
    /**
     * Chat user name of the logged-in user, compared against each member to find the user's own
     * entry and its admin flag.
     */
    String   mineId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_details;
    }

    @Override
    protected void initView() {
        titleBar.setTitle("任务帮成员");
        titleBar.setFinishActivity(this);
        mypageloading.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                // Lets the empty view retry the same fetch after an error.
                requestChatGroup();
            }
        });
    }

    @Override
    protected void initData() {
        groupId=getIntent().getStringExtra("groupId");
        mineId = UserManager.getInstance().getUserEntity().getUcUser().getChatUserName();
    }

    /**
     * Shows the loading view, fetches the group, and on success replaces the grid's adapter; on
     * error hands the code and message to the empty view.
     */
    private void requestChatGroup() {
        mypageloading.showLoading();

        RequestManager.imGroupInfo(groupId, new HttpRequestCallBack<ImGroupInfoEntity>() {
            @Override
            public void onSuccess(ImGroupInfoEntity imGroupInfoEntity) {
                // Callbacks may arrive after the page is gone, so the views are only touched while
                // mContext is set.
                if (mContext == null) {
                    return;
                }
                // IM数据刷新
                String head = StringUtils.getInfostr(imGroupInfoEntity.getChatGroupImg());
                String name = StringUtils.getInfostr(imGroupInfoEntity.getChatGroupName());
                String chatGroupId = StringUtils.getInfostr(imGroupInfoEntity.getChatGroupId());
                String beizhu = StringUtils.getInfostr(imGroupInfoEntity.getChatGroupDesc());
                // The group row is saved only when the response carries a non-empty chat group id.
                if (!chatGroupId.equals("")) {
                    // 更新群数据库
                    DemoDBManager.getInstance().saveUserInfo(chatGroupId, name, head);
                }


                mypageloading.setVisibility(View.GONE);
                //更新群人员信息
                List<ImGroupInfoEntity.MembersBean> members = imGroupInfoEntity.getMembers();
                // A missing member list is treated as empty, giving a title count of 0 and no
                // member rows saved.
                if (members == null) {
                    members = new ArrayList<>();
                }
                boolean isShowButton = false;
                memberList = new ArrayList<>();
                // The count uses members before the markers are added, so 3 members show "(3)"
                // even though an admin's grid holds 5 cells.
                titleBar.setTitle("任务帮成员(" + members.size() + ")");
                for (int i = 0; i < members.size(); i++) {
                    // The admin flag comes from the entry whose chat user name matches mineId;
                    // isAdmin == 1 shows the add and delete cells. If several entries match, the
                    // last one decides.
                    if (members.get(i).getChatUserName().equals(mineId)) {
                        int isAdmin = members.get(i).getIsAdmin();
                        isShowButton = isAdmin == 1;
                    }
                    String userName = members.get(i).getUserName();
                    String roleName = members.get(i).getRoleName();
                    String headUrl = members.get(i).getHeadUrl();
                    String chatUserName = members.get(i).getChatUserName();
                    int roleCode = members.get(i).getRoleCode();
                    //更新成员数据库
                    DemoDBManager.getInstance().saveGroupUserInfo(chatGroupId, chatUserName, userName, headUrl, roleName, roleCode);
                }

                memberList.addAll(members);
                if (isShowButton) {
                    // The markers are recognised only by chat user name "add" or "del" in getView,
                    // which turns them into the add and delete icons.
                    memberList.add(new ImGroupInfoEntity.MembersBean("add"));
                    memberList.add(new ImGroupInfoEntity.MembersBean("del"));
                    // Admins get the add and delete cells instead of the exit button; everyone
                    // else gets only the exit button.
                    btDelgroup.setVisibility(View.GONE);
                } else {
                    btDelgroup.setVisibility(View.VISIBLE);
                }

                //注册适配器
                GroupMemberAdapter memberAdapter = new GroupMemberAdapter(mContext, memberList, groupId);
                groupMemberGridview.setAdapter(memberAdapter);


            }

            @Override
            public void onError(int errorCode, String msg) {
                if (mContext == null) {
                    return;
                }
                mypageloading.setErrorCode(errorCode, msg);
            }
        });
    }

    /**
     * Binds memberList to the grid. A marker entry becomes an icon that opens the add or delete
     * screen for groupId. Every other entry shows the member's head image, name and role.
     */
    private class GroupMemberAdapter extends BaseAdapter {

        Context context;
        List<ImGroupInfoEntity.MembersBean> list;
         String  groupId;
        public GroupMemberAdapter(Context context, List<ImGroupInfoEntity.MembersBean> list,String groupIdd) {
            this.context = context;
            this.list = list;
            this.groupId=groupIdd;

        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                // A holder is created only when a view is inflated; recycled views reuse the
                // holder stored in their tag.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_chatgroup_member, null);
                holder.imageView = convertView.findViewById(R.id.member_photo);
                holder.member_name = convertView.findViewById(R.id.member_name);
                holder.member_roal = convertView.findViewById(R.id.member_roal);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if ("add".equals(list.get(position).getChatUserName())) {
                // Each branch resets the image, texts and click listener, because a recycled view
                // still carries the previous entry's values.
                holder.imageView.setImageResource(R.mipmap.chat_group_add);
                holder.member_name.setText("");
                holder.member_roal.setText("");
                holder.imageView.setOnClickListener(null);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PageManager.openChatGroupAdd(context, groupId);
                    }
                });
            } else if ("del".equals(list.get(position).getChatUserName())) {
                holder.imageView.setImageResource(R.mipmap.chat_group_del);
                holder.imageView.setOnClickListener(null);
                holder.member_name.setText("");
                holder.member_roal.setText("");
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PageManager.openChatGroupDel(context, groupId);
                    }
                });
            } else {
                RequestOptions options = new RequestOptions()
                        .centerCrop();
                options.error(R.mipmap.icon_default_headpic);
                options.circleCrop();
                // Loads the member's head URL with centre crop, circle crop and the default head
                // picture as the error image.
                Glide.with(context).load(list.get(position).getHeadUrl()).apply(options).into(holder.imageView);
                holder.member_name.setText(list.get(position).getUserName());
                holder.member_roal.setText(list.get(position).getRoleName());
                String mine_id = UserManager.getInstance().getUserEntity().getUcUser().getChatUserName();
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String chatUserName = list.get(position).getChatUserName();
                        // Tapping your own cell only shows a toast. A member with an empty chat
                        // user name shows a different toast. Any other member opens the chat
                        // screen for that user.
                        if (chatUserName.equals(mine_id)) {
                            ToastUtils.showToast(context, "不能和自己聊天");
                            return;
                        }
                        if(!TextUtils.isEmpty(chatUserName)){
                            PageManager.openChatActivity(context, false, chatUserName);
                        }else{
                            ToastUtils.showToast(context, "没有这个群员信息");
                        }

                    }
                });
            }
            return convertView;
        }
    }


    // viewholder
    private static class ViewHolder {
        ImageView imageView;
        TextView member_name;
        TextView member_roal;

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again on every resume, so the grid also refreshes after returning from the add
        // or delete screen.
        requestChatGroup();
    }

    @OnClick(R.id.bt_delgroup)
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.bt_delgroup:


                // Only the left-click callback starts the exit request; the right-click callback
                // is empty.
                DialogManager.getInstance(mContext).showCommonDialog("", "是否确定退出本帮？", "确定", "不退", new DialogManager.OnClickListener() {
                    @Override
                    public void rightClick() {

                    }

                    @Override
                    public void leftClick() {
                        requestExitChatGroup();

                    }
                });
                break;
        }
    }

    /**
     * Asks the server to remove mineId from groupId. The progress dialog is dismissed on both
     * paths. On success a toast is shown and the activity closes; on error nothing else happens.
     */
    private void requestExitChatGroup() {
        showProgressDialog();
        RequestManager.imRemoveUserFromGroup(mineId, groupId, new HttpRequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                if (mContext == null) {
                    return;
                }
                dismissProgressDialog();
                ToastUtils.showToast(mContext, "退出成功");
                finish();
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (mContext == null) {
                    return;
                }
                dismissProgressDialog();
            }
        });
    }
}
