/*
 * Two unrelated callbacks share this class through kind, and each constructor stores its arguments
 * in differently named slots. Kind 0 handles a picked Uri: it compares two string states, clears
 * the first, and starts either a ChatTask or a SaveAttachmentCoroutine in the given scope. Kind 1
 * draws a rounded box with an optional border, plus a three-point line whose drawn length follows
 * progress and whose shape follows morph.
 */
package app.agent2;

import android.content.ContentResolver;
import android.net.Uri;

import app.chat.ChatTask;
import kotlinx.coroutines.CoroutineScope;
import f6.Unit;
import t6.Function1;
import u6.Intrinsics;
import w0.MutableState;
import w0.State;

public final class UriPickHandler implements Function1 {
	// Selects which of the two merged bodies this instance runs.
	public final int kind;
	public final Object scope;
	public final State loading;
	public final Object uriState;
	public final Object resolver;
	public final State selectedUri;
	public final Object viewModel;
	public final Object uiState;
	public final State progress;

	public UriPickHandler(CoroutineScope scope, MutableState loading, MutableState uriState, ContentResolver resolver, MutableState selectedUri, ApiClient viewModel, TicketAttachment uiState, MutableState progress) {
		this.kind = 0;
		this.scope = scope;
		this.loading = loading;
		this.uriState = uriState;
		this.resolver = resolver;
		this.selectedUri = selectedUri;
		this.viewModel = viewModel;
		this.uiState = uiState;
		this.progress = progress;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0:
			{
				CoroutineScope coroutineScope = (CoroutineScope)this.scope;
				MutableState loadingState = (MutableState)this.loading;
				State uriValueState = (MutableState)this.uriState;
				ContentResolver contentResolver = (ContentResolver)this.resolver;
				MutableState selectedState = (MutableState)this.selectedUri;
				ApiClient client = (ApiClient)this.viewModel;
				TicketAttachment config = (TicketAttachment)this.uiState;
				MutableState progressState = (MutableState)this.progress;
				Uri uri = (Uri)obj;
				// The comparison is taken before loading is cleared, because clearing first would
				// make it compare null with uriState.
				boolean isEqual = Intrinsics.areEqual((String)loadingState.getValue(), (String)uriValueState.getValue());
				// Cleared on every call, including a pick with a null uri, which starts no work.
				loadingState.setValue(null);
				if (uri != null && !isEqual) {
					// Differing strings route the uri to ChatTask; equal ones route it to
					// SaveAttachmentCoroutine together with the client and attachment config.
					e7.x_2.s(coroutineScope, null, new ChatTask(contentResolver, uri, selectedState, null, 20), 3);
				} else if (uri != null) {
					e7.x_2.s(coroutineScope, null, new SaveAttachmentCoroutine(client, config, progressState, selectedState, contentResolver, uri, null), 3);
				}
				return Unit.INSTANCE;
			}
			default:
			{
				State fillState = (State)this.scope;
				r1.h_2 stroke = (r1.h_2)this.uriState;
				State morphState = (State)this.resolver;
				r1.h_2 checkStroke = (r1.h_2)this.viewModel;
				s0.j0_2 checkPaths = (s0.j0_2)this.uiState;
				r1.d_2 drawScope = (r1.d_2)obj;
				long fillColor = ((p1.r_2)fillState.getValue()).a_3;
				long borderColor = ((p1.r_2)this.loading.getValue()).a_3;
				float cornerRadius = drawScope.u(s0.o0_2.c);
				float strokeWidth = stroke.a;
				float halfStroke = strokeWidth / 2.0F;
				// Reads the high 32 bits of drawScope.c() as a float and uses that value for both
				// width and height, so the box is drawn square.
				float size = Float.intBitsToFloat((int)(drawScope.c() >> 32));
				boolean sameColor = p1.r_2.c(fillColor, borderColor);
				r1.g_2 fill = r1.g_2.a;
				// Offsets, sizes and radii are passed as two floats packed into one long.
				if (sameColor) {
					r1.d_2.n0(drawScope, fillColor, 0L,
							(long)Float.floatToRawIntBits(size) << 32
							| Float.floatToRawIntBits(size) & 0xffffffffL,
							(long)Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL, fill,
							226);
				} else {
					long insetHigh = Float.floatToRawIntBits(strokeWidth);
					int insetLow = Float.floatToRawIntBits(strokeWidth);
					// Example with size 20 and stroke 2: the fill sits at offset 2 with size 16,
					// and its radius shrinks by 2, floored at zero.
					float innerSize = size - 2 * strokeWidth;
					long innerSizeBits = (long)Float.floatToRawIntBits(innerSize) << 32 | Float.floatToRawIntBits(innerSize) & 0xffffffffL;
					float innerRadius = Math.max(0.0F, cornerRadius - strokeWidth);
					r1.d_2.n0(drawScope, fillColor, insetHigh << 32 | insetLow & 0xffffffffL, innerSizeBits,
							(long)Float.floatToRawIntBits(innerRadius) << 32 | Float.floatToRawIntBits(innerRadius) & 0xffffffffL,
							fill, 224);
					long borderOffset = (long)Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
					// The border stroke is centered on its rectangle, so offset 1 and size 18 with
					// stroke 2 put its outer edge at 0 and 20 and its inner edge at 2, where the
					// fill begins.
					float borderSize = size - strokeWidth;
					long borderSizeHigh = Float.floatToRawIntBits(borderSize);
					long borderSizeBits = Float.floatToRawIntBits(borderSize) & 0xffffffffL | borderSizeHigh << 32;
					float borderRadius = cornerRadius - halfStroke;
					r1.d_2.n0(drawScope, borderColor, borderOffset, borderSizeBits,
							(long)Float.floatToRawIntBits(borderRadius) << 32 | Float.floatToRawIntBits(borderRadius) & 0xffffffffL, stroke,
							224);
				}
				long checkColor = ((p1.r_2)this.selectedUri.getValue()).a_3;
				float drawProgress = ((Number)this.progress.getValue()).floatValue();
				float morph = ((Number)morphState.getValue()).floatValue();
				float width = Float.intBitsToFloat((int)(drawScope.c() >> 32));
				// Each coordinate is c6.h_2.R of a fixed pair and morph; the second value of every
				// pair is 0.5.
				float midX = c6.h_2.R(0.4F, 0.5F, morph);
				float midY = c6.h_2.R(0.7F, 0.5F, morph);
				float startY = c6.h_2.R(0.5F, 0.5F, morph);
				float endY = c6.h_2.R(0.3F, 0.5F, morph);
				checkPaths.a.h();
				p1.i_2 path = checkPaths.a;
				// Coordinates are fractions of the width, so the three points scale with the box.
				path.a.moveTo(0.2F * width, startY * width);
				path.e(midX * width, midY * width);
				path.e(0.8F * width, width * endY);
				p1.j_2 measure = checkPaths.b;
				// The path is given to measure first. Then only the span from 0 to its length
				// times drawProgress is requested into segment, so a progress of 0.5 asks for the
				// first half of the line.
				measure.a.setPath(path != null ? path.a : null, false);
				p1.i_2 segment = checkPaths.c;
				segment.h();
				measure.a(0.0F, measure.a.getLength() * drawProgress, segment);
				// segment, not the full path, is what gets drawn with checkStroke.
				r1.d_2.k0(drawScope, checkPaths.c, checkColor, 0.0F, checkStroke, 52);
				return Unit.INSTANCE;
			}
		}
	}

	public UriPickHandler(State fillColor, State borderColor, r1.h_2 stroke, State checkColor, m.e1_2 progress, m.e1_2 morph, r1.h_2 checkStroke, s0.j0_2 checkPaths) {
		this.kind = 1;
		this.scope = fillColor;
		this.loading = borderColor;
		this.uriState = stroke;
		this.selectedUri = checkColor;
		this.progress = progress;
		this.resolver = morph;
		this.viewModel = checkStroke;
		this.uiState = checkPaths;
	}
}
