package com.zenbeno.planet.util;

/**
 * 分页：页码从 1 开始；最近一页不满一页时说明到底了。
 */
public class DividerPage {

    private static final int FIRST_INDEX = 1;

    private int index = FIRST_INDEX;
    /** 每页条数 */
    private int perpagercount = 10;
    /** 最近一次请求返回的条数 */
    private int currentPageCount = 0;

    public void setPerpagercount(int perpagercount) {
        this.perpagercount = perpagercount;
    }

    public void setCurrentPageCount(int currentPageCount) {
        this.currentPageCount = currentPageCount;
    }

    public int getIndex() {
        return index;
    }

    /** 回到第一页（下拉刷新） */
    public void initIndex() {
        index = FIRST_INDEX;
    }

    /** 当前是否第一页 */
    public boolean indexIsInit() {
        return index == FIRST_INDEX;
    }

    /** 下一页 */
    public void indexPlus() {
        index++;
    }

    /** 没有更多数据 */
    public boolean isEnd() {
        return currentPageCount < perpagercount;
    }
}
