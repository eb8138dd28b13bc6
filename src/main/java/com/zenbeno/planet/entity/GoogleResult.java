package com.zenbeno.planet.entity;

import java.util.List;

/**
 * Google 地点文本搜索的返回（Gson 解析）。
 */
public class GoogleResult {
	private String status;
	private List<ResultsBean> results;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public List<ResultsBean> getResults() {
		return results;
	}

	public void setResults(List<ResultsBean> results) {
		this.results = results;
	}

	public static class ResultsBean {
		private String name;
		private String formatted_address;
		private GeometryBean geometry;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getFormatted_address() {
			return formatted_address;
		}

		public void setFormatted_address(String formatted_address) {
			this.formatted_address = formatted_address;
		}

		public GeometryBean getGeometry() {
			return geometry;
		}

		public void setGeometry(GeometryBean geometry) {
			this.geometry = geometry;
		}

		public static class GeometryBean {
			private LocationBean location;

			public LocationBean getLocation() {
				return location;
			}

			public void setLocation(LocationBean location) {
				this.location = location;
			}

			public static class LocationBean {
				private double lat;
				private double lng;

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
			}
		}
	}
}
