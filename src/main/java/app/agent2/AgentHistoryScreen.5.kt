package app.agent2

import android.webkit.WebView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import org.commonmark.ext.gfm.tables.TablesExtension
import org.commonmark.node.Heading
import org.commonmark.parser.Parser
import org.commonmark.renderer.html.HtmlRenderer
import org.json.JSONArray
import org.json.JSONObject

@Composable
fun OptionalSlider(state: AppState, actions: AppActions, onReaderOpenChange: (Boolean) -> Unit) {
    val articlesResource = state.resource("articles")
    val data = articlesResource.data
    // Keyed on account id, connection and settings, so switching any of them resets the selection
    // and closes the reader.
    val selectedId = rememberSaveable(state.account?.let { jsonId(it) }, state.connection, state.settings) {
        mutableStateOf<String?>(null)
    }
    val query = rememberSaveable { mutableStateOf("") }
    // Only articles with either of the two published status values are listed. publishedAt is
    // compared as plain strings, so the order follows the text of the field.
    val articles = remember(data) {
        jsonObjects(data)
            .filter { it.optString("status") in setOf("published", "\u5df2\u53d1\u5e03") }
            .sortedByDescending { it.optString("publishedAt") }
    }
    // The lookup runs against the filtered list, so an id that is no longer in it shows the list
    // instead of the reader.
    val selected = articles.firstOrNull { jsonId(it) == selectedId.value }
    // Any change of query, account, connection or settings cancels the running load and starts a
    // new one.
    LaunchedEffect(query.value, state.account?.let { jsonId(it) }, state.connection, state.settings) {
        actions.loadArticles(query.value)
    }
    // On a key change the old effect is disposed before the new one runs, so the callback gets
    // false and then the current state. Leaving the screen always ends with false.
    DisposableEffect(selectedId.value, onReaderOpenChange) {
        onReaderOpenChange(selectedId.value != null)
        onDispose { onReaderOpenChange(false) }
    }
    if (selected != null) {
        val html = remember(selected) {
            val title = selected.optString("title")
            val content = selected.opt("content")
            // Markdown is parsed unless content is a JSONArray or contentFormat is "paragraphs".
            // With "paragraphs" but no array, the body is empty, and content that is not a string
            // parses as empty text.
            val body = if (content !is JSONArray && selected.optString("contentFormat") != "paragraphs") {
                val extensions = listOf(TablesExtension.create())
                val parser = Parser.builder().extensions(extensions).build()
                val document = parser.parse(content as? String ?: "")
                val firstNode = document.firstChild
                if (firstNode is Heading && firstNode.level == 1) {
                    val headingText = StringBuilder()
                    TextCollector(headingText).visit(firstNode)
                    // A leading top-level heading that repeats the title is dropped
                    if (Regex("\\s+").replace(headingText.toString().trim(), " ") ==
                        Regex("\\s+").replace(title.trim(), " ")
                    ) {
                        firstNode.unlink()
                    }
                }
                DocumentCleaner().visit(document)
                HtmlRenderer.builder()
                    .extensions(extensions)
                    .escapeHtml(true)
                    .sanitizeUrls(true)
                    .build()
                    .render(document)
            } else {
                (content as? JSONArray)?.let { array ->
                    (0 until array.length()).joinToString("") { index ->
                        "<p>${escapeHtml(array.optString(index))}</p>"
                    }
                } ?: ""
            }
            val meta = escapeHtml(
                listOf(
                    selected.optString("category"),
                    selected.optString("author"),
                    selected.optString("publishedAt")
                ).filter { !it.isBlank() }.joinToString(" \u00b7 ")
            )
            val titleHtml = escapeHtml(title)
            val summary = selected.optString("summary").takeIf { !it.isBlank() }
            val summaryHtml = summary?.let { "<p class=\"summary\">${escapeHtml(it)}</p>" }
            """<!doctype html><html lang="zh-CN"><head><meta charset="utf-8">
        <meta name="viewport" content="width=device-width, initial-scale=1">
        <meta name="referrer" content="no-referrer">
        <meta http-equiv="Content-Security-Policy" content="default-src 'none'; img-src https:; style-src 'unsafe-inline'; base-uri 'none'; form-action 'none'">
        <style>
        :root{color-scheme:light}*{box-sizing:border-box}body{margin:0;padding:20px 20px 40px;background:#fff;color:#18352d;font:16px/1.8 system-ui,sans-serif;overflow-wrap:anywhere}
        article{max-width:70ch;margin:auto}h1{font-size:25px;line-height:1.4;margin:8px 0 16px}h2{font-size:21px;margin:32px 0 12px}h3{font-size:18px;margin:26px 0 10px}
        .meta{font-size:13px;color:#52665d}.summary{color:#52665d;margin:16px 0 24px;padding-bottom:24px;border-bottom:1px solid #e4ebe6}
        p{margin:16px 0}a{color:#147d68;text-decoration:underline;text-underline-offset:3px}a:focus-visible{outline:2px solid #147d68;outline-offset:3px}
        img{display:block;max-width:100%;height:auto;margin:20px auto}ul,ol{padding-left:24px}li{margin:6px 0}
        blockquote{margin:20px 0;padding:12px 16px;background:#f1f6f3}pre{overflow-x:auto;white-space:pre;padding:16px;background:#f1f6f3;border-radius:8px;line-height:1.6}
        code{font-family:monospace;font-size:.9em}p code,li code{background:#edf4ef;padding:2px 4px;border-radius:3px}
        table{display:block;max-width:100%;overflow-x:auto;border-collapse:collapse;margin:20px 0;font-size:14px}
        th,td{padding:10px 12px;border:1px solid #d8e3dc;text-align:left;min-width:96px}th{background:#edf4ef}hr{border:0;border-top:1px solid #e4ebe6;margin:28px 0}
        ::selection{background:#d4eee1}
        </style></head><body><article><p class="meta">$meta</p><h1>$titleHtml</h1>
        ${summaryHtml ?: ""}
        $body</article></body></html>""".trimIndent()
        }
        AndroidView(
            factory = { context -> WebView(context) },
            modifier = Modifier.fillMaxSize().testTag("announcement-reader"),
            onRelease = { it.destroy() },
            update = { it.loadDataWithBaseURL(null, html, "text/html", "utf-8", null) }
        )
    } else {
        // Reads query.value when it is called, not when it is remembered, so a refresh always uses
        // the current search text.
        val onRefresh = remember(actions, query) { { actions.loadArticles(query.value) } }
        RefreshableContent(
            loading = articlesResource.loading,
            onRefresh = onRefresh,
            modifier = Modifier.fillMaxSize()
        ) {
            LazyColumn(Modifier.fillMaxSize()) {
                items(articles) { article ->
                    Text(
                        article.optString("title"),
                        Modifier.fillMaxWidth()
                            .clickable { selectedId.value = jsonId(article) }
                            .padding(16.dp)
                    )
                }
            }
        }
    }
}

/** Formats a non-negative integer count in thousands or millions, truncated to two decimals. */
fun formatCount(value: String?): String {
    if (value != null) {
        val digits = value.takeIf { Regex("[0-9]+").matches(it) }
        if (digits != null) {
            val number = digits.toBigIntegerOrNull()
            if (number != null) {
                if (number.signum() == 0) {
                    return "0"
                }
                // 1 to 9 divided by 1000 and truncated would print "0.00 K", so these get a marker
                // instead.
                if (number < BigInteger.TEN) {
                    return "<0.01 K"
                }
                // For example "9999" gives "9.99 K" and "1500000" gives "1.50 M".
                val millions = number >= BigInteger.valueOf(10000L)
                return BigDecimal(number)
                    .divide(BigDecimal(if (millions) "1000000" else "1000"), 2, RoundingMode.DOWN)
                    .toPlainString() + if (millions) " M" else " K"
            }
        }
    }
    // Null, empty or any text with a sign or non-digit characters falls through to "0".
    return "0"
}

@Composable
fun ArticleTextItem(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    testTag: String,
    errorMessage: String?,
    keyboardType: KeyboardType,
    isPassword: Boolean = false,
    enabled: Boolean,
    placeholder: String = "",
    trailingIcon: (@Composable () -> Unit)? = null,
    passwordVisible: Boolean = false,
    onTogglePasswordVisibility: (() -> Unit)? = null
) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(label, fontSize = 13.sp)
        val fieldModifier = Modifier.fillMaxWidth()
            .testTag(testTag)
            .semantics {
                contentDescription = label
                // Sets the error semantics so accessibility services report the message, not only
                // the red outline.
                if (errorMessage != null) error(errorMessage)
            }
        // An explicit trailingIcon always wins. The visibility toggle is built only for password
        // fields that pass a toggle callback.
        val icon: (@Composable () -> Unit)? = trailingIcon
            ?: if (isPassword && onTogglePasswordVisibility != null) {
                {
                    IconButton(onClick = onTogglePasswordVisibility, enabled = enabled) {
                        Icon(
                            if (passwordVisible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                            contentDescription = null
                        )
                    }
                }
            } else {
                null
            }
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = fieldModifier,
            enabled = enabled,
            textStyle = MaterialTheme.typography.bodyMedium,
            placeholder = { Text(placeholder) },
            trailingIcon = icon,
            isError = errorMessage != null,
            visualTransformation = if (isPassword && !passwordVisible) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            singleLine = true,
            shape = RoundedCornerShape(7),
            colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = Color.White,
                unfocusedContainerColor = Color.White,
                disabledContainerColor = Color.White,
                unfocusedBorderColor = Color(0xFFB9CBC3)
            )
        )
    }
}

/** Truncates a decimal amount to two places; tiny non-zero amounts show as "<0.01". */
fun formatDecimal(value: String?): String {
    if (value != null) {
        val decimal = value.toBigDecimalOrNull()
        if (decimal != null) {
            // DOWN truncates toward zero on both signs, e.g. "-1.239" becomes "-1.23" and "2.999"
            // becomes "2.99".
            val truncated = decimal.setScale(2, RoundingMode.DOWN)
            // A non-zero amount that truncates to zero, e.g. "0.004" or "-0.004", would otherwise
            // print "0.00". The sign is kept with U+2212.
            if (decimal.signum() != 0 && truncated.signum() == 0) {
                return (if (decimal.signum() < 0) "\u2212" else "") + "<0.01"
            }
            return truncated.toPlainString()
        }
    }
    // Null or unparseable input prints as zero at the same two-place scale as parsed values.
    return "0.00"
}
