package com.google.firebase.installations;

import E0.CountryPickerBinding;

// Stand-in for Firebase Installations' registrar (Firebase is not served here): its component, as
// app.registrars.RegistrarAdapter calls it. No installation is made.

/** The installations component. */
public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    public static Object a(CountryPickerBinding container) {
        // Null, where Firebase's factory returns a FirebaseInstallations.
        return null;
    }
}
