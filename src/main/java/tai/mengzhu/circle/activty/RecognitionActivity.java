/*
 * Shows a picture and the recognition results returned for it. launcher starts the activity with
 * Title and PicturePath extras, and initView closes it if either one is empty. Otherwise it loads
 * the picture with Glide and sets up the result list. Unless a stored attempt counter has reached
 * its limit, it then reads and Base64-encodes the file on a new thread, sends it through
 * RecognitionRequester from the main thread, and fills the list from the JSON reply. Tapping a
 * result that has a Baike description opens BaikeActivity with that text.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.util.FileUtils;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;

import java.util.Collection;
import java.util.HashMap;

import com.special.screen.projection.R;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.RecognitionResultAdapter;
import tai.mengzhu.circle.util.SpHelper;
import tai.mengzhu.circle.util.recognition.Base64Util;
import tai.mengzhu.circle.util.recognition.RecognitionCallback;
import tai.mengzhu.circle.util.recognition.RecognitionRequester;
import tai.mengzhu.circle.entity.BaikeInfo;
import tai.mengzhu.circle.entity.RecognitionResult;
import tai.mengzhu.circle.entity.RecognitionResultItem;

public final class RecognitionActivity extends AdActivity {
    /**
     * Raw map from view id to View used by findViewByIdCached; it is created on first use.
     */
    private HashMap viewCache;

    private RecognitionResultAdapter resultAdapter;

    /**
     * Written and read only in the item click handler below.
     */
    private RecognitionResultItem selectedItem;

    private String picturePath;

    /**
     * Single shared instance; the private constructor keeps it the only RecognitionLauncher.
     */
    public static final RecognitionActivity.RecognitionLauncher launcher = new RecognitionActivity.RecognitionLauncher();

    /**
     * A parse failure shows an error tip (hideLoading has already run in onSuccess). A null or
     * empty result list shows a tip, and the list is left as it was.
     */
    private final void parseRecognitionResult(String result) {
        try {
            // The reply is mapped onto RecognitionResult, and its result list goes to the adapter
            // unchanged.
            RecognitionResult recognitionResult = new Gson().fromJson(result, RecognitionResult.class);
            Collection resultItems = recognitionResult.getResult();
            if (resultItems == null || resultItems.isEmpty()) {
                showNormalTip(findViewByIdCached(R.id.topBar), "未识别到相关结果");

            } else {
                resultAdapter.setList(recognitionResult.getResult());
            }
        } catch (Exception e) {
            e.printStackTrace();
            showErrorTip(findViewByIdCached(R.id.topBar), "识别失败");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recognition;
    }

    @Override
    protected void initView() {
        final String title = this.getIntent().getStringExtra("Title");
        this.picturePath = this.getIntent().getStringExtra("PicturePath");
        // If either extra is missing or empty, the activity ends before any view is touched, so no
        // request is sent.
        if (this.picturePath == null || this.picturePath.length() == 0
                || (title == null || title.length() == 0)) {
            this.finish();
            return;
        }
        ((QMUITopBarLayout) this.findViewByIdCached(R.id.topBar)).setTitle(title);
        ((QMUITopBarLayout) this.findViewByIdCached(R.id.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                RecognitionActivity.this.finish();
            }
        });

        Glide.with(this).load(this.picturePath).into((ImageView) this.findViewByIdCached(R.id.img));
        this.resultAdapter = new RecognitionResultAdapter();
        resultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A row without baike_info, or with an empty description, records the selection
                // and does nothing else.
                selectedItem = resultAdapter.getItem(position);
                BaikeInfo baikeInfo = selectedItem.getBaike_info();
                if (baikeInfo != null) {
                    CharSequence description = baikeInfo.getDescription();
                    if (description != null && description.length() != 0) {
                        BaikeActivity.launcher.launch(RecognitionActivity.this, baikeInfo.getDescription());
                    }
                }

            }
        });
        RecyclerView recyclerView = (RecyclerView) this.findViewByIdCached(R.id.recycler_recognition);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(this.resultAdapter);
        // Recognition is limited by a stored attempt counter
        SpHelper spHelper = new SpHelper(this.activity, "sp");
        // The counter reads as 1 when unset. Reads of 1 to 9 store the next value and run
        // recognition, so nine launches in a row proceed. The launch that reads 10 calls clear
        // instead, and on that launch the loading dialog, the request and the banner are all
        // skipped.
        if (spHelper.getInt("times", 1) >= 10) {
            spHelper.clear();
        } else {
            spHelper.putInt("times", spHelper.getInt("times", 1) + 1);
            this.showLoading("正在识别...");
            // Read and encode the picture off the main thread, then send it for recognition
            ThreadsKt.thread(true, false, null, null, -1, new Function0() {
                @Override
                public Object invoke() {
                    String path = RecognitionActivity.this.picturePath;
                    byte[] bytes = FileUtils.readBytes(path);
                    // A null read ends the loading state with a file error tip and sends nothing.
                    if (bytes == null) {
                        RecognitionActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                RecognitionActivity.this.hideLoading();
                                RecognitionActivity.this.showErrorTip(RecognitionActivity.this.findViewByIdCached(R.id.topBar), "文件错误");
                            }
                        });
                    } else {
                        String encoded = Base64Util.encode(bytes);
                        RecognitionActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                // Both callbacks hide the loading dialog first, so it is cleared
                                // whether the request fails or succeeds.
                                RecognitionRequester.request(RecognitionActivity.this, encoded, new RecognitionCallback() {
                                    @Override
                                    public void onError(String msg) {
                                        RecognitionActivity.this.hideLoading();
                                        RecognitionActivity.this.showErrorTip(RecognitionActivity.this.findViewByIdCached(R.id.topBar), msg);
                                    }

                                    @Override
                                    public void onSuccess(String result) {
                                        RecognitionActivity.this.hideLoading();
                                        RecognitionActivity.this.parseRecognitionResult(result);
                                    }
                                });
                            }
                        });
                    }
                    // The block's result is unused; Unit is returned only to satisfy invoke().
                    return Unit.INSTANCE;
                }
            });
            // Runs on the main thread right after the background thread starts, without waiting
            // for the result; bannerView2 is fetched with plain findViewById and is not cached.
            showBannerAd((FrameLayout) this.findViewByIdCached(R.id.bannerView), this.findViewById(R.id.bannerView2));
        }

    }

    /**
     * A missing view is stored as null, and a null lookup counts as a miss, so findViewById is
     * repeated for that id on every call.
     */
    public View findViewByIdCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public static final class RecognitionLauncher {
        private RecognitionLauncher() {
        }

        /**
         * A null context is ignored. The extra keys must match the Title and PicturePath keys read
         * in initView.
         */
        public final void launch(Context context, String title, String picturePath) {
            if (context != null) {
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(context, RecognitionActivity.class, new Pair[]{TuplesKt.to("Title", title), TuplesKt.to("PicturePath", picturePath)});
            }
        }

    }
}
