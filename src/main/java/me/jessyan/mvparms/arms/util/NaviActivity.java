/*
 * Takes the "address" extra, hands it to whatever map app answers a geo: view intent, and closes
 * at once without ever setting a layout of its own.
 */
package me.jessyan.mvparms.arms.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * ================================================
 * 导航到地址: 把 "address" 交给手机上的地图应用(geo: 意图), 然后关闭
 * <p>
 * ================================================
 */
@Route(path = "/map/navi")
public class NaviActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String address = getIntent().getStringExtra("address");
        // A null, empty or whitespace-only address ends here with a toast; trimming first means an
        // address of only spaces counts as missing.
        if (TextUtils.isEmpty(address) || TextUtils.isEmpty(address.trim())) {
            Toast.makeText(this, "暂无地址信息", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // The geo:0,0?q= form asks the map app to search for the address text instead of using
        // fixed coordinates; Uri.encode escapes spaces and Chinese characters so the query
        // survives parsing.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address.trim())));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "未安装地图应用", Toast.LENGTH_LONG).show();
        }
        // Finishing after both the launch and ActivityNotFoundException leaves nothing of this
        // activity on the back stack.
        finish();
    }
}
