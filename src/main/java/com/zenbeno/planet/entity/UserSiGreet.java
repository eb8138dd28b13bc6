package com.zenbeno.planet.entity;

import java.util.Date;

/**
 * 收到的招呼。
 */
public class UserSiGreet {
	private String id;
	private String zhUserid;
	private String greetUserNickname;
	private String greetUserHeadImgPath;
	private String content;
	private Date createtime;
	private int state; // 1 已回复

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getZhUserid() {
		return zhUserid;
	}

	public void setZhUserid(String zhUserid) {
		this.zhUserid = zhUserid;
	}

	public String getGreetUserNickname() {
		return greetUserNickname;
	}

	public void setGreetUserNickname(String greetUserNickname) {
		this.greetUserNickname = greetUserNickname;
	}

	public String getGreetUserHeadImgPath() {
		return greetUserHeadImgPath;
	}

	public void setGreetUserHeadImgPath(String greetUserHeadImgPath) {
		this.greetUserHeadImgPath = greetUserHeadImgPath;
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

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}
}
