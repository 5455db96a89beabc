package app.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.c_2;

/**
 * One page of the year view (arg "year"). For now the page shows its year; the twelve-month grid
 * that reloadEvents fills is still to come.
 */
public final class YearPageFragment extends androidx.fragment.app.r_2 {
    public int year;
    private TextView yearView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        this.year = arguments != null ? arguments.getInt("year") : 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.yearView = new TextView(requireContext());
        this.yearView.setGravity(Gravity.CENTER_HORIZONTAL);
        this.yearView.setTextColor(c_2.t(requireContext()));
        reloadEvents();
        return this.yearView;
    }

    /** Refreshes the page's content. */
    public void reloadEvents() {
        if (this.yearView != null) {
            this.yearView.setText(String.valueOf(this.year));
        }
    }

    /** Hash of the event list the page's months last got, so an equal list changes nothing. */
    public int lastHash;

    /** The page's twelve small months, January first (filled once the month grid is built). */
    public final java.util.ArrayList<app.binding.SmallMonthItemBinding> monthHolders = new java.util.ArrayList<>();

    /** The binding of the page's month grid (set once the month grid is built). */
    public viewbinding.DialogBinding topNavigationBinding;
}
