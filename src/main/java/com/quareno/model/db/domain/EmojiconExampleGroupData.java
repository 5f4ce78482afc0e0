/*
 * Builds one big-expression emojicon group once, at class load, from two parallel id arrays, and
 * returns that same instance on every call. With both arrays empty, its list is empty.
 */
package com.quareno.model.db.domain;

import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity;

import java.util.Arrays;

public class EmojiconExampleGroupData {

    private static int[] emojiconIds = {
    };
	
	private static int[] bigIconIds = {
	};
	
	/**
	 * Static fields initialise in textual order, so the arrays must stay declared above this line
	 * or createExampleGroup would read them as null.
	 */
	private static final EaseEmojiconGroupEntity exampleGroup = createExampleGroup();

	private static EaseEmojiconGroupEntity createExampleGroup(){
        EaseEmojiconGroupEntity exampleEntity = new EaseEmojiconGroupEntity();
        EaseEmojicon[] datas = new EaseEmojicon[emojiconIds.length];
        for(int i = 0; i < emojiconIds.length; i++){
            datas[i] = new EaseEmojicon(emojiconIds[i], null, EaseEmojicon.Type.BIG_EXPRESSION);
            datas[i].setBigIcon(bigIconIds[i]);
            // Codes count up from em1001: index 0 gives em1001 and index 1 gives em1002.
            datas[i].setIdentityCode("em" + (1000 + i + 1));
        }
        exampleEntity.setEmojiconList(Arrays.asList(datas));
        exampleEntity.setType(EaseEmojicon.Type.BIG_EXPRESSION);
        return exampleEntity;
    }
	
	public static EaseEmojiconGroupEntity getExampleGroup(){
	    return exampleGroup;
	}
}
