/*
 * Checks that redacted and document values hide their contents from string conversion while
 * keeping them readable, and that an exception's mask resets chosen fields.
 */
package app.agent2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/** Secrets and document names never reach logs or strings; ApiException's default mask. */
class SecretTextTest {
    @Test fun redactedValuesNeverPrintTheirText() {
        val secret = RedactedText("sk-live-123")
        assertEquals("sk-live-123", secret.text)
        // The string template calls toString, so this checks the printed form rather than the text
        // property.
        assertFalse("$secret".contains("sk-live"))
        val doc = SelectedDocument("content://doc/9", "salary.txt", "text/plain")
        assertFalse(doc.toString().contains("salary"))
    }

    @Test fun defaultMaskClearsOnlyTheMarkedFields() {
        val e = ApiException(409, "m", "conflict", 30, true, true, 0x18)
        assertEquals(409, e.code)
        assertEquals("conflict", e.message)
        // Although 30 and true were passed, the mask 0x18 leaves retryAfter null and retryable
        // false, while code, message and fatal keep their values.
        assertNull(e.retryAfter)
        assertFalse(e.retryable)
        assertEquals(true, e.fatal)
    }
}
