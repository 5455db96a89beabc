package E0;

// Stand-in for Firebase's ComponentContainer, as app.registrars.RegistrarAdapter names it (Firebase is
// not served here).

/** What a component factory builds its component from. */
public interface CountryPickerBinding {
}
