/*
 * Holds one optional message for each auth form field (email, password, confirmation, code and
 * current password), where null means that field has no error. Value equality and hashing cover
 * all five fields, and hasNoErrors reports whether any field carries a message.
 */
package app.agent2;

import app.support.ComposeRuntime;
import h5.d_2;
import java.util.Iterator;
import java.util.List;
import u6.j_2;

public final class AuthErrors {

    public final String email;

    public final String password;

    public final String confirmation;

    public final String code;

    public final String currentPassword;

    // Bit 0 of mask replaces the given email with null.
    public AuthErrors(int mask, String email) {
        // The other four fields are always null here: mask 0 keeps the given string as the email
        // error, and mask 1 makes all five fields null.
        this((mask & 1) != 0 ? null : email, null, null, null, null);
    }

    public AuthErrors(String str, String str2, String str3, String str4, String str5) {
        this.email = str;
        this.password = str2;
        this.confirmation = str3;
        this.code = str4;
        this.currentPassword = str5;
    }


    /**
     * Builds a list from the five fields through d_2.p and returns false at the first non-null
     * element; an empty list or one holding only nulls gives true.
     */
    public final boolean hasNoErrors() {
        List p = d_2.p(new String[]{this.email, this.password, this.confirmation, this.code, this.currentPassword});
        if (p.isEmpty()) {
            return true;
        }
        Iterator it = p.iterator();
        while (it.hasNext()) {
            if (((String) it.next()) != null) {
                return false;
            }
        }
        return true;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthErrors)) {
            return false;
        }
        AuthErrors that = (AuthErrors) other;
        if (!j_2.b(this.email, that.email)) {
            return false;
        }
        if (!j_2.b(this.password, that.password)) {
            return false;
        }
        if (!j_2.b(this.confirmation, that.confirmation)) {
            return false;
        }
        if (!j_2.b(this.code, that.code)) {
            return false;
        }
        return j_2.b(this.currentPassword, that.currentPassword);
    }

    /**
     * Folds the fields in declaration order as
     * (((email*31+password)*31+confirmation)*31+code)*31+currentPassword, counting each null as 0,
     * so an instance with every field null hashes to 0.
     */
    public final int hashCode() {
        String code = this.email;
        int hashCode = (code == null ? 0 : code.hashCode()) * 31;
        String password = this.password;
        int hashCode2 = (hashCode + (password == null ? 0 : password.hashCode())) * 31;
        String confirmation = this.confirmation;
        int hashCode3 = (hashCode2 + (confirmation == null ? 0 : confirmation.hashCode())) * 31;
        String captcha = this.code;
        int hashCode4 = (hashCode3 + (captcha == null ? 0 : captcha.hashCode())) * 31;
        String currentPassword = this.currentPassword;
        return hashCode4 + (currentPassword != null ? currentPassword.hashCode() : 0);
    }

    /**
     * Lists the five fields in declaration order; ComposeRuntime.appendAndBuild adds the last
     * value and the closing parenthesis.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("AuthErrors(email=");
        sb.append(this.email);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", confirmation=");
        sb.append(this.confirmation);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", currentPassword=");
        return ComposeRuntime.appendAndBuild(sb, this.currentPassword, ")");
    }
}
