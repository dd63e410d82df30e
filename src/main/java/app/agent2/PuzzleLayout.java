/*
 * Lays out a slider puzzle inside BoxWithConstraints. The back bitmap fills the box, with the
 * move-the-piece-to-the-gap instruction as its content description. The front bitmap is drawn on
 * top at a width proportional to the box width and is moved by a cached PuzzlePieceOffset
 * callback. That callback is rebuilt only when the max width, the onPieceMoved holder or the
 * column count changes.
 */
package app.agent2;

import android.graphics.Bitmap;


public final class PuzzleLayout implements t6.f_2 {
    public final Bitmap backImage;
    public final Bitmap frontImage;
    public final int scale;
    public final int columns;
    public final w0.d1_2 onPieceMoved;

    public PuzzleLayout(Bitmap backImage, Bitmap frontImage, int scale, int columns, w0.d1_2 onPieceMoved) {
        this.backImage = backImage;
        this.frontImage = frontImage;
        this.scale = scale;
        this.columns = columns;
        this.onPieceMoved = onPieceMoved;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.c_2 boxScope = (androidx.compose.foundation.layout.c_2) obj;
        w0.r_2 composer = (w0.r_2) obj2;
        int changed = (Integer) obj3;
        u6.j_2.f("$this$BoxWithConstraints", boxScope);
        long constraints = boxScope.b;
        e3.c_2 measureScope = boxScope.a;
        // When the caller gave no stability bits for boxScope, they are computed here: 4 if it
        // changed, 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer.f(boxScope) ? 4 : 2;
        }
        if (composer.V(changed & 1, (changed & 19) != 18)) {
            p1.f_2 backPainter = new p1.f_2(this.backImage);
            i1.r_2 fill = androidx.compose.foundation.layout.d_2.c;
            f2.w0_2 contentScale = f2.j_2.b;
            y7.g_2.b(backPainter, "将拼图移动到图片缺口处", fill, contentScale, composer, 25008, 232);
            boolean hasMaxWidth = e3.a_2.e(constraints);
            float infinity = Float.POSITIVE_INFINITY;
            float maxWidth;
            if (hasMaxWidth) {
                maxWidth = measureScope.u0(e3.a_2.i(constraints));
            } else {
                // An unbounded width makes both the offset range and the piece width infinite.
                maxWidth = Float.POSITIVE_INFINITY;
            }
            p1.f_2 frontPainter = new p1.f_2(this.frontImage);
            i1.r_2 filled = androidx.compose.foundation.layout.d_2.c(i1.o_2.a, 1.0f);
            // The piece is sized in proportion to the available width
            float pieceWidth = (e3.a_2.e(constraints) ? measureScope.u0(e3.a_2.i(constraints)) : infinity) * this.scale;
            int columns = this.columns;
            // Example: a width of 300 with scale 2 and 6 columns gives a piece width of 600 and a
            // size of 100.
            i1.r_2 sized = androidx.compose.foundation.layout.d_2.s(filled, pieceWidth / columns);
            boolean widthChanged = composer.c(maxWidth);
            w0.d1_2 onPieceMoved = this.onPieceMoved;
            boolean invalid = widthChanged | composer.f(onPieceMoved) | composer.d(columns);
            Object offset = composer.Q();
            if (invalid || offset == w0.n_2.a) {
                // PuzzlePieceOffset receives the full box width rather than the piece width,
                // together with the column count.
                offset = new PuzzlePieceOffset(maxWidth, columns, onPieceMoved);
                composer.o0(offset);
            }
            y7.g_2.b(frontPainter, null, androidx.compose.foundation.layout.a_2.i(sized, (t6.c_2) offset), contentScale, composer, 24624, 232);
        } else {
            composer.Y();
        }
        return f6.n_2.a;
    }
}
