/*
 * Keeps one shared instance of each of the four tab fragments in static fields and switches which
 * one is shown in a container. getFragment creates and caches an instance per Type on first
 * request. switchFragment hides the current fragment, shows or adds the target, and records the
 * target in mCurrentFragment. After the activity is recreated, restore re-reads the instances from
 * the FragmentManager by class simple name, which is the tag used when adding. clearFragment
 * resets only the current pointer, so the next switch takes the no-current path.
 */
package me.jessyan.mvparms.arms.main.mvp.ui.factory;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import me.jessyan.mvparms.arms.main.mvp.ui.fragment.DeviceFragment;
import me.jessyan.mvparms.arms.main.mvp.ui.fragment.MainFragment;
import me.jessyan.mvparms.arms.main.mvp.ui.fragment.MyFragment;
import me.jessyan.mvparms.arms.main.mvp.ui.fragment.TrendFragment;

/**
 * 管理创建Fragment
 */
public class FragmentFactory {
    /**
     * These static caches live beyond any one activity instance, which is why restore reloads them
     * from a FragmentManager.
     */
    private static MainFragment mainFragment;
    private static DeviceFragment deviceFragment;
    private static TrendFragment trendFragment;
    private static MyFragment myFragment;
    // 当前的fragment
    private static Fragment mCurrentFragment;

    public static Fragment getCurrentFragment(){
        return mCurrentFragment;
    }
    /**
     * 隐藏当前fragment并显示目标fragment
     */
    public static void switchFragment(FragmentManager fm,int containViewId,  Fragment toFragment) {
        // 目标fragment已是当前fragment
        if (mCurrentFragment == toFragment) {
            return;
        }
        // With no current fragment there is nothing to hide. The target is shown if it is already
        // attached, or otherwise added with its class simple name as the tag.
        if (mCurrentFragment == null) {
            if (toFragment.isAdded()) {
                fm.beginTransaction().show(toFragment).commit();
            } else {
                 fm.beginTransaction().remove(toFragment).commit();
                fm.beginTransaction().add(containViewId, toFragment, toFragment.getClass().getSimpleName()).commit();
        }
        } else {
            // Each step commits its own transaction, so the hide and the following show or add are
            // separate commits.
            fm.beginTransaction().hide(mCurrentFragment).commit();
            if (!toFragment.isAdded()) {
                // 按添加时使用的tag在FragmentManager中查找该fragment
                Fragment fragment = fm.findFragmentByTag(toFragment.getClass().getSimpleName());
                // When an attached instance already holds the tag, that instance is shown instead
                // of adding toFragment under the same tag.
                if(fragment == null){
                    fm.beginTransaction().remove(toFragment).commit();
                    fm.beginTransaction().add(containViewId, toFragment, toFragment.getClass().getSimpleName()).commit();
                }else {
                    if(fragment.isAdded()){
                        fm.beginTransaction().show(fragment).commit();
                    }else {
                        fm.beginTransaction().remove(fragment).commit();
                        fm.beginTransaction().add(containViewId, fragment, fragment.getClass().getSimpleName()).commit();
                    }
                }
            } else {
                fm.beginTransaction().show(toFragment).commit();
            }
        }
        // Recording the target makes a repeated call with the same fragment return at once.
        mCurrentFragment = toFragment;
    }

    /**
     * 根据类型返回对应的Fragment实例
     */
    public static Fragment getFragment(Type type) {
        // Each type builds its fragment only on the first request, and later calls return the same
        // instance. A null type throws at the switch, and the default branch returns null.
        switch (type) {
            case MAIN:
                if (mainFragment == null) {
                    mainFragment = MainFragment.newInstance();
                }
                return mainFragment;
            case DEVICE:
                if (deviceFragment == null) {
                    deviceFragment = DeviceFragment.newInstance();
                }
                return deviceFragment;
            case TREND:
                if (trendFragment == null) {
                    trendFragment = TrendFragment.newInstance();
                }
                return trendFragment;
            case MY:
                if (myFragment == null) {
                    myFragment = MyFragment.newInstance();
                }
                return myFragment;
            default:
                break;
        }
        return null;
    }
    public static void clearFragment(){
        mCurrentFragment = null;
    }
    //从FragmentManager中恢复各个fragment
    public static void restore(FragmentManager fm){
        // The tags match the ones switchFragment uses when adding. Each field gets the fragment
        // the manager kept, or null if that fragment was never added.
        mainFragment = (MainFragment) fm.findFragmentByTag(MainFragment.class.getSimpleName());
        deviceFragment = (DeviceFragment) fm.findFragmentByTag(DeviceFragment.class.getSimpleName());
        trendFragment = (TrendFragment) fm.findFragmentByTag(TrendFragment.class.getSimpleName());
        myFragment = (MyFragment) fm.findFragmentByTag(MyFragment.class.getSimpleName());
        // 当前的fragment
        if (mCurrentFragment instanceof MainFragment) {
            mCurrentFragment = mainFragment;
        } else if (mCurrentFragment instanceof DeviceFragment) {
            mCurrentFragment = deviceFragment;
        } else if (mCurrentFragment instanceof TrendFragment) {
            mCurrentFragment = trendFragment;
        } else if (mCurrentFragment instanceof MyFragment) {
            mCurrentFragment = myFragment;
        }
    }
    /**
     * 四个Fragment的枚举
     */
    public enum Type {
        MAIN, DEVICE,TREND,MY
    }
}
