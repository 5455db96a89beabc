/*
 * Opens one of two dialogs for the adapter, posted to the UI thread by BooleanCallback kind 0.
 * With showSelection set, it offers a radio list whose pick goes to BooleanCallback kind 1.
 * Otherwise it shows a confirm dialog whose answer goes to BooleanCallback kind 2.
 */
package app.calendar.ui;

import kotlin.jvm.internal.Intrinsics;
import agenda.planner.calendar.model.RadioItem;

import android.content.res.Resources;

import app.dialog.ConfirmDialog;
import app.dialog.RadioDialog;

import calendar.month.BaseActivity;

import java.util.ArrayList;

public final class ShowChoiceDialogTask implements Runnable {
    public final boolean showSelection;
    public final EventTypeSheetAdapter fragment;

    public ShowChoiceDialogTask(boolean z, EventTypeSheetAdapter eventListAdapter) {
        this.showSelection = z;
        this.fragment = eventListAdapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.showSelection) {
            Resources resources = this.fragment.activity.getResources();
            ArrayList<RadioItem> arrayList = new ArrayList<>();
            String string = resources.getString(2131951893);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            arrayList.add(new RadioItem(0, string));
            String string2 = resources.getString(2131952022);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            int optionId = this.fragment.optionId;
            // The two items carry ids 0 and optionId, so the callback can tell them apart by
            // comparing the pick with optionId.
            arrayList.add(new RadioItem(optionId, string2));
            BooleanCallback booleanCallback = new BooleanCallback(this.fragment, 1);
            BaseActivity baseActivity = this.fragment.activity;
            new RadioDialog(baseActivity, arrayList, -1, false, (kotlin.jvm.functions.Function1) booleanCallback);
            return;
        }
        BaseActivity baseActivity2 = this.fragment.activity;
        String string3 = baseActivity2.getString(2131951741);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        BooleanCallback callback = new BooleanCallback(this.fragment, 2);
        // Only a true answer leads to performAction(true); a false answer does nothing in the
        // callback.
        new ConfirmDialog(baseActivity2, string3, 2131952011, 2131951741, 2131951692, callback);
    }
}
