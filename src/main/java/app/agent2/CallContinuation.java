/*
 * Carries pageToken, source, iterator and index fields alongside result and state for
 * owner.finish; o stores the incoming result here, then calls owner.finish with two nulls and this
 * object as its last argument.
 */
package app.agent2;

import java.util.Iterator;

import l6.c_2;
import org.json.JSONException;
import t6.e_2;

public final class CallContinuation extends c_2 {
  public String pageToken;
  public e_2 source;
  public Iterator iterator;
  public int index;
  public Object result;
  public int state;
  public final ResponseStreamAssembler owner;

  public CallContinuation(ResponseStreamAssembler owner, c_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object o(Object result) throws ApiException, JSONException {
    this.result = result;
    // flags the state as resumed before re-entering the suspending call
    state |= 0x80000000;
    return owner.finish(null, null, this);
  }
}
