package d3;

/** PLACEHOLDER (owned by another helper): ResolvedTextDirection under its minified name. */
public enum j_2 {
}
