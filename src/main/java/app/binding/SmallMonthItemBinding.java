/*
 * Holds the root layout, title text and month view of one month item. bind builds an instance from
 * a root view by finding the two required children by resource id, and throws if either is absent.
 */
package app.binding;

import agenda.planner.calendar.R;
import agenda.planner.calendar.views.SmallMonthView;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import viewbinding.DialogBinding;
import util.ViewFinder;

/**
 * Binding de um item de mês.
 */
public final class SmallMonthItemBinding implements DialogBinding {

    /** Raiz do item. */
    public final RelativeLayout rootLayout;

    /** Título do mês. */
    public final TextView titleText;

    /** Visualização do mês. */
    public final SmallMonthView monthView;

    /**
     * Inicializa a instancia.
     */
    public SmallMonthItemBinding(
            RelativeLayout rootLayoutParam,
            TextView titleTextParam,
            SmallMonthView monthViewParam
    ) {
        this.rootLayout = rootLayoutParam;
        this.titleText = titleTextParam;
        this.monthView = monthViewParam;
    }

    /**
     * Cria o binding a partir da view raiz.
     */
    public static SmallMonthItemBinding bind(View view) {
        // The title is looked up first. If it comes back null, the month view lookup is skipped
        // and control falls straight to the throw.
        TextView titleTextParam = (TextView) ViewFinder.findChildViewById(view, R.id.small_month_title);
        if (titleTextParam != null) {
            SmallMonthView monthViewParam = (SmallMonthView) ViewFinder.findChildViewById(view, R.id.small_month_view);
            if (monthViewParam != null) {
                // The root is cast to RelativeLayout, so a root of another type throws
                // ClassCastException instead of the missing-view error.
                return new SmallMonthItemBinding((RelativeLayout) view, titleTextParam, monthViewParam);
            }
        }
        // The ternary names the title id when the title was null and the month view id otherwise.
        // For example, a found title with no month view reports small_month_view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(titleTextParam == null ? R.id.small_month_title : R.id.small_month_view)));
    }

    /**
     * Retorna a view raiz.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
