/*
 * Checks a client-supplied agent context and turns it into a ToolConfig for the model broker.
 * parseContext turns the raw text into one JSON object. buildRequest then walks the message
 * history in order, with three maps as running state. One tracks the active tool definitions, one
 * tracks prompt sections, and one tracks tool calls still waiting for their results. Every failed
 * check throws through ensure or ensureComplete, so a request is either fully rebuilt from
 * approved fields or rejected.
 */
package app.agent2

import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

object AgentRequests {
    /**
     * The tool names a request may grant. Each one has a fixed argument key in argumentName and a
     * fixed schema built in registerTools.
     */
    val allowedTools = setOf("web_search", "read_webpage", "read_document", "account_usage")

    fun parseContext(text: String): JSONObject {
        // The limit counts UTF-8 bytes, not characters, so text made of three-byte Chinese
        // characters is capped at about 87,000 characters. Failing here raises the
        // incomplete-stream error, not the authorization error.
        ensureComplete(text.utf8Length() <= 262_144)
        try {
            // Structural pre-scan: exactly one JSON value must cover the whole text
            val scanner = JsonParser(0, text)
            scanner.parseValue(0)
            scanner.skipWhitespace()
            ensureComplete(scanner.position == text.length)
            // JSONTokener stops after the first value it reads, so only the pre-scan above catches
            // trailing text. A top-level array or string fails the JSONObject cast.
            return JSONTokener(text).nextValue() as? JSONObject ?: throw incompleteStreamError()
        } catch (error: AgentException) {
            throw error
        } catch (error: Exception) {
            throw incompleteStreamError()
        }
    }

    /**
     * Sets noAutoRetry, which matches the warning in its own message.
     */
    fun incompleteStreamError(): AgentException = AgentException(
        message = "智能体模型流未正常完成，部分内容与结算待核对；请勿自动重试",
        noAutoRetry = true,
    )

    /**
     * ensure throws this for every failed check, so the caller cannot tell which rule was broken.
     */
    fun authorizationError(): AgentException = AgentException(
        message = "智能体模型上下文或工具授权无效",
    )

    /**
     * Each surviving field is copied into fresh JSON objects, so client metadata such as usage or
     * timestamps never reaches the result.
     */
    fun buildRequest(request: ChatRequest): ToolConfig {
        val modelId = request.modelId
        val tools = request.tools
        val context = request.context
        ensure(modelId.nullIfInvalidUuid() != null &&
            request.operationId.nullIfInvalidUuid() != null)
        // The shortest key that passes is "sk-" plus one character. A space or any non-ASCII
        // character fails, because codes 33..126 exclude both.
        ensure(request.key.text.length in 4..256 && request.key.text.startsWith("sk-") &&
            request.key.text.all { it.code in 33..126 })
        ensure(tools.size <= 4 && tools.all { it in allowedTools } && context.utf8Length() <= 1_048_576)
        context.requireOnlyKeys("systemPrompt", "messages", "tools")
        // The fixed base prompt always comes first in the final system prompt. The client's
        // systemPrompt and any system messages are appended after it.
        val systemParts = mutableListOf(
            "你是 Corvid Agent。回答当前账户的 Token 或积分用量时，先调用已授权的 account_usage。" +
                "未指定周期时查询今天，回复中注明周期。仅使用所选周期的数据。" +
                "回答 Token 用量时分别列出已知输入、输出 Token 的准确整数；有未记录的请求时说明。" +
                "不要将缓存重复计入，也不要把未记录当作零。不要展示或推算未知状态请求的数量。" +
                "工具关闭或查询失败时说明无法读取。",
        )
        val sections = mutableMapOf<String, String>()
        // This map keeps insertion order, so the offered tools follow the order in which each tool
        // was first registered. Re-registering a tool keeps its original slot.
        val activeTools = linkedMapOf<String, JSONObject>()
        // This set never shrinks. A tool later listed in toolsRemoved still passes the toolCall
        // check, because it only leaves the offered tools list.
        val registeredTools = mutableSetOf<String>()
        context.opt("systemPrompt")?.let { systemParts += it.asBoundedString() }
        context.opt("tools")?.let {
            registerTools(request, activeTools, registeredTools, it)
        }

        // A missing messages key fails here, since opt returns null and null is not a JSONArray.
        val incomingMessages = context.opt("messages").asJsonArray()
        ensure(incomingMessages.length() in 1..200)
        val messages = mutableListOf<JSONObject>()
        // Maps each pending call id to its tool name. Assistant tool calls add entries and
        // toolResults drain them, while user and assistant turns require the map to be empty, so
        // results must directly follow their calls.
        val expectedToolCalls = mutableMapOf<String, String>()
        // Call ids must be unique across the whole conversation, not just within one turn.
        val usedToolCallIds = mutableSetOf<String>()
        repeat(incomingMessages.length()) { index ->
            val message = incomingMessages[index].asJsonObject()
            when (message.opt("role").asBoundedString(20, allowBlank = false)) {
                "system" -> {
                    message.requireOnlyKeys(
                        "role", "content", "timestamp", "sections", "toolsAdded", "toolsRemoved",
                    )
                    // Blank system content is still appended here; it is filtered out when the
                    // prompt is joined.
                    systemParts += message.opt("content").asText()
                    message.opt("sections")?.let { value ->
                        val changed = value.asJsonObject()
                        ensure(changed.length() <= 64)
                        // A JSON null removes a section and a string replaces it. A key that is
                        // set again keeps its first position in the prompt.
                        changed.keys().asSequence().toSet().forEach { key ->
                            ensure(key.length <= 200)
                            if (changed.isNull(key)) sections.remove(key)
                            else sections[key] = changed.opt(key).asBoundedString()
                        }
                    }
                    message.opt("toolsRemoved")?.let { value ->
                        val removed = value.asJsonArray()
                        ensure(removed.length() <= 4)
                        repeat(removed.length()) { item ->
                            val removal = removed[item].asJsonObject()
                            removal.requireOnlyKeys("name")
                            val name = removal.opt("name").asBoundedString(
                                maxBytes = 40,
                                allowBlank = false,
                            )
                            // The name must be granted in this request but need not be active, so
                            // removing an inactive tool does nothing.
                            ensure(name in tools)
                            activeTools.remove(name)
                        }
                    }
                    message.opt("toolsAdded")?.let { value ->
                        registerTools(request, activeTools, registeredTools, value)
                    }
                }

                "user" -> {
                    message.requireOnlyKeys("role", "content", "timestamp")
                    ensure(expectedToolCalls.isEmpty())
                    val text = message.opt("content").asText()
                    ensure(text.isNotBlank())
                    messages += JSONObject().put("role", "user").put("content", text)
                }

                "assistant" -> {
                    message.requireOnlyKeys(
                        "role", "content", "api", "provider", "model", "usage",
                        "stopReason", "timestamp", "thinkingLevel", "durationMs", "responseId",
                        "responseModel", "rawStopReason", "endTurn",
                    )
                    // The assistant turn must have come from the same broker and model. It also
                    // cannot start while earlier calls still await results.
                    ensure(expectedToolCalls.isEmpty() &&
                        message.opt("api") == "alrevik-broker-v1" &&
                        message.opt("provider") == "alrevik" &&
                        message.opt("model") == modelId &&
                        message.opt("stopReason") in setOf("stop", "toolUse"))
                    val sourceContent = message.opt("content").asJsonArray()
                    ensure(sourceContent.length() <= 64)
                    val content = JSONArray()
                    // Each item is rebuilt from only its type plus text, or its id, name and
                    // arguments.
                    repeat(sourceContent.length()) { index -> content.put(sourceContent[index].asJsonObject()
                        .let { item ->
                        if (item.optString("type") == "text") {
                            item.requireOnlyKeys("type", "text")
                        JSONObject().put("type", "text").put("text", item.opt("text").asBoundedString())
                    } else {
                            ensure(item.optString("type") == "toolCall")
                            item.requireOnlyKeys("type", "id", "name", "arguments")
                            val id = item.opt("id").validateToolCallId()
                            val name = item.opt("name").asBoundedString(40, allowBlank = false)
                            // add returns false for a repeated id. So a second toolCall with id
                            // "c1" anywhere in the history is rejected.
                            ensure(name in tools && name in registeredTools && usedToolCallIds.add(id))
                            val arguments = item.opt("arguments").asJsonObject()
                            arguments.validateToolArguments(name)
                            expectedToolCalls[id] = name
                            JSONObject().put("type", "toolCall").put("id", id)
                                .put("name", name).put("arguments", arguments.copy())
                        }
                    })
                    }
                    // Since the map was empty on entry, a non-empty map means this message added
                    // calls. For example, stopReason "stop" together with one toolCall fails.
                    ensure((message.opt("stopReason") == "toolUse") == expectedToolCalls.isNotEmpty())
                    messages += JSONObject().put("role", "assistant").put("content", content)
                }

                "toolResult" -> {
                    message.requireOnlyKeys(
                        "role", "toolCallId", "toolName", "content", "isError",
                        "timestamp", "details", "durationMs",
                    )
                    val identifier = message.opt("toolCallId").validateToolCallId()
                    val name = message.opt("toolName").asBoundedString(
                        maxBytes = 40,
                        allowBlank = false,
                    )
                    // remove returns the recorded name, or null for an unknown id. So the result
                    // must name a pending call with its tool, and each call is answered once: a
                    // result for "c1" saying read_webpage fails if "c1" called web_search.
                    ensure(expectedToolCalls.remove(identifier) == name)
                    val text = message.opt("content").asText()
                    // isError may be absent, which then defaults to false. If present, it must be
                    // a real boolean, not the string "true".
                    ensure(text.utf8Length() <= 65_536 &&
                        (!message.has("isError") || message.opt("isError") is Boolean))
                    messages += JSONObject()
                        .put("role", "toolResult")
                        .put("toolCallId", identifier)
                        .put("toolName", name)
                        .put("content", text)
                        .put("isError", message.optBoolean("isError", false))
                }

                else -> throw authorizationError()
            }
        }
        // The history must end with the model due to speak next, and no call may be left
        // unanswered. A history of only system messages fails on the empty list.
        ensure(expectedToolCalls.isEmpty() && messages.isNotEmpty() &&
            messages.last().optString("role") in setOf("user", "toolResult"))
        // For example, the base prompt, a system message "A" and a section "x" give
        // "base\n\nA\n\nx". Blank section values are not filtered.
        return ToolConfig(
            systemPrompt = (systemParts.filter(String::isNotBlank) + sections.values)
                .joinToString("\n\n"),
            messages = messages,
            tools = activeTools.values.toList(),
            toolCallIds = usedToolCallIds,
        )
    }

    /**
     * Checks one array of tool definitions and installs server-built versions of them in
     * activeTools. The same name in a later array overwrites the earlier entry.
     */
    fun registerTools(
        request: ChatRequest,
        activeTools: MutableMap<String, JSONObject>,
        registeredTools: MutableSet<String>,
        value: Any?,
    ) {
        val definitions = value.asJsonArray()
        ensure(definitions.length() <= 4)
    val names = mutableSetOf<String>()
        repeat(definitions.length()) { index ->
            val definition = definitions[index].asJsonObject()
            definition.requireOnlyKeys(
                "name",
                "description",
                "parameters",
                "label",
                "constrainedSampling",
            )
            val name = definition.opt("name").asBoundedString(
                maxBytes = 40, allowBlank = false,
            )
            val argument = name.argumentName()
            // argumentName runs first, so an unknown name fails there. Names must be unique only
            // within this one array.
            ensure(name in request.tools && names.add(name))
            // The else branch only ever sees account_usage, because argumentName has already
            // rejected every other name.
            val expectedDescription = when (name) {
                "web_search" -> "Search public webpages through the approved host"
                "read_webpage" -> "Read a public HTTPS webpage through the approved host"
                "read_document" -> "Read a document already selected and authorized by the user"
                else -> "Read the current account's authoritative usage"
            }
            // The client's schema is discarded and this one is built instead. For read_document it
            // requires exactly one string property, documentId, 1 to 200 characters long and
            // matching the pattern.
            val expectedParameters = JSONObject()
                .put("type", "object")
                .put(
                    "properties",
                    JSONObject().put(
                        argument,
                        JSONObject().put("type", "string").apply {
                            if (name == "account_usage") {
                                put("enum", JSONArray(listOf("today", "7", "30")))
                            } else if (name == "read_document") {
                                put("minLength", 1).put("maxLength", 200).put("pattern", "^[A-Za-z0-9_-]+$")
                            } else {
                                put("minLength", 1).put("maxLength", 2_000)
                            }
                        },
                    ),
                )
                .put("required", JSONArray(listOf(argument)))
                .put("additionalProperties", false)
            // The client's parameters are only checked to be an object. The whole definition must
            // fit in 65,536 bytes when serialized.
            ensure(definition.opt("parameters") is JSONObject &&
                definition.utf8Length() <= 65_536)
            // An absent flag is accepted; true is rejected.
            if (definition.has("constrainedSampling")) {
                ensure(definition.opt("constrainedSampling") == false)
            }
            // The client's label and description are dropped here.
            activeTools[name] = JSONObject().apply {
                put("name", name)
                put("description", expectedDescription)
                put("parameters", expectedParameters)
            }
            registeredTools.add(name)
        }
    }

    /**
     * Maps each tool to its only argument key. Any other name raises the authorization error.
     */
    fun String.argumentName(): String = when (this) {
        "web_search" -> "query"
        "read_webpage" -> "url"
        "read_document" -> "documentId"
        "account_usage" -> "range"
        else -> throw authorizationError()
    }

    /** The failure of a model stream that broke the protocol or a limit (result and billing to be checked). */
    @JvmStatic
    fun malformedError(): ApiException = ApiException(message = "流式响应不完整或格式异常，结果与结算待核对", outcomeUnknown = true)

    /** A copy of value that shares nothing with it. */
    @JvmStatic
    fun copyJson(value: JSONObject): JSONObject = value.copy()

    /** The text when it is a UUID in canonical form, else null. */
    fun String.nullIfInvalidUuid(): String? = AttachmentUi.nullIfInvalidUuid(this)

    fun Any?.validateToolCallId(): String {
        val value = asBoundedString(maxBytes = 128, allowBlank = false)
        // matches() must cover the whole string, so "call_1:a/b.c" passes and "call 1" fails.
        ensure(Pattern.compile("[A-Za-z0-9_:/.-]+").matcher(value).matches())
        return value
    }

    fun JSONObject.validateToolArguments(toolName: String) {
        val argument = toolName.argumentName()
        // The object must have exactly the one argument key: an empty object or an extra key
        // fails.
        ensure(keys().asSequence().toSet() == setOf(argument) && utf8Length() <= 65_536)
        // The cap counts UTF-8 bytes. The schema's maxLength counts characters, so this check is
        // the stricter one for non-ASCII text.
        val value = opt(argument).asBoundedString(
            maxBytes = if (toolName == "read_document") 200 else 2_000,
            allowBlank = false,
        )
        if (toolName == "read_document") {
            ensure(Pattern.compile("[A-Za-z0-9_-]+").matcher(value).matches())
        }
        if (toolName == "account_usage") {
            ensure(value in setOf("today", "7", "30"))
        }
    }

    fun Any?.asJsonArray(): JSONArray {
        // ensure throws before the cast runs, so the cast never raises ClassCastException.
        ensure(this is JSONArray)
        return this as JSONArray
    }

    /**
     * ensure reports a broken rule as an authorization error, while ensureComplete reports an
     * incomplete stream.
     */
    fun ensure(condition: Boolean) {
        if (!condition) {
            throw authorizationError()
        }
    }

    /**
     * The string round trip rebuilds every nested object and array, so the copy shares nothing
     * with the source.
     */
    fun JSONObject.copy(): JSONObject = JSONObject(toString())

    fun Any?.asJsonObject(): JSONObject {
        ensure(this is JSONObject)
        return this as JSONObject
    }

    /**
     * Missing keys are allowed; only keys outside the list are rejected.
     */
    fun JSONObject.requireOnlyKeys(vararg allowed: String) {
        val allowedKeys = setOf(*allowed)
        ensure(keys().asSequence().all { it in allowedKeys })
    }

    /**
     * For a JSONObject this measures its compact serialized form.
     */
    fun Any.utf8Length(): Int = toString().toByteArray(Charsets.UTF_8).size

    fun ensureComplete(condition: Boolean) {
        if (!condition) {
            throw incompleteStreamError()
        }
    }

    fun Any?.asBoundedString(maxBytes: Int = 1_048_576, allowBlank: Boolean = true): String {
        // A null or non-string value fails the type check.
        ensure(this is String && (allowBlank || !this.isBlank()) && this.utf8Length() <= maxBytes)
        return this as String
    }

    // Either a plain string or an array of text parts joined by newlines
    fun Any?.asText(): String {
        if (this is String) {
            return asBoundedString()
        }
        // Each of at most 64 parts must be a text part. For example, parts "a" and "b" give
        // "a\nb". An empty array gives "", which a user message then rejects as blank.
        val parts = asJsonArray()
        ensure(parts.length() <= 64)
        return (0 until parts.length()).joinToString("\n") { index ->
            val part = parts[index].asJsonObject()
            ensure(part.optString("type") == "text")
            part.opt("text").asBoundedString()
        }
    }

}
