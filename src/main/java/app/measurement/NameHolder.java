/*
 * Keeps one name string in a final field that the constructor sets.
 */
package app.measurement;

public final class NameHolder {
    public final String name;

    public NameHolder(String name) {
        super();
        this.name = name;
    }
}
