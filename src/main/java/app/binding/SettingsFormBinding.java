/*
 * Gathers the views of a settings form as final fields, so callers reach each view directly
 * instead of searching for it. These are a root RelativeLayout, two sections, seven LinearLayout
 * rows, fourteen MyTextView texts, one icon, five switches and ten dividers. The constructor
 * copies its forty-one arguments one-to-one in parameter order and checks none of them. getRoot
 * returns the root layout for the DialogBinding contract, which the class names by its full
 * package path instead of an import.
 */
package app.binding;

import agenda.planner.calendar.views.MyTextView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding do formulário de configurações.
 */
public final class SettingsFormBinding implements viewbinding.DialogBinding {

    /** Raiz do layout. */
    public final RelativeLayout rootLayout;

    /** Texto do cabeçalho. */
    public final MyTextView headerText;

    /** Linha do cabeçalho. */
    public final LinearLayout headerRow;

    /** Primeiro texto. */
    public final MyTextView firstText;

    /** Segundo texto. */
    public final MyTextView secondText;

    /** Área de conteúdo. */
    public final ConstraintLayout contentLayout;

    /** Terceiro texto. */
    public final MyTextView thirdText;

    /** Primeira seção. */
    public final RelativeLayout firstSection;

    /** Primeira linha. */
    public final LinearLayout rowOne;

    /** Segunda linha. */
    public final LinearLayout rowTwo;

    /** Quarto texto. */
    public final MyTextView fourthText;

    /** Ícone. */
    public final ImageView iconView;

    /** Quinto texto. */
    public final MyTextView fifthText;

    /** Terceira linha. */
    public final LinearLayout rowThree;

    /** Sexto texto. */
    public final MyTextView sixthText;

    /** Sétimo texto. */
    public final MyTextView seventhText;

    /** Oitavo texto. */
    public final MyTextView eighthText;

    /** Quarta linha. */
    public final LinearLayout rowFour;

    /** Segunda seção. */
    public final RelativeLayout secondSection;

    /** Quinta linha. */
    public final LinearLayout rowFive;

    /** Nono texto. */
    public final MyTextView ninthText;

    /** Décimo texto. */
    public final MyTextView tenthText;

    /** Primeiro switch. */
    public final SwitchCompat switchOne;

    /** Segundo switch. */
    public final SwitchCompat switchTwo;

    /** Terceiro switch. */
    public final SwitchCompat switchThree;

    /** Quarto switch. */
    public final SwitchCompat switchFour;

    /** Quinto switch. */
    public final SwitchCompat switchFive;

    /** Sexta linha. */
    public final LinearLayout rowSix;

    /** Décimo primeiro texto. */
    public final MyTextView eleventhText;

    /** Décimo segundo texto. */
    public final MyTextView twelfthText;

    /** Décimo terceiro texto. */
    public final MyTextView thirteenthText;

    /** Primeiro divisor. */
    public final View dividerOne;

    /** Segundo divisor. */
    public final View dividerTwo;

    /** Terceiro divisor. */
    public final View dividerThree;

    /** Quarto divisor. */
    public final View dividerFour;

    /** Quinto divisor. */
    public final View dividerFive;

    /** Sexto divisor. */
    public final View dividerSix;

    /** Sétimo divisor. */
    public final View dividerSeven;

    /** Oitavo divisor. */
    public final View dividerEight;

    /** Nono divisor. */
    public final View dividerNine;

    /** Décimo divisor. */
    public final View dividerTen;

    /**
     * Inicializa a instancia.
     */
    public SettingsFormBinding(
            RelativeLayout rootLayoutParam,
            MyTextView headerTextParam,
            LinearLayout headerRowParam,
            MyTextView firstTextParam,
            MyTextView secondTextParam,
            ConstraintLayout contentLayoutParam,
            MyTextView thirdTextParam,
            RelativeLayout firstSectionParam,
            LinearLayout rowOneParam,
            LinearLayout rowTwoParam,
            MyTextView fourthTextParam,
            ImageView iconViewParam,
            MyTextView fifthTextParam,
            LinearLayout rowThreeParam,
            MyTextView sixthTextParam,
            MyTextView seventhTextParam,
            MyTextView eighthTextParam,
            LinearLayout rowFourParam,
            RelativeLayout secondSectionParam,
            LinearLayout rowFiveParam,
            MyTextView ninthTextParam,
            MyTextView tenthTextParam,
            SwitchCompat switchOneParam,
            SwitchCompat switchTwoParam,
            SwitchCompat switchThreeParam,
            SwitchCompat switchFourParam,
            SwitchCompat switchFiveParam,
            LinearLayout rowSixParam,
            MyTextView eleventhTextParam,
            MyTextView twelfthTextParam,
            MyTextView thirteenthTextParam,
            View dividerOneParam,
            View dividerTwoParam,
            View dividerThreeParam,
            View dividerFourParam,
            View dividerFiveParam,
            View dividerSixParam,
            View dividerSevenParam,
            View dividerEightParam,
            View dividerNineParam,
            View dividerTenParam
    ) {
        // Many parameters share a type: fourteen MyTextView, seven LinearLayout and ten plain
        // View. Swapping two same-typed arguments at a call site still compiles, but it wires a
        // field to the wrong view, so callers must pass arguments exactly in this order.
        this.rootLayout = rootLayoutParam;
        this.headerText = headerTextParam;
        this.headerRow = headerRowParam;
        this.firstText = firstTextParam;
        this.secondText = secondTextParam;
        // contentLayout is the only ConstraintLayout among the fields, so it cannot be confused
        // with the other containers at a call site.
        this.contentLayout = contentLayoutParam;
        this.thirdText = thirdTextParam;
        // firstSection and secondSection share the RelativeLayout type with rootLayout, so those
        // three positions can be swapped without a compile error.
        this.firstSection = firstSectionParam;
        this.rowOne = rowOneParam;
        this.rowTwo = rowTwoParam;
        this.fourthText = fourthTextParam;
        // iconView is the only ImageView in the form.
        this.iconView = iconViewParam;
        this.fifthText = fifthTextParam;
        this.rowThree = rowThreeParam;
        this.sixthText = sixthTextParam;
        this.seventhText = seventhTextParam;
        this.eighthText = eighthTextParam;
        this.rowFour = rowFourParam;
        this.secondSection = secondSectionParam;
        this.rowFive = rowFiveParam;
        this.ninthText = ninthTextParam;
        this.tenthText = tenthTextParam;
        // The five switches are AndroidX SwitchCompat widgets. The constructor stores them as
        // given and attaches no listener, so any reaction to a toggle has to be registered by
        // whoever uses the binding.
        this.switchOne = switchOneParam;
        this.switchTwo = switchTwoParam;
        this.switchThree = switchThreeParam;
        this.switchFour = switchFourParam;
        this.switchFive = switchFiveParam;
        this.rowSix = rowSixParam;
        this.eleventhText = eleventhTextParam;
        this.twelfthText = twelfthTextParam;
        this.thirteenthText = thirteenthTextParam;
        // The ten dividers are typed only as View, so any view type is accepted in these positions
        // and nothing here checks what they are.
        this.dividerOne = dividerOneParam;
        this.dividerTwo = dividerTwoParam;
        this.dividerThree = dividerThreeParam;
        this.dividerFour = dividerFourParam;
        this.dividerFive = dividerFiveParam;
        this.dividerSix = dividerSixParam;
        this.dividerSeven = dividerSevenParam;
        this.dividerEight = dividerEightParam;
        this.dividerNine = dividerNineParam;
        // Every field is final, so the form cannot be rebound to other views later; a new set of
        // views needs a new instance.
        this.dividerTen = dividerTenParam;
    }

    /**
     * Retorna a view raiz.
     */
    @Override
    public View getRoot() {
        // Hands back rootLayout unchanged, the same object passed as the first constructor
        // argument.
        return rootLayout;
    }
}
