package recycler;

import android.view.View;

import java.util.List;

// Stand-in for RecyclerView.ViewHolder, as SwitchHolder names it.

/** A row's view, adapter position, flags (8 removed, 128 ignored) and pending change payloads. */
public class ItemHolder {
    public final View itemView;
    public int position;
    public int flags;
    public List<Object> payloads;
    public List<Object> unmodifiablePayloads;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }

    public boolean isRemoved() {
        return (flags & 8) != 0;
    }

    public boolean shouldIgnore() {
        return (flags & 128) != 0;
    }

    public void addFlags(int added) {
        flags |= added;
    }

    public void offsetPosition(int offset, boolean applyToPreLayout) {
        // This stub ignores applyToPreLayout; RecyclerView also moves the pre-layout position when
        // it is true.
        position += offset;
    }
}
