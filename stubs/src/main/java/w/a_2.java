package w;

/** PLACEHOLDER for a lazy list class of another package (dropped at merge). */
public class a_2 {
}
