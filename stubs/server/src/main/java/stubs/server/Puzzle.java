// Platform stand-in: draws the login slider puzzle (background with a gap, and the piece) as PNG data URLs.
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.ThreadLocalRandom;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * The background is {@link #WIDTH}x{@link #HEIGHT}; the piece image is {@link #PIECE} wide and as
 * tall as the background, transparent but for the square cut from the gap. The answer is the
 * gap's x in background pixels (0..{@link #MAX}).
 */
final class Puzzle {
    static final int WIDTH = 300;
    static final int HEIGHT = 150;
    static final int PIECE = 36;
    static final int MAX = WIDTH - PIECE;
    static final int TOLERANCE = 6;

    final int answer;
    final String image;
    final String pieceImage;

    Puzzle() {
        ThreadLocalRandom r = ThreadLocalRandom.current();
        answer = 60 + r.nextInt(MAX - 70);
        int top = 20 + r.nextInt(HEIGHT - PIECE - 40);
        int hue = r.nextInt(6);
        int[] bg = new int[WIDTH * HEIGHT];
        for (int y = 0; y < HEIGHT; y++) {
            for (int x = 0; x < WIDTH; x++) {
                // soft diagonal bands, so the cut-out is easy to see and the PNG stays small
                int band = ((x + y * 2) / 25) % 2;
                int a = 90 + x * 120 / WIDTH + band * 25;
                int b = 70 + y * 120 / HEIGHT;
                int c = 150 - band * 30;
                int[] rgb = {a, b, c};
                bg[y * WIDTH + x] = rgb(rgb[hue % 3], rgb[(hue + 1) % 3], rgb[(hue + 2) % 3]);
            }
        }
        byte[] back = new byte[HEIGHT * (1 + WIDTH * 3)];
        byte[] piece = new byte[HEIGHT * (1 + PIECE * 4)];
        for (int y = 0; y < HEIGHT; y++) {
            int rowBack = y * (1 + WIDTH * 3);
            for (int x = 0; x < WIDTH; x++) {
                int p = bg[y * WIDTH + x];
                boolean inGap = x >= answer && x < answer + PIECE && y >= top && y < top + PIECE;
                boolean edge = inGap && (x == answer || x == answer + PIECE - 1 || y == top || y == top + PIECE - 1);
                if (inGap) p = edge ? rgb(255, 255, 255) : shade(p, 0.45);
                back[rowBack + 1 + x * 3] = (byte) (p >> 16);
                back[rowBack + 2 + x * 3] = (byte) (p >> 8);
                back[rowBack + 3 + x * 3] = (byte) p;
            }
            int rowPiece = y * (1 + PIECE * 4);
            for (int x = 0; x < PIECE; x++) {
                boolean inside = y >= top && y < top + PIECE;
                int p = bg[y * WIDTH + answer + x];
                boolean edge = inside && (x == 0 || x == PIECE - 1 || y == top || y == top + PIECE - 1);
                if (edge) p = rgb(255, 255, 255);
                piece[rowPiece + 1 + x * 4] = (byte) (p >> 16);
                piece[rowPiece + 2 + x * 4] = (byte) (p >> 8);
                piece[rowPiece + 3 + x * 4] = (byte) p;
                piece[rowPiece + 4 + x * 4] = (byte) (inside ? 255 : 0);
            }
        }
        image = dataUrl(png(WIDTH, HEIGHT, 2, back));
        pieceImage = dataUrl(png(PIECE, HEIGHT, 6, piece));
    }

    boolean accepts(int value) {
        return Math.abs(value - answer) <= TOLERANCE;
    }

    private static int rgb(int r, int g, int b) {
        return (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }

    private static int shade(int p, double f) {
        return rgb((int) (((p >> 16) & 255) * f), (int) (((p >> 8) & 255) * f), (int) ((p & 255) * f));
    }

    private static String dataUrl(byte[] png) {
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(png);
    }

    /** A minimal PNG: 8-bit truecolour (2) or truecolour with alpha (6); rows carry filter byte 0. */
    static byte[] png(int width, int height, int colourType, byte[] rows) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] header = new byte[13];
        putInt(header, 0, width);
        putInt(header, 4, height);
        header[8] = 8;
        header[9] = (byte) colourType;
        chunk(out, "IHDR", header);
        Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION);
        deflater.setInput(rows);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        deflater.end();
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] len = new byte[4];
        putInt(len, 0, data.length);
        out.writeBytes(len);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        byte[] c = new byte[4];
        putInt(c, 0, (int) crc.getValue());
        out.writeBytes(c);
    }

    private static void putInt(byte[] b, int at, int v) {
        b[at] = (byte) (v >>> 24);
        b[at + 1] = (byte) (v >>> 16);
        b[at + 2] = (byte) (v >>> 8);
        b[at + 3] = (byte) v;
    }
}
