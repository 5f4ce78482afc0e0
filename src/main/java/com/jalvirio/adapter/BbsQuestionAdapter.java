/*
 * A ListView adapter for question lists that can highlight a search keyword in each title. Each
 * row shows the title, relative creation time, nickname and answer count. The "more" button
 * appears only when showDelete is set and the logged-in user id equals the row's owner: the
 * entry's user id, or personInfo's when personInfo is set. Choosing the dialog's single entry
 * sends a remove-question request. On success the row with that id is removed and the whole list
 * is refreshed. Tapping a row opens the question in the BBS web view page.
 */
package com.jalvirio.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvirio.R;
import com.jalvirio.activity.webview.BbsH5WebViewActivity;
import com.jalvirio.entity.QuestionDetailEntity;
import com.jalvirio.entity.QuestionListEntity;
import com.jalvirio.manager.BbsPageManager;
import com.jalvirio.manager.RequestManager;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.DateUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BbsQuestionAdapter extends BaseListAdapter<QuestionDetailEntity> {
    /**
     * Set through setKeyword; null or empty turns highlighting off and shows the title as plain
     * text.
     */
    String keyword;
    //是否展示删除按钮
    boolean showDelete;
    /**
     * When set, its user id stands in for each entry's own user id in the ownership check.
     */
    QuestionListEntity.PersonInfo personInfo;

    public BbsQuestionAdapter(Context context, List<QuestionDetailEntity> items, boolean showDelete) {
        super(context, items);
        this.showDelete = showDelete;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The five child views are looked up once per inflated row and cached in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_person_page_question, null);
            viewHolder = new ViewHolder();
            viewHolder.answerNumView = (TextView) convertView.findViewById(R.id.bbs_answer_num);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.bbs_comment_time);
            viewHolder.userNameView = (TextView) convertView.findViewById(R.id.bbs_comment_user_name);
            viewHolder.moreButton = convertView.findViewById(R.id.bbs_content_bt_more);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.bbs_question_title);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final QuestionDetailEntity entity = getItem(position);
        long userId = entity.getUserId();

        if (personInfo != null) {
            userId = personInfo.getUserId();
        }

        String title = StringUtils.nullToEmpty(entity.getTitle());
        if (!TextUtils.isEmpty(keyword)) {
            //关键字按字面匹配并高亮
            title = title.replaceAll(Pattern.quote(keyword),
                    Matcher.quoteReplacement("<font color='#FF0000'>" + keyword + "</font>"));
            viewHolder.titleView.setText(Html.fromHtml(title));
        } else {
            // Without a keyword the title is never parsed as HTML.
            viewHolder.titleView.setText(title);
        }
        viewHolder.timeView.setText(DateUtils.toRelativeTime(StringUtils.nullToEmpty(entity.getCreateTime())));
        viewHolder.userNameView.setText(StringUtils.nullToEmpty(entity.getNickName()));
        viewHolder.answerNumView.setText(StringUtils.nullToEmpty(entity.getCommentCount() + " 回答"));

        // Compares the logged-in user with the row owner worked out above.
        boolean isSelf = UserManager.getInstance().getUserId() == userId;
        //更多按钮，
        if (!isSelf || !showDelete) {
            viewHolder.moreButton.setVisibility(View.GONE);
        } else {
            viewHolder.moreButton.setVisibility(View.VISIBLE);
        }

        viewHolder.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkedHashMap<String, String> btTexts = new LinkedHashMap<>();
                btTexts.put("删除", "");
                DialogManager.create(context).showBottomListDialog(context, btTexts, new DialogManager.OnItemBtClickListener() {
                    @Override
                    public void onItemClick(int i, String s, String tag) {
                        // position is the one captured at bind time; the success handler finds the
                        // row again by question id.
                        deleteQuestion(position, entity.getId());
                    }
                });
            }
        });

        //跳转详情页面
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BbsPageManager.openNewsWebView(context, entity.getId(), BbsH5WebViewActivity.TYPE_BBS_QUESTION, 0);
            }
        });
        return convertView;
    }

    /**
     * position must be within the list, because List.remove throws otherwise; the whole list is
     * redrawn afterwards.
     */
    public void removeItem(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPersonInfo(QuestionListEntity.PersonInfo personInfo) {
        this.personInfo = personInfo;
    }

    class ViewHolder {
        TextView answerNumView;
        TextView timeView;
        TextView userNameView;
        View moreButton;
        TextView titleView;
    }

    /**
     * The list changes only inside success; only the first row with a matching id is removed.
     */
    final void deleteQuestion(final int position, final long questionId) {
        RequestManager.removeQuestion(questionId, new SimpleHttpCallback<BaseEntity>(context) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId() == questionId) {
                        removeItem(i);
                        break;
                    }
                }
            }
        });
    }
}
