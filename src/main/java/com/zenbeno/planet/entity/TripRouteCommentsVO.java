package com.zenbeno.planet.entity;

import com.zenbeno.planet.entity.poi.PoiSignCommentsSecond;
import java.util.Date;
import java.util.List;

/**
 * 行程路线评论（一级），带该评论下的回复列表。
 */
public class TripRouteCommentsVO {
	private String topDiscussUserid;
	private String topdiscuss_user_nickname;
	private String topdiscuss_user_headpath;
	private String content;
	private Date createtime;
	private List<PoiSignCommentsSecond> tripRouteCommentsSecondlist;

	public String getTopDiscussUserid() {
		return topDiscussUserid;
	}

	public void setTopDiscussUserid(String topDiscussUserid) {
		this.topDiscussUserid = topDiscussUserid;
	}

	public String getTopdiscuss_user_nickname() {
		return topdiscuss_user_nickname;
	}

	public void setTopdiscuss_user_nickname(String topdiscuss_user_nickname) {
		this.topdiscuss_user_nickname = topdiscuss_user_nickname;
	}

	public String getTopdiscuss_user_headpath() {
		return topdiscuss_user_headpath;
	}

	public void setTopdiscuss_user_headpath(String topdiscuss_user_headpath) {
		this.topdiscuss_user_headpath = topdiscuss_user_headpath;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Date getCreatetime() {
		return createtime;
	}

	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}

	public List<PoiSignCommentsSecond> getTripRouteCommentsSecondlist() {
		return tripRouteCommentsSecondlist;
	}

	public void setTripRouteCommentsSecondlist(List<PoiSignCommentsSecond> tripRouteCommentsSecondlist) {
		this.tripRouteCommentsSecondlist = tripRouteCommentsSecondlist;
	}
}
