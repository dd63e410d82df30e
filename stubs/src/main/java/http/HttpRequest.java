package http;

import java.util.ArrayList;
import java.util.List;
import okhttp3.HttpUrl;

/**
 * okhttp3.HttpUrl under another name (the same URL wrapper as n7.p_2): host, the encoded path, the
 * query as alternating names and values (null without a query) and a query parameter by name.
 */
public class HttpRequest extends n7.p_2 {
    public final String host;
    public final List queryParams;

    public HttpRequest(HttpUrl url) {
        super(url);
        this.host = url.host();
        if (url.encodedQuery() == null) {
            this.queryParams = null;
        } else {
            ArrayList names = new ArrayList(url.querySize() * 2);
            for (int i = 0; i < url.querySize(); i++) {
                names.add(url.queryParameterName(i));
                names.add(url.queryParameterValue(i));
            }
            this.queryParams = names;
        }
    }

    public String getPath() {
        return url.encodedPath();
    }

    // the values of the name (queryParameterValues), as ActionHandler2 case 7 compares
    // them with a list
    public List getQueryParam(String name) {
        return url.queryParameterValues(name);
    }
}
