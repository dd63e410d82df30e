/*
 * Gives Java callers and screens static entry points. The origin and URL checks and the JSON
 * readers each forward to one shared top-level function, so every alias of a reader returns
 * exactly what the others do. The engine error factories build ApiException values with fixed
 * texts. The rest are button labels, small composables, and two IO helpers for ticket attachments
 * and abandoned saves. Apart from the label fields, which are created once when the object is
 * first used, nothing here holds state.
 */
package app.agent2

import org.json.JSONArray
import org.json.JSONObject

/**
 * The API origin setting, the public-link check and the JSON helpers under the name most screens
 * call them by; each hands on to the shared helpers in JsonFields.kt.
 */
object ApiUtils {
    /** The origins of the API origin setting (API_ORIGINS_SETTING); the first is the production one. */
    @JvmStatic
    fun productionKeys(): Set<String> = app.agent2.allowedApiOrigins()

    /**
     * Returns the same set as productionKeys, because both call the one top-level function.
     */
    @JvmStatic
    fun allowedApiOrigins(): Set<String> = app.agent2.allowedApiOrigins()

    @JvmStatic
    fun isPublicHttpsUrl(url: String?): Boolean = app.agent2.isPublicHttpsUrl(url)

    /**
     * getId, idOf and recordId are the same extension call under three names.
     */
    @JvmStatic
    fun getId(json: JSONObject): String = json.getId()

    @JvmStatic
    fun idOf(json: JSONObject): String = json.getId()

    @JvmStatic
    fun recordId(json: JSONObject): String = json.getId()

    /**
     * Both version names return jsonVersion's result unchanged, including for a null object.
     */
    @JvmStatic
    fun getVersion(json: JSONObject?): Long? = jsonVersion(json)

    @JvmStatic
    fun versionOf(json: JSONObject?): Long? = jsonVersion(json)

    /**
     * All six string readers take the key, the fallback and then the object, in that order, and
     * return the shared jsonString result.
     */
    @JvmStatic
    fun jsonString(key: String, fallback: String, json: JSONObject?): String = app.agent2.jsonString(key, fallback, json)

    @JvmStatic
    fun optString(key: String, fallback: String, json: JSONObject?): String = app.agent2.jsonString(key, fallback, json)

    @JvmStatic
    fun getString(key: String, fallback: String, json: JSONObject?): String = app.agent2.jsonString(key, fallback, json)

    @JvmStatic
    fun stringOr(key: String, fallback: String, json: JSONObject?): String = app.agent2.jsonString(key, fallback, json)

    @JvmStatic
    fun optText(key: String, fallback: String, json: JSONObject?): String = app.agent2.jsonString(key, fallback, json)

    @JvmStatic
    fun stringOf(key: String, fallback: String, json: JSONObject?): String = app.agent2.jsonString(key, fallback, json)

    /**
     * The five list readers share jsonObjectsOf, which accepts a value of any type.
     */
    @JvmStatic
    fun toJsonObjectList(value: Any?): List<JSONObject> = jsonObjectsOf(value)

    @JvmStatic
    fun toJsonList(value: Any?): List<JSONObject> = jsonObjectsOf(value)

    @JvmStatic
    fun objects(value: Any?): List<JSONObject> = jsonObjectsOf(value)

    @JvmStatic
    fun objectList(value: Any?): List<JSONObject> = jsonObjectsOf(value)

    @JvmStatic
    fun jsonObjects(value: Any?): List<JSONObject> = jsonObjectsOf(value)

    /** Every element of an array (strings as well as objects), JSON null dropped. */
    @JvmStatic
    fun toObjectList(array: JSONArray?): List<Any> = jsonElements(array)

    /** A local agent failure with no more specific cause; its outcome is not known. */
    @JvmStatic
    fun unexpectedError(): ApiException =
        ApiException(0, "ENGINE_UNEXPECTED", "本地智能体异常结束，结果待核对", null, false, true, 0)

    /** A local agent engine failure under its code; a rate limit may be tried again later. */
    @JvmStatic
    fun engineError(code: String, rateLimited: Boolean): ApiException {
        // Known codes get a fixed message. Any other code is embedded in the generic text; for
        // example, code X yields the generic message with X inside its brackets.
        val detail = when (code) {
            "ENGINE_BIND_TIMEOUT" -> "本地智能体启动超时，请重试"
            "ENGINE_UNAVAILABLE" -> "本地智能体暂不可用，请稍后重试"
            else -> "本地智能体出错（$code），请重试"
        }
        // A rate limit yields status 429 with retryable set; any other code yields status 0, not
        // retryable. fatal is always false here. The code goes in the error code word, which the
        // class does not keep, so only the generic text still shows it.
        return ApiException(if (rateLimited) 429 else 0, code, detail, null, rateLimited, false, 0)
    }

    @JvmStatic
    fun apiError(code: String, rateLimited: Boolean): ApiException = engineError(code, rateLimited)

    // --- UI (composables) written with the screens

    /** The sign-out button's label. */
    @JvmField
    val slotLambda11: e1.e_2 = e1.e_2(ButtonText("退出登录"), false, -560712265)

    /** The dismiss label of the model picker. */
    @JvmField
    val slotLambda35: e1.e_2 = e1.e_2(ButtonText("取消"), false, 1571839874)

    /** The secret sheet's buttons: copy the secret, and close (the secret is dropped). */
    @JvmField
    val slotLambda40: e1.e_2 = e1.e_2(ButtonText("复制"), false, 1571839869)

    /**
     * Each label pairs its text with its own fixed integer; close's integer sits one below copy's.
     */
    @JvmField
    val slotLambda41: e1.e_2 = e1.e_2(ButtonText("关闭"), false, 1571839868)

    /** The animated robot (AgentScreensKt.WelcomeAnimation), as the chat's empty state calls it. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun welcomeAnimation(animation: Int, image: Int, modifier: androidx.compose.ui.Modifier) =
        AgentScreensKt.WelcomeAnimation(animation, image, modifier)

    /**
     * A model's health as the platform gives it in the model row: whether it is online, and its
     * status.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ModelHealthPanel(model: JSONObject) {
        androidx.compose.foundation.layout.Column {
            // A missing online field counts as offline.
            LabelValueView("在线状态", if (model.optBoolean("online", false)) "在线" else "离线")
            // A missing status reads as empty and goes through ModelScreens.statusLabel like any
            // other value; only offline gets its own text here.
            val status = jsonString("status", "", model)
            LabelValueView("模型状态", if (status == "offline") "已下线" else ModelScreens.statusLabel(status))
        }
    }

    /** A JSON object's card (JsonCards.card), followed by content while enabled. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun renderContent(json: JSONObject, enabled: Boolean, content: t6.e_2) {
        androidx.compose.foundation.layout.Column {
            // The card is always drawn.
            JsonCards.card(json)
            // The content is called only while enabled, with the current composer obtained through
            // w0.r_2.of and 0 as its changed flags.
            if (enabled) content.d(w0.r_2.of(androidx.compose.runtime.currentComposer), 0)
        }
    }

    /** A button's text as the compiled-form buttons take their content. */
    private class ButtonText(private val text: String) : t6.f_2 {
        /**
         * Hands label and the three received arguments to t6.Invoke.of3, then returns Unit as the
         * three-argument callback type requires.
         */
        override fun c(p1: Any?, p2: Any?, p3: Any?): Any {
            @Suppress("UNCHECKED_CAST")
            t6.Invoke.of3(label, p1, p2, p3)
            return Unit
        }

        /**
         * Row content that draws only the stored text. It closes over text, so one ButtonText
         * always shows one fixed string.
         */
        private val label: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit =
            { androidx.compose.material3.Text(text) }
    }
    /**
     * Passes every argument on to CategoryDropdownView unchanged. Callers that omit modifier or
     * includeAll get the Kotlin defaults.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @androidx.compose.runtime.NonSkippableComposable
    fun CategoryDropdown(
        value: String,
        tag: String,
        modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
        includeAll: Boolean = false,
        onChange: (String) -> Unit,
    ) = CategoryDropdownView(value, tag, modifier, includeAll, onChange)

    @JvmStatic
    @androidx.compose.runtime.Composable
    @androidx.compose.runtime.NonSkippableComposable
    fun LabelValueRow(label: String, value: String) = LabelValueView(label, value)

    /**
     * The arguments go on to loadMoreFooter in the same order, starting from defaults.
     */
    @JvmStatic
    fun LoadMoreFooter(changed: Int, defaults: Int, data: RemoteData, label: String?, onLoadMore: (() -> Any?)?, composer: androidx.compose.runtime.Composer, showEnd: Boolean) =
        loadMoreFooter(defaults, data, label, onLoadMore, composer, showEnd)
    /** A turn in one line: its model and its reply so far, or where it stands while there is none. */
    @JvmStatic
    fun describe(turn: ConversationTurn): String =
        turn.modelName + "：" + turn.assistantText.ifEmpty { turn.status.name }
    /** Binds the isolated engine service for connection; false when Android refuses the binding. */
    @JvmStatic
    fun bindEngine(context: android.content.Context, connection: android.content.ServiceConnection): Boolean =
        context.bindService(
            android.content.Intent().setComponent(
                android.content.ComponentName(context, com.alrevik.maas.mobile.IsolatedEngineService::class.java),
            ),
            connection,
            android.content.Context.BIND_AUTO_CREATE,
        )
    /** Label and value rows of the image usage and store screens: LabelValueRow under these names. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun settingRow(label: String, value: String) = AgentScreensKt.LabelValueRow(label, value)

    /**
     * infoRow and settingRow are the same row under two names.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun infoRow(label: String, value: String) = AgentScreensKt.LabelValueRow(label, value)

    // The buttons of a recharge order and of the date range dialog.
    @JvmField val clientActionLabel = e1.e_2(verifyOrderLabel, false, 1224770201)
    /**
     * The two order buttons draw verifyOrderLabel and resumePaymentLabel directly.
     */
    @JvmField val activityActionLabel = e1.e_2(resumePaymentLabel, false, 1224770202)
    /**
     * The range dialog's confirm uses ActionButtonRenderer kind 18 and its dismiss uses kind 17.
     */
    @JvmField val rangeConfirmLabel = e1.e_2(ActionButtonRenderer(18), false, 1224770203)
    @JvmField val rangeDismissLabel = e1.e_2(ActionButtonRenderer(17), false, 1224770204)
    /**
     * The points or membership tab of the store screen (see PointsTabContent), in the form the
     * store screen calls it: its changed flags first and the membership flag last.
     */
    @JvmStatic
    fun membershipTab(
        changed: Int, actions: ApiClient, state: MobileState, code: String, onOpen: t6.a_2, onCodeChange: t6.c_2,
        composer: androidx.compose.runtime.Composer, membership: Boolean,
    ) {
        // The content is built as a Composable lambda, then cast to its two-argument form and
        // called with the given composer and 0 as its changed flags.
        val content: @androidx.compose.runtime.Composable () -> Unit = { PointsTabContent(actions, state, code, onOpen, onCodeChange, membership) }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * Reads a document the person picked as a ticket attachment: its name (which decides the
     * type, see [Attachments.mimeTypeOf]) and its bytes, 1 B to 10 MiB; a text file must be
     * UTF-8. Anything else is an IOException. Runs on an IO thread.
     */
    @JvmStatic
    fun readTicketAttachment(resolver: android.content.ContentResolver, uri: android.net.Uri): AttachmentUpload {
        // The name comes from the provider's display name when it has one, otherwise from the
        // URI's last path segment. If neither exists, reading stops with an IOException before any
        // bytes are read.
        val name = resolver.query(uri, arrayOf(android.provider.OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
        } ?: uri.lastPathSegment ?: throw java.io.IOException("无法读取附件名称")
        // use closes the stream whether or not reading succeeds. A provider that gives no stream
        // ends in an IOException.
        val bytes = resolver.openInputStream(uri)?.use { Attachments.readAttachmentBytes(it) }
            ?: throw java.io.IOException("无法读取附件")
        // Every upload gets a fresh random UUID, so picking the same file twice produces two
        // distinct attachments.
        val upload = AttachmentUpload(java.util.UUID.randomUUID().toString(), name, bytes)
        // Only files typed text/plain by their name are checked for encoding; other types keep
        // their bytes as read.
        if (upload.mimeType == "text/plain") {
            try {
                // REPORT on both errors makes decode throw on any invalid sequence instead of
                // replacing it. The decoded text itself is discarded; only the check matters.
                Charsets.UTF_8.newDecoder()
                    .onMalformedInput(java.nio.charset.CodingErrorAction.REPORT)
                    .onUnmappableCharacter(java.nio.charset.CodingErrorAction.REPORT)
                    .decode(java.nio.ByteBuffer.wrap(bytes))
            } catch (e: java.nio.charset.CharacterCodingException) {
                // The bytes are zeroed before throwing, so the rejected content does not stay in
                // the array.
                bytes.fill(0)
                throw java.io.IOException("文本附件须为 UTF-8 编码")
            }
        }
        return upload
    }

    /**
     * A document created for a save that is no longer the pending one (another attachment or
     * another account by now): it is removed again, empty, and the person told.
     */
    @JvmStatic
    suspend fun discardSavedDocument(resolver: android.content.ContentResolver, uri: android.net.Uri, message: androidx.compose.runtime.MutableState<String?>) {
        // The deletion runs on the IO dispatcher. Any failure is caught, so the message below is
        // always set.
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            try {
                android.provider.DocumentsContract.deleteDocument(resolver, uri)
            } catch (e: Exception) {
                // The empty document stays; nothing was written to it.
            }
        }
        // This is set after the IO block returns, back on the caller's context.
        message.value = "保存目标已变化，未写入文件，请重新保存"
    }

    /**
     * A text field in the compiled form its restart lambda (RenderTextLambda kind 0) calls: the
     * value, its label, the modifier (Modifier when bit 4 of defaults is set), whether it is
     * enabled (true when bit 8 is set) and the change callback; hands on to
     * AgentHistoryScreen.EditableTextField.
     */
    @JvmStatic
    fun buildField(value: String, label: String, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, onValueChange: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        // onValueChange must be a one-argument function; any other value fails at this cast.
        @Suppress("UNCHECKED_CAST")
        val onText = onValueChange as (String) -> Unit
        // Bit 4 of defaults, or a null modifier, falls back to a plain Modifier; for example,
        // defaults = 4 ignores a passed modifier.
        val fieldModifier = if (defaults and 4 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier
        // Bit 8 forces enabled on, so defaults = 12 gives a plain, enabled field whatever modifier
        // and enabled were passed.
        AgentHistoryScreen.EditableTextField(value, onText, label, enabled || defaults and 8 != 0, i1.r_2.of(fieldModifier), w0.r_2.of(composer), changed)
    }
}
