package notes.notepad.notebook.todolist.lists.crosspromotion;

/**
 * One promoted app of the service's list, e.g. {"appName": "Notes", "iconUrl": "http://…/icon.png"}.
 */
public class AppsList {
    /**
     * Gson fills these fields by name. A missing key leaves the field null.
     */
    private String appName;
    private String iconUrl;

    public String getAppName() {
        return appName;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
