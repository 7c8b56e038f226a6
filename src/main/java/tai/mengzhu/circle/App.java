package tai.mengzhu.circle;

import android.app.Application;
import android.os.Environment;

import java.io.File;

import org.litepal.LitePal;

/**
 * The application: opens LitePal's database at start and names the folder for saved pictures.
 */
public class App extends Application {

    private static App context;

    public static App getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        LitePal.initialize(this);
    }

    public String getImagePath() {
        File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "planting");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
