package com.zenbeno.planet.util;

import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 人脸比对服务（v3 接口）：先从 HttpAPI.token 取 access_token，
 * 再把图片以 JSON 数组 POST 到 HttpAPI.jianca（比对）或同目录的 faceverify（活体检测）。
 * 同步请求，要在子线程调用；网络出错时返回 null。
 */
public class FaceMatch {

    /**
     * 比对两张脸，返回服务的 JSON 回答（result.score 为相似度 0-100）。
     * imageType 为 "BASE64" 时 image 是本地图片路径，读出后转 base64；其他类型原样发送。
     */
    public static String match(String image1, String image2, String imageType1, String imageType2) {
        try {
            JSONArray body = new JSONArray();
            body.add(image(image1, imageType1));
            body.add(image(image2, imageType2));
            return post(HttpAPI.jianca, body.toJSONString());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 活体检测一张本地照片，返回服务的 JSON 回答（result.face_liveness 为真人可能性 0-1）。
     */
    public static String faceVerify(String imagePath) {
        try {
            JSONArray body = new JSONArray();
            body.add(image(imagePath, "BASE64"));
            // 活体检测和比对是同一服务下的相邻接口：.../face/v3/match -> .../face/v3/faceverify
            String url = HttpAPI.jianca.substring(0, HttpAPI.jianca.lastIndexOf('/') + 1) + "faceverify";
            return post(url, body.toJSONString());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static JSONObject image(String image, String imageType) throws IOException {
        JSONObject item = new JSONObject();
        if ("BASE64".equals(imageType)) {
            item.put("image", Base64.encodeToString(read(new FileInputStream(new File(image))), Base64.NO_WRAP));
        } else {
            item.put("image", image);
        }
        item.put("image_type", imageType);
        return item;
    }

    /** 带上 access_token，POST JSON，返回回答正文 */
    private static String post(String url, String json) throws IOException {
        String token = getToken();
        if (token == null) {
            return null;
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url + (url.contains("?") ? "&" : "?") + "access_token=" + URLEncoder.encode(token, "UTF-8")).openConnection();
        conn.setConnectTimeout(12000);
        conn.setReadTimeout(12000);
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json");
        OutputStream out = conn.getOutputStream();
        out.write(json.getBytes("UTF-8"));
        out.close();
        return new String(read(conn.getInputStream()), "UTF-8");
    }

    /** GET HttpAPI.token，回答里的 access_token */
    private static String getToken() throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(HttpAPI.token).openConnection();
        conn.setConnectTimeout(12000);
        conn.setReadTimeout(12000);
        String answer = new String(read(conn.getInputStream()), "UTF-8");
        return JSON.parseObject(answer).getString("access_token");
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        try {
            while ((n = in.read(buf)) != -1) {
                bos.write(buf, 0, n);
            }
        } finally {
            in.close();
        }
        return bos.toByteArray();
    }
}
