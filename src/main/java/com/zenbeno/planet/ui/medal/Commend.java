/*
 * Groups four strings, name, you, cotent and topname, set together by the single constructor and
 * afterwards changed one at a time through setters; no value is checked or combined.
 */
package com.zenbeno.planet.ui.medal;

public class Commend {
    String name;
    String you;
    String cotent;
    String topname;
    /**
     * With no no-argument constructor, creating one needs all four values in this order; nulls are
     * stored as given.
     */
    public Commend(String name, String you, String cotent, String topname) {
        this.name = name;
        this.you = you;
        this.cotent = cotent;
        this.topname = topname;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getYou() {
        return you;
    }

    public void setYou(String you) {
        this.you = you;
    }

    public String getCotent() {
        return cotent;
    }

    public void setCotent(String cotent) {
        this.cotent = cotent;
    }

    public String getTopname() {
        return topname;
    }

    public void setTopname(String topname) {
        this.topname = topname;
    }
}
