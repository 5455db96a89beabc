/*
 * Supplies one year page per stored year, each a new YearPageFragment whose argument "year" holds
 * that year number, and records created fragments by page position.
 */
package app.calendar.ui;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import fragments.YearFragment;
import app.fragments.YearPageFragment;

import java.util.ArrayList;

public final class YearPagerAdapter extends FragmentStatePagerAdapter {

    public final ArrayList years;
    public final SparseArray fragments;

    public YearPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager, ArrayList years, YearFragment yearFragment) {
        super(fragmentManager);
        this.years = years;
        this.fragments = new SparseArray();
    }

    @Override
    public final int getCount() {
        return this.years.size();
    }

    @Override
    public final Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // Years are read as Number, so the list may hold any boxed numeric type; intValue
        // truncates a Long.
        bundle.putInt("year", ((Number) this.years.get(position)).intValue());
        Fragment fragment = new YearPageFragment();
        fragment.setArguments(bundle);
        // Replaces any fragment stored earlier for this position.
        this.fragments.put(position, fragment);
        return fragment;
    }
}
