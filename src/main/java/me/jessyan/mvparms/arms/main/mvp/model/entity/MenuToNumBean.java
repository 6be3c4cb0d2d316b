/*
 * Holds one badge count per counted main menu item, nine in all, which MainMenuItemSection reads
 * through the getters. Any field that is never set stays 0, so its item shows a zero count.
 */
package me.jessyan.mvparms.arms.main.mvp.model.entity;

public class MenuToNumBean {

    /**
     * 报修审核
     */
    private int bxsh;

    /**
     * 维修工单
     */
    private int wxgd;

    /**
     * 维修评价
     */
    private int wxpj;

    /**
     * 巡视检查
     */
    private int xsjc;

    //------ 非供暖季维保 ------ //

    /**
     * 维保计划
     */
    private int wbjh;

    /**
     * 维保工单
     */
    private int wbgd;

    /**
     * 维保验收
     */
    private int wbys;

    //------ 检验提醒 ------ //

    /**
     * 检验设备
     */
    private int jyjh;

    /**
     * 到期提醒
     */
    private int jyts;

    /**
     * Count for item "2" in the repair section.
     */
    public int getBxsh() {
        return bxsh;
    }

    public void setBxsh(int bxsh) {
        this.bxsh = bxsh;
    }

    /**
     * Count for item "3".
     */
    public int getWxgd() {
        return wxgd;
    }

    public void setWxgd(int wxgd) {
        this.wxgd = wxgd;
    }

    /**
     * Count for item "4".
     */
    public int getWxpj() {
        return wxpj;
    }

    public void setWxpj(int wxpj) {
        this.wxpj = wxpj;
    }

    /**
     * Count for item "8", the only item in the inspection section.
     */
    public int getXsjc() {
        return xsjc;
    }

    public void setXsjc(int xsjc) {
        this.xsjc = xsjc;
    }

    /**
     * Count for item "5", the first of three in its section.
     */
    public int getWbjh() {
        return wbjh;
    }

    public void setWbjh(int wbjh) {
        this.wbjh = wbjh;
    }

    /**
     * Count for item "6".
     */
    public int getWbgd() {
        return wbgd;
    }

    public void setWbgd(int wbgd) {
        this.wbgd = wbgd;
    }

    /**
     * Count for item "7".
     */
    public int getWbys() {
        return wbys;
    }

    public void setWbys(int wbys) {
        this.wbys = wbys;
    }

    /**
     * Count for item "9".
     */
    public int getJyjh() {
        return jyjh;
    }

    public void setJyjh(int jyjh) {
        this.jyjh = jyjh;
    }

    /**
     * Count for item "10", the last entry in the menu.
     */
    public int getJyts() {
        return jyts;
    }

    public void setJyts(int jyts) {
        this.jyts = jyts;
    }
}
