/*
 * Read-only record tying an outer userId to a nested applicant summary and the nested item applied
 * for. Both nested objects and every boxed id may be null, so callers need to check before
 * dereferencing or unboxing them.
 */
package com.lanvetia.diyinhao.bean;

//申请加入约玩的记录
public class ShenQingYueWan {

    private Integer userId;
    //申请人
    private SocialUserDTO socialUser;
    //申请的约玩
    private AboutToPlayDTO aboutToPlay;

    public Integer getUserId() {
        return userId;
    }

    public SocialUserDTO getSocialUser() {
        return socialUser;
    }

    public AboutToPlayDTO getAboutToPlay() {
        return aboutToPlay;
    }

    /**
     * Applicant summary: boxed id, nickname and avatar URL.
     */
    public static class SocialUserDTO {

        private Integer userId;
        private String nickname;
        private String avatar;

        public Integer getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    /**
     * Summary of the item applied for: a boxed numeric id and its title.
     */
    public static class AboutToPlayDTO {

        private Integer id;
        private String title;

        public Integer getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
