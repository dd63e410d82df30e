package q;

/** The animation spec a scroll animation follows (the app's merged scroll animation takes it as is). */
public interface j_2 {
}
