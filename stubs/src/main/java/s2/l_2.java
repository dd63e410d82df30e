package s2;

import androidx.compose.ui.text.LinkAnnotation;

/** androidx.compose.ui.text.LinkAnnotation.Url under its minified name: a is the url. */
public final class l_2 extends m_2 {
    /** url */
    public final String a;

    public l_2(LinkAnnotation.Url real) {
        super(real);
        this.a = real.getUrl();
    }
}
