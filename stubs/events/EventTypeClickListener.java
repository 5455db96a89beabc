package events;

// Stand-in for a library interface that app.util.AppUtils implements; it calls none of its members.

/** A library role of app.util.AppUtils. */
public interface EventTypeClickListener {
}
