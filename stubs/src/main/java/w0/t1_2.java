package w0;

/** PLACEHOLDER for the recompose scope of another package (dropped at merge). */
public class t1_2 {
}
