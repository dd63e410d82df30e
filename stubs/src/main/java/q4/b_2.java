package q4;

/** PLACEHOLDER (wp5b). */
public class b_2 {
}
