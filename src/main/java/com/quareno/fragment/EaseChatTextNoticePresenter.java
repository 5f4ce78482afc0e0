/*
 * Presents actionable notice rows and routes bubble taps. Types 2 and 200 first ask the server for
 * the waybill's audit status, type 400 opens the modify page, and other types open task detail
 * only for the addressee. The context is captured in onCreateChatRow, so taps depend on a row
 * having been created first.
 */
package com.quareno.fragment;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.quareno.manager.MsgRequestManager;
import com.galtedex.commonbusiness.entity.waybill.WaybillAuditStatusEntity;
import com.galtedex.commonbusiness.manager.CbPageManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.util.ToastUtils;

public class EaseChatTextNoticePresenter extends EaseChatRowPresenter {
    Context context;

    /**
     * Audit status 0 opens the allocation page, while 1 and 2 each show a toast naming the pending
     * approval. Any other value does nothing.
     */
    private void checkAuditStatus(final String waybillId) {
        MsgRequestManager.getUpdateAuditStatus(waybillId,new SimpleHttpCallback<WaybillAuditStatusEntity>(context) {
            @Override
            public void success(WaybillAuditStatusEntity waybillAuditStatusEntity) {
                super.success(waybillAuditStatusEntity);
                int status = waybillAuditStatusEntity.getAuditStatus();
                switch (status) {
                    case 0:
                        // The outer class's context is named explicitly because this callback is
                        // an anonymous class.
                        CbPageManager.openAllocationTask(EaseChatTextNoticePresenter.this.context, waybillId);
                        break;
                    case 1://等待对方审批
                        ToastUtils.showToast(EaseChatTextNoticePresenter.this.context, "您的运单存在\"等待对方审批\"状态信息");
                        break;
                    case 2://等待修改审批
                        ToastUtils.showToast(EaseChatTextNoticePresenter.this.context, "您的运单存在\"等待修改审批\"状态信息");
                        break;
                }
            }
        });
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
        String messageTo = message.getStringAttribute("to", "");
        String username = UserManager.getInstance().getUserEntity().getUcUser().getChatUserName();
        String waybillId = message.getStringAttribute("waybillId", "");
        int type = message.getIntAttribute("type", 0);
        if(type == 2 || type == 200) {
            checkAuditStatus(waybillId);
        } else if(type == 400) {
            CbPageManager.openWaybillModify(context, waybillId);
        } else {
            // Example: when "to" equals the user's chat name, task detail opens. An empty or
            // different "to" does nothing beyond the base click.
            if (messageTo.equals(username)) {
                CbPageManager.openTaskDetail(context, waybillId);
            }
        }
    }

    @Override
    protected EaseChatRow onCreateChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        this.context = context;
        return new ChatRowTextNotice(context, message, position, adapter);
    }
}
