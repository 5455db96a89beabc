package recycler;

// Stand-in for RecyclerView's AdapterHelper.UpdateOp, as SwitchHolder names it.

/** An adapter change: cmd (1 add, 2 remove, 4 update, 8 move) of itemCount rows from positionStart. */
public class UpdateOp {
    public int cmd;
    public int positionStart;
    public int itemCount;
}
