package app.calendar.ui;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.N_2;

import fragments.YearFragment;
import app.fragments.YearPageFragment;

import java.util.ArrayList;

public final class YearPagerAdapter extends N_2 {

    public final ArrayList years;
    public final SparseArray fragments;

    public YearPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager, ArrayList years, YearFragment yearFragment) {
        super(fragmentManager);
        this.years = years;
        this.fragments = new SparseArray();
    }

    @Override
    public final int c() {
        return this.years.size();
    }

    @Override
    public final androidx.fragment.app.r_2 n(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("year", ((Number) this.years.get(position)).intValue());
        androidx.fragment.app.r_2 fragment = new YearPageFragment();
        fragment.S(bundle);
        this.fragments.put(position, fragment);
        return fragment;
    }
}
