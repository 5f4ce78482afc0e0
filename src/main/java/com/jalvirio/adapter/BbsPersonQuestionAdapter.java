/*
 * Shows one person's questions in a RecyclerView, binding each row's title, relative creation
 * time, nickname and answer count. The "more" button is visible only when the adapter was built
 * with both self and editable set. Choosing the dialog's single entry sends a remove-question
 * request, and on success the row with that question id is removed through removeItem. removeItem
 * rebinds the rows that moved and calls the no-data listener once the list is empty. Tapping a row
 * opens the question in the BBS web view page.
 */
package com.jalvirio.adapter;

import android.content.Context;
import android.view.View;

import com.jalvirio.R;
import com.jalvirio.activity.webview.BbsH5WebViewActivity;
import com.jalvirio.entity.QuestionDetailEntity;
import com.jalvirio.entity.QuestionListEntity;
import com.jalvirio.manager.BbsPageManager;
import com.jalvirio.manager.RequestManager;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.DateUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.view.RecyclerViewBaseAdapter;
import com.galtedex.commonlib.view.ViewHolder;

import java.util.LinkedHashMap;
import java.util.List;

public class BbsPersonQuestionAdapter extends RecyclerViewBaseAdapter<QuestionDetailEntity> {
    /**
     * When set through setPersonInfo, its user id replaces the entry's own user id in bindItem.
     */
    QuestionListEntity.PersonInfo personInfo;
    /**
     * Together with self, decides the "more" button: it is shown only when both are true.
     */
    boolean editable;
    boolean self;

    /**
     * Optional; removeItem calls it each time a removal leaves the list empty.
     */
    OnNoDatasListener noDatasListener;

    public BbsPersonQuestionAdapter(Context context, List<QuestionDetailEntity> items, boolean editable, boolean self) {
        super(context, R.layout.item_person_page_question, items);
        this.editable = editable;
        this.self = self;
    }

    /**
     * Rebinds the rows after the removed one so their holders show their new positions. Example:
     * with 5 items, removing position 2 leaves 4, so notifyItemRangeChanged(2, 2) refreshes
     * positions 2 and 3. Removing the last row makes position equal the new size, leaving nothing
     * to refresh.
     */
    public void removeItem(int position) {
        removeAt(position);
        if (position != items.size()) {
            notifyItemRangeChanged(position, items.size() - position);
        }

        if (items.isEmpty() && noDatasListener != null) {
            noDatasListener.onNoDatas();
        }
    }

    public void setNoDatasListener(OnNoDatasListener noDatasListener) {
        this.noDatasListener = noDatasListener;
    }

    public void setPersonInfo(QuestionListEntity.PersonInfo personInfo) {
        this.personInfo = personInfo;
    }

    public interface OnNoDatasListener {
        void onNoDatas();
    }

    @Override
    public void bindItem(final ViewHolder holder, final QuestionDetailEntity entity) {
        long userId = entity.getUserId();

        if (personInfo != null) {
            userId = personInfo.getUserId();
        }

        holder.setText2(R.id.bbs_question_title, StringUtils.nullToEmpty(entity.getTitle()));
        holder.setText2(R.id.bbs_comment_time, DateUtils.toRelativeTime(StringUtils.nullToEmpty(entity.getCreateTime())));
        holder.setText2(R.id.bbs_comment_user_name, StringUtils.nullToEmpty(entity.getNickName()));
        holder.setText2(R.id.bbs_answer_num, StringUtils.nullToEmpty(entity.getCommentCount() + " 回答"));
        //更多按钮
        View moreButton = holder.findView(R.id.bbs_content_bt_more);
        // Hidden when either flag is false, so other users' pages and read-only lists never offer
        // deletion.
        if (!self || !editable) {
            moreButton.setVisibility(View.GONE);
        } else {
            moreButton.setVisibility(View.VISIBLE);
        }

        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkedHashMap<String, String> btTexts = new LinkedHashMap<>();
                btTexts.put("删除", "");
                DialogManager.create(context).showBottomListDialog(context, btTexts, new DialogManager.OnItemBtClickListener() {
                    @Override
                    public void onItemClick(int i, String s, String tag) {
                        // The adapter position is read at click time, not bind time; the success
                        // handler finds the row again by question id.
                        deleteQuestion(holder.getAdapterPosition(), entity.getId());
                    }
                });
            }
        });

        //跳转详情页面
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BbsPageManager.openNewsWebView(context, entity.getId(), BbsH5WebViewActivity.TYPE_BBS_QUESTION, 0);
            }
        });
    }

    /**
     * The list changes only inside success, so a failed request leaves every row in place.
     */
    private void deleteQuestion(final int position, final long questionId) {
        RequestManager.removeQuestion(questionId, new SimpleHttpCallback<BaseEntity>(context) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                // Earlier deletions may have shifted rows, so the row is looked up by its id.
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getId() == questionId) {
                        removeItem(i);
                        // Stops at the first matching id, so only one row is removed per
                        // successful request.
                        return;
                    }
                }
            }
        });
    }
}
