/*
 * Lists a group's non-admin members in a pull-to-refresh list so the user can tick some and remove
 * them from the group. Opening the screen reads the group id from the intent and starts a refresh,
 * which fetches the group info and passes the filtered members to the adapter. Row taps toggle
 * selection in the adapter and update the title's action label. The action button asks for
 * confirmation, then sends the selected chat user names to the server and, on success, updates the
 * adapter and records a local notice in the group conversation.
 */
package com.galtedex.ship_owner.ui.activity.chat;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import butterknife.BindView;

import com.hyphenate.easeui.utils.EaseIMChatUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.chat.ImGroupInfoEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.chat.adapter.ChoosePeopleDelAdapter;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * Desp 删除群成员
 */
public class ChatGroupDelActivity extends BaseActivity {
	@BindView(R.id.choose_people_lv)
	ShipListView shipListView;
	@BindView(R.id.et_search_signer)
	EditText etSearchSigner;
	@BindView(com.galtedex.commonlib.R.id.mytitlebar)
	TitleBar mytitlebar;
	@BindView(R.id.srl_my_ships)
	ShipRefreshLayout srlMyShips;
	/**
	 * Intent extra key callers must use for the group id read in initView; if it is absent,
	 * groupId stays null and both requests receive null.
	 */
	public static final String DEL_GROUP_ID_KEY = "groupId";

	ChoosePeopleDelAdapter adapter;
	String groupId;
	List<ImGroupInfoEntity.MembersBean> memberList = new ArrayList<>();

	private ShipEmptyView emptyView;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_choose_peole;
	}

	@Override
	protected void initView() {
		etSearchSigner.setVisibility(View.GONE);

		mytitlebar.setTitle("删除帮成员");
		mytitlebar.setFinishActivity(this);
		mytitlebar.setBackVisibility(true);
		mytitlebar.setActionText("删除");
		mytitlebar.setOnActionListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With nothing ticked, only a toast is shown and no dialog opens.
				if (adapter.getCheckedNum() == 0) {
					ToastUtils.showToast(mContext, "请选择要删除的帮成员");
				} else {
					// Both selection strings are read before the dialog opens, so the request uses
					// the selection at the moment of the tap; the chat names go to the server and
					// the display names go into the local notice.
					final String checkedChatUserNameList = adapter.getCheckChatUserNameList();
					final String checkUserNameList = adapter.getCheckUserNameList();
					DialogManager.getInstance(mContext).showCommonDialog("",
							"确定要删除帮成员？", "取消",
							"确定", new DialogManager.OnClickListener() {
								@Override
								public void leftClick() {

								}

								@Override
								public void rightClick() {
									submitCheckedFriends(checkedChatUserNameList,checkUserNameList);
								}
							});
				}
			}
		});

		groupId = getIntent().getStringExtra(DEL_GROUP_ID_KEY);

		srlMyShips.setEnableLoadmore(true);
		srlMyShips.setEnableAutoLoadmore(false);
		srlMyShips.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
			@Override
			public void onLoadmore(RefreshLayout refreshlayout) {
			}

			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				refresh();
			}
		});
		// Fires the refresh listener above, so the list loads without a pull; the empty view's
		// reload takes the same path.
		srlMyShips.autoRefresh();

		emptyView  = new ShipEmptyView(mContext);
		adapter = new ChoosePeopleDelAdapter(mContext, memberList);
		shipListView.setAdapter(adapter);
		shipListView.setEmptyView(emptyView);
		emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
			@Override
			public void reload() {
				srlMyShips.autoRefresh();
			}
		});

		shipListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				adapter.setCheckBoxToggle(position);
				// Keeps the label in step with the toggled row; ticking two rows makes the action
				// read 删除(2).
				actionClickAble();
			}

		});
		actionClickAble();
	}

	@Override
	protected void initData() {

	}

	private void refresh() {
		requestChatGroup();
	}

	private void actionClickAble() {
		int check_num = adapter.getCheckedNum();
		if ( check_num  == 0) {
			mytitlebar.setActionText("删除");
		} else {
			mytitlebar.setActionText("删除(" + check_num + ")");
		}
	}

	/**
	 * 获取群详情
	 */
	private void requestChatGroup(){
		RequestManager.imGroupInfo(groupId, new HttpRequestCallBack<ImGroupInfoEntity>() {
			@Override
			public void onSuccess(ImGroupInfoEntity imGroupInfoEntity) {
				if (mContext!=null) {
					srlMyShips.finishRefresh();
					emptyView.showNetworkUnavailable();
					List<ImGroupInfoEntity.MembersBean>  members = imGroupInfoEntity.getMembers();
					// A missing member list is treated as empty, so the adapter gets an empty list
					// instead of failing on size().
					if (members == null) members = new ArrayList<>();

					List<ImGroupInfoEntity.MembersBean> tempList = new ArrayList<>();
					for (int i = 0; i < members.size(); i++) {
						// Only members whose isAdmin is 0 are offered, so admins cannot be
						// selected; members admin, A and B with flags 1, 0 and 0 list just A and
						// B.
						if (members.get(i).getIsAdmin() == 0)
							tempList.add(members.get(i));
					}
					adapter.setData(tempList);
				}
			}
			@Override
			public void onError(int errorCode, String errorMsg) {
				if (mContext!=null) {
					srlMyShips.finishRefresh();
					emptyView.setErrorCode(errorCode, errorMsg);
				}
			}
		});
	}

	/**
	 * 删除群成员
	 */
	private void submitCheckedFriends(String usernameList, final String name){
			showProgressDialog();
			RequestManager.imRemoveUserFromGroup(usernameList, groupId,new HttpRequestCallBack<BaseEntity>() {
				@Override
				public void onSuccess(BaseEntity imAddDelGroupMemberEntity) {
					if (mContext!=null) {
						dismissProgressDialog();
						ToastUtils.showToast(mContext,"删除成功");
						// The label is recomputed from the adapter's checked count after this
						// update.
						adapter.updateAdapter();
						// The display names are wrapped in an HTML font tag that colours them in
						// the notice.
						String content = String.format("你将<font color='#0062FD'>%s</font>请出了任务帮", name);
						EaseIMChatUtils.insertLocalMsg("", groupId, "", 1, content, "");
						actionClickAble();
					}
				}

				// On failure only the progress dialog closes, and the selection stays for a retry.
				@Override
				public void onError(int errorCode, String errorMsg) {
					if (mContext!=null) {
						dismissProgressDialog();
					}
				}
			});
	}

}
