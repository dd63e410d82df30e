/*
 * Accumulates a plain-text rendering into builder by overriding four callbacks of y4.a_2. The
 * no-argument constructor makes kind 1 with its own StringBuilder. The other constructor wraps a
 * caller's builder as kind 0, which keeps only the K callback's text and hands the other three
 * callbacks back to the superclass.
 */
package app.agent2;

import m8.a0_2;
import m8.d_2;
import m8.j_2;
import m8.w_2;

public final class PlainTextRenderer extends y4.a_2 {
	// 1 collects text with line breaks, 0 only appends text literals.
	public final int kind;
	/**
	 * In kind 0 this is the caller's StringBuilder, so every append shows up in their builder.
	 */
	public final StringBuilder builder;

	public PlainTextRenderer() {
		super();
		this.kind = 1;
		this.builder = new StringBuilder();
	}

	@Override
	public void I(w_2 lineBreak) {
		switch (kind) {
			case 1:
			{
				builder.append('\n');
				return;
			}
			default:
				super.I(lineBreak);
				return;
		}
	}

	@Override
	public final void K(a0_2 text) {
		switch (kind) {
			case 0:
			{
				builder.append(text.g);
				return;
			}
			default:
			{
				builder.append(text.g);
				return;
			}
		}
	}

	@Override
	public void u(d_2 code) {
		switch (kind) {
			case 1:
			{
				builder.append(code.g);
				return;
			}
			default:
				super.u(code);
				return;
		}
	}

	@Override
	public void y(j_2 blockQuote) {
		switch (kind) {
			case 1:
			{
				builder.append('\n');
				return;
			}
			default:
				super.y(blockQuote);
				return;
		}
	}

	public PlainTextRenderer(StringBuilder sb) {
		super();
		this.kind = 0;
		this.builder = sb;
	}
}
