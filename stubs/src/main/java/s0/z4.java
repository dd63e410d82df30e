package s0;

/** The target a material3 style (s0.v2_2) composes for, under its minified name. */
public interface z4 {
}
