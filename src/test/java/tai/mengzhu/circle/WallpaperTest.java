/*
 * Checks the wallpaper grid and the download from its detail screen against a local HTTP server.
 * Before each test the server is started on a free port and serves fixed bytes at /wall.jpg; after
 * each test it is stopped. The first test walks launcher, grid and detail by taps, then downloads
 * from the server and checks the toast, the saved bytes, the media scan and the closed progress
 * dialog. The second test shows that an unreachable address and a refused permission both leave
 * the image folder empty.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.RecyclerView;

import com.special.screen.projection.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.BzActivity;
import tai.mengzhu.circle.activty.ImgDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    /**
     * The first test requires the saved file to equal these bytes exactly.
     */
    private static final byte[] PICTURE = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, 5, (byte) 0xFF, (byte) 0xD9};
    private HttpServer server;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system choose a free port, read back later with getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/wall.jpg", exchange -> {
            // The length is sent ahead of the body; closing the exchange ends the response.
            exchange.sendResponseHeaders(200, PICTURE.length);
            exchange.getResponseBody().write(PICTURE);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        // A delay of 0 stops at once without waiting for open exchanges.
        server.stop(0);
    }

    /**
     * Opens the detail screen directly with an address in the "img" extra, so the download can
     * target the local server instead of a grid entry.
     */
    private ImgDetailActivity detail(String address) {
        return Screens.open(ImgDetailActivity.class,
                new Intent(App.getContext(), ImgDetailActivity.class).putExtra("img", address));
    }

    private static File[] saved() {
        // The length assertions need the folder to exist, as listFiles gives null when it does
        // not.
        return new File(App.getContext().getImagePath()).listFiles();
    }

    @Test
    public void gridOpensTheFullPictureWhichDownloadsIntoTheGallery() throws Exception {
        BzActivity grid = Screens.tapAndOpen(Screens.launcher(), R.id.btn_wallpaper, BzActivity.class);
        assertEquals("植物壁纸", Screens.title(grid.findViewById(R.id.topbar)));
        RecyclerView rv = grid.findViewById(R.id.rv);
        // rows lays out and counts all 32 grid entries.
        assertEquals(32, Screens.rows(rv).size());
        Screens.row(rv, 2).performClick();
        ImgDetailActivity opened = Screens.openNext(grid, ImgDetailActivity.class);
        // The screen opened from row 2 is only used to check its address prefix; the download runs
        // on a second detail screen.
        assertTrue(opened.getIntent().getStringExtra("img").startsWith("https://img1.baidu.com/it/u=3778351941"));

        // With the permission granted before the tap, the download starts without a permission
        // request.
        shadowOf(App.getContext()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ImgDetailActivity detail = detail("http://127.0.0.1:" + server.getAddress().getPort() + "/wall.jpg");
        detail.findViewById(R.id.ivDownload).performClick();
        // The download finishes on another thread, so the test polls until the success toast
        // appears.
        Screens.waitFor(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        File[] files = saved();
        assertEquals(1, files.length);
        assertArrayEquals(PICTURE, Files.readAllBytes(files[0].toPath()));
        // The shadow records each path given to MediaScannerConnection.scanFile.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(files[0].getAbsolutePath()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void nothingIsSavedFromADeadAddressOrWithoutPermission() throws Exception {
        shadowOf(App.getContext()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A server is bound only to reserve a free port and is stopped at once, so connections to
        // that port are refused.
        HttpServer dead = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        int port = dead.getAddress().getPort();
        dead.stop(0);
        ImgDetailActivity detail = detail("http://127.0.0.1:" + port + "/wall.jpg");
        detail.findViewById(R.id.ivDownload).performClick();
        // The progress dialog is already showing right after the click, before the request has
        // failed.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Screens.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, saved().length);

        // Denied, so the tap asks for the permission instead of downloading.
        shadowOf(App.getContext()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        detail = detail("http://127.0.0.1:" + server.getAddress().getPort() + "/wall.jpg");
        detail.findViewById(R.id.ivDownload).performClick();
        // Robolectric only records the request; the test answers it itself with a refusal, as the
        // system would.
        ShadowActivity.PermissionsRequest asked = shadowOf(detail).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        detail.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // Half a second of sleep plus idle gives any stray download time to post; a null toast
        // also shows that the earlier failed download showed none.
        Thread.sleep(300);
        Screens.idle();
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertEquals(0, saved().length);
    }
}
