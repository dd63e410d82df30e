package paint;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Paint;

/**
 * androidx.compose.ui.graphics.Paint (p1.g_2) under a second name the code gives it, as the code
 * configures a stroke paint the way CanvasDrawScope does: paint is the android Paint; shader and
 * setShader are the color filter, strokeJoin and setJoin the blend mode, getCap/setCap the stroke
 * cap, getBlend/setBlend the stroke join, setFilter the filter quality (the names are the code's,
 * the order of the steps is CanvasDrawScope's).
 */
public class StrokePaint extends p1.g_2 {
    public final android.graphics.Paint paint;
    /**
     * shader and strokeJoin are copies taken in the constructor and updated only by setShader and
     * setJoin, while Paint's colorFilter and blendMode getters read the paint's current values.
     */
    public Object shader;
    public int strokeJoin;

    public StrokePaint(Paint composePaint) {
        super(composePaint);
        this.paint = composePaint.asFrameworkPaint();
        this.shader = composePaint.getColorFilter();
        this.strokeJoin = p1.Graphics.blendMode(composePaint);
    }

    /** style = value */
    public void setStyle(int style) {
        p1.Graphics.setStyle(composePaint, style);
    }

    /** colorFilter = value */
    public void setShader(Object colorFilter) {
        composePaint.setColorFilter((ColorFilter) w0.Real.of(colorFilter));
        shader = colorFilter;
    }

    /** blendMode = value */
    public void setJoin(int blendMode) {
        p1.Graphics.setBlendMode(composePaint, blendMode);
        strokeJoin = blendMode;
    }

    /** strokeWidth = value */
    public void setWidth(float strokeWidth) {
        composePaint.setStrokeWidth(strokeWidth);
    }

    /** strokeCap */
    public int getCap() {
        return p1.Graphics.strokeCap(composePaint);
    }

    /** strokeCap = value */
    public void setCap(int strokeCap) {
        p1.Graphics.setStrokeCap(composePaint, strokeCap);
    }

    /** strokeJoin */
    public int getBlend() {
        return p1.Graphics.strokeJoin(composePaint);
    }

    /** strokeJoin = value */
    public void setBlend(int strokeJoin) {
        p1.Graphics.setStrokeJoin(composePaint, strokeJoin);
    }

    /** filterQuality = value */
    public void setFilter(int filterQuality) {
        p1.Graphics.setFilterQuality(composePaint, filterQuality);
    }
}
