/*
 * Collects a name and an optional tag component, and build() turns them into a FieldSpec;
 * properties stays null until setComponent is first called.
 */
package app.measurement;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ConfigBuilder {
    public String name;
    public Map properties;

    public ConfigBuilder(String name, int variant) {
        if (variant != 1) {
            this.name = name;
            return;
        }
        // Both branches set name; variant 1 also sets properties to null, which it already is on
        // construction.
        this.properties = null;
        this.name = name;
    }

    public final void setComponent(tags.FieldTag component) {
        if (this.properties == null) {
            this.properties = new HashMap();
        }
        // The key is the TagKind class, so a second call replaces the first component.
        this.properties.put(tags.TagKind.class, component);
    }

    public final descriptors.FieldSpec build() {
        Object object = this.properties;
        // The copy keeps later setComponent calls from changing an already built spec; with no
        // component the spec gets an empty map.
        object = object == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap(this.properties));
        return new descriptors.FieldSpec(this.name, (Map)object);
    }

    public ConfigBuilder() {}
}
