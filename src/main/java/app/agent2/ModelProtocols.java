package app.agent2;

import java.util.List;

/** The inference protocols a private model may declare, as the editor's picker offers them. */
public abstract class ModelProtocols extends PrivateModelRevisionEditor {
    public static final List options = inferencePaths;
}
