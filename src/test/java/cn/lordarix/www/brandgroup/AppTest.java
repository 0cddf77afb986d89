package cn.lordarix.www.brandgroup;

import cn.lordarix.www.brandgroup.http.HttpManager;

import com.blankj.utilcode.util.SPUtils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ShopServer;

/**
 * Base of the app's tests: a fresh stand-in shop server on 127.0.0.1 for each test, seeded from
 * the sample data, and the app pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** The main user of the sample data. */
    protected static final String USER = "13800000000";

    protected ShopServer server;

    @Before
    public void startServer() throws IOException {
        Path data = Files.createTempFile("shop-data", ".json");
        Files.copy(Paths.get("stubs/server/shop-data.json"), data, StandardCopyOption.REPLACE_EXISTING);
        server = ShopServer.start(0, data, "YOUR_SIGN_KEY");
        System.setProperty(HttpManager.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.port());
    }

    /** Logs the sample's main user in, as the login screen leaves it. */
    protected void logIn() {
        SPUtils.getInstance().put("Token", server.tokenFor(USER));
        SPUtils.getInstance().put("mobile", USER);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(HttpManager.BASE_URL_PROPERTY);
    }
}
