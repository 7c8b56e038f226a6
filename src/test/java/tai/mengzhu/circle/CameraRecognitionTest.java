/*
 * Robolectric tests of the camera and recognition screens against a local RecognitionServer,
 * started on port 8765 before each test and stopped after. Recognition screens are opened with an
 * intent that carries the picture path. The tests cover the camera permission prompt, the flash
 * toggle, taking or picking a photo, results that depend on the picture's colour, error tips, and
 * the "times" counter in the "sp" preferences.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.special.screen.projection.R;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import recognition.server.RecognitionServer;
import tai.mengzhu.circle.activty.BaikeActivity;
import tai.mengzhu.circle.activty.CameraActivity1;
import tai.mengzhu.circle.activty.RecognitionActivity;

@RunWith(RobolectricTestRunner.class)
public class CameraRecognitionTest {
    /**
     * A test that stops the server itself sets this to null, so stopService skips the second stop.
     */
    private HttpServer server;

    @Before
    public void startService() throws Exception {
        server = RecognitionServer.start(8765);
    }

    @After
    public void stopService() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Writes a 16×12 PNG filled with one RGB colour to a temp file, so the recognition result can
     * depend only on that colour.
     */
    private static File picture(int rgb) throws Exception {
        BufferedImage image = new BufferedImage(16, 12, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 12; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        File file = File.createTempFile("plant", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    private static RecognitionActivity recognise(String path) {
        return Screens.open(RecognitionActivity.class, new Intent(App.getContext(), RecognitionActivity.class)
                .putExtra("Title", "识别").putExtra("PicturePath", path));
    }

    /**
     * Rows appear only after the request completes, so the method waits for at least one before
     * reading them.
     */
    private static List<List<String>> results(RecognitionActivity screen) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.recycler_recognition);
        Screens.waitFor(() -> list.getAdapter().getItemCount() > 0);
        return Screens.rows(list);
    }

    /**
     * The assertion after the wait makes the test fail if the wait ends without the text showing.
     */
    private static void assertTip(String text) throws InterruptedException {
        Screens.waitFor(() -> Screens.dialogTexts().contains(text));
        assertTrue(Screens.dialogTexts().contains(text));
    }

    @Test
    public void cameraAsksForPermissionTogglesFlashAndSendsPhotosOn() throws Exception {
        Activity launcher = Screens.launcher();
        CameraActivity1 camera = Screens.tapAndOpen(launcher, R.id.btn_camera, CameraActivity1.class);
        // Before permission is granted, the R.id.j view holds a "去授权" prompt, and tapping it must
        // request CAMERA.
        View empty = camera.findViewById(R.id.j);
        assertTrue(Screens.texts(empty).contains("去授权"));
        Screens.tapText(empty, "去授权");
        ShadowActivity.PermissionsRequest asked = shadowOf(camera).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // Robolectric shows no permission dialog, so the test grants the permission on the shadow
        // context and delivers the result itself. After idling, the prompt must be gone and R.id.k
        // must hold one child.
        shadowOf(App.getContext()).grantPermissions(Manifest.permission.CAMERA);
        camera.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Screens.idle();
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(1, ((android.view.ViewGroup) camera.findViewById(R.id.k)).getChildCount());

        // Each tap flips the selected state and swaps the drawable: ic_camera_flash when selected,
        // ic_camera_flash_f when not.
        ImageView flash = camera.findViewById(R.id.r);
        flash.performClick();
        assertTrue(flash.isSelected());
        assertEquals(R.mipmap.ic_camera_flash, shadowOf(flash.getDrawable()).getCreatedFromResId());
        flash.performClick();
        assertFalse(flash.isSelected());
        assertEquals(R.mipmap.ic_camera_flash_f, shadowOf(flash.getDrawable()).getCreatedFromResId());

        // The photo path passed on must lie under App's image path and exist as a file, and the
        // camera screen must finish.
        camera.findViewById(R.id.u).performClick();
        RecognitionActivity sent = Screens.openNext(camera, RecognitionActivity.class);
        String photo = sent.getIntent().getStringExtra("PicturePath");
        assertTrue(photo.startsWith(App.getContext().getImagePath()) && new File(photo).isFile());
        assertTrue(camera.isFinishing());

        // The permission stays granted, so on reopening the prompt stays hidden. The file handed
        // on after picking must have the picked file's length.
        camera = Screens.tapAndOpen(launcher, R.id.btn_camera, CameraActivity1.class);
        assertEquals(View.GONE, camera.findViewById(R.id.j).getVisibility());
        camera.findViewById(R.id.n).performClick();
        File picked = Screens.pickPicture(camera, Color.GREEN);
        sent = Screens.openNext(camera, RecognitionActivity.class);
        assertEquals(picked.length(), new File(sent.getIntent().getStringExtra("PicturePath")).length());
    }

    @Test
    public void resultsComeFromThePictureAndOpenTheirDescription() throws Exception {
        // The two colours must give different top names ("月季", then "绿萝") and different rows. Once
        // results show, the loading dialog must no longer be showing.
        RecognitionActivity red = recognise(picture(0xE53935).getAbsolutePath());
        List<List<String>> redResults = results(red);
        assertEquals("月季", redResults.get(0).get(0));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        List<List<String>> greenResults = results(recognise(picture(0x2E7D32).getAbsolutePath()));
        assertEquals("绿萝", greenResults.get(0).get(0));
        assertNotEquals(redResults, greenResults);

        RecyclerView list = red.findViewById(R.id.recycler_recognition);
        // Row 1 has no visible tv_item3, and clicking it starts nothing. Row 0 opens
        // BaikeActivity, whose text starts with the top name.
        assertNotEquals(View.VISIBLE, Screens.row(list, 1).findViewById(R.id.tv_item3).getVisibility());
        Screens.row(list, 1).performClick();
        assertNull(shadowOf(red).getNextStartedActivity());
        Screens.row(list, 0).performClick();
        BaikeActivity baike = Screens.openNext(red, BaikeActivity.class);
        assertTrue(((TextView) baike.findViewById(R.id.tv_content)).getText().toString().startsWith("月季，蔷薇科"));
    }

    @Test
    public void missingFileBadPictureAndDeadServiceShowTheirMessages() throws Exception {
        // Three failures must each show their own tip: a path that does not exist, a .png file
        // holding plain text, and a request made after the server was stopped. The last one gives
        // the requester's connection-failure text.
        recognise("/no/such/picture.png");
        assertTip("文件错误");
        assertFalse("the loading dialog stays", ShadowDialog.getShownDialogs().get(0).isShowing());
        File text = File.createTempFile("not-a-picture", ".png");
        Files.write(text.toPath(), "hello".getBytes());
        recognise(text.getAbsolutePath());
        assertTip("图片格式错误");
        server.stop(0);
        server = null;
        recognise(picture(0x2E7D32).getAbsolutePath());
        assertTip("识别服务连接失败");
    }

    @Test
    public void everyTenthLaunchSendsNothingAndStartsCountingAgain() throws Exception {
        // commit() writes the count synchronously, so 10 is stored before the screen reads it.
        App.getContext().getSharedPreferences("sp", Context.MODE_PRIVATE).edit().putInt("times", 10).commit();
        RecognitionActivity quiet = recognise(picture(0xE53935).getAbsolutePath());
        // The fixed sleep gives any request time to run. The test then expects no dialog, no rows
        // and the "times" key removed.
        Thread.sleep(500);
        Screens.idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, ((RecyclerView) quiet.findViewById(R.id.recycler_recognition)).getAdapter().getItemCount());
        assertFalse(App.getContext().getSharedPreferences("sp", Context.MODE_PRIVATE).contains("times"));
        // The next launch recognises normally and must leave "times" at 2.
        assertEquals("月季", results(recognise(picture(0xE53935).getAbsolutePath())).get(0).get(0));
        assertEquals(2, App.getContext().getSharedPreferences("sp", Context.MODE_PRIVATE).getInt("times", 0));
    }
}
