/*
 * Represents one page of news entries. Each ListBean exposes a title, a headurl and a url through
 * getters only. getList returns the stored list, or null when there is none.
 */
package me.jessyan.mvparms.arms.main.mvp.model.entity;

import java.util.List;

/**
 * 新闻分页列表
 */
public class NewsBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String headurl;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getHeadurl() {
            return headurl;
        }

        public String getUrl() {
            return url;
        }
    }
}
