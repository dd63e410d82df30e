package q;

/** PLACEHOLDER (owned by another helper): the scroll container's bring-into-view node. */
public class h_2 {
}
