package r3;

import app.fragment.BaseFragment;

/** Material's BottomSheetDialogFragment under its shrunk name; its members are BaseFragment's. */
public class e_2 extends BaseFragment {
}
