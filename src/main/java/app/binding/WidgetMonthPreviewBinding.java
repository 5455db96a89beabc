/*
 * Holds the views of a month preview under a RelativeLayout root. They are a header container,
 * forty-one numbered LinearLayout items, a nested weekday-row binding and six numbered labels. The
 * binding is built only through its fifty-argument constructor from views already found, and is
 * itself nested as contentBinding in WidgetConfigMonthlyBinding. Nothing here fills in text or
 * colours: callers write into the views reached through the final fields, and the references
 * themselves cannot change after construction.
 */
package app.binding;

import agenda.planner.calendar.views.MyTextView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import viewbinding.DialogBinding;

/**
 * Binding do seletor de cores.
 */
public final class WidgetMonthPreviewBinding implements DialogBinding {

    /** Raiz do layout. */
    public final RelativeLayout rootLayout;

    /** Container do cabeçalho. */
    public final LinearLayout headerLayout;

    /** Item 1. */
    public final LinearLayout item1;

    /** Item 2. */
    public final LinearLayout item2;

    /** Item 3. */
    public final LinearLayout item3;

    /** Item 4. */
    public final LinearLayout item4;

    /** Item 5. */
    public final LinearLayout item5;

    /** Item 6. */
    public final LinearLayout item6;

    /** Item 7. */
    public final LinearLayout item7;

    /** Item 8. */
    public final LinearLayout item8;

    /** Item 9. */
    public final LinearLayout item9;

    /** Item 10. */
    public final LinearLayout item10;

    /** Item 11. */
    public final LinearLayout item11;

    /** Item 12. */
    public final LinearLayout item12;

    /** Item 13. */
    public final LinearLayout item13;

    /** Item 14. */
    public final LinearLayout item14;

    /** Item 15. */
    public final LinearLayout item15;

    /** Item 16. */
    public final LinearLayout item16;

    /** Item 17. */
    public final LinearLayout item17;

    /** Item 18. */
    public final LinearLayout item18;

    /** Item 19. */
    public final LinearLayout item19;

    /** Item 20. */
    public final LinearLayout item20;

    /** Item 21. */
    public final LinearLayout item21;

    /** Item 22. */
    public final LinearLayout item22;

    /** Item 23. */
    public final LinearLayout item23;

    /** Item 24. */
    public final LinearLayout item24;

    /** Item 25. */
    public final LinearLayout item25;

    /** Item 26. */
    public final LinearLayout item26;

    /** Item 27. */
    public final LinearLayout item27;

    /** Item 28. */
    public final LinearLayout item28;

    /** Item 29. */
    public final LinearLayout item29;

    /** Item 30. */
    public final LinearLayout item30;

    /** Item 31. */
    public final LinearLayout item31;

    /** Item 32. */
    public final LinearLayout item32;

    /** Item 33. */
    public final LinearLayout item33;

    /** Item 34. */
    public final LinearLayout item34;

    /** Item 35. */
    public final LinearLayout item35;

    /** Item 36. */
    public final LinearLayout item36;

    /** Item 37. */
    public final LinearLayout item37;

    /** Item 38. */
    public final LinearLayout item38;

    /** Item 39. */
    public final LinearLayout item39;

    /** Item 40. */
    public final LinearLayout item40;

    /** Item 41. */
    public final LinearLayout item41;

    /** Rodapé reutilizado. */
    public final MonthPreviewWeekDaysBinding footerBinding;

    /** Texto da linha 1. */
    public final MyTextView labelOne;

    /** Texto da linha 2. */
    public final MyTextView labelTwo;

    /** Texto da linha 3. */
    public final MyTextView labelThree;

    /** Texto da linha 4. */
    public final MyTextView labelFour;

    /** Texto da linha 5. */
    public final MyTextView labelFive;

    /** Texto da linha 6. */
    public final MyTextView labelSix;

    /**
     * Inicializa a instancia.
     */
    public WidgetMonthPreviewBinding(
            RelativeLayout rootLayoutParam,
            LinearLayout headerLayoutParam,
            LinearLayout item1Param,
            LinearLayout item2Param,
            LinearLayout item3Param,
            LinearLayout item4Param,
            LinearLayout item5Param,
            LinearLayout item6Param,
            LinearLayout item7Param,
            LinearLayout item8Param,
            LinearLayout item9Param,
            LinearLayout item10Param,
            LinearLayout item11Param,
            LinearLayout item12Param,
            LinearLayout item13Param,
            LinearLayout item14Param,
            LinearLayout item15Param,
            LinearLayout item16Param,
            LinearLayout item17Param,
            LinearLayout item18Param,
            LinearLayout item19Param,
            LinearLayout item20Param,
            LinearLayout item21Param,
            LinearLayout item22Param,
            LinearLayout item23Param,
            LinearLayout item24Param,
            LinearLayout item25Param,
            LinearLayout item26Param,
            LinearLayout item27Param,
            LinearLayout item28Param,
            LinearLayout item29Param,
            LinearLayout item30Param,
            LinearLayout item31Param,
            LinearLayout item32Param,
            LinearLayout item33Param,
            LinearLayout item34Param,
            LinearLayout item35Param,
            LinearLayout item36Param,
            LinearLayout item37Param,
            LinearLayout item38Param,
            LinearLayout item39Param,
            LinearLayout item40Param,
            LinearLayout item41Param,
            MonthPreviewWeekDaysBinding footerBindingParam,
            MyTextView labelOneParam,
            MyTextView labelTwoParam,
            MyTextView labelThreeParam,
            MyTextView labelFourParam,
            MyTextView labelFiveParam,
            MyTextView labelSixParam
    ) {
        // All fields are final and set only here. To add or remove a view, change the field, the
        // parameter and this assignment together.
        this.rootLayout = rootLayoutParam;
        // headerLayout is a LinearLayout like every item and comes right after the root. Passing
        // item1 here instead compiles and shifts the whole item run.
        this.headerLayout = headerLayoutParam;
        // The forty-one items are separate fields numbered from 1, not an array. Code that reaches
        // an item must name its field, and there is no index to loop over. All share the
        // LinearLayout type, so a shifted argument list still compiles but moves every later item
        // by one, for example item2Param landing in item1.
        this.item1 = item1Param;
        // Items run from item1 to item41 with no item0 or item42. Code that maps a zero-based
        // position must add one: position 0 is item1, position 40 is item41, and position 41 has
        // no field.
        this.item2 = item2Param;
        this.item3 = item3Param;
        this.item4 = item4Param;
        this.item5 = item5Param;
        this.item6 = item6Param;
        this.item7 = item7Param;
        this.item8 = item8Param;
        this.item9 = item9Param;
        // The argument at place n after headerLayout lands in item n. For example, the tenth
        // LinearLayout after the header fills item10.
        this.item10 = item10Param;
        this.item11 = item11Param;
        this.item12 = item12Param;
        this.item13 = item13Param;
        this.item14 = item14Param;
        this.item15 = item15Param;
        this.item16 = item16Param;
        this.item17 = item17Param;
        this.item18 = item18Param;
        this.item19 = item19Param;
        this.item20 = item20Param;
        // Each item is stored as given, with no null check, so a view missing from the layout only
        // shows up when code reads that field.
        this.item21 = item21Param;
        this.item22 = item22Param;
        this.item23 = item23Param;
        this.item24 = item24Param;
        this.item25 = item25Param;
        this.item26 = item26Param;
        this.item27 = item27Param;
        this.item28 = item28Param;
        this.item29 = item29Param;
        this.item30 = item30Param;
        this.item31 = item31Param;
        this.item32 = item32Param;
        this.item33 = item33Param;
        this.item34 = item34Param;
        this.item35 = item35Param;
        this.item36 = item36Param;
        this.item37 = item37Param;
        this.item38 = item38Param;
        this.item39 = item39Param;
        this.item40 = item40Param;
        // footerBinding and the labels differ in type from the items. An item argument shifted
        // past item41 into the footer slot fails to compile, while a swap inside the item run does
        // not.
        this.item41 = item41Param;
        // footerBinding holds a whole nested MonthPreviewWeekDaysBinding, not a view. Its root belongs to that
        // binding, and getRoot here never returns it.
        this.footerBinding = footerBindingParam;
        // The six labels come after footerBinding in the parameter list and are all MyTextView.
        // Their order is kept only by position.
        this.labelOne = labelOneParam;
        this.labelTwo = labelTwoParam;
        this.labelThree = labelThreeParam;
        this.labelFour = labelFourParam;
        this.labelFive = labelFiveParam;
        // Once labelSix is set, all fifty references are assigned, and as final fields none can be
        // pointed elsewhere.
        this.labelSix = labelSixParam;
    }

    /**
     * Retorna a view raiz.
     */
    @Override
    public View getRoot() {
        // This returns the outer RelativeLayout, not headerLayout or any item.
        return rootLayout;
    }
}
