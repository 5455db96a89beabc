package V1;

import E0.CountryPickerBinding;

// Stand-in for Firebase's ComponentFactory, as app.registrars.RegistrarAdapter names it.

/** Builds a component from its container. */
public interface DateListener {
    Object handle(CountryPickerBinding container);
}
