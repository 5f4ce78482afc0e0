/*
 * Draws each AssignsEntity as a list row showing the assignee's name and role. Tapping the row's
 * communication text opens a chat with that person, or shows a toast when no chat account is set.
 */
package com.galtedex.ship_owner.ui.activity.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.waybill.AssignsEntity;
import com.galtedex.ship_owner.manager.PageManager;

import java.util.List;

/**
 *
 * 选择与谁聊天 adapter
 */
public class ChoosePeopleAddAdapter extends BaseListAdapter<AssignsEntity> {

	public ChoosePeopleAddAdapter(Context context, List<AssignsEntity> assignsEntityList) {
		super(context, assignsEntityList);
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		ViewHolder viewHolder;
		// Rows are recycled: a view is inflated and its holder stored as the tag only when the
		// list offers none to reuse.
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.item_choose_signer, null);
			viewHolder = new ViewHolder(view);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		final AssignsEntity assign = getItem(position);
		String taskRoleName = StringUtils.getInfostr(assign.getTaskRoleName());
		// A blank role adds nothing; otherwise it is wrapped in parentheses, so name N with role R
		// is shown as N(R).
		if (taskRoleName.equals("")) {
			taskRoleName = "";
		} else {
			taskRoleName = "(" + taskRoleName + ")";
		}
		String assignName = StringUtils.getInfostr(assign.getAssignName() + taskRoleName);

		viewHolder.choosePeopleName.setText(assignName);
		// The listener is reset on every call, not only on inflate, so a recycled row opens the
		// chat for the entity now at its position rather than an earlier one.
		viewHolder.tvCommunication.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String chatUserId = StringUtils.getInfostr(assign.getChatUserName());
				// With no chat account name the chat page is never opened; the user only gets a
				// toast.
				if (chatUserId.equals("")) {
					ToastUtils.showToast(context, "对方聊天帐号不存在，不能聊天");
				} else {
					PageManager.openChatActivity(context, false,chatUserId);
				}
			}
		});
		return view;
	}

	static class ViewHolder {
		@BindView(R.id.choose_people_name)
		TextView choosePeopleName;

		@BindView(R.id.tv_communication)
		TextView tvCommunication;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
