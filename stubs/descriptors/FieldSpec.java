// Stand-in for the encoder library's FieldDescriptor: a field name and its properties keyed by annotation type.
package descriptors;

import java.util.Map;

public final class FieldSpec {
    public final String name;
    public final Map properties;

    public FieldSpec(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}
