package com.zenbeno.planet.entity.index;

import com.zenbeno.planet.entity.poi.PoiSignVO;
import java.io.Serializable;
import java.util.List;

/**
 * 签到地点，经 Intent 传递。
 */
public class PoiSignAddress implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String address;
	private String addressdDeatil;
	private String country;
	private String countrycode;
	private String city;
	private double lat;
	private double lng;
	private String createuserid; // 后台创建的地点不为空
	private String headimgPath;
	private List<PoiSignVO> poiSignList;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddressdDeatil() {
		return addressdDeatil;
	}

	public void setAddressdDeatil(String addressdDeatil) {
		this.addressdDeatil = addressdDeatil;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getCountrycode() {
		return countrycode;
	}

	public void setCountrycode(String countrycode) {
		this.countrycode = countrycode;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public double getLat() {
		return lat;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	public double getLng() {
		return lng;
	}

	public void setLng(double lng) {
		this.lng = lng;
	}

	public String getCreateuserid() {
		return createuserid;
	}

	public void setCreateuserid(String createuserid) {
		this.createuserid = createuserid;
	}

	public String getHeadimgPath() {
		return headimgPath;
	}

	public void setHeadimgPath(String headimgPath) {
		this.headimgPath = headimgPath;
	}

	public List<PoiSignVO> getPoiSignList() {
		return poiSignList;
	}

	public void setPoiSignList(List<PoiSignVO> poiSignList) {
		this.poiSignList = poiSignList;
	}
}
