package com.zenbeno.planet.camera;

import org.robolectric.RuntimeEnvironment;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Pictures for the camera tests: people in front of a dark wall. A face is a skin-coloured disc
 * with eyes and a mouth; person n (1-5) also wears a dark band (glasses, a scarf...) at its own
 * height across the face, so that no two people look alike. The server's face recognition looks
 * through every test's users: a person whose face a test puts on the server is one that no other
 * test looks for (1: capture, 2 and 3: gallery, 4: the users' own faces, 5: nobody's face).
 * find is the face finder of the test's device (its camera and android.media.FaceDetector).
 */
final class Faces {
    private Faces() {
    }

    /** A w x h picture of the people given, side by side; none: the empty wall. */
    static BufferedImage picture(int w, int h, int... people) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(25, 35, 80));
        g.fillRect(0, 0, w, h);
        int r = (int) (Math.min(w / (2.0 * Math.max(1, people.length)), h / 2.0) * 0.6);
        for (int i = 0; i < people.length; i++) {
            int cx = w * (2 * i + 1) / (2 * people.length);
            int cy = h / 2;
            g.setColor(new Color(230, 170, 110));
            g.fillOval(cx - r, cy - r, 2 * r, 2 * r);
            g.setColor(Color.BLACK);
            int e = Math.max(2, r / 8);
            g.fillOval(cx - r * 35 / 100 - e, cy - r / 5 - e, 2 * e, 2 * e);
            g.fillOval(cx + r * 35 / 100 - e, cy - r / 5 - e, 2 * e, 2 * e);
            g.fillRect(cx - r / 3, cy + r / 2, 2 * r / 3, Math.max(2, r / 10));
            g.fillRect(cx - r * 6 / 10, cy + r * (people[i] * 27 - 87) / 100, r * 12 / 10, r / 4);
        }
        g.dispose();
        return img;
    }

    /** The same picture filmed off a print: washed out under a warm glare. */
    static BufferedImage reprint(BufferedImage img) {
        BufferedImage out = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int rgb = img.getRGB(x, y);
                int r = (rgb >> 16 & 255) * 2 / 5 + 120;
                int gr = (rgb >> 8 & 255) * 2 / 5 + 90;
                int b = (rgb & 255) * 2 / 5 + 60;
                out.setRGB(x, y, r << 16 | gr << 8 | b);
            }
        }
        return out;
    }

    static byte[] jpeg(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }

    /** Writes the picture as a JPEG into the app's files; returns its path. */
    static String file(BufferedImage img, String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".jpg");
        ImageIO.write(img, "jpg", file);
        return file.getPath();
    }

    /**
     * The faces in ARGB pixels (w x h): the skin-coloured regions, each {mid x, mid y, radius}: a
     * face is as wide as its skin, its middle half a width above its chin.
     */
    static List<float[]> find(int[] px, int w, int h) {
        int cell = Math.max(1, Math.min(w, h) / 80);
        int gw = w / cell;
        int gh = h / cell;
        boolean[] skin = new boolean[gw * gh];
        for (int i = 0; i < skin.length; i++) {
            int c = px[(i / gw * cell + cell / 2) * w + i % gw * cell + cell / 2];
            int r = c >> 16 & 255;
            int g = c >> 8 & 255;
            skin[i] = r > 150 && r - (c & 255) > 60 && g > 90 && r > g;
        }
        List<float[]> faces = new ArrayList<>();
        int[] stack = new int[skin.length];
        for (int i = 0; i < skin.length; i++) {
            int n = 0;
            int left = gw;
            int right = 0;
            int bottom = 0;
            int top = 0;
            if (skin[i]) {
                skin[i] = false;
                stack[top++] = i;
            }
            while (top > 0) {
                int j = stack[--top];
                n++;
                left = Math.min(left, j % gw);
                right = Math.max(right, j % gw);
                bottom = Math.max(bottom, j / gw);
                for (int k : new int[]{j % gw > 0 ? j - 1 : -1, j % gw < gw - 1 ? j + 1 : -1, j - gw, j + gw}) {
                    if (k >= 0 && k < skin.length && skin[k]) {
                        skin[k] = false;
                        stack[top++] = k;
                    }
                }
            }
            if (n >= 12) {
                float radius = (right - left + 1) * cell / 2f;
                faces.add(new float[]{(left + right + 1) * cell / 2f, (bottom + 1) * cell - radius, radius});
            }
        }
        return faces;
    }
}
