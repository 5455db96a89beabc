package androidx.lifecycle;

import viewmodel.ModelExtras;

// Stand-in for androidx lifecycle's ViewModelProvider.Factory, under its shrunk name.

/** Makes the model of a class: o(modelClass, extras). */
public interface O_2 {
    M_2 o(Class<?> modelClass, ModelExtras extras);
}
