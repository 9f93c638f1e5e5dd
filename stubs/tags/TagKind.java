// Stand-in for the encoder library's field-tag annotation type.
package tags;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TagKind {
    int tag();
}
