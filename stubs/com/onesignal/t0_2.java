package com.onesignal;

import org.json.JSONObject;

// Stand-in for the JSONObject subclass Firebase Crashlytics writes its user id with (Crashlytics is
// not served here).

/** A plain JSON object. */
public class t0_2 extends JSONObject {
}
