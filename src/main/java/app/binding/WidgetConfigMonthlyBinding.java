/*
 * Holds a dialog whose middle is a whole WidgetMonthPreviewBinding rather than single views,
 * framed by a CoordinatorLayout root and its own controls. The preview's views are reached through
 * contentBinding, for example contentBinding.item1. Like the other bindings in this package, the
 * constructor only stores references it is given.
 */
package app.binding;

import agenda.planner.calendar.views.MySeekBar;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import viewbinding.DialogBinding;

/**
 * Binding das configurações de tema.
 */
public final class WidgetConfigMonthlyBinding implements DialogBinding {

    /** Raiz da view. */
    public final CoordinatorLayout rootLayout;

    /** Botão de confirmar. */
    public final Button confirmButton;

    /** Ícone de fechar. */
    public final ImageView closeIcon;

    /** Barra de ajuste. */
    public final MySeekBar seekBar;

    /** Ícone. */
    public final ImageView iconView;

    /** Reutiliza o bloco genérico de cores. */
    public final WidgetMonthPreviewBinding contentBinding;

    /**
     * Inicializa a instancia.
     */
    public WidgetConfigMonthlyBinding(
            CoordinatorLayout rootLayoutParam,
            ImageView iconViewParam,
            MySeekBar seekBarParam,
            WidgetMonthPreviewBinding contentBindingParam,
            Button confirmButtonParam,
            ImageView closeIconParam
    ) {
        // The parameter order (root, icon, seekBar, content, confirm, close) differs from the
        // field declaration order. Call sites must follow the signature.
        this.rootLayout = rootLayoutParam;
        this.iconView = iconViewParam;
        this.seekBar = seekBarParam;
        // This nests a full WidgetMonthPreviewBinding. Its own rootLayout is a separate view from this
        // CoordinatorLayout.
        this.contentBinding = contentBindingParam;
        this.confirmButton = confirmButtonParam;
        // closeIcon and iconView are both ImageView, so passing them in each other's place
        // compiles without error.
        this.closeIcon = closeIconParam;
    }

    /**
     * Retorna a view raiz.
     */
    @Override
    public View getRoot() {
        // This returns the CoordinatorLayout, not the nested content root.
        return rootLayout;
    }
}
