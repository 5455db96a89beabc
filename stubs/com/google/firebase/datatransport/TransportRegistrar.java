package com.google.firebase.datatransport;

import E0.CountryPickerBinding;

// Stand-in for Firebase datatransport's registrar (datatransport is not served here): its three
// TransportFactory components, as app.registrars.RegistrarAdapter calls them. No factory is made and
// nothing is sent.

/** The transport factory components. */
public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    /**
     * Null, where Firebase's registrar returns a TransportFactory; b and c too.
     */
    public static Object a(CountryPickerBinding container) {
        return null;
    }

    public static Object b(CountryPickerBinding container) {
        return null;
    }

    public static Object c(CountryPickerBinding container) {
        return null;
    }
}
