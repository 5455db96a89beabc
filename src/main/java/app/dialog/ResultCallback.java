/*
 * Function1 that serves a ColorSwatchPicker in two ways. Any mode other than 0 stores the
 * AppCompatDialog it receives as the picker's selectionDialog. Mode 0 forwards an Integer result
 * to resultHandler and then dismisses the stored dialog, if any.
 */
package app.dialog;

import androidx.appcompat.app.AppCompatDialog;
import app.callbacks.ResultHandler;
import app.selection.ColorSwatchPicker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultCallback implements Function1<Object, Object> {
    public final ColorSwatchPicker owner;
    public final int mode;

    public ResultCallback(ColorSwatchPicker owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.mode){
            case 0 :
                // p1 must be a non-null Integer; anything else fails on the cast or on unboxing.
                int value = (Integer)p1;
                ColorSwatchPicker holder = this.owner;
                holder.resultHandler.invoke(value);
                // If no dialog was stored yet, the result is still delivered and nothing is
                // dismissed.
                AppCompatDialog dialog = holder.selectionDialog;
                if(dialog != null) {
                    dialog.dismiss();
                }

                return Unit.INSTANCE;

            default :
                AppCompatDialog it = (AppCompatDialog)p1;
                Intrinsics.checkNotNullParameter(it, "it");
                this.owner.selectionDialog = it;
                return Unit.INSTANCE;
        }
    }
}
