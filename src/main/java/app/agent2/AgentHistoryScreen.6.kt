package app.agent2

import android.content.Context
import android.content.res.Configuration
import platform.AndroidCompositionLocals_androidKt
import java.util.WeakHashMap
import org.json.JSONObject

object AgentHistoryScreen {
    fun pickFirstValue(value: w0.z0_2<String?>, counter: w0.e1_2, result: ValidationResult) {
        val list = h5.d_2.q(arrayOf(result.agentId, result.agentIdForDisplay, result.alternateId, result.backupId, result.fallbackId))
        value.value = g6.l_2.L(list) as String?
        counter.h(counter.g() + 1)
    }

    fun EditionScreen(edition: Edition, silent: Boolean, onBack: () -> Unit, composer: w0.r_2, changed: Int) {
        val changed2: Int
        composer.f0(1730228279)
        var changed3 = changed

        var dirty = changed3 or if (composer.d(edition.ordinal)) 4 else 2
        dirty = dirty or (if (changed and 0x30 == 0) {
            // Only when the caller passed no change bits for silent (slot bits 0x30) is it
            // compared here; otherwise the caller's bits are kept.
            changed2 = if (composer.g(silent)) 32 else 16
            changed2
        } else changed3)
        dirty = dirty or (if (composer.h(onBack)) 256 else 128)
        changed3 = dirty
        val forced = dirty and 1
        // Mask 147 keeps bit 0 (forced) and the low "unchanged" bit of each argument slot. 146 = 2
        // + 16 + 128 means all three arguments are unchanged and nothing is forced, so only then
        // is the body skipped.
        val changedArgs = changed3 and 147 != 146
        if (composer.V(forced, changedArgs)) {
            s0.h8_2.a(null, null, (composer.j(s0.y0_2.a) as s0.x0_2).p, 0L, 0f, 0f, null, e1.k_2.d(1067788498, AgentComposeContent(silent, onBack, edition), composer), composer, 12582912, 123)
        } else {
            composer.Y()
        }
        // A null scope means nothing was read that could trigger recomposition, so no restart
        // lambda is registered.
        val t1 = composer.u() ?: return
        // The restart lambda gets the caller's original changed, not dirty, so the next pass
        // compares arguments again.
        t1.d = ComposeLambda(edition, silent, onBack, changed)
    }

    fun PaidPricingSection(record: JSONObject, composer: w0.r_2, changed: Int) {
        composer.f0(882107510)
        val dirty = changed or (if (composer.h(record)) 4 else 2)
        val forced = dirty and 1
        // Bits 0–1 only: 2 means record is unchanged and nothing is forced.
        val changedArgs = (dirty and 3) != 2
        if (composer.V(forced, changedArgs)) {
            val provider: String = readJsonString("providerType", "", record)
            // Non-paid providers and records without officialUsdPricing return before emitting
            // anything. A restart lambda is still registered so a later change to record
            // recomposes this.
            if (provider != "paid" || !record.has("officialUsdPricing")) {
                val t1 = composer.u() ?: return
                t1.d = JsonActionRunner(record, changed, 5)
                return
            }
            val pricing = record.optJSONObject(
                "officialUsdPricing")
            val rates =
                pricing?.optJSONObject("rates")
            val longRates =
                pricing?.optJSONObject("longRates")

            s0.n9.b(
                "\u5b98\u65b9 USD\uff08\u6bcf\u767e\u4e07 Token\uff09",
                null,
                0L,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                (composer.j(s0.aa.a) as s0.z9).h, composer, 6, 0, 131070
            )
            val it = ModelPricing.getPriceLabels(record).iterator()
            while (it.hasNext()) {
                val next = it.next()
                val key = next.a
                val label = next.b
                // A missing rate shows as "0". When a long-context rate exists, both are shown,
                // e.g. "3 / 6".
                var priceText = ModelPricing.parseUsageNumber(rates?.opt(key)) ?: "0"
                val longPrice = ModelPricing.parseUsageNumber(longRates?.opt(key))
                if (longPrice != null) {
                    priceText = "$priceText / $longPrice"
                }
                LabelValueRow(
                    label,
                    priceText, composer, 0
                )
            }
        } else {
            composer.Y()
        }
        val t1 = composer.u() ?: return
        t1.d = JsonActionRunner(record, changed, 6)
    }

    @Suppress("UNCHECKED_CAST")
    fun EditableTextField(
        text: String,
        onText: (String) -> Unit,
        hint: String,
        enabled: Boolean,
        modifier: i1.r_2,
        composer: w0.r_2, changed: Int
    ) {
        composer.f0(1760531071)
        val dirty = changed or (if (composer.f(text)) 4 else 2) or (if (composer.h(onText)) 32 else 16) or (if (composer.g(enabled)) 2048 else 1024)
        val forced = dirty and 1
        // 9363 covers bit 0 and the low bit of slots 0, 1, 2, 3 and 4. hint (slot 2) and modifier
        // (slot 4) are never compared here, so only the caller's bits decide them.
        val changedArgs = (dirty and 9363) != 9362
        if (!composer.V(forced, changedArgs)) {
            composer.Y()
        } else {
            val focusManager = composer.j(i2.u1_2.p) as i2.r2_2
            var context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
            var configuration = composer.j(AndroidCompositionLocals_androidKt.a) as Configuration
            var density = composer.j(i2.u1_2.h) as e3.c_2
            val insetsHolders: WeakHashMap<*, *> = u.p1_2.v

            val windowInsets = u.c_2.e(composer).c

            // Each remembered value is created once and then read back by slot position. These
            // Q/o0 pairs must keep the same order on every pass.
            var showClearButton = composer.Q()
            val empty = w0.n_2.a

            if (showClearButton === empty) {
                showClearButton = w0.b_2.u(false)
                composer.o0(showClearButton)
            }
            val active = showClearButton as w0.z0_2<Boolean>

            var showPasswordToggle = composer.Q()
            if (showPasswordToggle === empty) {
                showPasswordToggle = w0.b_2.u(false)
                composer.o0(showPasswordToggle)
            }
            val passwordVisible = showPasswordToggle as w0.q2_2<Boolean>

            var hasFocus = composer.Q()
            if (hasFocus === empty) {
                hasFocus = w0.b_2.u(false)
                composer.o0(hasFocus)
            }
            val keyboardShown = hasFocus as w0.z0_2<Boolean>

            // hardware keyboard present and not hidden
            val hasHardKeyboard = configuration.keyboard != 1 && configuration.hardKeyboardHidden == 1
            val insetValue = windowInsets.e().d
            val value = active.value

            val enabledBits = dirty and 7168
            // True when enabled was marked changed (2048), not when text is non-empty.
            val hasText = enabledBits == 2048
            val updateStateEnabled = composer.g(hasHardKeyboard) or hasText or composer.f(focusManager)
            var y = composer.Q()

            // The keyboard effect lambda is rebuilt when keyboard presence, enabled or
            // focusManager changes, so it never captures stale values.
            if (updateStateEnabled || y === empty) {
                y = KeyboardSyncEffect(enabled, hasHardKeyboard, focusManager, active, keyboardShown, null)
                composer.o0(y)
            }

            // Relaunches whenever active or enabled changes value.
            w0.b_2.g(value, enabled, y as Function2<Any?, Any?, Any?>, composer)

            val value1 = keyboardShown.value
            val insetChanged = composer.d(insetValue)
            y = composer.Q()

            // Rebuilt only when the inset value changes, so the effect sees the current inset.
            if (insetChanged || y === empty) {
                y = InsetChangeEffect(insetValue, passwordVisible, keyboardShown, null, 0)
                composer.o0(y)
            }
            w0.b_2.g(value1, insetValue, y as Function2<Any?, Any?, Any?>, composer)

            val defaults = s0.c9.a
            val containerColor = p1.r_2.f
            val defaultColor = p1.r_2.g
            val textFieldColors = s0.c9.c(composer.j(s0.y0_2.a) as s0.x0_2, composer.j(o0.t1_2.a) as o0.s1_2)
                .a(defaultColor, defaultColor, defaultColor, defaultColor, containerColor, containerColor, defaultColor, defaultColor, defaultColor, defaultColor, null, containerColor, containerColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor)
            val fieldModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)

            y = composer.Q()
            if (y === empty) {
                y = d0.t_2(active, 7)
                composer.o0(y)
            }
            // Forwards the caller's bits for text (0xe), onText (0x70) and enabled (slot 3), plus
            // fixed flags, so the field can skip unchanged arguments.
            s0.h9.a(
                text,
                onText,
                androidx.compose.ui.focus.a_2.b(fieldModifier, y as Function1<Any?, Unit>),
                enabled,
                null,
                e1.k_2.d(-1854707164, TextContent(3, hint), composer),
                null,
                null,
                null,
                5,
                2,
                null,
                textFieldColors,
                composer,
                (dirty and 0x70) or ((dirty and 0xe) or 0xc00000) or enabledBits
            )

            if (passwordVisible.value) {
                // The two branches use different group keys so their remembered slots are never
                // mixed. Both groups are closed by q(false).
                composer.e0(2137328804)
                val contextChanged = composer.h(context)
                var y2 = composer.Q()
                // Recreated when context changes, so the click lambda never keeps an old Context.
                if (contextChanged || y2 === empty) {
                    y2 = a0.a_2(8, context)
                    composer.o0(y2)
                }
                s0.o_2.s((y2 as () -> Unit), androidx.compose.foundation.layout.d_2.i(i1.o_2.a, 48, 0.0f, 2), false, null, null, null, contentSlot9, composer, 805306416, 508)
            } else {
                composer.e0(2134593891)
            }
            composer.q(false)
        }
        val t1 = composer.u() ?: return
        t1.d = EditableTextFieldRecompose(text, onText, hint, enabled, modifier, changed)
    }

    @JvmField
    val agentRowContent: e1.e_2 = ComposableSingletons11(false)

    @JvmField
    val contentSlot5: e1.e_2 = ComposableSingletons11(false)

    @JvmField
    val authorizationContent: e1.e_2 = ComposableSingletons11(false)

    @JvmField
    val contentSlot7: e1.e_2 = ComposableSingletons11(false)

    @JvmField
    val contentSlot8: e1.e_2 = ComposableSingletons11(false)

    @JvmField
    val contentSlot9: e1.e_2 = ComposableSingletons11(false)

    @JvmField
    val actionSlot: e1.e_2 = ComposableSingletons11(false)

    @JvmField
    val contentSlot25: e1.e_2 = ComposableSingletons11(false)

    @JvmField
    val contentLambda: e1.e_2 = ComposableSingletons11(true)

    @JvmField
    val contentSlot56: e1.e_2 = ComposableSingletons11(false)
}
