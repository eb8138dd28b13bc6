package com.zenbeno.planet.entity;

import java.util.List;

/**
 * 用户资料。
 */
public class User {
	private String id;
	private String username;
	private String password;
	private String nickname;
	private String headimgPath;
	private String phone;
	private String email;
	private Integer sex; // 0 女，1 男
	private String birthday;
	private String college;
	private String work;
	private String country;
	private String province;
	private String city;
	private String mark; // 个人简介
	private Integer ws; // 资料是否完善
	private List<UserDocument> userDocuments;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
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

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public Integer getSex() {
		return sex;
	}

	public void setSex(Integer sex) {
		this.sex = sex;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getCollege() {
		return college;
	}

	public void setCollege(String college) {
		this.college = college;
	}

	public String getWork() {
		return work;
	}

	public void setWork(String work) {
		this.work = work;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getMark() {
		return mark;
	}

	public void setMark(String mark) {
		this.mark = mark;
	}

	public Integer getWs() {
		return ws;
	}

	public void setWs(Integer ws) {
		this.ws = ws;
	}

	public List<UserDocument> getUserDocuments() {
		return userDocuments;
	}

	public void setUserDocuments(List<UserDocument> userDocuments) {
		this.userDocuments = userDocuments;
	}
}
