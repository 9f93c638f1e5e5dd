// Stand-in for the encoder library's field-tag annotation type: the key ConfigBuilder files a field's tag under.
package tags;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TagKind {
    int tag();
}
