/*
 * Holds an id, name, mime string and byte array. The three strings are passed to u6.j_2.f at
 * construction. The array is kept by reference, so later writes by the caller show through.
 * toString never prints any field.
 */
package app.agent2;

public final class RemoteImage {
    public final String id;
    public final String name;
    public final String mime;
    public final byte[] data;

    public RemoteImage(String string2, String string3, String string4, byte[] byArray) {
        u6.j_2.f("id", string2);
        u6.j_2.f("name", string3);
        u6.j_2.f("mime", string4);
        this.id = string2;
        this.name = string3;
        this.mime = string4;
        this.data = byArray;
    }

    @Override
    public final String toString() {
        return "RemoteImage(content redacted)";
    }
}
