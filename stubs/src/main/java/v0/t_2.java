package v0;

/**
 * material3's MotionSchemeKeyTokens under its minified name: the motion scheme's spec keys (a
 * later material3 names them; its stand-ins pick the spec for a key).
 */
public enum t_2 {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects
}
