package com.zenbeno.planet.ui.medal;

/**
 * 匹配卡片上的足迹：去过的城市和国家（均以逗号分隔）。
 */
public class MatchBean {
    public static class DataBean {
        private String city;
        private String country;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }
    }
}
