package com.zenbeno.planet.ui.medal;

/**
 * 活体检测服务的回答：result.face_liveness 为真人的可能性（0-1）。
 */
public class BaiduVerify {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private double face_liveness;

        public double getFace_liveness() {
            return face_liveness;
        }

        public void setFace_liveness(double face_liveness) {
            this.face_liveness = face_liveness;
        }
    }
}
