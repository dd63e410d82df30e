package s0;

/** A material3 content scope under its minified name (passed to a three-argument content slot). */
public interface x8 {
}
