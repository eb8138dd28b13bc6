package com.zenbeno.planet.entity.poi;

import java.io.Serializable;

/**
 * 签到评论的回复。
 */
public class PoiSignCommentsSecond implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String commentsid;
	private String content;
	private String secondDiscussUserid;
	private String secondDiscussUseridNickname;
	private String secondPrediscussUserid;
	private String secondPrediscussUseridNickname;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCommentsid() {
		return commentsid;
	}

	public void setCommentsid(String commentsid) {
		this.commentsid = commentsid;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getSecondDiscussUserid() {
		return secondDiscussUserid;
	}

	public void setSecondDiscussUserid(String secondDiscussUserid) {
		this.secondDiscussUserid = secondDiscussUserid;
	}

	public String getSecondDiscussUseridNickname() {
		return secondDiscussUseridNickname;
	}

	public void setSecondDiscussUseridNickname(String secondDiscussUseridNickname) {
		this.secondDiscussUseridNickname = secondDiscussUseridNickname;
	}

	public String getSecondPrediscussUserid() {
		return secondPrediscussUserid;
	}

	public void setSecondPrediscussUserid(String secondPrediscussUserid) {
		this.secondPrediscussUserid = secondPrediscussUserid;
	}

	public String getSecondPrediscussUseridNickname() {
		return secondPrediscussUseridNickname;
	}

	public void setSecondPrediscussUseridNickname(String secondPrediscussUseridNickname) {
		this.secondPrediscussUseridNickname = secondPrediscussUseridNickname;
	}
}
