package app.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import base.BaseActivity;

/**
 * Material's BottomSheetDialogFragment under the name the app's bottom sheets extend. It also
 * answers to the shrunk names of the same class: the hooks z() = onCreateView, J() =
 * onViewCreated, H() = onResume and A() = onDestroyView, E0 = the dialog, M() = requireActivity,
 * p() = getString, V() = startActivity and Z() = show.
 */
public class BaseFragment extends BottomSheetDialogFragment {
    /** The dialog shown by this fragment, kept when it is created. */
    public Dialog E0;
    /**
     * Set by A() overrides in place of calling super; onDestroyView has already made that call
     * before it runs A().
     */
    public boolean b0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        this.E0 = super.onCreateDialog(savedInstanceState);
        return this.E0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    /** onCreateView without the saved state; runs z() unless overridden. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return z(inflater, container);
    }

    public View z(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        J(view, savedInstanceState);
    }

    public void J(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        H();
    }

    public void H() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        A();
    }

    public void A() {
    }

    /** The host activity; the app's activities all extend base.BaseActivity. */
    public final BaseActivity M() {
        // Casting makes a host that is not a BaseActivity throw ClassCastException, while
        // requireActivity itself throws IllegalStateException only when no activity is attached.
        return (BaseActivity) requireActivity();
    }

    public final String p(int resId) {
        return getString(resId);
    }

    public final void V(Intent intent) {
        startActivity(intent);
    }

    public final void Z(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
