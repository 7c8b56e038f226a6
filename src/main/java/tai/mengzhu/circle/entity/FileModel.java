/*
 * Holds one file for the list rows: its name, time, folder, File object, description text, a
 * numeric type flag and an icon resource id. setFlagAndIcon derives the flag and icon from the
 * extension of fileName, so fileName must be set before it runs; the field comments give the
 * meaning of each flag number. The extension lists it checks are static, shared by all instances
 * and filled lazily on first use.
 */
package tai.mengzhu.circle.entity;

import android.text.TextUtils;

import com.special.screen.projection.R;

import java.io.File;
import java.util.ArrayList;

/**
 * 文件模型类
 */
public class FileModel {

    /**
     * 文件图标资源ID
     *
     * @see R.mipmap#ic_file_text
     * @see R.mipmap#ic_file_pdf
     * @see R.mipmap#ic_file_ppt
     * @see R.mipmap#ic_file_word
     * @see R.mipmap#ic_file_excel
     * @see R.mipmap#ic_file_unknown
     */
    private int icon;

    /**
     * 文件名
     */
    private String fileName;

    /**
     * 文件标记
     * <p>1：ZIP文件</p>
     * <p>2：PDF文件</p>
     * <p>3：WORD文档</p>
     * <p>4：PPT文件</p>
     * <p>5：Excel文件</p>
     * <p>6：视频文件</p>
     * <p>7：音乐文件</p>
     * <p>8：文本文件</p>
     * <p>9：图片文件</p>
     * <p>10：未知文件</p>
     */
    private int flag;

    /**
     * 描述信息
     */
    private String count;

    /**
     * 文件时间
     */
    private String time;

    /**
     * 文件夹路径
     */
    private String folderPath;

    /**
     * FileAdapter reads this only for flag 9 rows, where setFlagAndIcon sets no icon id.
     */
    private File file;

    /**
     * Free text shown as the row description; FileAdapter hides that line when it is null or
     * empty.
     */
    public String getCount() {
        return count;
    }

    /**
     * 压缩文件后缀列表
     */
    private final static ArrayList<String> ZIP = new ArrayList<>();

    /**
     * 视频文件后缀列表
     */
    private final static ArrayList<String> VIDEO = new ArrayList<>();

    /**
     * 音频文件后缀列表
     */
    private final static ArrayList<String> MUSIC = new ArrayList<>();
    /**
     * 图片文件后缀列表
     */
    private final static ArrayList<String> PICTURE = new ArrayList<>();

    /**
     * 判断文档是否是音乐文件
     */
    private boolean isMusic(String suffixes) {
        // The list is filled only while empty, so the first call populates it for every instance
        // and later calls just scan it.
        if (MUSIC.isEmpty()) {
            MUSIC.add(".mpeg");
            MUSIC.add(".mp3");
            MUSIC.add(".mpeg-4");
            MUSIC.add(".midi");
            MUSIC.add(".wma");
            MUSIC.add(".flac");
            MUSIC.add(".m4a");
            MUSIC.add(".mid");
            MUSIC.add(".xmf");
            MUSIC.add(".ogg");
            MUSIC.add(".wav");
        }
        for (String suffix : MUSIC) {
            // Matching is exact apart from case, so the argument must include the dot: ".MP3"
            // matches, "mp3" does not.
            if (suffix.equalsIgnoreCase(suffixes)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断文档是否是压缩文件
     */
    private boolean isZip(String suffixes) {
        if (ZIP.isEmpty()) {
            ZIP.add(".7z");
            ZIP.add(".zip");
            ZIP.add(".tar");
            ZIP.add("7z");
            ZIP.add(".xz");
            ZIP.add(".bzip2");
            ZIP.add(".gzip");
            ZIP.add(".rar");
        }
        for (String zip : ZIP) {
            // Same case-insensitive whole-string match as the music check; a suffix such as ".gz"
            // is not in this list.
            if (zip.equalsIgnoreCase(suffixes)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断文档是否是图片文件
     */
    private boolean isPicture(String suffixes) {
        if (PICTURE.isEmpty()) {
            PICTURE.add(".gif");
            PICTURE.add(".png");
            PICTURE.add(".jpg");
            PICTURE.add(".jpeg");
            PICTURE.add(".webp");
            PICTURE.add(".bmp");
        }

        for (String zip : PICTURE) {
            // Only the six listed picture extensions match; anything else falls through to the
            // next branch of setFlagAndIcon.
            if (zip.equalsIgnoreCase(suffixes)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断文档是否是视频文件
     */
    private boolean isVideo(String suffixes) {
        if (VIDEO.isEmpty()) {
            VIDEO.add(".avi");
            VIDEO.add(".mov");
            VIDEO.add(".rmvb");
            VIDEO.add(".rm");
            VIDEO.add(".flv");
            VIDEO.add(".mp4");
            VIDEO.add(".3gp");
        }
        for (String video : VIDEO) {
            // The video list is checked before music, so an extension in both would count as
            // video.
            if (video.equalsIgnoreCase(suffixes)) {
                return true;
            }
        }
        return false;
    }

    public File getFile() {
        return file;
    }

    public String getFileName() {
        return fileName;
    }

    public int getFlag() {
        return flag;
    }

    public String getFolderPath() {
        return folderPath;
    }

    public int getIcon() {
        return icon;
    }

    public String getTime() {
        return time;
    }

    public void setCount(String count) {
        this.count = count;
    }


    /**
     * 设置文件
     */
    public void setFile(File file) {
        this.file = file;
    }

    /**
     * 设置文件名字
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * 设置文件标记：
     * <p>1：ZIP文件</p>
     * <p>2：PDF文件</p>
     * <p>3：WORD文档</p>
     * <p>4：PPT文件</p>
     * <p>5：Excel文件</p>
     * <p>6：视频文件</p>
     * <p>7：音乐文件</p>
     * <p>8：文本文件</p>
     * <p>9：图片文件</p>
     * <p>10：未知文件</p>
     */
    public void setFlag(int flag) {
        // The value is stored as given; only setFlagAndIcon keeps it within 1 to 10.
        this.flag = flag;
    }

    /**
     * 根据文件名设置文件类型标记和文件图标
     */
    public void setFlagAndIcon() {
        // A null or empty name stops here with flag 10 and the unknown icon, before any suffix
        // parsing.
        if (TextUtils.isEmpty(fileName)) {
            setFlag(10);
            setIcon(R.mipmap.ic_file_unknown);
            return;
        }
        // lastIndexOf takes the last dot, so "report.final.PDF" yields ".PDF", which matches
        // case-insensitively and gives flag 2, while "backup.tar.gz" yields ".gz", which no branch
        // accepts, so it ends as flag 10.
        int i = fileName.lastIndexOf(".");
        // i > 0 rejects names with no dot and names whose only dot is first, such as ".nomedia";
        // both end as unknown.
        if (i > 0) {
            // The suffix keeps its dot, which is how the literals in the branches below are
            // written.
            String suffixes = fileName.substring(i);
            // Branches are tried in order and the first match sets both flag and icon.
            if (isZip(suffixes)) {
                setFlag(1);
                setIcon(R.mipmap.ic_iswj);
            } else if (suffixes.equalsIgnoreCase(".PDF")) {
                setFlag(2);
                setIcon(R.mipmap.ic_file_pdf);
            } else if (suffixes.equalsIgnoreCase(".doc") ||
                    suffixes.equalsIgnoreCase(".docx")) {

                setFlag(3);
                setIcon(R.mipmap.ic_file_word);
            } else if (suffixes.equalsIgnoreCase(".ppt") ||
                    suffixes.equalsIgnoreCase(".pptx")) {

                setFlag(4);
                setIcon(R.mipmap.ic_file_ppt);
            } else if (suffixes.equalsIgnoreCase(".xls") ||
                    suffixes.equalsIgnoreCase(".xlsx")) {

                setFlag(5);
                setIcon(R.mipmap.ic_file_excel);
            } else if (isVideo(suffixes)) {
                setFlag(6);
                setIcon(R.mipmap.ic_file_video);
            } else if (isMusic(suffixes)) {
                setFlag(7);
                setIcon(R.mipmap.ic_file_music);
            } else if (suffixes.equalsIgnoreCase(".txt")) {
                setFlag(8);
                setIcon(R.mipmap.ic_file_text);
            } else if (isPicture(suffixes)) {
                // Pictures get flag 9 but no icon, so icon keeps its previous value, 0 on a new
                // object.
                setFlag(9);
            } else {
                setFlag(10);
                setIcon(R.mipmap.ic_file_unknown);
            }
        } else {
            setFlag(10);
            setIcon(R.mipmap.ic_file_unknown);
        }
    }

    /**
     * 设置文件夹路径
     */
    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    /**
     * 设置文件图标
     *
     * @param icon 图标资源ID
     * @see #setFlagAndIcon() 根据文件后缀自动设置文件图标
     */
    public void setIcon(int icon) {
        this.icon = icon;
    }

    /**
     * 设置文件更新时间
     *
     * @param time 文件更新时间文本
     */
    public void setTime(String time) {
        this.time = time;
    }
}
