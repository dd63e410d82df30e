package f6;

/** PLACEHOLDER (owned by another helper): kotlin.Pair under its minified name. */
public class g_2 {
}
