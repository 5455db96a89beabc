package connect;

import android.os.Bundle;

import status.ConnectionResult;

// Stand-in for Play Services' API client connection callbacks (not served here), as SwitchHolder
// names them: onCreate is the connection made, togglePanel its suspension, setState a failure.

/** Told how a connection goes. */
public interface ConnectionCallbacks {
    void onCreate(Bundle hint);

    void togglePanel(int cause);

    void setState(ConnectionResult result);
}
