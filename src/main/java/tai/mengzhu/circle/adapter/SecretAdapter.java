/*
 * Shows Password entries in item_psw rows, writing the name, title and psw fields as plain text
 * after the labels for account, platform and password.
 */
package tai.mengzhu.circle.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.special.screen.projection.R;

import tai.mengzhu.circle.entity.Password;

public class SecretAdapter extends BaseQuickAdapter<Password, BaseViewHolder> {
    public SecretAdapter() {
        super(R.layout.item_psw);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Password item) {
        // String concatenation turns a null field into the text "null".
        helper.setText(R.id.name,"账号："+item.name);
        helper.setText(R.id.title,"平台："+item.title);
        helper.setText(R.id.psw,"密码："+item.psw);
    }
}
