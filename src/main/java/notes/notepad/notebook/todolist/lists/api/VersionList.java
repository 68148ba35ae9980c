package notes.notepad.notebook.todolist.lists.api;

/**
 * The service's version answer, e.g. {"outDoingPhtVersion": 6}.
 */
public class VersionList {
    /**
     * Gson fills this field by name. A missing key leaves it at 0.
     */
    private int outDoingPhtVersion;

    public int getOutDoingPhtVersion() {
        return outDoingPhtVersion;
    }
}
