/*
 * Runs one of two jobs through a(), chosen by taskKind. Kind 0 writes the id of a JSON object into
 * a state holder. Kind 1 drives a frame reader to its end and reports the outcome codes to a
 * writer. Each constructor fixes the kind together with the types of payload and target, and a()
 * casts them without checks. Any throwable from either job leaves a() unchanged through rethrow,
 * including a checked IOException.
 */
package app.agent2;

import java.io.IOException;

import org.json.JSONObject;

public final class ConnectionTask implements t6.a_2 {
    public final int taskKind;
    public final Object payload;
    public final Object target;

    public ConnectionTask(JSONObject json, w0.z0_2 target) {
        taskKind = 0;
        payload = json;
        this.target = target;
    }

    @Override
    public final Object a() {
        try {
            switch (taskKind) {
                // Kind 0 stores AgentScreensKt.getId of the payload into the target state and
                // returns the unit value.
                case 0:
                    ((w0.z0_2) target).setValue(AgentScreensKt.getId((JSONObject) payload));
                    return f6.n_2.a;
                default:
                    {
                        // Reads frames until the reader is exhausted, then reports the error codes and closes the reader.
                        u7.q_2 writer = (u7.q_2) target;
                        u7.u_2 reader = (u7.u_2) payload;
                        u7.b_2 errorCode = u7.b_2.INTERNAL_ERROR;
                        IOException ioError = null;
                        u7.b_2 resultCode;
                        Throwable thrown;
                        // On a normal end, the writer gets NO_ERROR and CANCEL with no exception.
                        // On an IOException, including a missing preface, both codes become
                        // PROTOCOL_ERROR and the exception is passed along. Any other throwable
                        // reports INTERNAL_ERROR twice and is then rethrown. Each of these paths
                        // calls o7.d_2.a(reader) after the writer call.
                        l1: {
                            try {
                                // The first call passes true and must return true. Otherwise an
                                // IOException with the preface message is thrown and handled like
                                // any other read failure.
                                if (!reader.b(true, this)) {
                                    throw new IOException("Required SETTINGS preface not received");
                                }
                                // Later calls pass false, and the empty loop continues while they
                                // return true. A reader that keeps returning true keeps this task
                                // running.
                                while (reader.b(false, this)) {}
                                resultCode = u7.b_2.NO_ERROR;
                            } catch (IOException ex) {
                                ioError = ex;
                                resultCode = errorCode;
                                break l1;
                            } catch (Throwable ex) {
                                // ioError is still null here, so the writer receives
                                // INTERNAL_ERROR for both codes and no exception before the
                                // original throwable propagates.
                                thrown = ex;
                                resultCode = errorCode;
                                writer.b(resultCode, errorCode, ioError);
                                o7.d_2.a(reader);
                                throw thrown;
                            }
                            try {
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    errorCode = u7.b_2.CANCEL;
                                } catch (IOException ex) {
                                    ioError = ex;
                                    break l1;
                                }
                            } catch (Throwable ex) {
                                thrown = ex;
                                writer.b(resultCode, errorCode, ioError);
                                o7.d_2.a(reader);
                                throw thrown;
                            }
                            writer.b(resultCode, errorCode, null);
                            o7.d_2.a(reader);
                            return f6.n_2.a;
                        }
                        try {
                            errorCode = u7.b_2.PROTOCOL_ERROR;
                        } catch (Throwable ex) {
                            thrown = ex;
                            writer.b(resultCode, errorCode, ioError);
                            o7.d_2.a(reader);
                            throw thrown;
                        }
                        // Both codes sent here are PROTOCOL_ERROR, with the caught IOException
                        // attached.
                        writer.b(errorCode, errorCode, ioError);
                        o7.d_2.a(reader);
                        return f6.n_2.a;
                    }
            }
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    /**
     * Kind 1 puts the writer in target and the reader in payload. Kind 0, by contrast, puts the
     * JSON object in payload and the state holder in target.
     */
    public ConnectionTask(u7.q_2 writer, u7.u_2 reader) {
        taskKind = 1;
        this.target = writer;
        payload = reader;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
