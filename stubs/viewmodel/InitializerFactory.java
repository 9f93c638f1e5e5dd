// Stand-in for androidx lifecycle-viewmodel 2.5 (InitializerViewModelFactory, absent from 2.3.1): creates only the view model classes it has an initializer for.
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class InitializerFactory implements ViewModelProvider.Factory {
    private final ClassInitializer[] initializers;

    public InitializerFactory(ClassInitializer... initializers) {
        this.initializers = initializers;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        for (ClassInitializer initializer : initializers) {
            if (initializer.clazz == modelClass) {
                return (T) initializer.create();
            }
        }
        throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
    }
}
