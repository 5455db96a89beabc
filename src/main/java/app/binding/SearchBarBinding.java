package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import viewbinding.DialogBinding;

/**
 * Binding da barra de pesquisa.
 */
public final class SearchBarBinding implements DialogBinding {

    /** Raiz da área de pesquisa. */
    public final RelativeLayout rootLayout;

    /** Linha principal. */
    public final RelativeLayout searchLayout;

    /** Linha com o ícone e a entrada. */
    public final RelativeLayout inputLayout;

    /** Campo de entrada da pesquisa. */
    public final EditText searchInput;

    /** Ícone da pesquisa. */
    public final ImageView searchIcon;

    /** Texto para estado vazio. */
    public final TextView emptyText;

    /**
     * Inicializa a instancia.
     */
    public SearchBarBinding(
            RelativeLayout rootLayoutParam,
            RelativeLayout searchLayoutParam,
            RelativeLayout inputLayoutParam,
            EditText searchInputParam,
            ImageView searchIconParam,
            TextView emptyTextParam
    ) {
        // The first three parameters are all RelativeLayout (root, searchLayout, inputLayout).
        // Only their position separates them.
        this.rootLayout = rootLayoutParam;
        this.searchLayout = searchLayoutParam;
        this.inputLayout = inputLayoutParam;
        this.searchInput = searchInputParam;
        this.searchIcon = searchIconParam;
        this.emptyText = emptyTextParam;
    }

    /**
     * Retorna a view raiz.
     */
    @Override
    public View getRoot() {
        // This returns the outer rootLayout, not searchLayout.
        return rootLayout;
    }
}
