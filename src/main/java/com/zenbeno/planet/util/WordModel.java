package com.zenbeno.planet.util;

/**
 * 按首字母分组的词：首字母（"#" 表示非字母）和词。
 */
public class WordModel {
    private String fristspell;
    private String value;

    public String getFristspell() {
        return fristspell;
    }

    public void setFristspell(String fristspell) {
        this.fristspell = fristspell;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
