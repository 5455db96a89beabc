package eventlist;

import androidx.fragment.app.Fragment;

/**
 * The event-list view. lastHash is the hash of the event list it last took, so an equal list
 * loaded again changes nothing; while ignoreUpdates is set, loaded lists are not taken at all.
 */
public class EventListFragment extends Fragment {
    public int lastHash;
    public boolean ignoreUpdates;
}
