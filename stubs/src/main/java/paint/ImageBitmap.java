package paint;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;

/** androidx.compose.ui.graphics.ImageBitmap (p1.f_2) under a second name: bitmap is the android one. */
public class ImageBitmap extends p1.f_2 {
    public final android.graphics.Bitmap bitmap;

    public ImageBitmap(androidx.compose.ui.graphics.ImageBitmap image) {
        super(image);
        this.bitmap = AndroidImageBitmap_androidKt.asAndroidBitmap(image);
    }

    /** config */
    public int getConfig() {
        return p1.Graphics.imageConfig(image);
    }
}
