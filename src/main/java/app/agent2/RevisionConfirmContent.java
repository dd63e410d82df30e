/*
 * Screen content for confirming a revision. d always draws the editor surface through s0.h8_2.a,
 * with a ModelEditContent built from the stored values. While showConfirmDialog holds true, it
 * then adds AgentHistoryScreen.SubmitDialog. The dialog's three callbacks are a
 * DefaultValueSetter, a RevisionSubmitter and an ExpiryChecker. Each is kept in a composer slot
 * and rebuilt only when its tracked inputs change, and each shares the same w0.z0_2 holders that
 * ModelEditContent receives. When V returns false, nothing is drawn and Y is called instead.
 */
package app.agent2;

import org.json.JSONObject;

public final class RevisionConfirmContent implements t6.e_2 {
    public final MobileState mobileState;
    public final boolean submitting;
    public final boolean editing;
    public final JSONObject revision;
    public final ApiClient session;
    public final String revisionText;
    public final t6.a_2 onBack;
    public final boolean readOnly;
    public final String title;
    public final boolean loading;
    public final boolean expired;
    public final ApiClient targetSession;
    public final RemoteData remoteData;
    /**
     * Only showConfirmDialog is read in this class. The other holders pass through to
     * ModelEditContent, and resultState reaches RevisionSubmitter alone.
     */
    public final w0.z0_2 summaryState;
    public final w0.z0_2 fieldState;
    public final w0.z0_2 valueState;
    public final w0.z0_2 amountState;
    public final w0.z0_2 expiryState;
    public final w0.z0_2 extraState;
    public final w0.z0_2 optionState;
    public final w0.z0_2 startState;
    public final w0.z0_2 endState;
    public final w0.z0_2 limitState;
    public final w0.z0_2 noteState;
    public final w0.z0_2 statusState;
    public final w0.z0_2 previewState;
    public final w0.z0_2 errorState;
    public final w0.z0_2 scrollState;
    public final w0.z0_2 focusState;
    public final w0.z0_2 showConfirmDialog;
    public final w0.z0_2 resultState;

    public RevisionConfirmContent(MobileState mobileState, boolean submitting, boolean editing, JSONObject revision,
            ApiClient session, String revisionText, t6.a_2 onBack, boolean readOnly, String title,
            boolean loading, boolean expired, ApiClient targetSession, RemoteData remoteData,
            w0.z0_2 summaryState, w0.z0_2 fieldState, w0.z0_2 valueState, w0.z0_2 amountState,
            w0.z0_2 expiryState, w0.z0_2 extraState, w0.z0_2 optionState, w0.z0_2 startState, w0.z0_2 endState,
            w0.z0_2 limitState, w0.z0_2 noteState, w0.z0_2 statusState, w0.z0_2 previewState,
            w0.z0_2 errorState, w0.z0_2 scrollState, w0.z0_2 focusState, w0.z0_2 showConfirmDialog,
            w0.z0_2 resultState) {
        this.mobileState = mobileState;
        this.submitting = submitting;
        this.editing = editing;
        this.revision = revision;
        this.session = session;
        this.revisionText = revisionText;
        this.onBack = onBack;
        this.readOnly = readOnly;
        this.title = title;
        this.loading = loading;
        this.expired = expired;
        this.targetSession = targetSession;
        this.remoteData = remoteData;
        this.summaryState = summaryState;
        this.fieldState = fieldState;
        this.valueState = valueState;
        this.amountState = amountState;
        this.expiryState = expiryState;
        this.extraState = extraState;
        this.optionState = optionState;
        this.startState = startState;
        this.endState = endState;
        this.limitState = limitState;
        this.noteState = noteState;
        this.statusState = statusState;
        this.previewState = previewState;
        this.errorState = errorState;
        this.scrollState = scrollState;
        this.focusState = focusState;
        this.showConfirmDialog = showConfirmDialog;
        this.resultState = resultState;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        w0.r_2 composer = (w0.r_2) obj;
        int changed = (Integer) obj2;
        // For changed 2 the second argument is false. Whenever V returns false, the else branch
        // calls Y and nothing is emitted.
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            s0.h8_2.a(androidx.compose.foundation.layout.d_2.c, null, 0L, 0L, 0.0F, 0.0F, null,
                    e1.k_2.d(-927218577,
                            new ModelEditContent(mobileState, onBack, readOnly, title, loading, editing, revision,
                                    expired, revisionText, targetSession, remoteData, session, submitting,
                                    summaryState, fieldState, valueState, amountState, expiryState, extraState,
                                    optionState, startState, endState, limitState, noteState, statusState,
                                    previewState, errorState, scrollState, focusState, showConfirmDialog),
                            composer),
                    composer, 12582918, 126);
            // Confirmation dialog, shown while the confirm flag is set
            if ((Boolean) showConfirmDialog.getValue()) {
                composer.e0(-659694973);
                // Slot pattern: the value read by Q is reused unless it equals the w0.n_2.a
                // marker. This setter has no tracked inputs, so it is built once per slot and
                // stored with o0.
                Object objQ = composer.Q();
                w0.u0_2 empty = w0.n_2.a;
                if (objQ == empty) {
                    objQ = new DefaultValueSetter(showConfirmDialog, 17);
                    composer.o0(objQ);
                }
                t6.a_2 function0 = (t6.a_2) objQ;
                // Single | keeps all four checks running on every pass, so the composer sees the
                // same calls even when an earlier one already reports a change. Only these four
                // inputs decide whether the cached submitter is replaced.
                boolean changedSubmit = composer.g(editing) | composer.h(revision) | composer.h(mobileState)
                        | composer.h(session);
                Object objQ2 = composer.Q();
                if (changedSubmit || objQ2 == empty) {
                    objQ2 = new RevisionSubmitter(mobileState, session, statusState, errorState, summaryState,
                            amountState, startState, endState, limitState, noteState, valueState, fieldState,
                            editing, revision, resultState, showConfirmDialog);
                    composer.o0(objQ2);
                }
                t6.a_2 function03 = (t6.a_2) objQ2;
                // The expiry checker is rebuilt when submitting, editing, revision or revisionText
                // differ. The statusState and expiryState holders it also receives are not part of
                // this comparison.
                boolean changedExpiry = composer.g(submitting) | composer.g(editing) | composer.h(revision)
                        | composer.f(revisionText);
                Object objQ3 = composer.Q();
                if (changedExpiry || objQ3 == empty) {
                    objQ3 = new ExpiryChecker(submitting, editing, revision, revisionText, statusState, expiryState);
                    composer.o0(objQ3);
                }
                // Argument positions matter: the setter goes third, the submitter fifth and the
                // expiry checker eighth. The dialog body is an OrderComposables built from
                // summaryState and 2.
                AgentHistoryScreen.SubmitDialog("确认保存新修订", mobileState, function0, submitting, function03, null,
                        false, (t6.a_2) objQ3, e1.k_2.d(1827821049, new OrderComposables(summaryState, 2), composer),
                        composer, 100663686, 96);
            } else {
                // Both branches make exactly one e0 call, so the q(false) below pairs with either.
                composer.e0(1002702648);
            }
            composer.q(false);
        } else {
            composer.Y();
        }
        return f6.n_2.a;
    }
}
