package N0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.ViewHolder under its shrunk name: a = itemView, b() = the adapter position. */
public abstract class a0 extends RecyclerView.ViewHolder {
    public final View a;

    public a0(View itemView) {
        super(itemView);
        this.a = itemView;
    }

    public final int b() {
        return getAdapterPosition();
    }
}
