/*
 * Serializable record of a reply to a comment. It holds its own id, the id of the comment it
 * belongs to, the ids of the two users involved, the reply text, two timestamps, and each user's
 * nickname and head image path. The class only stores what its setters receive and does not check
 * that commentsid matches any ArticleComments id.
 */
package com.zenbeno.planet.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * ClassName: ArticleCommentsSecond 
 * Function: 回复评论 
 */
public class ArticleCommentsSecond implements Serializable {

	/**
	 * An explicit serialVersionUID makes Java serialization use this value instead of one computed
	 * from the class shape.
	 */
	private static final long serialVersionUID = -4145038361869516353L;

	private String id;

	/**
	 * Holds only an id string, not an ArticleComments object, so resolving it to a comment is left
	 * to the caller.
	 */
	private String commentsid;

	private String secondPrediscussUserid;

	private String secondDiscussUserid;

	private String content;
	
	private String createtime;

	/**
	 * As in ArticleComments, createtime is text while updatetime is a Date.
	 */
	private Date updatetime;

	private String secondPrediscussUseridNickname;// 被评论人昵称

	private String secondPrediscussUseridHeadImgpatch;// 被评论人头像

	private String secondDiscussUseridNickname;// 评论人昵称
	
	private String secondDiscussUseridHeadImgpatch;// 评论人头像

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

	public String getSecondPrediscussUserid() {
		return secondPrediscussUserid;
	}

	public void setSecondPrediscussUserid(String secondPrediscussUserid) {
		this.secondPrediscussUserid = secondPrediscussUserid;
	}

	public String getSecondDiscussUserid() {
		return secondDiscussUserid;
	}

	public void setSecondDiscussUserid(String secondDiscussUserid) {
		this.secondDiscussUserid = secondDiscussUserid;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
	
	public String getCreatetime() {
		return createtime;
	}

	
	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public Date getUpdatetime() {
		return updatetime;
	}

	public void setUpdatetime(Date updatetime) {
		this.updatetime = updatetime;
	}

	public String getSecondPrediscussUseridNickname() {
		return secondPrediscussUseridNickname;
	}

	public void setSecondPrediscussUseridNickname(
			String secondPrediscussUseridNickname) {
		this.secondPrediscussUseridNickname = secondPrediscussUseridNickname;
	}

	public String getSecondPrediscussUseridHeadImgpatch() {
		return secondPrediscussUseridHeadImgpatch;
	}

	public void setSecondPrediscussUseridHeadImgpatch(
			String secondPrediscussUseridHeadImgpatch) {
		this.secondPrediscussUseridHeadImgpatch = secondPrediscussUseridHeadImgpatch;
	}

	public String getSecondDiscussUseridNickname() {
		return secondDiscussUseridNickname;
	}

	public void setSecondDiscussUseridNickname(String secondDiscussUseridNickname) {
		this.secondDiscussUseridNickname = secondDiscussUseridNickname;
	}

	public String getSecondDiscussUseridHeadImgpatch() {
		return secondDiscussUseridHeadImgpatch;
	}

	public void setSecondDiscussUseridHeadImgpatch(
			String secondDiscussUseridHeadImgpatch) {
		this.secondDiscussUseridHeadImgpatch = secondDiscussUseridHeadImgpatch;
	}

	/**
	 * Static accessor for the serialization constant; it does not depend on any instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
