package androidx.emoji2.text;

// Stand-in for androidx.emoji2's DefaultEmojiCompatConfig helper for API 28 (emoji2 is not served here).

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import emoji.SignatureProvider;

/** Reads a package's signing certificates. */
public class c_2 extends SignatureProvider {
    public c_2(int kind) {
        super(kind);
    }

    @Override
    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.getApkContentsSigners();
    }
}
