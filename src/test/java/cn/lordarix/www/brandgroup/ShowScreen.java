package cn.lordarix.www.brandgroup;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import cn.lordarix.www.brandgroup.http.HttpManager;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.ShopServer;

/**
 * Starts the app from its launcher activity and prints what each screen shows; the last screen is
 * also saved as shot.png. The app talks to the server that -Dbrandgroup.baseUrl names, or else to
 * a stand-in server started here. Run it with mvn -q test -Dtest=ShowScreen (surefire's default
 * patterns leave it out of a plain mvn test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShowScreen {

    @Test
    public void show() throws IOException {
        if (System.getProperty(HttpManager.BASE_URL_PROPERTY) == null) {
            Path data = Files.createTempFile("shop-data", ".json");
            Files.copy(Paths.get("stubs/server/shop-data.json"), data, StandardCopyOption.REPLACE_EXISTING);
            System.setProperty(HttpManager.BASE_URL_PROPERTY, "http://127.0.0.1:" + ShopServer.start(0, data, "YOUR_SIGN_KEY").port());
        }
        Activity boot = Screen.launch();
        print(boot);
        Activity main = Screen.follow(boot);
        long settled = System.currentTimeMillis() + 3_000;
        Screen.until(() -> System.currentTimeMillis() > settled, "the first replies");
        print(main);
        View decor = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream("shot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        System.out.println(Screen.dump(activity.getWindow().getDecorView()));
    }
}
