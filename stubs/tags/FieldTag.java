// Stand-in for the encoder library's field-tag annotation instance: the tag number of one field.
package tags;

import java.lang.annotation.Annotation;

public final class FieldTag implements TagKind {
    public final int tag;

    public FieldTag(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return TagKind.class;
    }
}
