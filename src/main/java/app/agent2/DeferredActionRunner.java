/*
 * Captures the arguments of one composable call and replays them when invoked with a
 * ComposerContext, picking the target composable by kind. Both constructors fill five Object slots
 * plus flags, and invoke casts each slot to the type its branch needs, so the slot order used at
 * construction must match that branch. Every branch that renders returns UnitValue.INSTANCE; kinds
 * 0 and 3 throw IllegalStateException instead.
 */
package app.agent2;

import composeblocks.ComposableBlock;
import composeruntime.ComposerContext;
import composeruntime.ComposerHelper;
import core.UnitValue;
import functions.Lambda0;
import functions.Lambda1;
import functions.Lambda2;
import functions.Lambda3;
// Left out (README): the library composable of kind 3 is in none of the libraries here.
// import painter.PainterRenderer;
// import painter.PainterState;
import picker.PickerCallbacks;
import picker.PickerOptions;
import picker.PickerSection;
import picker.PickerState;
import uikit.UiCallbacks;
import uikit.UiOptions;
import uikit.UiSections;
import uikit.UiState;
import uimodifier.ElementModifier;
import widgets.AppConfig;
import widgets.AppScreens;
import widgets.LocalStrings;
import widgets.ThemeProvider;
import widgets.ThemeState;

/**
 * Re-invokes a composable with its captured arguments; kind selects which one.
 */
public final class DeferredActionRunner implements Lambda2 {
    /**
     * Selects the branch of invoke: 0 through 4 each have their own branch, and every other value
     * falls to the UiSections branch.
     */
    public final int kind;
    public final Object owner;
    public final Object client;
    public final Object session;
    public final Object listener;
    public final Object callback;
    /**
     * Captured changed-flag bits. Most branches OR in bit 0 before passing them through
     * ComposerHelper.changedFlags, while kind 1 passes them as a plain argument.
     */
    public final int flags;

    /**
     * Typed constructor for the usage dashboard. Kind is always set to 1 whatever the kind
     * argument, and each argument goes to the field of the same name.
     */
    public DeferredActionRunner(MobileState ownerParam, ApiClient clientParam, String sessionParam, String listenerParam, String callbackParam, int flags, int kind) {
        this.kind = 1;
        this.owner = ownerParam;
        this.client = clientParam;
        this.session = sessionParam;
        this.listener = listenerParam;
        this.callback = callbackParam;
        this.flags = flags;
    }

    /**
     * Generic constructor that rotates its first three arguments: the first is stored in session,
     * the second in owner and the third in client, which is the layout the branches of invoke cast
     * them back from.
     */
    public DeferredActionRunner(Object ownerParam, Object clientParam, Object sessionParam, Object listenerParam, Object callbackParam, int flags, int kind) {
        this.kind = kind;
        this.session = ownerParam;
        this.owner = clientParam;
        this.client = sessionParam;
        this.listener = listenerParam;
        this.callback = callbackParam;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composeHost, Object changedFlag) {
        switch (this.kind) {
            case 0:
                ComposerContext composer = (ComposerContext) composeHost;
                // Left out (README): AgentScreens.AgentScreen and AgentState are in no file.
                // AgentScreens.AgentScreen((AgentState) this.session, (MobileState) this.owner, (ApiClient) this.client, (Lambda1) this.listener, (Lambda0) this.callback, composer, ComposerHelper.changedFlags(this.flags | 1));
                throw new IllegalStateException("kind 0 is left out");
            case 1:
                MobileState agentSession = (MobileState) this.owner;
                ApiClient apiClient = (ApiClient) this.client;
                String str = (String) this.session;
                String str2 = (String) this.listener;
                String str3 = (String) this.callback;
                ComposerContext composer2 = (ComposerContext) composeHost;
                // Kind 1 passes the constant 1 as the composer flags and hands the captured flags
                // to usageDashboard as a separate argument.
                int realFlags = ComposerHelper.changedFlags(1);
                UsageCharts.usageDashboard(agentSession, apiClient, str, str2, str3, this.flags, composer2, realFlags);
                return UnitValue.INSTANCE;
            case 2:
                PickerState pickerState = (PickerState) this.session;
                PickerOptions pickerOptions = (PickerOptions) this.owner;
                PickerCallbacks pickerCallbacks = (PickerCallbacks) this.callback;
                ComposerContext composer3 = (ComposerContext) composeHost;
                int realFlags3 = ComposerHelper.changedFlags(this.flags | 1);
                // client and listener go to PickerSection.show uncast, as plain Objects.
                PickerSection.show(pickerState, pickerOptions, this.client, this.listener, pickerCallbacks, composer3, realFlags3);
                return UnitValue.INSTANCE;
            case 3:
                ComposerContext composer4 = (ComposerContext) composeHost;
                // Left out (README): see the imports.
                // PainterRenderer.render((String) this.session, (PainterState) this.owner, (ElementModifier) this.client, (Lambda3) this.listener, (Lambda0) this.callback, composer4, ComposerHelper.changedFlags(this.flags | 1));
                throw new IllegalStateException("kind 3 is left out");
            case 4:
                ComposerContext composer5 = (ComposerContext) composeHost;
                AppScreens.show((AppConfig) this.session, (ThemeState) this.owner, (ThemeProvider) this.client, (LocalStrings) this.listener, (ComposableBlock) this.callback, composer5, ComposerHelper.changedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            // Reached for kind 5 and any other value not handled above, including negatives.
            default:
                ComposerContext composer6 = (ComposerContext) composeHost;
                UiSections.show((ElementModifier) this.session, (UiState) this.owner, (UiOptions) this.client, (UiCallbacks) this.listener, (ComposableBlock) this.callback, composer6, ComposerHelper.changedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
        }
    }
}
