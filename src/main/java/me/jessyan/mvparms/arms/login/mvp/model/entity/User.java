/*
 * Serializable login result: a nested UserBean holding the user id, login name and display name,
 * of which only the display name has a setter.
 */
package me.jessyan.mvparms.arms.login.mvp.model.entity;

import java.io.Serializable;

/**
 * 登录用户: {"user":{"userid","username","name"}}
 * 登录成功后以 JSON 保存在 SPUtils 的 "userInfo" 中
 */
public class User implements Serializable {
    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    public static class UserBean implements Serializable {
        private String userid;
        private String username;
        private String name;

        public String getUserid() {
            return userid;
        }

        public String getUsername() {
            return username;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
