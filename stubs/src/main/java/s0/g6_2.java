package s0;

/** A material3 content scope under its minified name (the scope a box-shaped container passes its content). */
public interface g6_2 extends androidx.compose.foundation.layout.BoxScope {
}
