package y;

/** The lazy layout measure policy under its minified name: a(scope, constraints) measures with the packed or boxed constraints (the library supplies instances). */
public interface w_2 {
    Object a(x_2 scope, Object constraints);
}
