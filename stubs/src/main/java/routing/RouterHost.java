package routing;

/** A host whose connection streams a reader and writer are made over: dataSource provides the connection. */
public final class RouterHost {
    public final Object dataSource;

    public RouterHost(data.DataSource dataSource) {
        this.dataSource = dataSource;
    }
}
