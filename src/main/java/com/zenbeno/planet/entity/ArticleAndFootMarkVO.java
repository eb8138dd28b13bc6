/*
 * Plain data holder for an article or footmark list entry. It carries the location, title, cover
 * image, author profile, counters and an embedded list of ArticleItems, each exposed through a
 * getter and setter with no validation. Nothing keeps articleItemsNum in step with the size of
 * articleItemsList, so callers that need both must set both.
 */
package com.zenbeno.planet.entity;

import java.util.List;

/**
 * ClassName: ArticleAndFootMarkVO
 * Function: 文章数据 包括 游记数据与足迹数据
 */
public class ArticleAndFootMarkVO {

	private String address;
	private String articleid;
	private String userid;
	/**
	 * Boxed Integer rather than int, so type and the counters below stay null until set; unboxing
	 * such a null into an int throws NullPointerException.
	 */
	private Integer type;
	private String title;
	private String country;
	private String city;
	private String faceimgId;
	private String faceimgPath;
	/**
	 * dateTime and createtime are kept as raw strings; this class does no parsing or format
	 * checking.
	 */
	private String dateTime;
	private String createtime;
	private Integer cdSumNum;
	private Integer viewSumNum;
	private Integer zanSumNum;
	private Integer plSumNum;
	private Integer isPublish;
	private String headimgPath;
	private String nickname;
	/**
	 * The setter stores the caller's list reference, so later changes to that list show through
	 * this object, and the getter hands back the same reference.
	 */
	private List<ArticleItems> articleItemsList;
	/**
	 * Stored separately from articleItemsList, so it can differ from the list's size; for example,
	 * a count of 5 can sit beside a list holding 3 items.
	 */
	private Integer articleItemsNum;
		
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getArticleid() {
		return articleid;
	}
	public void setArticleid(String articleid) {
		this.articleid = articleid;
	}
	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public Integer getType() {
		return type;
	}
	public void setType(Integer type) {
		this.type = type;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getCountry() {
		return country;
	}
	public void setCountry(String country) {
		this.country = country;
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public String getFaceimgId() {
		return faceimgId;
	}
	public void setFaceimgId(String faceimgId) {
		this.faceimgId = faceimgId;
	}
	public String getFaceimgPath() {
		return faceimgPath;
	}
	public void setFaceimgPath(String faceimgPath) {
		this.faceimgPath = faceimgPath;
	}
	public String getDateTime() {
		return dateTime;
	}
	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}
	

	public String getCreatetime() {
		return createtime;
	}
	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}
	public Integer getCdSumNum() {
		return cdSumNum;
	}
	public void setCdSumNum(Integer cdSumNum) {
		this.cdSumNum = cdSumNum;
	}
	public Integer getViewSumNum() {
		return viewSumNum;
	}
	public void setViewSumNum(Integer viewSumNum) {
		this.viewSumNum = viewSumNum;
	}
	public Integer getZanSumNum() {
		return zanSumNum;
	}
	public void setZanSumNum(Integer zanSumNum) {
		this.zanSumNum = zanSumNum;
	}
	public Integer getPlSumNum() {
		return plSumNum;
	}
	public void setPlSumNum(Integer plSumNum) {
		this.plSumNum = plSumNum;
	}
	public Integer getIsPublish() {
		return isPublish;
	}
	public void setIsPublish(Integer isPublish) {
		this.isPublish = isPublish;
	}
	
	public String getHeadimgPath() {
		return headimgPath;
	}
	public void setHeadimgPath(String headimgPath) {
		this.headimgPath = headimgPath;
	}
	public String getNickname() {
		return nickname;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
		
	public List<ArticleItems> getArticleItemsList() {
		return articleItemsList;
	}
	public void setArticleItemsList(List<ArticleItems> articleItemsList) {
		this.articleItemsList = articleItemsList;
	}
		
	public Integer getArticleItemsNum() {
		return articleItemsNum;
	}
	public void setArticleItemsNum(Integer articleItemsNum) {
		this.articleItemsNum = articleItemsNum;
	}
	/**
	 * Builds a one-line debug string by concatenation; null fields print as null, and the item
	 * list is rendered through the list's own toString.
	 */
	@Override
	public String toString() {
		return "ArticleAndFootMarkVO [articleid=" + articleid + ", userid="
				+ userid + ", type=" + type + ", title=" + title
				+ ", country=" + country + ", city=" + city + ", faceimgId="
				+ faceimgId + ", faceimgPath=" + faceimgPath + ", dateTime="
				+ dateTime + ", createtime=" + createtime + ", cdSumNum="
				+ cdSumNum + ", viewSumNum=" + viewSumNum + ", zanSumNum="
				+ zanSumNum + ", plSumNum=" + plSumNum + ", isPublish="
				+ isPublish + ", headimgPath=" + headimgPath + ", nickname="
				+ nickname + ", articleItemsList=" + articleItemsList
				+ ", articleItemsNum=" + articleItemsNum + "]";
	}

}
