// Stand-in for androidx lifecycle-viewmodel 2.5 (ViewModelInitializer, absent from 2.3.1): builds a view model of one class with its no-argument constructor.
package viewmodel;

import androidx.lifecycle.ViewModel;

public final class ClassInitializer {
    public final Class<? extends ViewModel> clazz;

    public ClassInitializer(Class<? extends ViewModel> clazz) {
        this.clazz = clazz;
    }

    public ViewModel create() {
        try {
            // This stub always uses the no-argument constructor; the real initializer calls a
            // given lambda.
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + clazz, e);
        }
    }
}
