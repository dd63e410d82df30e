package b2;

/** A value the code hands a material decoration to draw, under its minified name (only cast to). */
public interface f0_2 {
}
