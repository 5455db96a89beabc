package g4;

// Stand-in for Firebase Crashlytics' CrashlyticsReport, as app.registrars.RegistrarAdapter names it
// (Crashlytics is not served here; no report is made).

/** A crash report. */
public abstract class Payload {
}
