/*
 * Holds one search entry (an id, the keyword, a count and two time strings) plus selectColumns,
 * whereCon and orderCon, which it only stores and returns. Setters take any value unchecked, so
 * unset strings read null.
 */
package com.zenbeno.planet.ui.medal;

public class SearchBean {

    private String id;
    /**
     * Kept exactly as given with no trimming or case change, so "Tokyo " and "tokyo" stay distinct
     * values.
     */
    private String searchKeyword;
    private String selectColumns;
    private String whereCon;
    private String orderCon;
    /**
     * Plain int starting at 0; nothing in this class increments it, so it changes only when
     * setCount is called.
     */
    private int count;
    private String createtime;
    private String updatetime;

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getOrderCon() {
        return orderCon;
    }

    public void setOrderCon(String orderCon) {
        this.orderCon = orderCon;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getWhereCon() {
        return whereCon;
    }

    public void setWhereCon(String whereCon) {
        this.whereCon = whereCon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSelectColumns() {
        return selectColumns;
    }

    public void setSelectColumns(String selectColumns) {
        this.selectColumns = selectColumns;
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

}
