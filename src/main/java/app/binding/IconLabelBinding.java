/*
 * Binds a row view that holds an icon and a label. bind looks both children up under the given
 * ViewGroup through ViewFinder. It either returns a binding whose root is that same ViewGroup or
 * throws a NullPointerException naming the first missing view. The constructor only stores
 * references, so nothing is inflated or copied.
 */
package app.binding;

import agenda.planner.calendar.R;
import agenda.planner.calendar.views.MyTextView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import viewbinding.DialogBinding;
import util.ViewFinder;

/**
 * Binding do cabeçalho de item.
 */
public final class IconLabelBinding implements DialogBinding {

    /** Raiz do cabeçalho. */
    public final ViewGroup rootLayout;

    /** Texto da linha. */
    public final MyTextView labelText;

    /** Ícone da linha. */
    public final ImageView iconView;

    /**
     * Inicializa a instancia.
     */
    public IconLabelBinding(
            ViewGroup rootLayoutParam,
            ImageView iconViewParam,
            MyTextView labelTextParam
    ) {
        // The constructor takes the icon before the label, while the fields declare the label
        // first. Callers follow the parameter order.
        this.rootLayout = rootLayoutParam;
        this.iconView = iconViewParam;
        this.labelText = labelTextParam;
    }

    /**
     * Cria o binding a partir da view raiz.
     */
    public static IconLabelBinding bind(ViewGroup view) {
        // The icon is checked before the label, so a missing icon skips the label lookup.
        ImageView iconViewParam = (ImageView) ViewFinder.findChildViewById(view, R.id.icon);
        // Casting null succeeds in Java, so the null test decides whether a view was found, not
        // the cast. Reaching the throw below means one lookup returned null.
        if (iconViewParam != null) {
            MyTextView labelTextParam = (MyTextView) ViewFinder.findChildViewById(view, R.id.label);
            if (labelTextParam != null) {
                // The searched view becomes the root itself, so getRoot hands back exactly the
                // ViewGroup the caller passed to bind.
                return new IconLabelBinding(view, iconViewParam, labelTextParam);
            }
        }
        // The message names the icon when it is missing, otherwise the label. If both are missing,
        // only the icon is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(iconViewParam == null ? R.id.icon : R.id.label)));
    }

    /**
     * Retorna a view raiz.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
