/*
 * Renders each comment as one line: the author's nickname, then either a colon or " 回复 " with the
 * replied-to nickname, then the text, cut to 40 characters plus "...". The names get dark bold
 * styling and clickable spans that open the matching person page, and LinkMovementMethod makes
 * those spans respond to taps. Rows reuse a ViewHolder kept in the view's tag.
 */
package com.jalvirio.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvirio.R;
import com.jalvirio.entity.DynamicDetailEntity;
import com.jalvirio.manager.BbsPageManager;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;

import java.util.List;

public class CommentAdapter extends BaseListAdapter<DynamicDetailEntity.CommentsBean> {

    public CommentAdapter(Context context, List<DynamicDetailEntity.CommentsBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View commentView;
        ViewHolder holder;
        // A null convertView means a new row: it is inflated and the holder stored as its tag so
        // later reuse skips the lookup.
        if (convertView == null) {
            commentView = LayoutInflater.from(context).inflate(R.layout.item_bbs_comment,
                    null);
            holder = new ViewHolder(commentView);
            commentView.setTag(holder);
        } else {
            commentView = convertView;
            holder = (ViewHolder) convertView.getTag();
        }

        final DynamicDetailEntity.CommentsBean commentInfo=getItem(position);
        String commentedNikename= StringUtils.objectToString(commentInfo.getCommentedNickName());

        long commentedUserId=commentInfo.getCommentedUserId();

        long userId=commentInfo.getUserId();
        String editReply=commentInfo.getContent();

        String nickname=commentInfo.getNickName();

        //有被回复人时显示“昵称 回复 被回复人：”，否则显示“昵称: ”
        String replyText= "";
        // Only one side gains a suffix: "Li", "Wu" and "ok" give "Li 回复 Wu：ok", while "Li" and
        // "ok" with no replied-to name give "Li: ok". The span positions below rely on nickname
        // and commentedNikename already holding these suffixes.
        if (!commentedNikename.equals("")) {
            commentedNikename +="：";
            replyText = " 回复 ";
        } else {
            nickname +=(": ");
        }
        String commentLine = String.format("%s%s%s%s", nickname, replyText, commentedNikename, editReply);

        // The cut counts chars of the whole line, names included: a 52-char line keeps its first
        // 40 and becomes 43 long, so a long name can be partly or wholly cut.
        if (commentLine.length() > 40) {
            commentLine = commentLine.substring(0, 40) + "...";
        }

        SpannableStringBuilder commentNameDetail = new SpannableStringBuilder();
        commentNameDetail.append(commentLine);
        // Opens the comment author's page; overriding updateDrawState without calling the base
        // method keeps the link color and underline off, so the name shows the color span's color.
        ClickableSpan commentNameNick=new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(View widget) {
                BbsPageManager.openPersonPage(context, commentInfo.getUserId());
            }
        };

        // Opens the page of the user being replied to, with the same drawing override as the
        // author span.
        ClickableSpan commentNameSelf=new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(View widget) {
                BbsPageManager.openPersonPage(context, commentInfo.getCommentedUserId());
            }
        };
        // Span positions come from the untruncated parts, capped at the text length. For example,
        // "Al 回复 Bo：hi" gets color and bold on 0 to 2 and 6 to 9, with plain " 回复 " between them.
        int textLength = commentNameDetail.length();
        int nickEnd = Math.min(nickname.length(), textLength);
        int replyStart = Math.min(nickname.length() + replyText.length(), textLength);
        int replyEnd = Math.min(nickname.length() + replyText.length() + commentedNikename.length(), textLength);
        commentNameDetail.setSpan(commentNameNick, 0, Math.min(nickname.length() - 1, textLength),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //reply and replyname
        commentNameDetail.setSpan(commentNameSelf,
                Math.min(nickname.length()+replyText.length() - 1, textLength),
                replyEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#333333"));

        StyleSpan boldNicknameSpan = new StyleSpan(Typeface.BOLD);
        commentNameDetail.setSpan(fcs, 0, nickEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // CharacterStyle.wrap gives a separate span object with the same style; setting fcs itself
        // a second time would only move its single range and leave the nickname unstyled.
        commentNameDetail.setSpan(CharacterStyle.wrap(fcs), replyStart,
                replyEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        commentNameDetail.setSpan(boldNicknameSpan, 0, nickEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        commentNameDetail.setSpan(CharacterStyle.wrap(boldNicknameSpan),
                replyStart,
                replyEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps to the ClickableSpans; without it the names would open no
        // page.
        holder.commentnfo.setMovementMethod(LinkMovementMethod.getInstance());
        holder.commentnfo.setText(commentNameDetail);

        return commentView;
    }

    /**
     * Holds the comment line view; ButterKnife.bind fills commentnfo through
     * CommentAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder {
        @BindView(R.id.comment_info)
        TextView commentnfo;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
