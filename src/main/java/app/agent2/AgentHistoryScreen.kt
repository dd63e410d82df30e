package app.agent2

import androidx.compose.runtime.Composable
import app.tasks.PromptContent
import e1.e_2
import java.math.BigDecimal
import org.json.JSONObject
import s0.aa
import s0.n9
import s0.z9

/**
 * Every slot below is built once when the object is first initialised, so every caller shares the
 * same instance instead of creating a new lambda on each use.
 */
object AgentHistoryScreen {
    val contentSlot1: e_2 = e_2({ ButtonLabelContent() }, false, 1001487272)
    val contentSlot2: e_2 = e_2({
        content -> PromptContent(content)
    }, false, -158021385)
    val contentSlot3: e_2 = e_2({ ButtonLabelContent2() }, false, 258946605)
    val agentRowContent: e_2 = e_2({ ButtonLabelContent6() }, false, 1248629253)
    val contentSlot5: e_2 = e_2({ ButtonLabelContent4() }, false, -348730864)
    val authorizationContent: e_2 = e_2({ ButtonContent2() }, false, 57141892)
    val contentSlot7: e_2 = e_2({
        content -> ButtonLabelContent3(content)
    }, false, 336890402)
    val contentSlot8: e_2 = e_2({
        content -> ButtonContent3(content)
    }, false, -1809429484)
    val contentSlot9: e_2 = e_2({ ButtonLabelContent(11) }, false, -945921497)
    val contentSlot10: e_2 = e_2({
        content -> ButtonContent(content, 1)
    }, false, -1138476363)
    val chevronContent: e_2 = e_2({
        content -> PromptContent2(content)
    }, false, 250117768)
    val bodySlot: e_2 = e_2({
        content -> PromptContent3(content)
    }, false, -699102659)
    val contentSlot13: e_2 = e_2({
        content -> ButtonContent(content, 10)
    }, false, 684355414)
    val contentSlot14: e_2 = e_2({
        content -> PromptContent3(content)
    }, false, -317399809)
    val actionButtonContent: e_2 = e_2({ ButtonContent(23) }, false, -2122903104)
    val buttonModifier: e_2 = e_2({ ButtonContent(32) }, false, 859447069)
    val contentSlot17: e_2 = e_2({
        content -> ButtonContent(content, 2)
    }, false, 1134958405)
    val contentSlot18: e_2 = e_2({ ButtonLabelContent(23) }, false, -1082193513)
    val actionSlot: e_2 = e_2({
        content -> ButtonContent(content, 14)
    }, false, -470874280)
    val contentSlot20: e_2 = e_2({ ButtonLabelContent(13) }, false, 1952231287)
    val cardContent: e_2 = e_2({ ButtonLabelContent(29) }, false, 865820551)
    val contentSlot22: e_2 = e_2({
        content -> PromptContent(content, 8)
    }, false, 1853133604)
    val contentSlot23: e_2 = e_2({
        content -> PromptContent(content, 9)
    }, false, -1567949765)
    val contentSlot24: e_2 = e_2({
        content -> PromptContent3(content)
    }, false, 1914356750)
    val contentSlot25: e_2 = e_2({
        content -> ButtonContent(content, 4)
    }, false, 1724470311)
    val contentSlot26: e_2 = e_2({
        content -> PromptContent(content, 10)
    }, false, -1898856609)
    val contentSlot27: e_2 = e_2({
        content -> ScreenBlockLambda(content)
    }, false, -1620939480)
    val contentSlot28: e_2 = e_2({ ButtonLabelContent(16) }, false, 1967373459)
    val contentSlot29: e_2 = e_2({ ButtonLabelContent(1) }, false, 840918129)
    val contentSlot30: e_2 = e_2({ ButtonLabelContent(3) }, false, 492804731)
    val contentSlot31: e_2 = e_2({ ButtonLabelContent(36) }, false, 223323734)
    val clickableSlot: e_2 = e_2({
        content -> ButtonContent(content, 23)
    }, false, 191749933)
    val contentSlot33: e_2 = e_2({ ButtonLabelContent(41) }, false, 1369736292)
    val contentSlot34: e_2 = e_2({ ButtonLabelContent(30) }, false, 2096799878)
    val contentSlot35: e_2 = e_2({
        content -> ScreenBlockLambda(content)
    }, false, 56961013)
    val contentSlot36: e_2 = e_2({
        content -> ScreenBlockLambda(content)
    }, false, 49011692)
    val contentSlot37: e_2 = e_2({
        content -> ScreenBlockLambda(content)
    }, false, -878628871)
    val contentSlot38: e_2 = e_2({
        content -> ScreenBlockLambda(content)
    }, false, -774799123)
    val contentSlot39: e_2 = e_2({
        content -> ScreenBlockLambda(content)
    }, false, -1598609938)
    val contentSlot40: e_2 = e_2({
        content -> ScreenBlockLambda(content)
    }, false, 702368327)
    val actionLambda: e_2 = e_2({
        content -> ScreenBlockLambda(content)
    }, false, -292113900)
    val captionLambda: e_2 = e_2({ ButtonLabelContent(14) }, false, -144486753)
    val contentSlot43: e_2 = e_2({ ButtonLabelContent(31) }, false, -629102073)
    val contentSlot44: e_2 = e_2({ ButtonLabelContent(2) }, false, 994894749)
    val contentSlot45: e_2 = e_2({ SectionContent(1) }, false, 75594439)
    val contentSlot46: e_2 = e_2({ SectionContent(2) }, false, 389636133)
    val amountContext: e_2 = e_2({ SectionContent(3) }, false, 147372834)
    val contentSlot48: e_2 = e_2({
            content -> ScreenBlockLambda(content, 1, 16)
    }, false, -307886078)
    val contentSlot49: e_2 = e_2({ SectionContent(4) }, false, -998721960)
    val contentSlot50: e_2 = e_2({ ScreenBlockLambda() }, false, 1933620220)
    val contentSlot51: e_2 = e_2({ SectionContent(5) }, false, 1352501093)
    val charContext: e_2 = e_2({ SectionContent(6) }, false, -1762995416)
    val contentLambda: e_2 = e_2({ SectionContent(7) }, false, -1372838011)
    val contentSlot54: e_2 = e_2({
            content -> ScreenBlockLambda(content, 1, 25)
    }, false, 921657647)
    val contentSlot55: e_2 = e_2({ SectionContent(8) }, false, 153158109)
    val contentSlot56: e_2 = e_2({ SectionContent(9) }, false, -2085824439)
    val contentSlot57: e_2 = e_2({ SectionContent(10) }, false, -1601187608)
    val contentSlot58: e_2 = e_2({
            content -> ScreenBlockLambda(content, 1, 26)
    }, false, 595446356)
    val contentSlot59: e_2 = e_2({
            content -> ScreenBlockLambda(content, 1, 27)
    }, false, 1806885845)
    val contentSlot60: e_2 = e_2({ SectionContent(11) }, false, -1179590826)
    val contentSlot61: e_2 = e_2({ SectionContent(12) }, false, -1223679361)
    val contentSlot62: e_2 = e_2({ SectionContent(13) }, false, -1927635352)
    val contentSlot63: e_2 = e_2({
            content -> ScreenBlockLambda(content, 1, 28)
    }, false, 1049741083)
    val contentSlot64: e_2 = e_2({ SectionContent(14) }, false, -1696368229)
    val contentSlot65: e_2 = e_2({ SectionContent(15) }, false, -1508407202)
    val contentSlot66: e_2 = e_2({
            content -> ScreenBlockLambda(content, 1, 29)
    }, false, 665259280)
    val contentSlot67: e_2 = e_2({ FormSlotRenderer() }, false, -734186735)
    val contentSlot68: e_2 = e_2({ FormSlotRenderer(2) }, false, 904561204)
    val contentSlot69: e_2 = e_2({
            content -> ScreenBlockLambda(content, 1, 20)
    }, false, 979565694)
    val contentSlot70: e_2 = e_2({
            content -> ScreenBlockLambda(content, 1, 21)
    }, false, -1918143285)
    val contentSlot71: e_2 = e_2({ SectionContent(16) }, false, -1336185388)
    val contentSlot72: e_2 = e_2({ SectionContent(17) }, false, 1352219758)
    val contentSlot73: e_2 = e_2({
            content -> ScreenBlockLambda(content, 1, 22)
    }, false, 28468405)
    val contentSlot74: e_2 = e_2({
            content -> ScreenBlockLambda(content, 1, 23)
    }, false, 38238966)
    val contentSlot75: e_2 = e_2({ SectionContent(18) }, false, 437038803)
    val contentSlot76: e_2 = e_2({
            content -> ScreenBlockLambda(content, 1, 24)
    }, false, 2044536810)
    val contentSlot77: e_2 = e_2({ ActionButtonRenderer() }, false, 470981023)
    val contentSlot78: e_2 = e_2({ ActionButtonRenderer(2, 6) }, false, -1070796566)
    val contentSlot79: e_2 = e_2({
            content -> ActionButtonRenderer(content, 7)
    }, false, 10481292)
    val contentSlot80: e_2 = e_2({ ActionButtonRenderer(3, 8) }, false, -1360151212)
    val contentSlot81: e_2 = e_2({ FormSlotRenderer(
            8, 9) }, false, -34828093)
    val contentSlot82: e_2 = e_2({
            content -> FormSlotRenderer(content, 4)
    }, false, 614152016)
    val contentSlot83: e_2 = e_2({
            content -> FormSlotRenderer(content, 5)
    }, false, 1405936250)
    val contentSlot84: e_2 = e_2({
            content -> FormSlotRenderer(content, 6)
    }, false, -1989404217)
    val contentSlot85: e_2 = e_2({ FormSlotRenderer(4, 7) }, false, 1984702395)
    val contentSlot86: e_2 = e_2({
            content -> FormSlotRenderer(content, 8)
    }, false, -1410638072)
    val contentSlot87: e_2 = e_2({
            content -> ActionButtonRenderer(content, 1)
    }, false, -918781613)
    val contentSlot88: e_2 = e_2({
            content -> ActionButtonRenderer(content, 2)
    }, false, 544677524)
    val contentSlot89: e_2 = e_2({
            content -> ActionButtonRenderer(content, 3)
    }, false, -2113015359)
    val contentSlot90: e_2 = e_2({ ActionButtonRenderer(5, 4) }, false, 645180924)
    val contentSlot91: e_2 = e_2({
            content -> ActionButtonRenderer(content, 5)
    }, false, 1209201574)
    val contentSlot92: e_2 = e_2({ ActionButtonRenderer(13) }, false, 913579729)
    val contentSlot93: e_2 = e_2({ FormSlotRenderer(
            15, 10) }, false, -867928453)
    val contentSlot94: e_2 = e_2({ ActionButtonRenderer(
            14, 14) }, false, 211210199)
    val contentSlot95: e_2 = e_2({ FormSlotRenderer(
            10, 11) }, false, -1394513078)
    val contentSlot96: e_2 = e_2({ FormSlotRenderer(
            11, 12) }, false, 613727923)
    val contentSlot97: e_2 = e_2({ ActionButtonRenderer(
            7, 15) }, false, 668384875)
    val contentSlot98: e_2 = e_2({ FormSlotRenderer(
            12, 13) }, false, -688945629)
    val contentSlot99: e_2 = e_2({ ActionButtonRenderer(
            0, 16) }, false, 1514600025)
    val contentSlot100: e_2 = e_2({ ActionButtonRenderer(
            1, 19) }, false, 2009878347)
    val contentSlot101: e_2 = e_2({ FormSlotRenderer(
            13, 14) }, false, -461680508)
    val contentSlot102: e_2 = e_2({ ActionButtonRenderer(
            10, 20) }, false, 958073316)
    val contentSlot103: e_2 = e_2({ ActionButtonRenderer(
            16, 21) }, false, -908070928)
    val contentSlot104: e_2 = e_2({ FormSlotRenderer(
            14, 15) }, false, 564004105)

    @Composable
    fun PriceSection(model: JSONObject, data: RemoteData, onRetry: () -> Unit) {
        n9.b("生效价格（积分／百万 Token）", style = (aa.a.current as z9).h)
        ListState(data, "价格", onRetry)
        // This starts as the server payload and is set to null once it is rejected. Later branches
        // tell "rejected" apart from "never loaded" by checking data.valueJson again.
        var current = data.valueJson
        val labels = ModelPricing.textLabels
        // The server price is only used while it belongs to the same model category and every point price still matches
        if (current != null && readString("modelCategory", "", current) == ModelPricing.getModelCategory(model)) {
            val rateList = ModelPricing.buildPointsPrices(model, false)
            val promptRateList = ModelPricing.buildPointsPrices(current, false)
            // Prices are paired by position, so both lists must list their entries in the same
            // order. A null on either side counts as a mismatch. BigDecimal.compareTo ignores
            // scale, so "1.5" and "1.50" match. If rateList is empty the range 0..-1 is empty, and
            // all() returns true.
            val matches = (0..rateList.size - 1).all { index ->
                val rate = rateList[index].second
                val promptRate = promptRateList[index].second
                rate != null && promptRate != null && BigDecimal(rate).compareTo(BigDecimal(promptRate)) == 0
            }
            // A single differing or missing point price discards the whole server price set rather
            // than mixing sources.
            if (!matches) current = null
        } else {
            current = null
        }
        if (current != null) {
            for ((keyLabel, labelName) in ModelPricing.getPriceLabels(model)) {
                // A key that is absent, or that parseUsageNumber can't turn into a value, shows as
                // "—", so every label still gets a row.
                val rate = ModelPricing.parseUsageNumber(current.opt(keyLabel)) ?: "—"
                LabelValueRow(labelName, rate)
            }
            n9.b("价格由服务端提供，已包含各项倍率。", style = (aa.a.current as z9).l)
        } else if (data.valueJson != null && !data.loading) {
            n9.b("价格数据与当前模型不一致，请刷新后重试。", style = (aa.a.current as z9).l)
        }
    }

    /**
     * With isRequest false this shows the model's configured multipliers. With true it shows the
     * snapshot recorded for one request.
     */
    @Composable
    fun MultiplierTable(model: JSONObject, isRequest: Boolean = false) {
        // The pairs become a map by key, so a key that occurs twice keeps its last value.
        val rate = ModelPricing.buildPointsPrices(model, isRequest).toMap()
        // Only providerType "paid" is labelled USD. A missing providerType reads as "" and is
        // labelled as points, the same as any other value.
        n9.b(if (isRequest) "请求倍率快照" else "倍率（" + (if (readString("providerType", "", model) != "paid") "积分" else "USD") + "）", style = (aa.a.current as z9).h)
        for ((key, label) in ModelPricing.getPriceLabels(model)) {
            // A key with no rate, or a null rate, shows "—". Otherwise the value gets a "×"
            // prefix, e.g. 1.5 becomes "×1.5".
            val value = rate[key]?.let { "×$it" } ?: "—"
            LabelValueRow(label, value)
        }
        // The long-context note belongs to the request snapshot only. A model without
        // longContextApplied defaults to false and shows no note.
        if (isRequest && model.optBoolean("longContextApplied", false)) {
            n9.b("本次长上下文费率 ×2")
        }
    }
}
