/*
 * Passes a CountryPickerBinding to one of several registrar factory methods, picked by
 * registrarIndex. It also turns a Payload into UTF-8 bytes by encoding it to a string with
 * PayloadEncoder.ENCODER.
 */
package app.registrars;

import E0.CountryPickerBinding;

import V1.DateListener;

import X3.EventActionCallback;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import g4.Payload;

import java.nio.charset.Charset;

public final class RegistrarAdapter implements DateListener, EventActionCallback {
    public final int registrarIndex;

    public RegistrarAdapter(int i) {
        this.registrarIndex = i;
    }

    @Override
    public Object handle(CountryPickerBinding countryPickerBinding) {
        // Only indexes 9, 10 and 11 reach TransportRegistrar. Every other value, including 0 and
        // negatives, falls to FirebaseInstallationsRegistrar, so an unknown index never throws.
        switch (this.registrarIndex) {
            case 9:
                return TransportRegistrar.c(countryPickerBinding);
            case 10:
                return TransportRegistrar.b(countryPickerBinding);
            case 11:
                return TransportRegistrar.a(countryPickerBinding);
            default:
                return FirebaseInstallationsRegistrar.a(countryPickerBinding);
        }
    }

    @Override
    public Object apply(Object obj) {
        // A non-Payload argument fails here with ClassCastException before any encoding.
        Payload payload = (Payload) obj;
        return PayloadEncoder.ENCODER.encode(payload).getBytes(Charset.forName("UTF-8"));
    }
}
