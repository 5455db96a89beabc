package runtime;

// Stand-in for Firebase datatransport's EventInternal (datatransport is not served here).

/** One event handed to the transport. */
public class EventPayload {
}
