/*
 * Supplies one week page per stored week start. Each page is a new WeekFragment that receives its
 * start timestamp as the argument "week_start_timestamp" and shares this adapter's listener.
 * Created fragments are recorded by page position.
 */
package app.calendar.ui;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.fragments.WeekFragment;
import app.fragments.WeekFragmentListener;

import java.util.ArrayList;

public final class WeekPagerAdapter extends FragmentStatePagerAdapter {

    public final ArrayList weekStarts;
    public final WeekFragmentListener listener;
    public final SparseArray fragments;

    public WeekPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager, ArrayList weekStarts, WeekFragmentListener listener) {
        super(fragmentManager);
        this.weekStarts = weekStarts;
        this.listener = listener;
        this.fragments = new SparseArray();
    }

    @Override
    public final int getCount() {
        return this.weekStarts.size();
    }

    @Override
    public final Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // A position outside weekStarts throws IndexOutOfBoundsException.
        bundle.putLong("week_start_timestamp", ((Number) this.weekStarts.get(position)).longValue());
        WeekFragment weekFragment = new WeekFragment();
        weekFragment.setArguments(bundle);
        weekFragment.listener = this.listener;
        // A later getItem for the same position overwrites the stored entry with the new fragment.
        this.fragments.put(position, weekFragment);
        return weekFragment;
    }
}
