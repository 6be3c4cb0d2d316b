/*
 * Builds the sectioned menu for the main screen as one flat list in which each header entry is
 * followed by its items until the next header. The fixed generator sets the order, ids, icons and
 * labels, and copies the badge counts from a MenuToNumBean.
 */
package me.jessyan.mvparms.arms.main.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.mvparms.arms.R;

public class MainMenuItemSection extends SectionEntity<MenuBean.MenuItemBean> {

    /**
     * Right-hand text of a header. It is an empty string for headers that have none and stays null
     * for item entries.
     */
    public String headerMore;

    public MainMenuItemSection(boolean isHeader, String header, String headerMore) {
        super(isHeader, header);
        this.headerMore = headerMore;
    }

    /**
     * Builds an item entry, whose headerMore is never set and so stays null.
     */
    public MainMenuItemSection(MenuBean.MenuItemBean menuItemBean) {
        super(menuItemBean);

    }

    public String getHeaderMore() {
        return headerMore;
    }

    /**
     * 创建 MainMenuItemSection 集合
     */
    public static List<MainMenuItemSection> generateMainMenuItemSection() {

        // Passes null, so every counted item gets a badge of 0.
        return generateMainMenuItemSection(null);
    }

    /**
     * 创建 MainMenuItemSection 集合
     */
    public static List<MainMenuItemSection> generateMainMenuItemSection(MenuToNumBean menuToNumBean) {

        // Returns 14 entries: four headers and ten items. Item "1" gets no count argument, and the
        // other nine read their counts from the bean, or use 0 when the bean is null. For example,
        // a bean whose getWbgd returns 3 gives item "6" a count of 3.
        List<MainMenuItemSection> mainMenuItemSections = new ArrayList<>();

        mainMenuItemSections.add(new MainMenuItemSection(true, "故障报修", "全部工单"));
        mainMenuItemSections.add(new MainMenuItemSection(new MenuBean.MenuItemBean("1"
                , R.mipmap.icon_main_bx, "报修")));
        mainMenuItemSections.add(new MainMenuItemSection(new MenuBean.MenuItemBean("2"
                , R.mipmap.icon_main_sh, "审核"
                , menuToNumBean == null ? 0 : menuToNumBean.getBxsh())));
        mainMenuItemSections.add(new MainMenuItemSection(new MenuBean.MenuItemBean("3"
                , R.mipmap.icon_main_wxgd, "维修工单"
                , menuToNumBean == null ? 0 : menuToNumBean.getWxgd())));
        mainMenuItemSections.add(new MainMenuItemSection(new MenuBean.MenuItemBean("4"
                , R.mipmap.icon_main_wxpj, "维修评价"
                , menuToNumBean == null ? 0 : menuToNumBean.getWxpj())));


        // Ids do not follow list position, since "8" comes before "5" to "7". Code should match
        // items by id and not by index.
        mainMenuItemSections.add(new MainMenuItemSection(true, "巡视检查", ""));
        mainMenuItemSections.add(new MainMenuItemSection(new MenuBean.MenuItemBean("8"
                , R.mipmap.icon_main_xjjh, "巡检计划"
                , menuToNumBean == null ? 0 : menuToNumBean.getXsjc())));


        mainMenuItemSections.add(new MainMenuItemSection(true, "非供暖季维保", "全部任务"));
        mainMenuItemSections.add(new MainMenuItemSection(new MenuBean.MenuItemBean("5"
                , R.mipmap.icon_main_wbjh, "维保计划"
                , menuToNumBean == null ? 0 : menuToNumBean.getWbjh())));
        mainMenuItemSections.add(new MainMenuItemSection(new MenuBean.MenuItemBean("6"
                , R.mipmap.icon_main_wbgd, "维保工单"
                , menuToNumBean == null ? 0 : menuToNumBean.getWbgd())));
        mainMenuItemSections.add(new MainMenuItemSection(new MenuBean.MenuItemBean("7"
                , R.mipmap.icon_main_wbys, "维保验收"
                , menuToNumBean == null ? 0 : menuToNumBean.getWbys())));

        mainMenuItemSections.add(new MainMenuItemSection(true, "检验提醒", ""));
        // The last two counts map getJyjh to item "9" and getJyts to item "10".
        mainMenuItemSections.add(new MainMenuItemSection(new MenuBean.MenuItemBean("9"
                , R.mipmap.icon_main_jysb, "检验设备"
                , menuToNumBean == null ? 0 : menuToNumBean.getJyjh())));
        mainMenuItemSections.add(new MainMenuItemSection(new MenuBean.MenuItemBean("10"
                , R.mipmap.icon_main_dqtx, "到期提醒"
                , menuToNumBean == null ? 0 : menuToNumBean.getJyts())));

        return mainMenuItemSections;
    }

}
