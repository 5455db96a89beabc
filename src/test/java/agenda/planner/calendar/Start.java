/*
 * Runs the app as a launcher would through AppRunner.start. It then walks the decor view tree
 * depth-first and prints every visible view with its resource name and text, indented by depth.
 * Finally it draws the same decor view into an ARGB bitmap and writes it as a PNG. Native graphics
 * mode is what makes that drawing produce real pixels.
 */
package agenda.planner.calendar;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command: runs the launcher, follows it to the screen it ends on, prints that
 * screen's visible views and saves it to target/screen.png. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Activity activity = AppRunner.start();
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        print(root, "");
        // The decor view must already be laid out, since Bitmap.createBitmap throws for a width or
        // height of zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
    }

    private static void print(View view, String indent) {
        // A view that is hidden or has no on-screen area is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        // Only ids whose top byte is 0x7f (the app's resources) or 0x01 (the platform's) are
        // looked up; generated ids and NO_ID print no name.
        String id = view.getId() >>> 24 == 0x7f || view.getId() >>> 24 == 0x01 ? idName(view) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Toolbar is not a TextView, so its title is printed instead.
        if (view instanceof androidx.appcompat.widget.Toolbar) {
            text = " \"" + ((androidx.appcompat.widget.Toolbar) view).getTitle() + "\"";
        }
        System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
