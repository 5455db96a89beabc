package emoji;

// Stand-in for androidx.emoji2's DefaultEmojiCompatConfig helper (emoji2 is not served here).

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/** Reads a package's signatures for the emoji font request. */
public class SignatureProvider {
    public final int kind;

    public SignatureProvider(int kind) {
        this.kind = kind;
    }

    @SuppressWarnings("deprecation")
    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
