/*
 * Shows a remote image either as its name text (mode 0) or as a decoded preview (any other mode).
 * The preview path decodes the bytes in two passes and stores the result with o0. It reuses the
 * stored result from Q until f reports that the id changed. When decoding yields no bitmap, it
 * shows a fallback message instead.
 */
package app.agent2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class ImagePreviewLambda implements t6.e_2 {
    // Decodes the image once per id, downsampled to about 512px, and shows it or a fallback text.
    public final void invoke(w0.r_2 composer, int i) {
        if (!composer.V(i & 1, (i & 3) != 2)) {
            composer.Y();
            return;
        }
        RemoteImage image = this.preview;
        String id = image.id;
        byte[] bArr = image.data;
        boolean changed = composer.f(id);
        Object remembered = composer.Q();
        if (changed || remembered == w0.n_2.a) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass only fills outWidth and outHeight; it returns no bitmap.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bArr, 0, bArr.length, options);
            // A 2000 by 1500 image requests 2000 / 512 = 3. A 400-pixel image gives 0, which is
            // clamped to 1 so the image decodes at full size.
            int sampleSize = Math.max(options.outWidth, options.outHeight) / 512;
            options.inSampleSize = sampleSize < 1 ? 1 : sampleSize;
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeByteArray(bArr, 0, bArr.length, options);
            if (bitmap != null) {
                remembered = new p1.f_2(bitmap);
            } else {
                // A failed decode stores null, which selects the fallback text below.
                remembered = null;
            }
            composer.o0(remembered);
        }
        p1.f_2 b = (p1.f_2) remembered;
        if (b != null) {
            // Each branch opens with its own e0 key and ends with q(false).
            composer.e0(1001425920);
            y7.g_2.b(b, "图片预览", androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(i1.o_2.a, 1.0f), 0.0f, 400, 1), null, composer, 432, 248);
            composer.q(false);
        } else {
            composer.e0(1001428266);
            s0.n9.b("无法生成预览。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            composer.q(false);
        }
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                w0.r_2 composer = (w0.r_2) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    s0.n9.b(this.preview.name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            default:
                invoke((w0.r_2) obj, ((Integer) obj2).intValue());
                return f6.n_2.a;
        }
    }

    public ImagePreviewLambda(RemoteImage c, int mode) {
        this.mode = mode;
        this.preview = c;
    }

    public final int mode;

    public final RemoteImage preview;
}
