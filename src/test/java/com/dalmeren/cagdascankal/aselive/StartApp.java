/*
 * Starts StandInServer and runs the package's launcher activity in Robolectric with native
 * graphics, so the view tree can really be drawn. It then walks the visible view tree printing
 * every non-empty text and each image button's resource names, prints the drawer menu with
 * submenus indented, and writes a PNG of the whole window. Nothing is asserted; the run fails only
 * if startup, drawing or writing the file throws.
 */
package com.dalmeren.cagdascankal.aselive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import standin.StandInServer;

/**
 * The README's start command, not a test: starts the stand-in server, launches the manifest's
 * launcher activity in Robolectric, prints the texts the main screen shows and saves a screenshot
 * to target/main-screen.png. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer.baslat();
        Context app = RuntimeEnvironment.getApplication();
        // The launcher intent is read from the manifest, so the class to start is looked up by
        // name rather than fixed in this code.
        Intent baslat = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity a = Robolectric.buildActivity(
                Class.forName(baslat.getComponent().getClassName()).asSubclass(Activity.class), baslat).setup().get();
        // A condition that is already true still idles the main looper once, letting work posted
        // during startup run before the screen is read.
        Ortam.bekle(() -> true);

        System.out.println("Started " + a.getClass().getName());
        yazdir(a.getWindow().getDecorView(), "");
        NavigationView cekmece = a.findViewById(R.id.nav_view);
        yazdirMenu(cekmece.getMenu(), "drawer: ");

        View ekran = a.getWindow().getDecorView();
        // NATIVE graphics mode gives the decor view its real size and drawing, and the bitmap is
        // made to match it pixel for pixel.
        Bitmap resim = Bitmap.createBitmap(ekran.getWidth(), ekran.getHeight(), Bitmap.Config.ARGB_8888);
        ekran.draw(new Canvas(resim));
        // The path is relative to the working directory; FileOutputStream throws if the target
        // folder does not exist.
        File dosya = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(dosya)) {
            resim.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + dosya.getAbsolutePath());
    }

    static void yazdir(View v, String girinti) {
        // Hidden views and the drawer are skipped together with all their children; the drawer's
        // contents are printed from its menu instead.
        if (v.getVisibility() != View.VISIBLE || v instanceof NavigationView) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(girinti + "text: " + ((TextView) v).getText());
        } else if (v instanceof ImageButton && v.getId() != View.NO_ID && ((ImageButton) v).getDrawable() != null) {
            int id = shadowOf(((ImageButton) v).getDrawable()).getCreatedFromResId();
            System.out.println(girinti + "image button: " + v.getResources().getResourceEntryName(v.getId())
                    + " showing " + (id == 0 ? "?" : v.getResources().getResourceEntryName(id)));
        }
        // Children are visited with the same indent, so the output stays flat at every depth.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                yazdir(((ViewGroup) v).getChildAt(i), girinti);
            }
        }
    }

    static void yazdirMenu(Menu menu, String onek) {
        for (int i = 0; i < menu.size(); i++) {
            System.out.println(onek + menu.getItem(i).getTitle());
            if (menu.getItem(i).hasSubMenu()) {
                // Each submenu level adds two spaces to the prefix of its items.
                yazdirMenu(menu.getItem(i).getSubMenu(), onek + "  ");
            }
        }
    }
}
