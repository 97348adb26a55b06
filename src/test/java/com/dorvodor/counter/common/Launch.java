/*
 * Builds and fully starts the AdvCounter activity under Robolectric, then lets its main looper run
 * for half a second. It prints the window title and each tile's name and count. Finally it draws
 * the whole decor view into a bitmap and saves it as a PNG, so the printed text and the picture
 * show the same settled state.
 */
package com.dorvodor.counter.common;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program: AdvCounter in Robolectric, as the manifest declares it. Prints the title and
 * each tile, and writes a picture of the window to target/advcounter.png. Not a test; run it with
 * mvn -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void launch() throws Exception {
        AdvCounter activity = Robolectric.buildActivity(AdvCounter.class).setup().get();
        // Advances the paused main looper by 500 ms, so work posted during setup runs before
        // anything is read, including delayed posts that fall within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        System.out.println("Title: " + activity.getTitle());
        for (Counter c : activity.counters) {
            System.out.println("Tile " + ((TextView) c.findViewById(ViewIds.name)).getText() + ": "
                    + ((TextView) c.findViewById(ViewIds.count)).getText());
        }
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and Bitmap.createBitmap throws if
        // either side is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/advcounter.png")) {
            // PNG is lossless, so the quality value 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/advcounter.png");
    }
}
