/*
 * Shows a chat group's member grid and lets the signed-in user leave the group. initData reads the
 * group id from the intent and the user's chat name. initView sets up the title bar, the reload
 * listener and the exit button. onResume then calls loadGroupInfo, which fetches the group, caches
 * the group and each member through DemoDBManager, and sets a GroupMemberAdapter over the members
 * field. For a non-visitor admin the list ends with add and del placeholders that open the add or
 * delete pages; other non-visitors get the exit button, whose dialog calls exitGroup.
 */
package com.quareno.activity.chat;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.easeui.widget.EaseExpandGridView;
import com.quareno.R;
import com.quareno.R2;
import com.quareno.entity.chat.ImGroupInfoEntity;
import com.quareno.manager.MsgRequestManager;
import com.quareno.model.db.DemoDBManager;
import com.quareno.widget.MsgShipEmptyView;
import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.manager.CbPageManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 群详情
 **/

@Deprecated
public class GroupDetailsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_details;
    }

    @BindView(R2.id.mytitlebar)
    TitleBar titleBar;

    @BindView(R2.id.group_member_gridview)
    EaseExpandGridView groupMemberGridview;

    @BindView(R2.id.my_page_loading)
    MsgShipEmptyView mypageloading;

    @BindView(R2.id.bt_delgroup)
    TextView btDelgroup;

    /**
     * Set in initData from the groupId intent extra; passed to every group request and to the
     * adapter.
     */
    String groupId;
    /**
     * Chat name of the signed-in user, used to find that user's own admin flag and to leave the
     * group.
     */
    String currentUserName;
    /**
     * Rebuilt on each successful load: the server's members plus, for an admin, the add and del
     * placeholders.
     */
    List<ImGroupInfoEntity.MembersBean> members;

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing extra leaves groupId null, and it is passed on as is.
        groupId = intent.getStringExtra("groupId");
        currentUserName = UserManager.getInstance().getUserEntity().getUcUser().getChatUserName();
    }

    @Override
    protected void initView() {
        titleBar.setTitle("任务帮成员");
        titleBar.setFinishActivity(this);

        // Reload from the empty or error view repeats the same fetch that onResume makes.
        mypageloading.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                loadGroupInfo();
            }
        });

        btDelgroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // leftClick runs exitGroup; rightClick does nothing, so the user stays in the
                // group.
                DialogManager.create(mContext)
                        .showScrollDialog("", "是否确定退出本帮？", "确定", "不退", new DialogManager.OnClickListener() {
                            @Override
                            public void leftClick() {
                                exitGroup();
                            }

                            @Override
                            public void rightClick() {

                            }
                        });

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initView refetches the group each time the activity returns
        // to the foreground, so changes made on the add or delete pages opened from the grid show
        // up on return.
        loadGroupInfo();
    }

    private void loadGroupInfo() {
        // The loading view stays up until success hides it; on error it is given the code and
        // message instead.
        mypageloading.showLoading();
        MsgRequestManager.imGroupInfo(groupId, new SimpleHttpCallback<ImGroupInfoEntity>(this.mContext) {
            @Override
            public void success(ImGroupInfoEntity entity) {
                // If mContext is null when the response arrives, no view or cache is updated.
                if (GroupDetailsActivity.this.mContext == null) {
                    return;
                }
                String chatGroupImg = StringUtils.objectToString(entity.getChatGroupImg());
                String chatGroupName = StringUtils.objectToString(entity.getChatGroupName());
                String chatGroupId = StringUtils.objectToString(entity.getChatGroupId());
                StringUtils.objectToString(entity.getChatGroupDesc());
                // Only a non-empty group id is cached as a contact; objectToString turns the
                // values into strings before this comparison.
                if (!chatGroupId.equals("")) {
                    DemoDBManager.getInstance().saveContact(chatGroupId, chatGroupName, chatGroupImg);
                }

                mypageloading.setVisibility(View.GONE);

                List<ImGroupInfoEntity.MembersBean> groupMembers = entity.getMembers();
                // A null member list is treated as empty: the title shows (0) and no member rows
                // are saved.
                if (groupMembers == null) {
                    groupMembers = new ArrayList<>();
                }
                members = new ArrayList<>();
                // Stays 0 unless the signed-in user is found in the list, so a user who is not
                // found is handled as a non-admin.
                int isAdmin = 0;
                titleBar.setTitle("任务帮成员(" + groupMembers.size() + ")");

                for (int i = 0; i < groupMembers.size(); i++) {
                    // If the same chat name appears more than once, the last match decides
                    // isAdmin.
                    if (groupMembers.get(i).getChatUserName().equals(currentUserName)) {
                        isAdmin = groupMembers.get(i).getIsAdmin();
                    }
                    String userName = groupMembers.get(i).getUserName();
                    String roleName = groupMembers.get(i).getRoleName();
                    String headUrl = groupMembers.get(i).getHeadUrl();
                    String memberChatUserName = groupMembers.get(i).getChatUserName();
                    int roleCode = groupMembers.get(i).getRoleCode();

                    // Each member is cached under the chatGroupId from the response, even when
                    // that id is empty.
                    DemoDBManager.getInstance().saveGroupMember(chatGroupId, memberChatUserName, userName, headUrl, roleName, roleCode);
                }


                // Example: 3 members with the current user as admin gives a title of (3) and 5
                // tiles, the 3 members followed by add and del; the title counts only real
                // members.
                members.addAll(groupMembers);

                // For a view-only (visitor) account the member list stays without add/del tiles and
                // the exit button keeps its layout visibility.
                boolean isVisitor = UserManager.getInstance().isVisitor();

                // 群管理员显示添加/删除成员入口，普通成员显示退出按钮
                if (!isVisitor) {
                    boolean isAdminbool;
                    // Only the value 1 counts as admin.
                    if (isAdmin == 1) {
                        isAdminbool = true;
                    } else {
                        isAdminbool = false;
                    }

                    if (isAdminbool) {
                        members.add(new ImGroupInfoEntity.MembersBean("add"));
                        members.add(new ImGroupInfoEntity.MembersBean("del"));

                        // Admins get the management tiles and no exit button; other members get
                        // the reverse.
                        btDelgroup.setVisibility(View.GONE);
                    } else {
                        btDelgroup.setVisibility(View.VISIBLE);
                    }
                }


                // A new adapter is set on every load, and it holds the members list itself rather
                // than a copy.
                GroupMemberAdapter adapter = new GroupMemberAdapter(GroupDetailsActivity.this.mContext, members, groupId);
                groupMemberGridview.setAdapter(adapter);

            }

            @Override
            public void error(int code, String msg) {
                // The error is shown on the loading view, whose reload listener retries the fetch.
                mypageloading.handleErrorCode(code, msg);

            }
        });
    }


    /**
     * Binds each entry of the list it is given to a grid cell; entries whose chat name is add or
     * del become action tiles, and all others become member tiles.
     */
    private class GroupMemberAdapter extends BaseAdapter {

        Context context;
        List<ImGroupInfoEntity.MembersBean> members;
        String groupId;

        public GroupMemberAdapter(Context context, List<ImGroupInfoEntity.MembersBean> members, String groupId) {
            this.context = context;
            this.members = members;
            this.groupId = groupId;
        }

        @Override
        public int getCount() {
            return members.size();
        }

        @Override
        public Object getItem(int position) {
            return members.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            ViewHolder holder = null;
            View v = view;
            // Inflates a view and tags it with a holder only when none is recycled; a recycled
            // view returns its holder through getTag.
            if (v == null) {
                holder = new ViewHolder();
                v = LayoutInflater.from(context).inflate(R.layout.item_chatgroup_member, null);
                holder.photo = (ImageView) v.findViewById(R.id.member_photo);
                holder.nameView = (TextView) v.findViewById(R.id.member_name);
                holder.roleView = (TextView) v.findViewById(R.id.member_roal);

                v.setTag(holder);
            } else {
                holder = (ViewHolder) v.getTag();
            }

            // Every branch sets the image, both texts and the click listener, because a recycled
            // cell may have shown a different kind of entry before.
            if ("add".equals(members.get(position).getChatUserName())) {
                holder.photo.setImageResource(R.mipmap.chat_group_add);
                holder.nameView.setText("");
                holder.roleView.setText("");
                holder.photo.setOnClickListener(null);
                holder.photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CbPageManager.openChatGroupAdd(context, groupId);
                    }
                });
            } else if ("del".equals(members.get(position).getChatUserName())) {
                holder.photo.setImageResource(R.mipmap.chat_group_del);
                holder.photo.setOnClickListener(null);
                holder.nameView.setText("");
                holder.roleView.setText("");
                holder.photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CbPageManager.openChatGroupDel(context, groupId);
                    }
                });
            } else {
                // Member photos are center-cropped and circle-cropped, and fall back to the
                // default head picture when loading fails.
                RequestOptions options = new RequestOptions()
                        .centerCrop();
                options.error(R.mipmap.icon_default_headpic);
                options.circleCrop();
                Glide.with(context).load(members.get(position).getHeadUrl()).apply(options).into(holder.photo);
                holder.nameView.setText(members.get(position).getUserName());
                holder.roleView.setText(members.get(position).getRoleName());


                // The signed-in user's chat name is read when the cell is bound, not when it is
                // tapped.
                final String currentUser = UserManager.getInstance().getUserEntity().getUcUser().getChatUserName();

                holder.photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping yourself shows a toast, and a member with an empty chat name
                        // shows a different toast; anyone else opens a one-to-one chat.
                        String currentchatid = members.get(position).getChatUserName();
                        if (currentchatid.equals(currentUser)) {
                            ToastUtils.showToast(context, "不能和自己聊天");
                        } else {
                            if (!TextUtils.isEmpty(currentchatid)) {
                                CbPageManager.openChat(context, false, currentchatid);
                            } else {
                                ToastUtils.showToast(context, "没有这个群员信息");
                            }
                        }
                    }
                });
            }
            return v;
        }
    }

    /**
     * Holds the three views of one grid cell so that rebinding skips findViewById.
     */
    private static class ViewHolder {
        ImageView photo;
        TextView nameView;
        TextView roleView;
    }

    /**
     * Shows the progress dialog and sends the add-or-delete-member request with the current user,
     * the group and type 1. The dialog is dismissed on either outcome, and only success shows a
     * toast and finishes the activity.
     */
    private void exitGroup() {
        showProgressDialog();
        MsgRequestManager.imAddOrDelUserToGroup("", currentUserName, groupId, 1, new SimpleHttpCallback<BaseEntity>(this.mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
            }

            @Override
            public void success(BaseEntity entity) {
                if (GroupDetailsActivity.this.mContext == null) {
                    return;
                }
                dismissProgressDialog();

                ToastUtils.showToast(GroupDetailsActivity.this.mContext, "退出成功");
                finish();
            }
        });
    }
}
