package app.registrars;

import com.google.gson.Gson;

import g4.Payload;

// Stand-in for Firebase Crashlytics' report JSON transform (Crashlytics is not served here): Gson writes
// the report's fields.

/** Writes a crash report as JSON. */
public final class PayloadEncoder {
    public static final PayloadEncoder ENCODER = new PayloadEncoder();

    private PayloadEncoder() {
    }

    public String encode(Payload payload) {
        return new Gson().toJson(payload);
    }
}
