/*
 * Immutable value of a label with token and rate strings, all three of which take part in equals,
 * hashCode and toString.
 */
package app.agent2;

import app.support.n_2;
import u6.j_2;

public final class ImageCallUsageField {
  public final String label;
  public final String tokens;
  public final String rate;

  public ImageCallUsageField(String label, String tokens, String rate) {
    // Only label is passed to j_2.f; tokens and rate are stored without that call.
    j_2.f("label", label);
    this.label = label;
    this.tokens = tokens;
    this.rate = rate;
  }

  @Override
  public boolean equals(Object other) {
    ImageCallUsageField usageField;
    if (this == other) {
      return true;
    }
    if (!(other instanceof ImageCallUsageField)) {
      return false;
    }
    usageField = (ImageCallUsageField) other;
    // Compared in the order label, tokens, rate through j_2.b, returning false at the first
    // mismatch.
    if (!j_2.b(label, usageField.label)) {
      return false;
    }
    if (!j_2.b(tokens, usageField.tokens)) {
      return false;
    }
    if (!j_2.b(rate, usageField.rate)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // label's hash times 31 is folded with tokens by n_2.h, and rate's hash is added last.
    int i = label.hashCode() * 31;
    int hash = n_2.h(i, 31, tokens);
    return hash + rate.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ImageCallUsageField(label=");
    sb.append(label);
    sb.append(", tokens=");
    sb.append(tokens);
    sb.append(", rate=");
    return n_2.s(sb, rate, ")");
  }
}
