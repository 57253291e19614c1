package datahub.server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

/**
 * Files the data server stand-in serves: solid-colour PNG placeholders for logos and photos, the
 * PNG of an image code (digits drawn from a built-in 3x5 bitmap, so no fonts are needed), a
 * minimal MP4 for every video address (an ISO base media file with a movie header and no
 * tracks: valid, zero length), and a small ZIP in place of the app package.
 */
final class Media {

    static {
        System.setProperty("java.awt.headless", "true");
    }

    private static final String[] DIGITS = {
        "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
        "111100111001111", "111100111101111", "111001010010010", "111101111101111", "111101111001111"};

    private Media() {
    }

    /** A square of one colour picked from the name, so each logo differs but stays the same. */
    static byte[] placeholder(String name, int w, int h) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        float hue = (float) HubData.h01(name.hashCode());
        int rgb = Color.HSBtoRGB(hue, 0.45f, 0.85f);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        return png(img);
    }

    /** The image code: dark digits, each cell 5 px, slightly shifted, on a light ground with noise dots. */
    static byte[] captcha(String code) {
        int cell = 5;
        BufferedImage img = new BufferedImage(24 * code.length() + 12, 44, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                boolean dot = HubData.h01(code.hashCode(), x, y) < 0.04;
                img.setRGB(x, y, dot ? 0x8899AA : 0xF2F4F7);
            }
        }
        for (int i = 0; i < code.length(); i++) {
            String bits = DIGITS[code.charAt(i) - '0'];
            int ox = 8 + i * 24;
            int oy = 6 + (int) (HubData.h01(code.hashCode(), i) * 8);
            for (int b = 0; b < 15; b++) {
                if (bits.charAt(b) == '1') {
                    for (int dy = 0; dy < cell; dy++) {
                        for (int dx = 0; dx < cell; dx++) {
                            img.setRGB(ox + (b % 3) * cell + dx, oy + (b / 3) * cell + dy, 0x1F3A5F);
                        }
                    }
                }
            }
        }
        return png(img);
    }

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** ftyp + moov/mvhd (timescale 1000, duration 0, next track 1). */
    static byte[] mp4() {
        ByteBuffer b = ByteBuffer.allocate(24 + 116);
        b.putInt(24).put(ascii("ftypisom")).putInt(0x200).put(ascii("isommp41"));
        b.putInt(116).put(ascii("moov")).putInt(108).put(ascii("mvhd"));
        b.putInt(0).putInt(0).putInt(0).putInt(1000).putInt(0).putInt(0x00010000).putShort((short) 0x0100);
        b.put(new byte[10]);
        for (int m : new int[]{0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000}) {
            b.putInt(m);
        }
        b.put(new byte[24]).putInt(1);
        return b.array();
    }

    static byte[] zip(String name, String text) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream z = new ZipOutputStream(out)) {
                z.putNextEntry(new ZipEntry(name));
                z.write(text.getBytes(StandardCharsets.UTF_8));
                z.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }
}
