/*
 * Lets the user pick images, uploads them through the presenter and shows each finished upload in
 * a three-column grid. The adapter list always holds a drawable resource id at position 0 as the
 * "add" tile, with Upload items after it. Tapping that tile asks for storage and camera
 * permissions, then opens the Matisse picker. onActivityResult turns the picked Uris into file
 * paths and hands them to the presenter, which feeds results back through addImg. Every exit path
 * (save icon, back key, onBackPressed, killMyself) drops the tile and returns the remaining Upload
 * list as the "images" extra with RESULT_OK.
 */
package me.jessyan.mvparms.arms.upload.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.upload.di.component.DaggerUploadFileComponent;
import me.jessyan.mvparms.arms.upload.mvp.contract.UploadFileContract;
import me.jessyan.mvparms.arms.upload.mvp.model.entity.Upload;
import me.jessyan.mvparms.arms.upload.mvp.presenter.UploadFilePresenter;
import me.jessyan.mvparms.arms.upload.mvp.ui.adapter.UploadImgRecyclerViewAdapter;
import me.jessyan.mvparms.arms.util.FileUtil;
import me.jessyan.mvparms.arms.util.MyGlideEngine;
import me.jessyan.mvparms.arms.util.PermissionUtil;

@Route(path = "/upload/file")
public class UploadFileActivity extends BaseActivity<UploadFilePresenter> implements UploadFileContract.View, BaseQuickAdapter.OnItemClickListener {
    /**
     * Ties the forResult call in onItemClick to the check in onActivityResult; any other request
     * code is ignored there.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar_more_iv)
    ImageView toolbar_more_iv;

    private UploadImgRecyclerViewAdapter mAdapter;
    protected RxPermissions rxPermissions;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The built component stores the presenter in mPresenter, which onActivityResult later
        // uses to start uploads.
        DaggerUploadFileComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_upload_file;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("上传文件");
        // 设置右边菜单
        toolbar_more_iv.setImageResource(android.R.drawable.ic_menu_save);
        // The list is built from a copy of the adapter data, so removing the tile does not change
        // what the grid shows. For example, [tileId, u1, u2] returns [u1, u2].
        toolbar_more_iv.setOnClickListener(v->{
            Intent intent = new Intent();
            List<Object> data = new ArrayList<>(mAdapter.getData());
            // With a List<Object> and an int literal this removes by index, dropping the Integer
            // tile rather than searching for a value 0.
            data.remove(0);
            ArrayList<Upload> list = new ArrayList<>();
            for (Object datum : data) {
                // This cast holds only while every item after position 0 is an Upload.
                list.add((Upload)datum);
            }
            intent.putParcelableArrayListExtra("images",list);
            setResult(RESULT_OK,intent);
            finish();
        });
        rxPermissions = new RxPermissions(this);
        // 第一项为上传按钮图片,其余为已上传的 Upload
        ArrayList images = getIntent().getParcelableArrayListExtra("images");
        if (images == null){
            images = new ArrayList<>();
        }
        // Inserted at index 0 so the upload tile stays first, which onItemClick and every exit
        // path rely on.
        images.add(0,R.mipmap.icon_upload_img);
        mAdapter = new UploadImgRecyclerViewAdapter(R.layout.activity_upload_list,images);
        // Three columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this,3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows toasts centred on screen instead of at the default bottom position.
        ToastUtils.setGravity(Gravity.CENTER,0,0);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Builds the same result as the save icon. Returning true consumes the back key here, so
        // the default back handling does not run for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            List<Object> data = new ArrayList<>(mAdapter.getData());
            data.remove(0);
            ArrayList<Upload> list = new ArrayList<>();
            for (Object datum : data) {
                list.add((Upload)datum);
            }
            intent.putParcelableArrayListExtra("images",list);
            setResult(RESULT_OK,intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        List<Object> data = new ArrayList<>(mAdapter.getData());
        data.remove(0);
        ArrayList<Upload> list = new ArrayList<>();
        for (Object datum : data) {
            list.add((Upload)datum);
        }
        intent.putParcelableArrayListExtra("images",list);
        setResult(RESULT_OK,intent);
        // setResult runs before super.onBackPressed, so the result is already set when the
        // activity finishes.
        super.onBackPressed();
    }

    @Override
    public void killMyself() {
        // Presenter-driven close. Like the other exits, it returns the current uploads rather than
        // cancelling.
        Intent intent = new Intent();
        List<Object> data = new ArrayList<>(mAdapter.getData());
        data.remove(0);
        ArrayList<Upload> list = new ArrayList<>();
        for (Object datum : data) {
            list.add((Upload)datum);
        }
        intent.putParcelableArrayListExtra("images",list);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 点击第一个图片上传
        if (position == 0) {
            // Only position 0 reacts. Both permissions must be granted before the picker opens. If
            // either is denied, the failure callback does nothing and no picker appears.
            PermissionUtil.requestPermission(new PermissionUtil.PermissionCallback() {
                @Override
                public void onRequestAllPermissionsSuccess() {
                    // 全部权限通过
                    //权限获取成功以后才能真正进行文件读取操作
                    // 进行照片选择
                    Matisse.from(UploadFileActivity.this)
                            .choose(MimeType.ofImage())
                            .countable(true)
                            .maxSelectable(9)
                            .capture(true)
                            //使用 CaptureStrategy + FileProvider 拍照
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .captureStrategy(new CaptureStrategy(false, "me.jessyan.mvparms.arms.fileprovider"))
                            .imageEngine(new MyGlideEngine())
                            .forResult(REQUEST_CODE_CHOOSE);
                }

                @Override
                public void onRequestAllPermissionsFailure(String permanentDeniedPermission) {
                    // 有权限未通过 permanentDeniedPermission:某个未通过的权限
                }
            }, rxPermissions, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA);
        }
    }

    @Override
    public void addImg(Upload upload) {
        //添加单个上传结果
        mAdapter.addData(upload);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A cancelled picker or a foreign request code skips the upload. For three picked images,
        // three paths are collected and passed to uploadFile in one call.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<Uri> mResults = Matisse.obtainResult(data);
            ArrayList<String> pathList = new ArrayList<>();
            for (int i = 0; i < mResults.size(); i++) {
                // Each content Uri is resolved to a file path, and the paths are added in the
                // order the picker returned them.
                String realFilePath = FileUtil.getRealFilePath(this, mResults.get(i));
                LogUtils.a(realFilePath);
                pathList.add(realFilePath);
            }
            //进行上传
            mPresenter.uploadFile(pathList);
        }
        // Runs for every result, including ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
