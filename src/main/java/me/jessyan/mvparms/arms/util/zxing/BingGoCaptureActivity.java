/*
 * Scans one barcode or QR code with a DecoratedBarcodeView and returns its text to the caller.
 * onCreate arms a single decode with this activity as the callback, and onResume and onPause start
 * and stop the camera. barcodeResult puts a non-empty text into the INTENT_EXTRA_KEY_QR_SCAN extra
 * with RESULT_OK and finishes. Leaving by the back key or the toolbar finishes without setting a
 * result, so the caller gets Activity's default RESULT_CANCELED.
 */
package me.jessyan.mvparms.arms.util.zxing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.util.Constants;

/**
 * 扫一扫: zxing-android-embedded 的 DecoratedBarcodeView 扫描一次,
 * 以 RESULT_OK 返回,扫描内容放在 extra {@link Constants#INTENT_EXTRA_KEY_QR_SCAN} 中
 */
public class BingGoCaptureActivity extends AppCompatActivity implements BarcodeCallback {
    /**
     * Set in onCreate. onResume, onPause and onKeyDown use it without a null check, so the layout
     * has to contain dbv_scanner.
     */
    DecoratedBarcodeView barcodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binggo_capture);
        setTitle("扫一扫");
        TextView title = findViewById(R.id.toolbar_title);
        if (title != null) {
            title.setText("扫一扫");
        }
        if (findViewById(R.id.toolbar_back) != null) {
            findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        }
        barcodeView = findViewById(R.id.dbv_scanner);
        barcodeView.setStatusText("将二维码/条码放入框内,即可自动扫描");
        // decodeSingle hands only the first decoded result to barcodeResult, after which decoding
        // stops.
        barcodeView.decodeSingle(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // resume() opens the camera. A RuntimeException here, thrown when the camera cannot be
            // opened, is shown in the status text instead of crashing the activity.
            barcodeView.resume();
        } catch (RuntimeException e) {
            // 相机不可用
            barcodeView.setStatusText("无法打开相机");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // pause() releases the camera while the activity is in the background. A failure is
            // swallowed because the camera may never have opened.
            barcodeView.pause();
        } catch (RuntimeException ignored) {
            // 相机未打开
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets first use of each key; keys it consumes stop there, and the rest
        // go to the activity's normal handling.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    /**
     * 扫描到结果: 带结果返回
     */
    @Override
    public void barcodeResult(BarcodeResult result) {
        // A null result or empty text is ignored, and the activity stays open without a result.
        if (result == null || TextUtils.isEmpty(result.getText())) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(Constants.INTENT_EXTRA_KEY_QR_SCAN, result.getText());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Candidate points reported during scanning are not used.
     */
    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {
    }
}
