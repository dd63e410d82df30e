package h1;

import androidx.compose.runtime.tooling.InspectionTablesKt;

/** The runtime tooling's composition locals under their minified name. */
public final class d_2 {
    private d_2() {
    }

    /** LocalInspectionTables */
    public static final w0.r2_2 a = new w0.r2_2(InspectionTablesKt.getLocalInspectionTables());
}
