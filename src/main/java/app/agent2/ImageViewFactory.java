/*
 * Creates an ImageView for a given Context, scaled with FIT_CENTER and excluded from
 * accessibility, since value 2 is IMPORTANT_FOR_ACCESSIBILITY_NO.
 */
package app.agent2;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.widget.ImageView;

import java.io.IOException;

import t6.Function1;
import u6.Intrinsics;

public final class ImageViewFactory implements Function1 {
    public final int resId;
    public final int fallbackResId;

    public ImageViewFactory(int resId, int fallbackResId) {
        this.resId = resId;
        this.fallbackResId = fallbackResId;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.f("context", context);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(android.widget.ImageView.ScaleType.FIT_CENTER);
        imageView.setImportantForAccessibility(2);
        // Decodes resId through ImageDecoder. If decoding throws IOException, fallbackResId is
        // shown instead, while any other exception propagates to the caller.
        try {
            imageView.setImageDrawable(ImageDecoder.decodeDrawable(ImageDecoder.createSource(imageView.getResources(), this.resId)));
        } catch (IOException e) {
            imageView.setImageResource(this.fallbackResId);
        }
        return imageView;
    }
}
