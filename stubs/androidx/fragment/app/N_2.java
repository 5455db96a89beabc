package androidx.fragment.app;

/** androidx FragmentStatePagerAdapter under its shrunk name: c() is getCount, n(position) is getItem. */
public abstract class N_2 extends FragmentStatePagerAdapter {
    public N_2(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public abstract int c();

    public abstract r_2 n(int position);

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public Fragment getItem(int position) {
        return n(position);
    }
}
