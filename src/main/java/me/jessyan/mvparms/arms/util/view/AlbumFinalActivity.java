/*
 * Full-screen image viewer. It shows a ViewPager of zoomable PhotoViews over image paths or URLs
 * passed in the "img" extra, with a "current/total" counter. actionStart opens it with the list
 * and an optional start page; onCreate also reads the "face" and "path" extras. Each page loads
 * its image with Glide. A long press asks, through one reused dialog, whether to save the image:
 * http URLs are downloaded, and local files are copied into the camera folder. showInfoDialog
 * builds that dialog once and rebinds its texts and buttons on every later call.
 */
package me.jessyan.mvparms.arms.util.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.util.DonwloadSaveImg;
import me.jessyan.mvparms.arms.util.FileUtil;

import uk.co.senab.photoview.PhotoView;

@Route(path = "/final/AlbumActivity")
public class AlbumFinalActivity extends AppCompatActivity {


    private ViewPager vp_album;
    private List<String> list;


    /**
     * When true, a long press is consumed without offering to save.
     */
    boolean face = false;
    int position = 0;

    /**
     * The list goes in as a Serializable extra and is read back with getStringArrayListExtra, so
     * it needs to be an ArrayList of strings; a List that is not Serializable fails the cast here.
     */
    public static void actionStart(Activity activity, int position, List<String> list) {
        Intent intent = new Intent(activity, AlbumFinalActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("img", (Serializable) list);
        activity.startActivity(intent);
    }

    /**
     * Without a position the pager starts at the first image, because onCreate defaults "position"
     * to 0.
     */
    public static void actionStart(Activity activity, List<String> list) {
        Intent intent = new Intent(activity, AlbumFinalActivity.class);
        intent.putExtra("img", (Serializable) list);
        activity.startActivity(intent);
    }

    /**
     * Folder searched for a local copy of a remote image before the remote URL is used.
     */
    String path;
    /**
     * Selects saveGif instead of donwloadImg when an http image is saved.
     */
    volatile boolean isGif = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_album);
        face = getIntent().getBooleanExtra("face", false);
        position = getIntent().getIntExtra("position", 0);
        path = getIntent().getStringExtra("path");
        list = getIntent().getStringArrayListExtra("img");
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            finish();
        });
        initView();
    }

    private void initView() {
        vp_album = findViewById(R.id.vp_album);
        vp_album.setAdapter(new AlbumFinalActivity.ImgPagerAdapter());
        // Scrolls smoothly to the requested start page.
        vp_album.setCurrentItem(position, true);

        vp_album.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (list != null && list.size() > 0) {
                    // i is zero-based: the third of five pages shows "3/5".
                    tv_count.setText((i + 1) + "/" + list.size());
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Found after the listener is registered. The listener only reads it on page changes, and
        // the initial text is set just below.
        tv_count = findViewById(R.id.tv_count);

        if (list != null && list.size() > 0) {
            tv_count.setText((vp_album.getCurrentItem() + 1) + "/" + list.size());
        }

    }

    class ImgPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // 实例化一个PhotoView
            PhotoView photoView = new PhotoView(AlbumFinalActivity.this);
            final String url;
            // With path set, a value starting with "/" such as "/x/y.png" is used directly.
            // Otherwise a file in path named after FileUtil.getFileName(value) is used if it
            // exists, else the original value.
            if (!TextUtils.isEmpty(path)) {
                if (list.get(position).startsWith("/")) {//本地文件
                    url = list.get(position);
                } else {
                    File file = new File(path, FileUtil.getFileName(list.get(position)));
                    if (file.exists()) {
                        url = file.getAbsolutePath();
                    } else {
                        url = list.get(position);
                    }
                }
            } else {
                url = list.get(position);
            }
            // thumbnail(0.1f) first shows a version at a tenth of the size; the same image serves
            // as placeholder and error.
            Glide.with(getApplicationContext())
                    .load(url)
                    .dontAnimate()
                    .placeholder(R.mipmap.eload_img)
                    .error(R.mipmap.eload_img)
                    .thumbnail(0.1f)
                    .into(photoView);

            photoView.setOnLongClickListener(v -> {
                // Returning true consumes the long press so no other handler sees it.
                if (face) {
                    return true;
                }
                showInfoDialog("提示", "是否保存图片", new CallBack() {
                    @Override
                    public void confirm() {
                        // 保存图片
                        if (url.startsWith("http")) {
                            if (isGif) {
                                DonwloadSaveImg.saveGif(AlbumFinalActivity.this, url);
                            } else {
                                DonwloadSaveImg.donwloadImg(AlbumFinalActivity.this, url);
                            }
                        } else {
                            //保存至相机目录  用以显示在 相册目录中
                            String new_path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + FileUtil.getFileName(url);
                            // Copies the local image into DCIM/Camera under its own file name.
                            // Only on success is the media scanner told about the new file.
                            boolean b = FileUtil.copyFile(url, new_path);
                            if (b) {
                                ToastUtils.showLong("图片已保存至" + new_path);
                                //发送广播通知系统相册刷新
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                intent.setData(Uri.fromFile(new File(new_path)));
                                sendBroadcast(intent);
                            } else {
                                ToastUtils.showLong("图片保存失败");
                            }
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                });
                return true;
            });
            // 将photoView添加到容器并返回
            container.addView(photoView);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pairs with instantiateItem, which added this PhotoView to the container.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // The page key is the PhotoView itself, because instantiateItem returns the view it
            // adds.
            return arg0 == arg1;
        }
    }

    /**
     * A single Dialog is reused for every prompt, and these fields hold its views.
     */
    Dialog dialog = null;
    TextView tv_info_title, tv_dialog_desc, btn_cancel, btn_confirm;
    private TextView tv_count;

    public interface CallBack {
        void confirm();

        void cancel();
    }

    public void dialogDismiss() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    public void showInfoDialog(String info_title, String dialog_desc, CallBack callBack) {
        // The first call loads dialog_info into the dialog's window and finds its views; later
        // calls reuse them.
        if (dialog == null) {
            dialog = new Dialog(this, R.style.dialog);

            Window window = dialog.getWindow();
            window.setContentView(R.layout.dialog_info);

            tv_info_title = window.findViewById(R.id.tv_info_title);
            tv_dialog_desc = window.findViewById(R.id.tv_dialog_desc);
            btn_cancel = window.findViewById(R.id.btn_cancel);
            btn_confirm = window.findViewById(R.id.btn_confirm);

            tv_info_title.setText(info_title);
            tv_dialog_desc.setText(dialog_desc);

            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    callBack.cancel();
                }
            });

            btn_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    callBack.confirm();
                }
            });

        } else {
            tv_info_title.setText(info_title);
            tv_dialog_desc.setText(dialog_desc);

            // The listeners are set again on each call because they capture this call's callBack;
            // keeping the old ones would run the first caller's callback.
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    callBack.cancel();
                }
            });

            btn_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    callBack.confirm();
                }
            });
        }

        // Showing only when not already shown avoids a second show call on an open dialog.
        if (!dialog.isShowing())
            dialog.show();
    }

}
