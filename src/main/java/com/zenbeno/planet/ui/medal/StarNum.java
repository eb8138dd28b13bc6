/*
 * Carries three counters (countries, cities and addresses) as private ints that start at 0 and are
 * reached from outside only through the paired accessors, which store values unchecked.
 */
package com.zenbeno.planet.ui.medal;

public class StarNum {

    private int countryCount;
    private int cityCount;
    private int addresscount;

    public int getCountryCount() {
        return countryCount;
    }

    public void setCountryCount(int countryCount) {
        this.countryCount = countryCount;
    }

    public int getCityCount() {
        return cityCount;
    }

    public void setCityCount(int cityCount) {
        this.cityCount = cityCount;
    }

    public int getAddresscount() {
        return addresscount;
    }

    public void setAddresscount(int addresscount) {
        this.addresscount = addresscount;
    }

}
