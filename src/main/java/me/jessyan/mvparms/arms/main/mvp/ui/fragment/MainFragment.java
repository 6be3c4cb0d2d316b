/*
 * Home screen: after Dagger injects the presenter, initData sets up a four-column menu grid, a
 * banner of bundled images and a rotating notice line. It then asks the presenter for banner
 * images and, through reset, for menu counts. The presenter answers through banner() and
 * setMenuNum(), which replace the banner images and the menu data. A worker thread posts a message
 * every 2500 ms to the main-thread handler, which advances the notice. The volatile switchText
 * flag they share ends that loop, and onDestroyView clears it along with pending messages. Menu
 * taps open screens only when the stored userStatus flag is true; otherwise they open the login
 * route.
 */
package me.jessyan.mvparms.arms.main.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.fault.mvp.ui.activity.CarefulActivity;
import me.jessyan.mvparms.arms.fault.mvp.ui.activity.RepairActivity;
import me.jessyan.mvparms.arms.fault.mvp.ui.activity.WorkOrderActivity;
import me.jessyan.mvparms.arms.main.di.component.DaggerMainFragmentComponent;
import me.jessyan.mvparms.arms.main.mvp.contract.MainFragmentContract;
import me.jessyan.mvparms.arms.main.mvp.model.entity.BannerBean;
import me.jessyan.mvparms.arms.main.mvp.model.entity.MainMenuItemSection;
import me.jessyan.mvparms.arms.main.mvp.model.entity.MenuToNumBean;
import me.jessyan.mvparms.arms.main.mvp.presenter.MainFragmentPresenter;
import me.jessyan.mvparms.arms.main.mvp.ui.adapter.MainRecyclerViewAdapter;
import me.jessyan.mvparms.arms.util.GlideImageLoader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页
 *
 */
public class MainFragment extends BaseFragment<MainFragmentPresenter> implements MainFragmentContract.View, BaseQuickAdapter.OnItemClickListener {

    /**
     * Inflated root kept between initView calls, so a previous instance can be detached from its
     * old parent first.
     */
    private View view;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.ts_notice)
    TextSwitcher ts_notice;
    @BindView(R.id.rv_data)
    RecyclerView recyclerView;//menu的recycleview
    /**
     * Created in initData; reset checks it for null, but setMenuNum uses it directly, so counts
     * must not arrive before initData has run.
     */
    MainRecyclerViewAdapter mainRecyclerViewAdapter;//menu的适配器

    /**
     * Object-typed so the banner loader can take drawable resource ids here; banner() builds a
     * separate list of URL strings.
     */
    List<Object> images = new ArrayList<>();//banner的图片集合
    List<String> texts = new ArrayList<>();//公告集合

    public static MainFragment newInstance() {
        MainFragment fragment = new MainFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the fragment's component from the app component and this view, then injects
        // mPresenter into it.
        DaggerMainFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view left from an earlier call is removed from its parent, then a fresh one is
        // inflated; attachToRoot is false, so the caller does the attaching.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        //view等于实例化mainfragment下fragment_main的layout
        view = inflater.inflate(R.layout.fragment_main, container, false);
        return view;
    }

    //获取用户状态
    public void reset() {
        // Counts are requested only when stored userInfo is non-empty, userStatus is true and the
        // presenter is injected. Otherwise, once the adapter exists, setMenuNum(null) rebuilds the
        // menu with no counts. Being public, it can be called again after initData.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("userInfo"))&&SPUtils.getInstance().getBoolean("userStatus") && mPresenter != null) {
            mPresenter.menuNum();
        } else if (mainRecyclerViewAdapter != null) {
            setMenuNum(null);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // INVISIBLE rather than GONE, so the toolbar keeps the button's space and the title stays
        // in place.
        toolbar_back.setVisibility(View.INVISIBLE);
        toolbar_title.setText(R.string.str_main);

        //设置数据
        List<MainMenuItemSection> mainMenuItemSectionList = MainMenuItemSection.generateMainMenuItemSection();
        //设置布局管理器
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        //设置适配器
        mainRecyclerViewAdapter = new MainRecyclerViewAdapter(R.layout.fragment_main_list_child, R.layout.fragment_main_list_group, mainMenuItemSectionList);
        recyclerView.setAdapter(mainRecyclerViewAdapter);
        mainRecyclerViewAdapter.setOnItemClickListener(this);

        //本地存储图片
        images.add(R.mipmap.banner_01);
        images.add(R.mipmap.banner_02);
        images.add(R.mipmap.banner_03);

        //初始化banner
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(1500);
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();

        //初始化TextSwitcher
        ts_notice.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(getContext());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                textView.setTextColor(Color.parseColor("#666666"));
                return textView;
            }
        });
        //设置公告文字
        texts.add("打造最优秀的供热运营服务商");
        texts.add("谋求员工及其家人的共同幸福");
        texts.add("追求快乐创造和谐");
        // Shows the first notice at once so the line is not blank before the first tick.
        ts_notice.setText(texts.get(0));
        //定时切换公告
        switchText = true;
        // The loop posts before it sleeps, so the first switch happens almost immediately and each
        // later one follows 2500 ms after the previous.
        new Thread() {
            @Override
            public void run() {
                while (switchText) {
                    Message message = handler.obtainMessage();
                    message.obj = 0;
                    handler.sendMessage(message);
                    try {
                        sleep(2500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
        //获取banner数据
        mPresenter.bannerImg();
        reset();
    }

    /**
     * volatile so the worker thread sees the false written on the main thread and leaves its loop.
     */
    volatile boolean switchText = true;
    /**
     * Index into texts of the notice now shown; starts at 0, matching the text set in initData.
     */
    private int marker;

    /**
     * Built with the no-argument constructor during fragment construction, so it runs on that
     * thread's looper; the message contents are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            next(null);
        }
    };

    private void next(View v) {
        try {
            // Pre-increment then wrap: with three texts, marker goes 0→1, 1→2, 2→0. An empty list
            // makes the modulo throw, and the catch then stops the loop.
            marker = ++marker % texts.size();
            ts_notice.setText(texts.get(marker));
        } catch (Exception e) {
            e.printStackTrace();
            switchText = false;
        }
    }

    @Override
    public void onDestroyView() {
        //停止切换公告
        switchText = false;
        // Drops queued messages so next() cannot touch ts_notice after the views are unbound by
        // super.onDestroyView().
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not call onResume, so the white status bar with dark
        // icons is applied here as well.
        if(!hidden){
            //沉浸式状态栏
            ImmersionBar.with(getActivity())
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true, 0.1f)
                    .init();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //沉浸式状态栏
        ImmersionBar.with(getActivity())
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.1f)
                .init();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Header rows are cast too, but only non-header rows lead anywhere below.
        MainMenuItemSection mainMenuItemSection = (MainMenuItemSection) adapter.getItem(position);

        // Logged-out users are sent to login whatever cell they tap, headers included.
        if (SPUtils.getInstance().getBoolean("userStatus")) {
            if (!mainMenuItemSection.isHeader) {
                // Items are matched by their string id "1" to "10"; any other id does nothing.
                if ("1".equals(mainMenuItemSection.t.getId())) { //故障报修
                    RepairActivity.actionStart(getActivity());
                } else if ("2".equals(mainMenuItemSection.t.getId())) { //作业安全单
                    CarefulActivity.actionStart(getActivity());
                } else if ("3".equals(mainMenuItemSection.t.getId())) { //隐患/抢修上报
                    WorkOrderActivity.actionStart(getActivity());
                } else if ("4".equals(mainMenuItemSection.t.getId())) { //能耗评价
                    ARouter.getInstance().build("/evaluation/list").navigation();
                } else if ("5".equals(mainMenuItemSection.t.getId())) { //维保计划
                    ARouter.getInstance().build("/maintenance/list").navigation();
                } else if ("6".equals(mainMenuItemSection.t.getId())) { //我的维保
                    ARouter.getInstance().build("/maintenance/order").navigation();
                } else if ("7".equals(mainMenuItemSection.t.getId())) { //维保完成
                    ARouter.getInstance().build("/maintenance/done").navigation();
                } else if ("8".equals(mainMenuItemSection.t.getId())) { //绩效计划
                    ARouter.getInstance().build("/plan/xj").navigation();
                } else if ("9".equals(mainMenuItemSection.t.getId())) { //设备巡检
                    ARouter.getInstance().build("/inspect/deviceinspect").navigation();
                }else if ("10".equals(mainMenuItemSection.t.getId())) { //到期提醒
                    ARouter.getInstance().build("/expire/alert").navigation();
                }
            }
        } else {
            //直接进入登录界面
            ARouter.getInstance().build("/login/main").navigation();
        }
    }

    /**
     * Forwards the tap to the host activity's back handling, even though initData hides this
     * button.
     */
    @OnClick(R.id.toolbar_back)
    public void onclick() {
        //将fragment相应的操作交给mainactivity进行处理
        //返回
        getActivity().onBackPressed();
    }


    /**
     * banner数据
     *
     * @param bannerBeanList
     */
    @Override
    public void banner(List<BannerBean> bannerBeanList) {
        List<Object> bannerlist = new ArrayList<>();
        // Only the first bean is read: each object in its JSON array gives its "img" string. For
        // an array of two objects with img values, bannerlist gets two URLs. Objects that fail to
        // parse are skipped.
        if (bannerBeanList != null && bannerBeanList.size() > 0) {
            BannerBean bannerBean = bannerBeanList.get(0);
            if (bannerBean != null && bannerBean.getParamValueJSONArray() != null){
                for (int i = 0, length = bannerBean.getParamValueJSONArray().length(); i < length; i++) {
                    try {
                        JSONObject object = (JSONObject) bannerBean.getParamValueJSONArray().get(i);
                        bannerlist.add(object.getString("img"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // With no URLs, the bundled images set in initData stay on screen.
        if (bannerlist.size() > 0) {
            banner.update(bannerlist);
        }
    }

    /**
     * 设置菜单数量
     * @param menuToNumBean
     */
    @Override
    public void setMenuNum(MenuToNumBean menuToNumBean) {
        // A null bean yields the menu without counts; setNewData replaces the adapter's whole
        // list.
        List<MainMenuItemSection> mainMenuItemSectionList = MainMenuItemSection.generateMainMenuItemSection(menuToNumBean);
        mainRecyclerViewAdapter.setNewData(mainMenuItemSectionList);
    }
}
