package p1;

/** PLACEHOLDER for a graphics class of another package (dropped at merge). */
public class i_2 {
}
