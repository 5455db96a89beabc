package themes;

// androidx.appcompat's ContextThemeWrapper under the name the shrunk code uses, with the theme and
// configuration set after construction.

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.view.ContextThemeWrapper;

/** A context that inflates under themeOverride when one is set. */
public class ThemeContextWrapper extends ContextThemeWrapper {
    public Resources.Theme themeOverride;

    public ThemeContextWrapper(Context base) {
        super(base, 0);
    }

    @Override
    public Resources.Theme getTheme() {
        return themeOverride != null ? themeOverride : super.getTheme();
    }

    public void applyConfiguration(Configuration configuration) {
        applyOverrideConfiguration(configuration);
    }
}
