// Stand-in for a named DataStore preferences file.
package preferences;

public class PreferencesFile {
    public final String name;

    public PreferencesFile(String name) { this.name = name; }
}
