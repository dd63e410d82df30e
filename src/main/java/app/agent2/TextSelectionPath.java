/*
 * Does one of two jobs, chosen by mode. Mode 0 writes an accessibility description built from a
 * label and two counts. Any other mode builds the selection path for a text range within one
 * paragraph and adds it to a target path.
 */
package app.agent2;

import android.graphics.Path;

import kotlin.Unit;
import p2.SemanticsPropertyReceiver;
import t6.Function1;
import u6.Intrinsics;

public final class TextSelectionPath implements Function1 {
    public final int mode;
    public final Object text;
    public final int mask0;
    public final int mask1;

    public TextSelectionPath(Object obj, int i, int i2, int i3) {
        this.mode = i3;
        this.text = obj;
        this.mask0 = i;
        this.mask1 = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.mode) {
            case 0:
                String label = (String) this.text;
                SemanticsPropertyReceiver element = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter("$this$semantics", element);
                // mask0 and mask1 hold the success and failure counts, and the remaining count is
                // 30 minus both; for example, 18 and 5 give 7.
                int succeeded = this.mask0;
                int failed = this.mask1;
                p2.v_2.b(element, label + "\uff0c\u6700\u8fd130 \u4e2a\u4f4d\u7f6e\uff0c\u6210\u529f" + succeeded + "\uff0c\u5931\u8d25" + failed + "\uff0c\u65e0\u8bb0\u5f55" + (30 - succeeded - failed) + "\uff0c\u5de6\u65e7\u53f3\u65b0");
                unit = Unit.INSTANCE;
                break;
            default:
                p1.i_2 target = (p1.i_2) this.text;
                s2.p_2 paragraphInfo = (s2.p_2) obj;
                s2.a_2 paragraph = paragraphInfo.a;
                // The two stored offsets are passed through d for this paragraph before the range
                // check.
                int offsetOf = paragraphInfo.d(this.mask0);
                int offsetOf2 = paragraphInfo.d(this.mask1);
                CharSequence charSequence = paragraph.e;
                // Start must be at least 0 and not above end, and end must not pass the text
                // length. For example, start 10 with end 4 fails, and y2.a_2.a receives the
                // message.
                if (offsetOf < 0 || offsetOf > offsetOf2 || offsetOf2 > charSequence.length()) {
                    y2.a_2.a("start(" + offsetOf + ") or end(" + offsetOf2 + ") is out of range [0.." + charSequence.length()
                            + "], or start > end!");
                }
                Path path = new Path();
                t2.j_2 layoutHolder = paragraph.d;
                layoutHolder.f.getSelectionPath(offsetOf, offsetOf2, path);
                int topPadding = layoutHolder.h;
                // The path is moved down by the holder's h value only when h is non-zero and the
                // path has content.
                if (topPadding != 0 && !path.isEmpty()) {
                    path.offset(0.0f, topPadding);
                }
                p1.i_2 selection = new p1.i_2(path);
                float top = paragraphInfo.f;
                // Move the selection down by the paragraph's top (packed x/y offset, x = 0).
                selection.j((long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
                p1.i_2.a(target, selection);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
