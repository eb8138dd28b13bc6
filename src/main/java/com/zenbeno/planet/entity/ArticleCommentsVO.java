package com.zenbeno.planet.entity;

import java.util.List;

/**
 * 游记评论（一级），带该评论下的回复列表。
 */
public class ArticleCommentsVO {
	private String topDiscussUserid;
	private String topdiscuss_user_nickname;
	private String content;
	private String createtime;
	private List<ArticleCommentsSecond> articleCommentsSecondlist;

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

	public List<ArticleCommentsSecond> getArticleCommentsSecondlist() {
		return articleCommentsSecondlist;
	}

	public void setArticleCommentsSecondlist(List<ArticleCommentsSecond> articleCommentsSecondlist) {
		this.articleCommentsSecondlist = articleCommentsSecondlist;
	}
}
