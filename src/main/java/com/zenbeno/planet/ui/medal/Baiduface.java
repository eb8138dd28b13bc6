package com.zenbeno.planet.ui.medal;

/**
 * 人脸比对服务的回答：result.score 为两张脸的相似度（0-100）。
 */
public class Baiduface {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private int score;

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }
}
