package n7;

import okhttp3.Address;

/** okhttp3.Address under its minified name: i is its URL. */
public final class a_2 implements w0.Real {
    public final Address address;
    public final p_2 i;

    public a_2(Address address) {
        this.address = address;
        this.i = new http.HttpRequest(address.url());
    }

    @Override
    public Object real() {
        return address;
    }
}
