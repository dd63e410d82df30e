/*
 * Checks whether text at the current position is one well-formed JSON value, without building the
 * value. The shared `position` cursor is advanced by every reader, and every failure throws
 * IllegalArgumentException. Mode 0 skips spaces, tabs, CR and LF, allows 32 levels of nesting and
 * rejects duplicate object keys. Any other mode skips only spaces and tabs, allows 64 levels and
 * lets duplicate keys pass. Each nested value goes back through parseValue, so one mode applies to
 * the whole tree, and position ends just past the value.
 */
package app.agent2

import java.util.regex.Pattern
import org.json.JSONTokener

/** Checks JSON syntax in one of two modes chosen by [mode]. */
class JsonParser(val mode: Int, val input: String) {

    /**
     * Index of the next unread character; after a failure it is left wherever the failing reader
     * stopped.
     */
    var position = 0

    fun skipDigits() {
        // May consume nothing, so callers compare positions to spot an empty digit run.
        while (position < input.length && input[position] in '0'..'9') ++position
    }

    fun readLiteral(literal: String) {
        // regionMatches returns false when the literal runs past the end, so a truncated "tru"
        // fails instead of throwing an index error.
        if (!input.regionMatches(position, literal, 0, literal.length)) fail()
        position += literal.length
    }

    fun readString(): String {
        checkJson(position < input.length && input[position++] == '"')

        // Starting one back keeps the opening quote, so raw holds both quotes and JSONTokener can
        // read it as a string literal.
        val start = position - 1 // include quote
        while (position < input.length) {
            val c = input[position++]

            if (c == '"') {
                val raw = input.substring(start, position)
                return JSONTokener(raw).nextValue() as String // reuse JSONTokener to resolve escapes
            }

            // Characters below a space (U+0000 to U+001F) must be escaped.
            checkJson(c >= ' ') // unescaped control char

            if (c == '\\') {
                checkJson(position < input.length)
                // The character after a backslash is consumed here, so an escaped quote never
                // reaches the closing-quote test.
                when (input[position++]) {
                    '"', '\\', '/', 'b', 'f', 'n', 'r', 't' -> {}
                    'u' -> {
                        checkJson(position + 4 <= input.length &&
                                input.substring(position, position + 4).all { it in '0'..'9' || it.lowercaseChar() in 'a'..'f' })
                        position += 4
                    }
                    else -> checkJson(false)
                }
            }
        }
        // The input ended before a closing quote.
        throw jsonSyntaxError()
    }

    /**
     * Applies the same escape rules as readString but decodes nothing, because the second mode
     * never compares keys.
     */
    fun validateString() {
        if (!consumeChar('"')) fail()
        while (true) {
            if (position >= input.length) fail()
            val c = input[position++]
            if (c == '"') return
            if (c < ' ') fail() // unescaped control character
            if (c != '\\') continue
            if (position == input.length) fail()
            // In the 'u' case each of the four characters must satisfy digitToIntOrNull(16), so
            // both upper- and lower-case hex are accepted.
            when (input[position++]) {
                '"', '/', '\\', 'b', 'f', 'n', 'r', 't' -> {} // no-op
                'u' -> for (i in 0 until 4) {
                        // four hexadecimal digits
                        if (position != input.length && input[position++].digitToIntOrNull(16) != null) continue
                        fail()
                    }
                else -> fail()
            }
        }
    }

    /**
     * Advances only on a match and returns false at the end of input.
     */
    fun consumeChar(expected: Char): Boolean {
        if (position < input.length && input[position] == expected) {
            position++
            return true
        }

        return false
    }

    fun parseValue(depth: Int) {
        when (mode) {
            0 -> parseValueLenient(depth)
            else -> parseValueStrict(depth)
        }
    }

    private fun parseValueLenient(depth: Int) {
        // At most 32 levels of nesting
        checkJson(depth <= 32)
        skipWhitespace()
        checkJson(position < input.length)
        val first = input[position]
        if (first == '"') {
            readString()
            return
        }

        if (first == '[' || first == '{') {
            val typeChar = input[position++]
            val expectedTerminator = if (typeChar == '{') '}' else ']'
            // A new set is made for each object, so the same key in two sibling objects is
            // allowed.
            val keys = if (typeChar == '{') mutableSetOf<String>() else null

            // skipWhitespace must come before the empty array/object checks because there may be whitespace within them.
            // `{\n}` and `[\n]` are valid
            skipWhitespace()
            // Handles an empty container before the loop, which would otherwise require a value.
            if (position < input.length && input[position] == expectedTerminator) {
                position++
                return
            }

            while (true) {
                skipWhitespace()
                if (keys != null) {
                    val key = readString()
                    checkJson(keys.add(key))
                    skipWhitespace()
                    checkJson(position < input.length && input[position++] == ':')
                }

                parseValue(depth + 1)
                skipWhitespace()

                checkJson(position < input.length)
                val terminator = input[position++]
                if (terminator == expectedTerminator) {
                    return
                }
                // A trailing comma as in "[1,]" loops back, and parseValue then sees ']' and reads
                // it as an empty number token, which fails.
                checkJson(terminator == ',')
            }

        } else {
            // Handle "true", "false", "null", or a number
            if (first == 'f' || first == 'n' || first == 't') {
                // The first letter picks the only literal allowed, so "nul" or "fals" fails.
                val value = if (first == 'f') "false" else if (first == 't') "true" else "null"
                checkJson(input.regionMatches(position, value, 0, value.length))
                position += value.length
                return
            }

            val start = position
            // The token runs to the next whitespace, comma or closing bracket, so "1x" is taken
            // whole and rejected by the pattern.
            while (position < input.length && input[position] !in " \r\n\t,]}") position++

            val numberSubstring = input.substring(start, position)
            // No leading zeros and no plus sign; a fraction or exponent needs digits. "-0.5e+3"
            // passes; "01" and "1." fail.
            checkJson(Pattern.compile("-?(0|[1-9][0-9]*)(\\.[0-9]+)?([eE][+-]?[0-9]+)?").matcher(numberSubstring).matches())
        }
    }

    /**
     * Leading whitespace is not skipped, so the caller must place position on the value itself.
     */
    private fun parseValueStrict(depth: Int) {
        if (depth > 64 || position == input.length) fail()
        val first = input[position]
        if (first == '"') {
            validateString()
        } else if (first == '[') {
            ++position
            // Only spaces and tabs are skipped here, so "[\n1]" fails when '\n' falls through to
            // the number branch.
            skipSpacesAndTabs()
            if (consumeChar(']')) return
            do {
                skipSpacesAndTabs()
                parseValue(depth + 1)
                skipSpacesAndTabs()
            } while (consumeChar(','))
            if (!consumeChar(']')) fail()
        } else if (first == 'f') {
            readLiteral("false")
        } else if (first == 'n') {
            readLiteral("null")
        } else if (first == 't') {
            readLiteral("true")
        } else if (first == '{') {
            ++position
            skipSpacesAndTabs()
            if (consumeChar('}')) return
            do {
                skipSpacesAndTabs()
                // Keys are checked for syntax only, so duplicates pass in this mode.
                validateString()
                skipSpacesAndTabs()
                if (!consumeChar(':')) fail()
                skipSpacesAndTabs()
                parseValue(depth + 1)
                skipSpacesAndTabs()
            } while (consumeChar(','))
            if (!consumeChar('}')) fail()
        } else {
            consumeChar('-')
            // For "01" only the 0 is taken, and the enclosing container then fails on '1' where it
            // expects ',' or a closing bracket.
            if (!consumeChar('0')) {
                if (position == input.length) fail()
                if (input[position] !in '1'..'9') fail()
                skipDigits()
            }
            if (consumeChar('.')) {
                val start = position
                skipDigits()
                if (start == position) fail()
            }
            if (consumeChar('e') || consumeChar('E')) {
                // At most one sign is taken, and "1e" fails because the digit run after it is
                // empty.
                if (!consumeChar('+')) consumeChar('-')
                val start = position
                skipDigits()
                if (start == position) fail()
            }
        }
    }

    fun skipSpacesAndTabs() {
        while (position < input.length && input[position] in " \t") position++
    }

    fun skipWhitespace() {
        while (position < input.length && input[position] in " \r\n\t") position++
    }

    companion object {
        /**
         * Returns Nothing so it can stand in expression position; the exception carries no
         * message.
         */
        fun fail(): Nothing = throw IllegalArgumentException()

        /** A syntax check: fails as [fail] does unless [condition] holds. */
        fun checkJson(condition: Boolean) {
            if (!condition) fail()
        }

        /** The failure [fail] throws, for a reader that throws it itself. */
        fun jsonSyntaxError(): IllegalArgumentException = IllegalArgumentException()
    }
}
