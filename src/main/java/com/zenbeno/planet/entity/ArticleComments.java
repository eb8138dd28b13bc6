/*
 * Serializable record of one comment on an article. It holds ids for the comment, the article and
 * the two users involved, the text, two timestamps, and each user's display name and head image
 * path. It only stores what its setters receive, so any link between a user id and its nickname or
 * head path is up to whoever fills the object.
 */
package com.zenbeno.planet.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * ClassName: ArticleComments 
 * Function: 游评论 
 */
public class ArticleComments implements Serializable {

	/**
	 * Declaring serialVersionUID stops Java serialization from computing one from the class shape,
	 * so adding a compatible field does not by itself make stored instances unreadable.
	 */
	private static final long serialVersionUID = 1L;
	private String id;
	private String userid;
	private String articleid;
	private String discussPreuserid;
	private String discussUserid;
	private String content;
	/**
	 * createtime is a String while updatetime is a java.util.Date, so the two timestamps are
	 * handled differently when serialized and printed.
	 */
	private String createtime;
	private Date updatetime;
	private String discuss_preuser_headpath;// 被评论者头像
	private String discuss_preuser_nickname;// 被评论者 昵称

	private String discuss_user_headpath;// 评论者头像
	private String discuss_user_nickname;// 评论者昵称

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
	public String getArticleid() {
		return articleid;
	}

	public void setArticleid(String articleid) {
		this.articleid = articleid;
	}

	public String getDiscussPreuserid() {
		return discussPreuserid;
	}

	public void setDiscussPreuserid(String discussPreuserid) {
		this.discussPreuserid = discussPreuserid;
	}

	public String getDiscussUserid() {
		return discussUserid;
	}

	public void setDiscussUserid(String discussUserid) {
		this.discussUserid = discussUserid;
	}


	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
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
	
	public String getDiscuss_preuser_headpath() {
		return discuss_preuser_headpath;
	}

	/**
	 * These setters assign the underscore-named fields directly; the parameter names differ from
	 * the fields, so no this qualifier is needed.
	 */
	public void setDiscuss_preuser_headpath(String discussPreuserHeadpath) {
		discuss_preuser_headpath = discussPreuserHeadpath;
	}

	public String getDiscuss_preuser_nickname() {
		return discuss_preuser_nickname;
	}

	public void setDiscuss_preuser_nickname(String discussPreuserNickname) {
		discuss_preuser_nickname = discussPreuserNickname;
	}

	public String getDiscuss_user_headpath() {
		return discuss_user_headpath;
	}

	public void setDiscuss_user_headpath(String discussUserHeadpath) {
		discuss_user_headpath = discussUserHeadpath;
	}

	public String getDiscuss_user_nickname() {
		return discuss_user_nickname;
	}

	public void setDiscuss_user_nickname(String discussUserNickname) {
		discuss_user_nickname = discussUserNickname;
	}
		
	
	public String getCreatetime() {
		return createtime;
	}

	@Override
	public String toString() {
		return "ArticleComments [id=" + id + ", userid=" + userid
				+ ", articleid=" + articleid + ", discussPreuserid="
				+ discussPreuserid + ", discussUserid=" + discussUserid
				+ ", content=" + content + ", createtime=" + createtime
				+ ", updatetime=" + updatetime + ", discuss_preuser_headpath="
				+ discuss_preuser_headpath + ", discuss_preuser_nickname="
				+ discuss_preuser_nickname + ", discuss_user_headpath="
				+ discuss_user_headpath + ", discuss_user_nickname="
				+ discuss_user_nickname + "]";
	}

}
