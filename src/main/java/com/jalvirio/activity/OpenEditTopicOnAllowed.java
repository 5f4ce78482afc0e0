package com.jalvirio.activity;

import com.jalvirio.manager.BbsPageManager;

/**
 * Runs only after the nickname and mute checks pass; with REQUEST_CODE a successful publish
 * reloads the topic.
 */
class OpenEditTopicOnAllowed implements BbsIsHasNicknameUtil.OnAbleUse {
    final  BbsHotTopicActivity activity;

    OpenEditTopicOnAllowed(BbsHotTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAllowed() {
        BbsPageManager.openEditTopic(activity.mContext, activity.topicId, BbsHotTopicActivity.REQUEST_CODE);
    }
}
