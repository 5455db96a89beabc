/*
 * Feeds month pages to a ViewPager from a list of day codes. It records each page it creates by
 * position until the pager destroys it, so other code can reach the live MonthPageFragment for a
 * position.
 */
package app.calendar.ui;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import fragments.MonthPageFragment;
import fragments.MonthFragment;

import java.util.ArrayList;

/** One MonthPageFragment (month page) per "YYYYMM01" code, with arg "day_code"; keeps the live pages. */
public final class MonthPagerAdapter extends FragmentStatePagerAdapter {

    public final ArrayList codes;
    /**
     * Keyed by pager position, it holds only pages made by getItem and not yet passed to
     * destroyItem.
     */
    public final SparseArray<MonthPageFragment> fragments;
    public final MonthFragment monthFragment;

    public MonthPagerAdapter(FragmentManager fragmentManager, ArrayList codes, MonthFragment monthFragment) {
        super(fragmentManager);
        this.codes = codes;
        this.fragments = new SparseArray<>();
        this.monthFragment = monthFragment;
    }

    @Override
    public final int getCount() {
        // There is one page per code, so an empty list shows no pages.
        return this.codes.size();
    }

    @Override
    public final Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("day_code", (String) this.codes.get(position));
        MonthPageFragment fragment = new MonthPageFragment();
        fragment.setArguments(bundle);
        // The parent fragment is set as a field rather than as an argument, so it is not part of
        // the saved Bundle.
        fragment.monthFragment = this.monthFragment;
        this.fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        this.fragments.remove(position);
        super.destroyItem(container, position, object);
    }
}
