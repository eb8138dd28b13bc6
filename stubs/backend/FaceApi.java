// Part of the backend stand-in: face photos, face recognition and the face-match service.
// A user's Face ID (real face) photos are the user record's "realheads": the served paths of the
// photos uploaded with HttpAPI.realhead, which HttpAPI.isface lists. Face recognition compares an
// uploaded face with every user's photos. The face-match service (HttpAPI.token, HttpAPI.jianca and
// its neighbour faceverify, an outside AI service that can't be had) is answered here too, keyed by
// its paths ("oauth/2.0/token", "face/v3/match", "face/v3/faceverify"); it scores pictures from
// their pixels (see score and liveness).
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

class FaceApi {
    /** Scores above this are the same face (FaceUpActivity accepts the same). */
    private static final double SAME_FACE = 80;
    /** The grid that pictures are reduced to before comparing. */
    private static final int GRID = 32;

    /** The service's access tokens given out. */
    private final Set<String> tokens = new HashSet<>();

    static void register(Backend b) {
        final FaceApi api = new FaceApi();
        // HttpAPI.isface: userid -> data [the user's Face ID photo paths], [] when none
        b.on("ucenter/ucenter/isUploadPicture.do", req -> {
            JSONObject u = b.store.user(req.get("userid"));
            return u == null ? Backend.fail("用户不存在") : Backend.ok(realheads(u));
        });
        // HttpAPI.realhead: userid, typeFlag, image (files) -> data [the user's photo paths]. With
        // typeFlag "1" the photos sent are the user's new set; otherwise they replace the stored
        // ones from the first on, and the rest stay. Of several, the last is the live shot: each of
        // the others has to be the same face (score above SAME_FACE).
        b.on("ucenter/ucenter/insertOrUpdateInUCenter.do", req -> {
            JSONObject u = b.store.user(req.get("userid"));
            if (u == null) {
                return Backend.fail("用户不存在");
            }
            List<String> sent = req.files.getOrDefault("image", List.of());
            BufferedImage live = sent.isEmpty() ? null : image(b.file(sent.get(sent.size() - 1)));
            for (int i = 0; i < sent.size() - 1; i++) {
                if (score(image(b.file(sent.get(i))), live) <= SAME_FACE) {
                    return Backend.fail("不是同一个人脸");
                }
            }
            JSONArray heads = "1".equals(req.get("typeFlag")) ? new JSONArray() : realheads(u);
            for (int i = 0; i < sent.size(); i++) {
                if (i < heads.size()) {
                    heads.set(i, sent.get(i));
                } else {
                    heads.add(sent.get(i));
                }
            }
            u.put("realheads", heads);
            return Backend.ok(heads);
        });
        // HttpAPI.face_recognition: userid, file -> data: the id of the user whose photo matches
        // best (score above SAME_FACE); else {faceToken, imageUrl}: a token for this face and the
        // upload's path, which a face greeting names.
        b.on("ucenter/ucenter/faceHailedInUCenter.do", req -> {
            String file = req.file("file");
            BufferedImage face = file == null ? null : image(b.file(file));
            if (face == null) {
                return Backend.fail("没有上传人脸图片");
            }
            String best = null;
            double bestScore = SAME_FACE;
            for (JSONObject u : b.store.users) {
                for (Object path : realheads(u)) {
                    double s = score(face, image(b.file((String) path)));
                    if (s > bestScore) {
                        bestScore = s;
                        best = u.getString("id");
                    }
                }
            }
            if (best != null) {
                return Backend.ok(best);
            }
            JSONObject unknown = new JSONObject(true);
            unknown.put("faceToken", "face" + b.store.newId());
            unknown.put("imageUrl", file);
            return Backend.ok(unknown);
        });

        // The face-match service. Token: {access_token, expires_in}
        b.on("oauth/2.0/token", req -> {
            String token = UUID.randomUUID().toString();
            api.tokens.add(token);
            JSONObject o = new JSONObject(true);
            o.put("access_token", token);
            o.put("expires_in", 2592000);
            return o.toJSONString();
        });
        // access_token, body [{image, image_type}, {image, image_type}] -> {result: {score}}
        b.on("face/v3/match", req -> {
            BufferedImage[] pics = api.pictures(req);
            if (pics == null || pics.length != 2) {
                return api.serviceError(req);
            }
            return serviceResult("score", Math.round(score(pics[0], pics[1]) * 100) / 100.0);
        });
        // access_token, body [{image, image_type}] -> {result: {face_liveness}}
        b.on("face/v3/faceverify", req -> {
            BufferedImage[] pics = api.pictures(req);
            if (pics == null || pics.length != 1) {
                return api.serviceError(req);
            }
            return serviceResult("face_liveness", liveness(pics[0]));
        });
    }

    private static JSONArray realheads(JSONObject user) {
        JSONArray heads = user.getJSONArray("realheads");
        return heads == null ? new JSONArray() : new JSONArray(new ArrayList<>(heads));
    }

    private static BufferedImage image(byte[] data) {
        try {
            return data == null ? null : ImageIO.read(new ByteArrayInputStream(data));
        } catch (IOException e) {
            return null;
        }
    }

    /** The pictures of a service request (BASE64 images only), or null for a bad token or picture. */
    private BufferedImage[] pictures(Req req) {
        if (!tokens.contains(req.get("access_token"))) {
            return null;
        }
        JSONArray items = JSON.parseArray(new String(req.body, StandardCharsets.UTF_8));
        BufferedImage[] pics = new BufferedImage[items.size()];
        for (int i = 0; i < pics.length; i++) {
            JSONObject item = items.getJSONObject(i);
            pics[i] = "BASE64".equals(item.getString("image_type"))
                    ? image(Base64.getDecoder().decode(item.getString("image"))) : null;
            if (pics[i] == null) {
                return null;
            }
        }
        return pics;
    }

    private String serviceError(Req req) {
        JSONObject o = new JSONObject(true);
        boolean badToken = !tokens.contains(req.get("access_token"));
        o.put("error_code", badToken ? 110 : 222202);
        o.put("error_msg", badToken ? "Access token invalid or no longer valid" : "pic not has face");
        return o.toJSONString();
    }

    private static String serviceResult(String name, double value) {
        JSONObject result = new JSONObject(true);
        result.put(name, value);
        JSONObject o = new JSONObject(true);
        o.put("error_code", 0);
        o.put("error_msg", "SUCCESS");
        o.put("result", result);
        return o.toJSONString();
    }

    /**
     * How alike two faces are, 0-100: each picture is trimmed to the part that stands out from its
     * border (the face against the background), reduced to a GRID x GRID grey grid and correlated
     * (Pearson) with the other, which is also tried mirrored, as a front camera mirrors faces.
     */
    static double score(BufferedImage a, BufferedImage b) {
        if (a == null || b == null) {
            return 0;
        }
        double[] ga = grid(a, false);
        double r = Math.max(correlation(ga, grid(b, false)), correlation(ga, grid(b, true)));
        return Math.max(0, r) * 100;
    }

    /**
     * How likely the picture is of a live face, 0-1: a print or a screen filmed again comes out flat,
     * so the spread of its brightness (standard deviation / 50, at most 1).
     */
    static double liveness(BufferedImage img) {
        double sum = 0;
        double squares = 0;
        int n = img.getWidth() * img.getHeight();
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                double v = grey(img.getRGB(x, y));
                sum += v;
                squares += v * v;
            }
        }
        double mean = sum / n;
        return Math.min(1, Math.sqrt(Math.max(0, squares / n - mean * mean)) / 50);
    }

    private static double grey(int rgb) {
        return 0.299 * (rgb >> 16 & 255) + 0.587 * (rgb >> 8 & 255) + 0.114 * (rgb & 255);
    }

    /**
     * The brightness of the picture's part that differs from its border (by more than 30 from the
     * border's median), averaged over GRID x GRID cells, optionally mirrored left to right.
     */
    private static double[] grid(BufferedImage img, boolean mirror) {
        int w = img.getWidth();
        int h = img.getHeight();
        List<Double> border = new ArrayList<>();
        for (int x = 0; x < w; x++) {
            border.add(grey(img.getRGB(x, 0)));
            border.add(grey(img.getRGB(x, h - 1)));
        }
        for (int y = 0; y < h; y++) {
            border.add(grey(img.getRGB(0, y)));
            border.add(grey(img.getRGB(w - 1, y)));
        }
        Collections.sort(border);
        double wall = border.get(border.size() / 2);
        int left = w;
        int top = h;
        int right = -1;
        int bottom = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (Math.abs(grey(img.getRGB(x, y)) - wall) > 30) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) {
            left = 0;
            top = 0;
            right = w - 1;
            bottom = h - 1;
        }
        double[] g = new double[GRID * GRID];
        int[] n = new int[GRID * GRID];
        int fw = right - left + 1;
        int fh = bottom - top + 1;
        for (int y = top; y <= bottom; y++) {
            for (int x = left; x <= right; x++) {
                int gx = (x - left) * GRID / fw;
                int cell = ((y - top) * GRID / fh) * GRID + (mirror ? GRID - 1 - gx : gx);
                g[cell] += grey(img.getRGB(x, y));
                n[cell]++;
            }
        }
        for (int i = 0; i < g.length; i++) {
            g[i] = n[i] == 0 ? 0 : g[i] / n[i];
        }
        return g;
    }

    private static double correlation(double[] a, double[] b) {
        double ma = 0;
        double mb = 0;
        for (int i = 0; i < a.length; i++) {
            ma += a[i] / a.length;
            mb += b[i] / b.length;
        }
        double ab = 0;
        double aa = 0;
        double bb = 0;
        for (int i = 0; i < a.length; i++) {
            ab += (a[i] - ma) * (b[i] - mb);
            aa += (a[i] - ma) * (a[i] - ma);
            bb += (b[i] - mb) * (b[i] - mb);
        }
        return aa == 0 || bb == 0 ? 0 : ab / Math.sqrt(aa * bb);
    }
}
