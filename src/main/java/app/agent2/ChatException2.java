/*
 * Checked exception that carries a message string, handing it to Exception's constructor.
 */
package app.agent2;

public final class ChatException2 extends Exception {
    public ChatException2(String str) {
        super(str);
        u6.j_2.f("message", str);
    }
}
