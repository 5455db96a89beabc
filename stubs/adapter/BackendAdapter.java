package adapter;

import runtime.EventPayload;

// Stand-in for Firebase datatransport's TransportBackend.decorate (datatransport is not served here).

/** A transport backend's hook that adds its own fields to an event before the event is queued. */
public interface BackendAdapter {
    EventPayload decorate(EventPayload payload);
}
