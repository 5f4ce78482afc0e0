/*
 * Holds the argument array built by commentReply and, when the login aspect lets the call proceed,
 * ignores the run argument and passes slot 0 (adapter), slot 1 (comment) and slot 2 (join point)
 * to onCommentReplyAdvice, returning null.
 */
package com.jalvirio.adapter;

import com.jalvirio.entity.DynamicDetailEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommentDetailAdapter$CommentReplyClosure extends AroundClosure {
    public CommentDetailAdapter$CommentReplyClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] objArr = this.state;
        CommentDetailAdapter.onCommentReplyAdvice((CommentDetailAdapter) objArr[0], (DynamicDetailEntity.CommentsBean) objArr[1], (JoinPoint) objArr[2]);
        return null;
    }
}
