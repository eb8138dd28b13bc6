package com.zenbeno.planet.entity.poi;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 签到（图片或视频）及其评论、点赞。
 */
public class PoiSignVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String userid;
	private String nickname;
	private String headimgPath;
	private String addressid;
	private String address;
	private String beizhu;
	private String hrefpath;
	private Integer type; // 2 图片，其他为视频
	private Date createtime;
	private Integer zanSumNum;
	private boolean zanflag; // 当前用户是否已点赞
	private List<PoiSignCommentsVO> poiSignCommentsList;
	private List<PoiSignZans> poiSignZansList;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getHeadimgPath() {
		return headimgPath;
	}

	public void setHeadimgPath(String headimgPath) {
		this.headimgPath = headimgPath;
	}

	public String getAddressid() {
		return addressid;
	}

	public void setAddressid(String addressid) {
		this.addressid = addressid;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getBeizhu() {
		return beizhu;
	}

	public void setBeizhu(String beizhu) {
		this.beizhu = beizhu;
	}

	public String getHrefpath() {
		return hrefpath;
	}

	public void setHrefpath(String hrefpath) {
		this.hrefpath = hrefpath;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Date getCreatetime() {
		return createtime;
	}

	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}

	public Integer getZanSumNum() {
		return zanSumNum;
	}

	public void setZanSumNum(Integer zanSumNum) {
		this.zanSumNum = zanSumNum;
	}

	public boolean isZanflag() {
		return zanflag;
	}

	public void setZanflag(boolean zanflag) {
		this.zanflag = zanflag;
	}

	public List<PoiSignCommentsVO> getPoiSignCommentsList() {
		return poiSignCommentsList;
	}

	public void setPoiSignCommentsList(List<PoiSignCommentsVO> poiSignCommentsList) {
		this.poiSignCommentsList = poiSignCommentsList;
	}

	public List<PoiSignZans> getPoiSignZansList() {
		return poiSignZansList;
	}

	public void setPoiSignZansList(List<PoiSignZans> poiSignZansList) {
		this.poiSignZansList = poiSignZansList;
	}
}
