/*
 * Groups home-menu item data. MenuBean has no members of its own and only encloses MenuItemBean,
 * an immutable item that pairs an id, an int icon, a title and a badge count.
 */
package me.jessyan.mvparms.arms.main.mvp.model.entity;

/**
 * 首页菜单
 */
public class MenuBean {

    public static class MenuItemBean {
        private String id;
        private int icon;
        private String title;
        private int count;

        /**
         * Shorthand for an item with no badge: it delegates to the full constructor with count 0.
         */
        public MenuItemBean(String id, int icon, String title) {
            this(id, icon, title, 0);
        }

        public MenuItemBean(String id, int icon, String title, int count) {
            this.id = id;
            this.icon = icon;
            this.title = title;
            this.count = count;
        }

        public String getId() {
            return id;
        }

        public int getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public int getCount() {
            return count;
        }
    }
}
