package com.zenbeno.planet.entity;

/**
 * 浏览/点赞记录：浏览者或点赞者的信息及与当前用户的关注状态。
 */
public class ArticleViews {
	private String viewUserid;
	private String viewNickname;
	private String viewHeadimgPath;
	private String zanUserid;
	private String zanNickname;
	private String zanHeadimgPath;
	private String createtime;
	private String updatetime;
	private int gzstate; // 1、2、3 对应三种关注关系

	public String getViewUserid() {
		return viewUserid;
	}

	public void setViewUserid(String viewUserid) {
		this.viewUserid = viewUserid;
	}

	public String getViewNickname() {
		return viewNickname;
	}

	public void setViewNickname(String viewNickname) {
		this.viewNickname = viewNickname;
	}

	public String getViewHeadimgPath() {
		return viewHeadimgPath;
	}

	public void setViewHeadimgPath(String viewHeadimgPath) {
		this.viewHeadimgPath = viewHeadimgPath;
	}

	public String getZanUserid() {
		return zanUserid;
	}

	public void setZanUserid(String zanUserid) {
		this.zanUserid = zanUserid;
	}

	public String getZanNickname() {
		return zanNickname;
	}

	public void setZanNickname(String zanNickname) {
		this.zanNickname = zanNickname;
	}

	public String getZanHeadimgPath() {
		return zanHeadimgPath;
	}

	public void setZanHeadimgPath(String zanHeadimgPath) {
		this.zanHeadimgPath = zanHeadimgPath;
	}

	public String getCreatetime() {
		return createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public String getUpdatetime() {
		return updatetime;
	}

	public void setUpdatetime(String updatetime) {
		this.updatetime = updatetime;
	}

	public int getGzstate() {
		return gzstate;
	}

	public void setGzstate(int gzstate) {
		this.gzstate = gzstate;
	}
}
