/*
 * Places two c1_2 items at x = 0 in a b1_2 layout scope, stacked vertically; second is placed in
 * both branches, first only when not null.
 */
package app.agent2;

import f2.b1_2;
import f2.c1_2;
import f6.n_2;
import t6.c_2;
import u6.j_2;

public final class StackedPlacementLayout implements c_2 {
  public final boolean reversed;
  public final c1_2 first;
  public final c1_2 second;
  public final int height;

  public StackedPlacementLayout(boolean reversed, c1_2 first, c1_2 second, int height) {
    this.reversed = reversed;
    this.first = first;
    this.second = second;
    this.height = height;
  }

  @Override
  public final Object e(Object arg0) {
    b1_2 layout = (b1_2) arg0;
    j_2.f("$this$layout", layout);
    boolean reversed = this.reversed;
    c1_2 first = this.first;
    c1_2 second = this.second;
    int h1;
    // Reversed with first present puts second at y 0 and first at height minus its b_4, so height
    // 100 and b_4 30 give y 70. Otherwise first sits at 0 and second starts at first's b_4, or at
    // 0 when first is null.
    if (reversed && first != null) {
      b1_2.j(layout, second, 0, 0);
      h1 = first.b_4;
      b1_2.j(layout, first, 0, height - h1);
    } else {
      if (first != null) {
        b1_2.j(layout, first, 0, 0);
      }
      h1 = first != null ? first.b_4 : 0;
      b1_2.j(layout, second, 0, h1);
    }
    return n_2.a;
  }
}
