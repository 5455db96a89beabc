/*
 * Holds the views of a month grid segment as final fields: a root RelativeLayout, the GridLayout
 * and twelve SmallMonthItemBinding objects, one per month. The constructor does no lookup and no
 * null check. It only stores views the caller has already found. getRoot fulfils the DialogBinding
 * contract by returning the root layout.
 */
package app.binding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.RelativeLayout;

import viewbinding.DialogBinding;

/**
 * Binding do grid mensal.
 */
public final class MonthGridBinding implements DialogBinding {

    /** Raiz do segmento. */
    public final RelativeLayout rootLayout;

    /** Grid mensal. */
    public final GridLayout monthGrid;

    /** Janeiro. */
    public final SmallMonthItemBinding january;

    /** Fevereiro. */
    public final SmallMonthItemBinding february;

    /** Março. */
    public final SmallMonthItemBinding march;

    /** Abril. */
    public final SmallMonthItemBinding april;

    /** Maio. */
    public final SmallMonthItemBinding may;

    /** Junho. */
    public final SmallMonthItemBinding june;

    /** Julho. */
    public final SmallMonthItemBinding july;

    /** Agosto. */
    public final SmallMonthItemBinding august;

    /** Setembro. */
    public final SmallMonthItemBinding september;

    /** Outubro. */
    public final SmallMonthItemBinding october;

    /** Novembro. */
    public final SmallMonthItemBinding november;

    /** Dezembro. */
    public final SmallMonthItemBinding december;

    /**
     * Inicializa a instancia.
     */
    public MonthGridBinding(
            RelativeLayout rootLayoutParam,
            GridLayout monthGridParam,
            SmallMonthItemBinding januaryParam,
            SmallMonthItemBinding februaryParam,
            SmallMonthItemBinding marchParam,
            SmallMonthItemBinding aprilParam,
            SmallMonthItemBinding mayParam,
            SmallMonthItemBinding juneParam,
            SmallMonthItemBinding julyParam,
            SmallMonthItemBinding augustParam,
            SmallMonthItemBinding septemberParam,
            SmallMonthItemBinding octoberParam,
            SmallMonthItemBinding novemberParam,
            SmallMonthItemBinding decemberParam
    ) {
        // Java requires every final field to be assigned before the constructor ends, so a new
        // field needs both a parameter and an assignment here, or the class will not compile.
        this.rootLayout = rootLayoutParam;
        this.monthGrid = monthGridParam;
        // The month bindings sit in separate fields, not in an array, so code that visits all
        // twelve months must name each field, from january to december.
        this.january = januaryParam;
        this.february = februaryParam;
        this.march = marchParam;
        this.april = aprilParam;
        this.may = mayParam;
        this.june = juneParam;
        this.july = julyParam;
        this.august = augustParam;
        this.september = septemberParam;
        this.october = octoberParam;
        this.november = novemberParam;
        this.december = decemberParam;
    }

    /**
     * Retorna a view raiz.
     */
    @Override
    public View getRoot() {
        // This returns the outer RelativeLayout rather than monthGrid, so whoever attaches the
        // binding adds the whole segment with the grid inside it.
        return rootLayout;
    }
}
