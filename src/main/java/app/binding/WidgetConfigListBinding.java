/*
 * Holds the views of a screen that pairs a MyRecyclerView list with an empty-state block under a
 * CoordinatorLayout root. Nothing here decides whether the list or the empty state is visible. The
 * constructor only stores given references, with no lookup or null check, and getRoot returns the
 * root.
 */
package app.binding;

import agenda.planner.calendar.views.MyRecyclerView;
import agenda.planner.calendar.views.MySeekBar;
import agenda.planner.calendar.views.MyTextView;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import viewbinding.DialogBinding;

/**
 * Binding da tela de lista completa.
 */
public final class WidgetConfigListBinding implements DialogBinding {

    /** Raiz da tela. */
    public final CoordinatorLayout rootLayout;

    /** Lista principal. */
    public final MyRecyclerView listView;

    /** Ação principal. */
    public final Button actionButton;

    /** Ícone de voltar. */
    public final ImageView backIcon;

    /** Barra de ajuste. */
    public final MySeekBar seekBar;

    /** Ícone. */
    public final ImageView iconView;

    /** Área de estado vazio. */
    public final RelativeLayout emptyLayout;

    /** Título do estado vazio. */
    public final MyTextView emptyTitle;

    /** Subtítulo do estado vazio. */
    public final MyTextView emptySubtitle;

    /**
     * Inicializa a instancia.
     */
    public WidgetConfigListBinding(
            CoordinatorLayout rootLayoutParam,
            ImageView iconViewParam,
            MySeekBar seekBarParam,
            MyRecyclerView listViewParam,
            Button actionButtonParam,
            ImageView backIconParam,
            RelativeLayout emptyLayoutParam,
            MyTextView emptyTitleParam,
            MyTextView emptySubtitleParam
    ) {
        // The parameters run root, iconView, seekBar, listView, then the rest, which is not the
        // field declaration order. Call sites must follow the signature.
        this.rootLayout = rootLayoutParam;
        this.iconView = iconViewParam;
        this.seekBar = seekBarParam;
        // The list is stored as given; nothing here sets an adapter or layout manager on it, so
        // that is left to the code holding this binding.
        this.listView = listViewParam;
        this.actionButton = actionButtonParam;
        // backIcon and iconView are both ImageView parameters, so an exchange between them
        // compiles just as the title and subtitle swap does.
        this.backIcon = backIconParam;
        // The empty state is three views: the container plus a title and subtitle that are
        // adjacent MyTextView parameters. A swap between those two still compiles.
        this.emptyLayout = emptyLayoutParam;
        this.emptyTitle = emptyTitleParam;
        this.emptySubtitle = emptySubtitleParam;
    }

    /**
     * Retorna a view raiz.
     */
    @Override
    public View getRoot() {
        // This returns the CoordinatorLayout, not listView or emptyLayout.
        return rootLayout;
    }
}
