/*
 * Picks one of fourteen bodies by the index in a (cases 0 to 12 plus a default) and runs it with
 * three arguments: a receiver or value, a composer, and a changed-flags integer. The payload in b
 * supplies each body's input. Modifier-producing cases share one caching pattern: read a slot from
 * the composer, reuse it unless it equals the sentinel in empty or a change check on its inputs
 * reports true, otherwise build a fresh value and hand it to o0. Content cases instead test bits
 * of the changed flags to choose between drawing and calling Y. The payload's runtime type must
 * match the index chosen, since every case casts b directly.
 */
package d0;

import android.app.RemoteAction;
import android.graphics.drawable.Drawable;

import app.agent2.AgentScreensKt;

import org.json.JSONObject;

import s0.n9;

/**
 * Several composable lambdas merged into one class; {@code a} selects which body runs.
 */
public final class s2_2 implements t6.f_2 {
    /**
     * Branch selector; 0 to 12 each reach a dedicated case, and any other value falls through to
     * the default, which casts b to e1.e_2.
     */
    public final int a;
    /**
     * Per-case payload whose type must fit the index: a style for 0, a possibly null JSONObject
     * for 1, a Drawable for 3, a RemoteAction for 4, a click callback for 5, and so on; a mismatch
     * throws ClassCastException inside c.
     */
    public final Object b;

    public s2_2(int index, Object payload) {
        a = index;
        b = payload;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        int index = this.a;
        i0.v_2 iconRenderer = i0.v_2.a;
        // interactionSource and label start null and are assigned only in cases 5 and 1; in case 5
        // it stays null whenever an indication is found.
        s.j_2 interactionSource = null;
        String label = null;
        kotlin.Unit unit = f6.n_2.a;
        // Sentinel every caching step compares a slot value against; equality means nothing has
        // been stored there yet, so the value is built for the first time.
        w0.u0_2 empty = w0.n_2.a;
        Object payload = this.b;
        switch (index) {
            case 0:
                i1.r_2 modifier = (i1.r_2) obj;
                w0.r_2 composer = (w0.r_2) obj2;
                ((Number) obj3).intValue();
                // Each e0 call in this method is later matched by a q(false) before the case
                // returns, so keep that pairing when adding steps or early returns.
                composer.e0(1582736677);
                e3.c_2 density = (e3.c_2) composer.j(i2.u1_2.h);
                w2.d_2 fontFamilyResolver = (w2.d_2) composer.j(i2.u1_2.k);
                e3.m_2 layoutDirection = (e3.m_2) composer.j(i2.u1_2.n);
                s2.l0_2 style = (s2.l0_2) payload;
                // The single | makes both checks run every pass; the style is re-resolved when
                // either the raw style or the layout direction's ordinal is reported changed.
                boolean styleChanged = composer.f(style) | composer.d(layoutDirection.ordinal());
                Object resolvedStyleSlot = composer.Q();
                if (styleChanged || resolvedStyleSlot == empty) {
                    // The resolved style feeds both the font lookup below and the comparison key
                    // of the size holder.
                    resolvedStyleSlot = s2.c0_2.h(style, layoutDirection);
                    composer.o0(resolvedStyleSlot);
                }
                s2.l0_2 resolvedStyle = (s2.l0_2) resolvedStyleSlot;
                boolean fontChanged = composer.f(fontFamilyResolver) | composer.f(resolvedStyle);
                Object typefaceSlot = composer.Q();
                if (fontChanged || typefaceSlot == empty) {
                    // Missing span attributes get defaults before the lookup: a null weight
                    // becomes w2.k_2.c, a null style value becomes 0, and a null synthesis value
                    // becomes 65535.
                    s2.d0_2 spanStyle = resolvedStyle.a;
                    w2.p_2 fontFamily = spanStyle.f;
                    w2.k_2 fontWeight = spanStyle.c;
                    w2.k_2 weight = fontWeight == null ? w2.k_2.c : fontWeight;
                    w2.i_2 fontStyle = spanStyle.d;
                    int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
                    w2.j_2 fontSynthesis = spanStyle.e;
                    int fontSynthesisValue = fontSynthesis != null ? fontSynthesis.a : 65535;
                    // The lookup result is cast to w0.q2_2, and its getValue is read both when the
                    // holder is first built and on every later pass, so a new value there triggers
                    // the refresh check.
                    typefaceSlot = ((w2.e_2) fontFamilyResolver).b(fontFamily, weight, fontStyleValue, fontSynthesisValue);
                    composer.o0(typefaceSlot);
                }
                w0.q2_2 typefaceState = (w0.q2_2) typefaceSlot;
                Object sizeSlot = composer.Q();
                // The p2_2 holder is created once per slot and afterwards mutated in place rather
                // than replaced.
                if (sizeSlot == empty) {
                    Object initialTypeface = typefaceState.getValue();
                    p2_2 newSize = new p2_2();
                    sizeSlot = newSize;
                    newSize.a = layoutDirection;
                    newSize.b = density;
                    newSize.c = fontFamilyResolver;
                    // On creation d holds the raw style while the check below compares against
                    // resolvedStyle, so when the two differ the holder is refilled on this same
                    // pass.
                    newSize.d = style;
                    newSize.e = initialTypeface;
                    newSize.f = z1_2.b(style, density, fontFamilyResolver);
                    composer.o0(sizeSlot);
                }
                p2_2 textSize = (p2_2) sizeSlot;
                Object currentTypeface = typefaceState.getValue();
                // Recompute the cached size when any of its inputs changed.
                if (layoutDirection != textSize.a || !u6.j_2.b(density, textSize.b) || !u6.j_2.b(fontFamilyResolver, textSize.c) || !u6.j_2.b(resolvedStyle, textSize.d)
                        || !u6.j_2.b(currentTypeface, textSize.e)) {
                    // All five keys and the derived f are refreshed together, so the next pass
                    // compares against the inputs used for the current f.
                    textSize.a = layoutDirection;
                    textSize.b = density;
                    textSize.c = fontFamilyResolver;
                    textSize.d = resolvedStyle;
                    textSize.e = currentTypeface;
                    textSize.f = z1_2.b(resolvedStyle, density, fontFamilyResolver);
                }
                // Because the holder is the same mutated object, the q2_2(0, textSize) measure
                // object is rebuilt only when h reports a change or its slot is still empty.
                boolean sizeChanged = composer.h(textSize);
                Object measureSlot = composer.Q();
                if (sizeChanged || measureSlot == empty) {
                    measureSlot = new q2_2(0, textSize);
                    composer.o0(measureSlot);
                }
                t6.f_2 measure = (t6.f_2) measureSlot;
                // The measure object is attached to i1.o_2.a through
                // androidx.compose.ui.layout.a_2.b, and that modifier is what this case returns.
                i1.r_2 layoutModifier = androidx.compose.ui.layout.a_2.b(i1.o_2.a, measure);
                composer.q(false);
                return layoutModifier;
            case 1:
                u.g1_2 rowScope = (u.g1_2) obj;
                w0.r_2 composer1 = (w0.r_2) obj2;
                int changed1 = ((Number) obj3).intValue();
                u6.j_2.f("$this$TextButton", rowScope);
                // V gets changed1 & 1 and whether (changed1 & 17) != 16; for changed1 = 16 the
                // test is false and the case may call Y instead of drawing, while 0 gives true.
                if (composer1.V(changed1 & 1, (changed1 & 17) != 16)) {
                    JSONObject attachment = (JSONObject) payload;
                    if (attachment != null) {
                        // label takes the name only when it is non-null and c7.i_2.a0(name) is
                        // false; every other path, including a null attachment, sets the fixed
                        // fallback text, so label is never null at n9.b.
                        String name = AgentScreensKt.stringField("name", "", attachment);
                        if (name != null && !c7.i_2.a0(name)) {
                            label = name;
                        }
                        if (label == null) {
                            label = "附件";
                        }
                    } else {
                        label = "附件";
                    }
                    // The fixed prefix is joined with the label and passed as the first argument;
                    // the remaining arguments are constants.
                    n9.b("查看图片 · ".concat(label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 262142);
                } else {
                    composer1.Y();
                }
                return unit;
            case 2:
                long color2 = ((p1.r_2) obj).a_3;
                w0.r_2 composer2 = (w0.r_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                // When bits 2 and 4 (mask 6) are both clear, the color's own flag is filled in as
                // 4 if e(color2) is true, else 2; for changed2 = 0 and e true this gives 4, and 4
                // & 19 = 0 differs from 18, so the icon is drawn.
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.e(color2) ? 4 : 2;
                }
                if (composer2.V(changed2 & 1, (changed2 & 19) != 18)) {
                    // Shifting by 3 and masking with 112 moves the color's flags into the next
                    // argument slot; 4 becomes 32 and 2 becomes 16.
                    i0.o_2.b(((g0.d_2) payload).c, color2, composer2, (changed2 << 3) & 112);
                } else {
                    composer2.Y();
                }
                return unit;
            case 3:
                long color3 = ((p1.r_2) obj).a_3;
                w0.r_2 composer3 = (w0.r_2) obj2;
                int changed3 = ((Number) obj3).intValue();
                if (composer3.V(changed3 & 1, (changed3 & 17) != 16)) {
                    // The Drawable payload is handed to iconRenderer.a with fixed flags 48.
                    iconRenderer.a((Drawable) payload, composer3, 48);
                } else {
                    composer3.Y();
                }
                return unit;
            case 4:
                long color4 = ((p1.r_2) obj).a_3;
                w0.r_2 composer4 = (w0.r_2) obj2;
                int changed4 = ((Number) obj3).intValue();
                if (composer4.V(changed4 & 1, (changed4 & 17) != 16)) {
                    // The icon is read from the RemoteAction payload at draw time and handed to
                    // iconRenderer.b.
                    iconRenderer.b(((RemoteAction) payload).getIcon(), composer4, 48);
                } else {
                    composer4.Y();
                }
                return unit;
            case 5:
                i1.r_2 modifier5 = (i1.r_2) obj;
                w0.r_2 composer5 = (w0.r_2) obj2;
                ((Number) obj3).intValue();
                composer5.e0(-756081143);
                o.r0_2 indication = (o.r0_2) composer5.j(androidx.compose.foundation.c_2.a);
                // With an indication present the inner group opens and closes empty and
                // interactionSource stays null; otherwise one s.j_2 is created in a slot and
                // reused on later passes.
                if (indication != null) {
                    composer5.e0(-1604682242);
                    composer5.q(false);
                } else {
                    composer5.e0(-1604549624);
                    Object interactionSlot = composer5.Q();
                    if (interactionSlot == empty) {
                        interactionSlot = new s.j_2();
                        composer5.o0(interactionSlot);
                    }
                    interactionSource = (s.j_2) interactionSlot;
                    composer5.q(false);
                }
                t6.a_2 onClick = (t6.a_2) payload;
                // The clickable modifier is built on i1.o_2.a from the interaction source, the
                // indication, true, null and the payload callback.
                i1.r_2 clickableModifier = androidx.compose.foundation.a_2.b(i1.o_2.a, interactionSource, indication, true, null, onClick);
                composer5.q(false);
                return clickableModifier;
            case 6:
                i1.r_2 modifier6 = (i1.r_2) obj;
                w0.r_2 composer6 = (w0.r_2) obj2;
                ((Number) obj3).intValue();
                o0.t0_2 selectionState6 = (o0.t0_2) payload;
                composer6.e0(-1914520728);
                e3.c_2 density6 = (e3.c_2) composer6.j(i2.u1_2.h);
                Object sizeStateSlot6 = composer6.Q();
                // The e3.l_2(0L) state is created once per slot and handed to both objects built
                // below, so they share one instance.
                if (sizeStateSlot6 == empty) {
                    sizeStateSlot6 = w0.b_2.u(new e3.l_2(0L));
                    composer6.o0(sizeStateSlot6);
                }
                w0.z0_2 sizeState6 = (w0.z0_2) sizeStateSlot6;
                boolean stateChanged6 = composer6.h(selectionState6);
                Object positionSlot6 = composer6.Q();
                // The o_2 object (tag 22) is rebuilt only when h reports the selection state
                // changed, and the o0.x0_2 object (tag 0) only when density changed.
                if (stateChanged6 || positionSlot6 == empty) {
                    positionSlot6 = new o_2(22, selectionState6, sizeState6);
                    composer6.o0(positionSlot6);
                }
                t6.a_2 position6 = (t6.a_2) positionSlot6;
                boolean densityChanged6 = composer6.f(density6);
                Object sizeUpdaterSlot6 = composer6.Q();
                if (densityChanged6 || sizeUpdaterSlot6 == empty) {
                    sizeUpdaterSlot6 = new o0.x0_2(density6, sizeState6, 0);
                    composer6.o0(sizeUpdaterSlot6);
                }
                t6.c_2 sizeUpdater6 = (t6.c_2) sizeUpdaterSlot6;
                m.m_2 sharedSpec6 = o0.q0.a;
                // Both objects are wrapped in a j2 and combined with the incoming modifier through
                // i1.a_2.a.
                i1.r_2 composedModifier6 = i1.a_2.a(modifier6, new j2(position6, sizeUpdater6));
                composer6.q(false);
                return composedModifier6;
            case 7:
                i1.r_2 modifier7 = (i1.r_2) obj;
                w0.r_2 composer7 = (w0.r_2) obj2;
                ((Number) obj3).intValue();
                o0.n1_2 selectionManager7 = (o0.n1_2) payload;
                composer7.e0(1980580247);
                e3.c_2 density7 = (e3.c_2) composer7.j(i2.u1_2.h);
                Object sizeStateSlot7 = composer7.Q();
                if (sizeStateSlot7 == empty) {
                    sizeStateSlot7 = w0.b_2.u(new e3.l_2(0L));
                    composer7.o0(sizeStateSlot7);
                }
                w0.z0_2 sizeState7 = (w0.z0_2) sizeStateSlot7;
                boolean managerChanged7 = composer7.h(selectionManager7);
                Object positionSlot7 = composer7.Q();
                // Same shape as case 6, but keyed on the o0.n1_2 payload, with o_2 tag 24 and
                // o0.x0_2 tag 2.
                if (managerChanged7 || positionSlot7 == empty) {
                    positionSlot7 = new o_2(24, selectionManager7, sizeState7);
                    composer7.o0(positionSlot7);
                }
                t6.a_2 position7 = (t6.a_2) positionSlot7;
                boolean densityChanged7 = composer7.f(density7);
                Object sizeUpdaterSlot7 = composer7.Q();
                if (densityChanged7 || sizeUpdaterSlot7 == empty) {
                    sizeUpdaterSlot7 = new o0.x0_2(density7, sizeState7, 2);
                    composer7.o0(sizeUpdaterSlot7);
                }
                t6.c_2 sizeUpdater7 = (t6.c_2) sizeUpdaterSlot7;
                m.m_2 sharedSpec7 = o0.q0.a;
                i1.r_2 composedModifier7 = i1.a_2.a(modifier7, new j2(position7, sizeUpdater7));
                composer7.q(false);
                return composedModifier7;
            case 8:
                i1.r_2 modifier8 = (i1.r_2) obj;
                w0.r_2 composer8 = (w0.r_2) obj2;
                ((Number) obj3).intValue();
                composer8.e0(-1498516085);
                // Two specs come from s0.o_2.A with different v0.t_2 constants: the first drives
                // scale, the second alpha.
                m.r0_2 scaleSpec = s0.o_2.A(v0.t_2.FastSpatial, composer8);
                m.r0_2 alphaSpec = s0.o_2.A(v0.t_2.FastEffects, composer8);
                m.i1_2 transition = (m.i1_2) payload;
                m.o1_2 floatConverter = m.d_2.j;
                Object currentState = transition.c();
                w0.i1_2 targetState = transition.d;
                // The Boolean current and target states map to scale 1.0 when true or 0.8 when
                // false, and to alpha 1.0 or 0.0.
                boolean visibleNow = (Boolean) currentState;
                composer8.e0(-1553362193);
                float opaque = 1.0F;
                float initialScale = visibleNow ? 1.0F : 0.8F;
                composer8.q(false);
                Float initialScaleValue = initialScale;
                boolean visibleTarget = (Boolean) targetState.getValue();
                composer8.e0(-1553362193);
                float targetScale = visibleTarget ? 1.0F : 0.8F;
                composer8.q(false);
                Float targetScaleValue = targetScale;
                transition.f();
                composer8.e0(386845748);
                composer8.q(false);
                m.e1_2 scale = m.m1_2.c(transition, initialScaleValue, targetScaleValue, scaleSpec, floatConverter, composer8, 196608);
                boolean visibleNowForAlpha = (Boolean) transition.c();
                composer8.e0(2073045083);
                float initialAlpha = visibleNowForAlpha ? 1.0F : 0.0F;
                composer8.q(false);
                Float initialAlphaValue = initialAlpha;
                boolean visibleTargetForAlpha = (Boolean) targetState.getValue();
                composer8.e0(2073045083);
                float targetAlpha = !visibleTargetForAlpha ? 0.0F : opaque;
                composer8.q(false);
                Float targetAlphaValue = targetAlpha;
                transition.f();
                composer8.e0(-281714272);
                composer8.q(false);
                m.e1_2 alpha = m.m1_2.c(transition, initialAlphaValue, targetAlphaValue, alphaSpec, floatConverter, composer8, 196608);
                // The one scale value is applied to both axes, and alpha comes from the second
                // call; with current true and target false, the pairs passed were 1.0/0.8 for
                // scale and 1.0/0.0 for alpha.
                i1.r_2 graphicsModifier = androidx.compose.ui.graphics.a_2.b(modifier8, ((Number) scale.k.getValue()).floatValue(),
                        ((Number) scale.k.getValue()).floatValue(), ((Number) alpha.k.getValue()).floatValue(), 0.0F,
                        null, 131064);
                composer8.q(false);
                return graphicsModifier;
            case 9:
                i1.r_2 modifier9 = (i1.r_2) obj;
                w0.r_2 composer9 = (w0.r_2) obj2;
                ((Number) obj3).intValue();
                composer9.e0(788931215);
                u.b0_2 insets9 = (u.b0_2) payload;
                boolean insetsChanged9 = composer9.f(insets9);
                Object slot9 = composer9.Q();
                // Cases 9 to 12 share one shape: wrap the payload in a new object, keep it until f
                // reports the payload changed, and return that object directly.
                if (insetsChanged9 || slot9 == empty) {
                    slot9 = new u.k1_2(insets9);
                    composer9.o0(slot9);
                }
                u.k1_2 insetsModifier9 = (u.k1_2) slot9;
                composer9.q(false);
                return insetsModifier9;
            case 10:
                i1.r_2 modifier10 = (i1.r_2) obj;
                w0.r_2 composer10 = (w0.r_2) obj2;
                ((Number) obj3).intValue();
                composer10.e0(114694318);
                u.x0_2 value10 = (u.x0_2) payload;
                boolean valueChanged10 = composer10.f(value10);
                Object slot10 = composer10.Q();
                if (valueChanged10 || slot10 == empty) {
                    slot10 = new u.y0_2(value10);
                    composer10.o0(slot10);
                }
                u.y0_2 result10 = (u.y0_2) slot10;
                composer10.q(false);
                return result10;
            case 11:
                i1.r_2 modifier11 = (i1.r_2) obj;
                w0.r_2 composer11 = (w0.r_2) obj2;
                ((Number) obj3).intValue();
                composer11.e0(-1608161351);
                t6.c_2 callback11 = (t6.c_2) payload;
                boolean callbackChanged11 = composer11.f(callback11);
                Object slot11 = composer11.Q();
                if (callbackChanged11 || slot11 == empty) {
                    slot11 = new u.v_2(callback11);
                    composer11.o0(slot11);
                }
                u.v_2 result11 = (u.v_2) slot11;
                composer11.q(false);
                return result11;
            case 12:
                i1.r_2 modifier12 = (i1.r_2) obj;
                w0.r_2 composer12 = (w0.r_2) obj2;
                ((Number) obj3).intValue();
                composer12.e0(-1415685722);
                u.o1_2 value12 = (u.o1_2) payload;
                boolean valueChanged12 = composer12.f(value12);
                Object slot12 = composer12.Q();
                if (valueChanged12 || slot12 == empty) {
                    slot12 = new u.m0_2(value12);
                    composer12.o0(slot12);
                }
                u.m0_2 result12 = (u.m0_2) slot12;
                composer12.q(false);
                return result12;
            default:
                // Any index outside 0 to 12 lands here and calls d on the e1.e_2 payload with the
                // composer and 0.
                Void nothing = (Void) obj;
                w0.r_2 composerDefault = (w0.r_2) obj2;
                ((Number) obj3).intValue();
                ((e1.e_2) payload).d(composerDefault, 0);
                return unit;
        }
    }
}
