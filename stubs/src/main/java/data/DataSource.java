package data;

import java.io.InputStream;
import java.io.OutputStream;

/** The provider of a host's connection: its input and output streams. */
public interface DataSource {
    Connection getConnection();

    /** An open connection's two streams. */
    interface Connection {
        InputStream getInput();

        OutputStream getOutput();
    }
}
