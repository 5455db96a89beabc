/*
 * Holds the views of one dialog built around a CoordinatorLayout root. There is no bind or inflate
 * method, so whoever constructs it must already have found every view. The constructor only stores
 * the references, with no null check, and getRoot exposes the root through DialogBinding.
 */
package app.binding;

import agenda.planner.calendar.views.MySeekBar;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import viewbinding.DialogBinding;

/**
 * Binding do diálogo de lembrete.
 */
public final class WidgetConfigDateBinding implements DialogBinding {

    /** Raiz do diálogo. */
    public final CoordinatorLayout rootLayout;

    /** Área de conteúdo. */
    public final RelativeLayout contentLayout;

    /** Botão de salvar. */
    public final Button saveButton;

    /** Ícone de excluir. */
    public final ImageView deleteIcon;

    /** Barra de ajuste. */
    public final MySeekBar seekBar;

    /** Ícone. */
    public final ImageView iconView;

    /** Título. */
    public final TextView titleText;

    /** Subtítulo. */
    public final TextView subtitleText;

    /**
     * Inicializa a instancia.
     */
    public WidgetConfigDateBinding(
            CoordinatorLayout rootLayoutParam,
            ImageView iconViewParam,
            MySeekBar seekBarParam,
            RelativeLayout contentLayoutParam,
            Button saveButtonParam,
            ImageView deleteIconParam,
            TextView titleTextParam,
            TextView subtitleTextParam
    ) {
        // The parameters run root, iconView, seekBar, then contentLayout. That order differs from
        // the field declarations, so follow the signature.
        this.rootLayout = rootLayoutParam;
        this.iconView = iconViewParam;
        this.seekBar = seekBarParam;
        // deleteIcon and iconView are both ImageView parameters, so passing one in the other's
        // place compiles and wires each click or image to the wrong view.
        this.contentLayout = contentLayoutParam;
        this.saveButton = saveButtonParam;
        this.deleteIcon = deleteIconParam;
        // The title and subtitle are adjacent TextView parameters. Swapping them compiles and
        // shows each text in the other's place.
        this.titleText = titleTextParam;
        this.subtitleText = subtitleTextParam;
    }

    /**
     * Retorna a view raiz.
     */
    @Override
    public View getRoot() {
        // This returns the CoordinatorLayout given as the first argument.
        return rootLayout;
    }
}
