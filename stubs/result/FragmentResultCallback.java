package result;

// Stand-in for androidx activity's ActivityResultCallback, under the name SwitchHolder gives it
// (result.ResultCallback there; that name stands for datatransport's callback in TaskRunner).

/** Told a launched request's result. */
public interface FragmentResultCallback {
    void onFragmentResult(Object result);
}
