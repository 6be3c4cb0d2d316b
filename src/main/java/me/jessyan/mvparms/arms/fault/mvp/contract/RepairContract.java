/*
 * Declares a fault report form. The Model loads all devices, one device by UUID, and lookup lists
 * for urgency, project, failure type and level, team group and reviewer; it also uploads a file
 * and saves the report from a prepared request body. The View receives each list through a setter,
 * hands back the chosen entry and typed text through matching getters, and is told of a finished
 * save through subSuccess.
 */
package me.jessyan.mvparms.arms.fault.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.mvparms.arms.fault.mvp.model.entity.DeviceDetail;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Failurelevel;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Failuretype;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Project;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.ReviewUser;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Teamgroup;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Urgencydegree;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import me.jessyan.mvparms.arms.upload.mvp.model.entity.Upload;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface RepairContract {

    interface View extends IView{

        void setDeviceInfo(List<DeviceDetail> bean);

        void setUrgencydegree(List<Urgencydegree> beans);

        void setProject(List<Project> beans);

        void setFailuretype(List<Failuretype> beans);

        void setFailurelevel(List<Failurelevel> beans);

        void setTeamgroup(List<Teamgroup> beans);

        void setReviewUser(List<ReviewUser> beans);

        /**
         * setVoice and getVoice carry the same Upload type that uploadFile returns, so an uploaded
         * file can be read back when the report body is built.
         */
        void setVoice(Upload upload);

        void subSuccess();

        DeviceDetail getDeviceDetail();

        String getDeviceName();

        String getPhone();

        String getAddress();

        String getBxr();

        String getFailureImg();

        Upload getVoice();

        Project getProject();

        Failuretype getFailuretype();

        Urgencydegree getUrgencydegree();

        Failurelevel getFailurelevel();

        Teamgroup getTeamgroup();

        ReviewUser getReviewUser();

        String getFailureDesc();

    }

    interface Model extends IModel{

        Observable<BaseResponse<List<DeviceDetail>>> getDevices();

        Observable<BaseResponse<List<DeviceDetail>>> getDeviceByUUID(String uuid);

        Observable<BaseResponse<List<Urgencydegree>>> getUrgencydegree();

        Observable<BaseResponse<List<Project>>> getProject();

        Observable<BaseResponse<List<Failuretype>>> getFailuretype();

        Observable<BaseResponse<List<Failurelevel>>> getFailurelevel();

        Observable<BaseResponse<List<Teamgroup>>> getTeamgroup();

        Observable<BaseResponse<List<ReviewUser>>> getReviewUser();

        Observable<BaseResponse<String>> saveFaultForApp(RequestBody requestBody);

        /**
         * Unlike the other calls, the result is a bare Upload, not wrapped in BaseResponse, so the
         * caller reads it without unwrapping.
         */
        Observable<Upload> uploadFile(MultipartBody.Part requestBody);
    }

}
