/*
 * Gson model for a paged response that pairs a "rows" list of QuestionDetailEntity with a "user"
 * object mapped to a nested PersonInfo. The response shape mirrors DynamicListEntity, but this
 * PersonInfo keeps just six profile fields. Gson drops any extra keys in the "user" object.
 */
package com.jalvirio.entity;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

public class QuestionListEntity extends BaseEntity {

    /**
     * Public and also reachable through the getter and setter, which all touch this one reference.
     */
    @SerializedName("user")
    public PersonInfo personInfo;
    /**
     * Null rather than empty when "rows" is missing.
     */
    @SerializedName("rows")
    private List<QuestionDetailEntity> questionList;

    public PersonInfo getPersonInfo() {
        return personInfo;
    }

    public List<QuestionDetailEntity> getQuestionList() {
        return questionList;
    }

    public void setPersonInfo(PersonInfo personInfo) {
        this.personInfo = personInfo;
    }

    public void setQuestionList(List<QuestionDetailEntity> questionList) {
        this.questionList = questionList;
    }

    /**
     * Narrow profile record with names, images, a user id and two int type codes. Its ints default
     * to 0 and its strings to null when the response leaves them out.
     */
    public static class PersonInfo {
        private String backGroundUrl;
        private String headUrl;
        private String nickName;
        private int socailManagerType; //认证等级
        private long userId;
        private int userType; //用户类型

        public String getBackGroundUrl() {
            return backGroundUrl;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public int getSocailManagerType() {
            return socailManagerType;
        }

        public long getUserId() {
            return userId;
        }

        public int getUserType() {
            return userType;
        }

        public void setBackGroundUrl(String backGroundUrl) {
            this.backGroundUrl = backGroundUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setSocailManagerType(int socailManagerType) {
            this.socailManagerType = socailManagerType;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }
    }
}
