/*
 * Declares a review form: the Model loads team groups and review users and saves the review, while
 * the View shows those lists and hands back the chosen entries, the fault and the entered text.
 */
package me.jessyan.mvparms.arms.fault.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.mvparms.arms.fault.mvp.model.entity.Fault;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.ReviewUser;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Teamgroup;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

import okhttp3.RequestBody;

public interface CarefulInfoContract {

    interface View extends IView{

        Teamgroup getTeamgroup();

        void setTeamgroup(List<Teamgroup> beans);


        ReviewUser getReviewUser();

        void setReviewUser(List<ReviewUser> beans);

        Fault.ListBean getFault();

        String getYj();

        String getClyj();


        public void setResult();

    }

    interface Model extends IModel{
        Observable<BaseResponse<List<Teamgroup>>> getTeamgroup();

        Observable<BaseResponse<List<ReviewUser>>> getReviewUser();

        /**
         * Takes an already built okhttp RequestBody, so turning the View's values into that body
         * happens before this call, not inside the Model.
         */
        Observable<BaseResponse<String>> saveReview(RequestBody requestBody);

    }

}
