/*
 * Composes a session view. It emits one reusable layout node whose slot is a SessionSlot built
 * from this lambda's captured state, then adds a scrollbar and, in cursor mode, a cursor indicator
 * using the same modifier. Which extras appear depends on the SessionState mode, its matrix and
 * the enabled flag.
 */
package app.tasks;

import app.support.ComposeRuntime;

public final class ScreenContent implements functions.Function2 {

    public final textfield.LayoutModifier modifier;
    public final unit.MeasureScope constraints;
    public final boolean enabled;
    public final int key;
    public final functions.Function1 callback;
    public final input.ScrollState scope;
    public final SessionState sessionState;
    public final input.Density controller;

    public ScreenContent(textfield.LayoutModifier modifier, SessionState sessionState, boolean enabled, functions.Function1 callback, input.ScrollState scope, input.Density controller, unit.MeasureScope constraints, int key) {
        this.modifier = modifier;
        this.sessionState = sessionState;
        this.enabled = enabled;
        this.callback = callback;
        this.scope = scope;
        this.controller = controller;
        this.constraints = constraints;
        this.key = key;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Applies the same low-bit skip rule as the other composable lambdas: with flags 2 the
        // group may be skipped and its previous output stays.
        if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            composer.skipCurrentGroup();
        } else {
            SessionSlot slot = new SessionSlot(this.sessionState, this.callback, this.scope, this.controller, this.constraints, this.key);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            runtime.CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ui.Modifier material = ui.ModifierFactory.materialize(ui.ModifierCompanion.INSTANCE, composer);
            node.ComposeNodeFactory.INSTANCE.getClass();
            node.ComposeNodeSetter nodeSetter = node.ComposeNodeHolder.nodeSetter;
            // Node emission must keep this order. First the reusable node starts, then it is
            // created when inserting or the existing one is reused. Next its slot, locals, key
            // hash and modifier are set, and endGroup(true) closes the node before the scrollbar
            // and indicator are composed.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeSetter);
            } else {
                composer.useNode();
            }
            runtime.ComposerHelper.set(slot, node.ComposeNodeHolder.slotSetter, composer);
            runtime.ComposerHelper.set(localMap, node.ComposeNodeHolder.localMapSetter, composer);
            node.ComposerKey keySetter = node.ComposeNodeHolder.composerKey;
            // The key hash is pushed only on insertion or when the remembered value differs, so a
            // recomposition with an unchanged hash performs no update.
            if (composer.inserting || !internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeRuntime.updateKey(keyHash, composer, keyHash, keySetter);
            }
            runtime.ComposerHelper.set(material, node.ComposeNodeHolder.modifierSetter, composer);
            composer.endGroup(true);
            d0.y0_2 mode = this.sessionState.getMode();
            d0.y0_2 selectionMode = d0.y0_2.None;
            SessionState sessionState = this.sessionState;
            boolean active = this.enabled;
            boolean showScrollbar = false;
            // The scrollbar shows only when the mode is not None, a matrix exists and reports
            // ready, and the view is enabled. If any condition fails, false is passed, but
            // scrollbar is still called on every composition.
            if (mode != selectionMode && sessionState.getMatrix() != null) {
                layout.PointMatrix matrix = sessionState.getMatrix();
                internal.Intrinsics.checkNotNull(matrix);
                if (matrix.isReady() && active) {
                    showScrollbar = true;
                }
            }
            textfield.LayoutModifier modifier = this.modifier;
            SessionActions.scrollbar(modifier, showScrollbar, composer, 0);
            if (this.sessionState.getMode() == d0.y0_2.Cursor && this.enabled) {
                // Distinct replaceable-group keys keep the cursor and non-cursor compositions in
                // separate slot groups. The empty else group keeps the group structure the same
                // shape when the indicator is absent.
                composer.startReplaceableGroup(-714666198);
                SessionActions.cursorIndicator(modifier, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-714589318);
                composer.endGroup(false);
            }
        }
        return core.Unit.INSTANCE;
    }
}
