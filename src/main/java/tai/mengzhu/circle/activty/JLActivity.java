/*
 * Lists every stored XqModel row in a vertical list and shows the empty_ui layout when there are
 * none. Rows are loaded once in initView, and the list is not reloaded when the activity resumes.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.special.screen.projection.R;

import java.util.List;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.JlAdapter;
import tai.mengzhu.circle.entity.XqModel;

public class JLActivity extends AdActivity {

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    private JlAdapter adapter;


    private void initRecyclerView() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new JlAdapter();
        rv.setAdapter(adapter);
        // The empty view is set before loading, so an empty table shows it straight away.
        adapter.setEmptyView(R.layout.empty_ui);
        loadRecords();
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void loadRecords() {
        // findAll applies no ordering, so rows appear in the database's default order.
        List<XqModel> xqs =  LitePal.findAll(XqModel.class);
        adapter.setList(xqs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jl;
    }

    @Override
    protected void initView() {
        topbar.setTitle("记录详情");
        topbar.addLeftBackImageButton().setOnClickListener(v -> onBackClicked(v));
        initRecyclerView();
    }
}
