package N0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.Adapter under its shrunk name: a() = getItemCount, e() = onCreateViewHolder and
 * d() = onBindViewHolder; a_3 is the adapter's observable (b() = notifyDataSetChanged, c() =
 * notifyItemChanged).
 */
public abstract class C extends RecyclerView.Adapter<a0> {
    public final Observable a_3 = new Observable();

    public abstract int a();

    public abstract a0 e(ViewGroup parent, int viewType);

    public abstract void d(a0 holder, int position);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final a0 onCreateViewHolder(ViewGroup parent, int viewType) {
        return e(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(a0 holder, int position) {
        d(holder, position);
    }

    /** The change notifications of this adapter. */
    public final class Observable {
        public void b() {
            notifyDataSetChanged();
        }

        public void c(int position) {
            notifyItemChanged(position);
        }
    }
}
