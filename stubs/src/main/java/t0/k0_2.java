package t0;

import androidx.compose.material3.internal.DraggableAnchors;
import java.util.Map;

/** The map-backed draggable anchors of material3 under their minified name: a is the positions by value. */
public final class k0_2 implements DraggableAnchors, w0.Real {
    public final Map a;

    public k0_2(Map positions) {
        this.a = positions;
    }

    /** The library view: the same positions, keyed by real values. */
    @Override
    public Object real() {
        return this;
    }

    private Object key(Object value) {
        for (Object k : a.keySet()) {
            if (k.equals(value) || w0.Real.of(k).equals(w0.Real.of(value))) {
                return k;
            }
        }
        return null;
    }

    @Override
    public float positionOf(Object value) {
        Float position = (Float) a.get(key(value));
        return position != null ? position : Float.NaN;
    }

    @Override
    public boolean hasAnchorFor(Object value) {
        return key(value) != null;
    }

    @Override
    public Object closestAnchor(float position) {
        Object closest = null;
        float distance = Float.POSITIVE_INFINITY;
        for (Object entry : a.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            float d = Math.abs(position - (Float) e.getValue());
            // On equal distances this keeps the last entry, where the library's minByOrNull keeps
            // the first. With anchors at 0 and 100 and position 50, this returns the one iterated
            // second.
            if (d <= distance) {
                distance = d;
                closest = e.getKey();
            }
        }
        return closest;
    }

    @Override
    public Object closestAnchor(float position, boolean searchUpwards) {
        Object closest = null;
        float distance = Float.POSITIVE_INFINITY;
        for (Object entry : a.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            float anchor = (Float) e.getValue();
            float delta = searchUpwards ? anchor - position : position - anchor;
            if (delta < 0) {
                delta = Float.POSITIVE_INFINITY;
            }
            // Ties work the same way here, including every anchor lying on the wrong side (all
            // deltas infinite): this returns the last key, where the library returns the first.
            if (delta <= distance) {
                distance = delta;
                closest = e.getKey();
            }
        }
        return closest;
    }

    @Override
    public float minAnchor() {
        float min = Float.NaN;
        for (Object v : a.values()) {
            min = Float.isNaN(min) ? (Float) v : Math.min(min, (Float) v);
        }
        return min;
    }

    @Override
    public float maxAnchor() {
        float max = Float.NaN;
        for (Object v : a.values()) {
            max = Float.isNaN(max) ? (Float) v : Math.max(max, (Float) v);
        }
        return max;
    }

    @Override
    public int getSize() {
        return a.size();
    }
}
