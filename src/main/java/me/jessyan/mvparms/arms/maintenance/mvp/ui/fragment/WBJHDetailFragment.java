/*
 * Turns three lists of one plan entry into numbered text blocks. initData reads a
 * WBJHList.ListBean from the "wbjhList" argument and writes its standards, securitys and qualitys
 * lists into tv_wbbz, tv_aqcs and tv_zlyq, one line per item. setupFragmentComponent injects
 * mPresenter. The submit button calls the presenter's excute, and the presenter can read the entry
 * id through getWbid, which returns -1 without an entry. The remaining View methods let the
 * presenter show toasts, start activities and close the host activity.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.maintenance.di.component.DaggerWBJHDetailComponent;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.WBJHDetailContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.WBJHList;
import me.jessyan.mvparms.arms.maintenance.mvp.presenter.WBJHDetailPresenter;

public class WBJHDetailFragment extends BaseFragment<WBJHDetailPresenter> implements WBJHDetailContract.View {


    @BindView(R.id.tv_wbbz)
    TextView tv_wbbz;

    @BindView(R.id.tv_aqcs)
    TextView tv_aqcs;

    @BindView(R.id.tv_zlyq)
    TextView tv_zlyq;

    @BindView(R.id.btn_submit)
    Button btn_submit;

    /**
     * Set in initData and read by getWbid; it stays null when the argument is absent.
     */
    WBJHList.ListBean wbjhList;

    public static WBJHDetailFragment newInstance() {
        WBJHDetailFragment fragment = new WBJHDetailFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWBJHDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wbjhdetail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The caller must supply arguments, because newInstance sets none. A missing "wbjhList"
        // key leaves all three text views as the layout defined them.
        wbjhList = getArguments().getParcelable("wbjhList");
        if(wbjhList!=null){
            List<WBJHList.ListBean.Standard> standards = wbjhList.getStandards();
            // A null or empty list skips the block entirely, so the view keeps its layout text
            // instead of being set to an empty string.
            if (standards != null&&standards.size()>0) {
                StringBuilder sb = new StringBuilder();
                // For example, two items (position "A", standard "B", fd1 "C") and ("D", "E", "F")
                // build "1、A-B-C\n2、D-E-F\n". Numbering comes from the loop index plus one, every
                // line ends with a newline including the last, and a null field shows as "null"
                // through string concatenation.
                for (int i = 0; i < standards.size(); i++) {
                    WBJHList.ListBean.Standard standard = standards.get(i);
                    sb.append((i+1)+"、"+standard.getPosition() + "-" + standard.getStandard() + "-" + standard.getFd1() + "\n");
                }
                tv_wbbz.setText(sb.toString());
            }

            // Items in securitys use the same Standard type and the same line format as the
            // standards block.
            List<WBJHList.ListBean.Standard> securitys = wbjhList.getSecuritys();
            if (securitys != null&&securitys.size()>0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < securitys.size(); i++) {
                    WBJHList.ListBean.Standard standard = securitys.get(i);
                    sb.append((i+1)+"、"+standard.getPosition() + "-" + standard.getStandard() + "-" + standard.getFd1() + "\n");
                }
                tv_aqcs.setText(sb.toString());
            }

            // qualitys is formatted the same way and shown in tv_zlyq.
            List<WBJHList.ListBean.Standard> qualitys = wbjhList.getQualitys();
            if (qualitys != null&&qualitys.size()>0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < qualitys.size(); i++) {
                    WBJHList.ListBean.Standard standard = qualitys.get(i);
                    sb.append((i+1)+"、"+standard.getPosition() + "-" + standard.getStandard() + "-" + standard.getFd1() + "\n");
                }
                tv_zlyq.setText(sb.toString());
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here, before it reaches ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Nothing is finished while the fragment is detached and getActivity() returns null.
        if(getActivity()!=null){
            getActivity().finish();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.btn_submit})
    public void onClick(){
        // mPresenter comes from the injection in setupFragmentComponent. The presenter can call
        // getWbid to learn which entry is being submitted.
        mPresenter.excute();
    }

    @Override
    public int getWbid() {
        // -1 stands for no entry; otherwise the id comes from the parcelable.
        if(wbjhList!=null){
            return wbjhList.getId();
        }

        return -1;
    }
}
