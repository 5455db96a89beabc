/*
 * Function0 that, on each invoke, takes the wrapped activity's LayoutInflater and returns the
 * ListFragmentBinding inflated with it as a plain Object.
 */
package app.dialog;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import app.binding.ListFragmentBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutInflaterProvider implements Function0<Object> {
    public final AppCompatActivity activity;
    public final int mode;

    public LayoutInflaterProvider(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Mode 0 and every other mode run identical code, so the value of mode does not change the
        // result.
        switch (this.mode){
            case 0 :
                LayoutInflater it = this.activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(it, "getLayoutInflater(...)");
                return ListFragmentBinding.inflate(it);

            default :
                LayoutInflater it1 = this.activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(it1, "getLayoutInflater(...)");
                return ListFragmentBinding.inflate(it1);
        }
    }
}
