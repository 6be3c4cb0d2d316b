/*
 * Drives a fault-repair form. It loads the lists the form offers (projects, urgency degrees,
 * failure levels and types, team groups, reviewers), looks up a device by UUID, uploads a recorded
 * voice file and posts the filled form as JSON. Every request goes through the injected model,
 * runs on the IO scheduler, delivers on the Android main thread and is tied to the view's
 * lifecycle, and request exceptions go to the injected RxErrorHandler. The view both supplies the
 * form values through its getters and receives results through its setters. uploadFile hands its
 * result to setVoice, and both submit methods read the voice back through getVoice, so a voice URL
 * is sent only if the view returns it there.
 */
package me.jessyan.mvparms.arms.fault.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.fault.mvp.contract.RepairContract;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.DeviceDetail;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Failurelevel;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Failuretype;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Project;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.RepairReqBody;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.ReviewUser;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Teamgroup;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Urgencydegree;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import me.jessyan.mvparms.arms.upload.mvp.model.entity.Upload;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class RepairPresenter extends BasePresenter<RepairContract.Model, RepairContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber below, which routes request and parsing exceptions to
     * this handler instead of to onNext.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Constructor injection supplies the model and view that the base presenter keeps as mModel
     * and mRootView, which every method below uses.
     */
    @Inject
    public RepairPresenter(RepairContract.Model model, RepairContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取项目列表信息
     */
    public void getProject() {
        // Subscribing on the IO scheduler keeps the request off the UI thread, and observing on
        // the main thread lets onNext touch the view directly. The lifecycle binding disposes the
        // request when the view's lifecycle ends, so a late reply does not reach a finished
        // screen.
        mModel.getProject()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).doAfterNext(new Consumer<BaseResponse<List<Project>>>() {
            @Override
            public void accept(BaseResponse<List<Project>> response) throws Exception {

            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<List<Project>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<Project>> response) {
                List<Project> data = response.getData();
                // The data is read before the check but only passed on when isSuccess holds, so
                // the view never receives the payload of a failed reply.
                if (response.isSuccess()) {
                    mRootView.setProject(data);
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * 根据设备UUID获取设备信息
     */
    public void getDeviceByUUID(String uuid) {
        // The UUID goes to the model unchanged. The reply is a list, and the whole list is handed
        // to setDeviceInfo, so the view receives every match rather than a single device.
        mModel.getDeviceByUUID(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).doAfterNext(new Consumer<BaseResponse<List<DeviceDetail>>>() {
            @Override
            public void accept(BaseResponse<List<DeviceDetail>> response) throws Exception {

            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceDetail>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<DeviceDetail>> response) {
                List<DeviceDetail> data = response.getData();
                if (response.isSuccess()) {
                    mRootView.setDeviceInfo(data);
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * 获取紧急程度列表
     */
    public void getUrgencydegree() {
        // Same fetch-and-dispatch path as getProject. On success the list goes to
        // setUrgencydegree, and the chosen entry is read back by getUrgencydegree when the form is
        // submitted.
        mModel.getUrgencydegree()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).doAfterNext(new Consumer<BaseResponse<List<Urgencydegree>>>() {
            @Override
            public void accept(BaseResponse<List<Urgencydegree>> response) throws Exception {

            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<List<Urgencydegree>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<Urgencydegree>> response) {
                List<Urgencydegree> data = response.getData();
                if (response.isSuccess()) {
                    mRootView.setUrgencydegree(data);
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * 获取故障等级列表
     */
    public void getFailurelevel() {
        // Same path as getProject. The list feeds the failure-level choice that the submit methods
        // read through getFailurelevel.
        mModel.getFailurelevel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).doAfterNext(new Consumer<BaseResponse<List<Failurelevel>>>() {
            @Override
            public void accept(BaseResponse<List<Failurelevel>> response) throws Exception {

            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<List<Failurelevel>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<Failurelevel>> response) {
                List<Failurelevel> data = response.getData();
                if (response.isSuccess()) {
                    mRootView.setFailurelevel(data);
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * 获取故障类型列表
     */
    public void getFailuretype() {
        // Same path as getProject. The list feeds the failure-type choice that the submit methods
        // read through getFailuretype.
        mModel.getFailuretype()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).doAfterNext(new Consumer<BaseResponse<List<Failuretype>>>() {
            @Override
            public void accept(BaseResponse<List<Failuretype>> response) throws Exception {

            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<List<Failuretype>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<Failuretype>> response) {
                List<Failuretype> data = response.getData();
                if (response.isSuccess()) {
                    mRootView.setFailuretype(data);
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * 获取分组列表
     */
    public void getTeamgroup() {
        // Same path as getProject. The chosen team group is sent with both its id and its name on
        // submit.
        mModel.getTeamgroup()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).doAfterNext(new Consumer<BaseResponse<List<Teamgroup>>>() {
            @Override
            public void accept(BaseResponse<List<Teamgroup>> response) throws Exception {

            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<List<Teamgroup>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<Teamgroup>> response) {
                List<Teamgroup> data = response.getData();
                if (response.isSuccess()) {
                    mRootView.setTeamgroup(data);
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * 获取审核人列表
     */
    public void getReviewUser() {
        // Same path as getProject. A chosen reviewer is required by saveFaultForApp but optional
        // in saveFaultNoForApp.
        mModel.getReviewUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).doAfterNext(new Consumer<BaseResponse<List<ReviewUser>>>() {
            @Override
            public void accept(BaseResponse<List<ReviewUser>> response) throws Exception {

            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<List<ReviewUser>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<ReviewUser>> response) {
                List<ReviewUser> data = response.getData();
                if (response.isSuccess()) {
                    mRootView.setReviewUser(data);
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * 保存APP报修信息
     */
    public void saveFaultForApp() {
        // Builds the body through nested checks in a fixed order: project, device, bxr, phone,
        // reviewer. The first one that is missing stops the method with its prompt, and nothing is
        // sent. Voice, address, urgency, level, type, description, image and team group are set
        // only when present and otherwise stay unset in the body.
        RepairReqBody reqBody = new RepairReqBody();
        Project project = mRootView.getProject();
        if (project != null) {
            reqBody.setProjectId(project.getId());
            reqBody.setProjectName(project.getProjectName());
            DeviceDetail deviceDetail = mRootView.getDeviceDetail();
            if (deviceDetail != null) {
                // String concatenation turns the device id into its text form for the body's
                // deviceId.
                reqBody.setDeviceId(deviceDetail.getId() + "");
                reqBody.setDeviceImg(deviceDetail.getFd2());
                reqBody.setDeviceModel(deviceDetail.getModel());
                reqBody.setDeviceName(deviceDetail.getDeviceName());
                reqBody.setDeviceSpecifications(deviceDetail.getSpecifications());
                reqBody.setDeviceTypeId(deviceDetail.getDeviceTypeId());
                reqBody.setDeviceType(deviceDetail.getDeviceTypeName());
                // Voice is optional. Without an upload stored in the view, the body has no voice
                // URL.
                Upload upload = mRootView.getVoice();
                if (upload != null) {
                    reqBody.setVoice(upload.getUrl());
                }
                String bxr = mRootView.getBxr();
                // TextUtils.isEmpty treats both null and a zero-length string as missing. A value
                // made only of spaces still passes.
                if (!TextUtils.isEmpty(bxr)) {
                    reqBody.setUserName(bxr);
                    // Address is read inside the bxr branch but is optional, so a missing address
                    // does not block submission.
                    String address = mRootView.getAddress();
                    if (!TextUtils.isEmpty(address)) {
                        reqBody.setAddress(address);
                    }
                    String phone = mRootView.getPhone();
                    if (!TextUtils.isEmpty(phone)) {
                        reqBody.setPhone(phone);
                        // Urgency, level and type are sent by their display names, not by id.
                        Urgencydegree urgencydegree = mRootView.getUrgencydegree();
                        if (urgencydegree != null) {
                            reqBody.setUrgencyDegree(urgencydegree.getUrgencyDegreeName());
                        }
                        Failurelevel failurelevel = mRootView.getFailurelevel();
                        if (failurelevel != null) {
                            reqBody.setFailureLevel(failurelevel.getFailureLevelName());
                        }
                        Failuretype failuretype = mRootView.getFailuretype();
                        if (failuretype != null) {
                            reqBody.setFailureType(failuretype.getFailureTypeName());
                        }
                        String failureDesc = mRootView.getFailureDesc();
                        if (!TextUtils.isEmpty(failureDesc)) {
                            reqBody.setFailureDesc(failureDesc);
                        }
                        String failureImg = mRootView.getFailureImg();
                        if (!TextUtils.isEmpty(failureImg)) {
                            reqBody.setFailureImg(failureImg);
                        }
                        // Team group and reviewer are the two choices sent with both an id and a
                        // name.
                        Teamgroup teamgroup = mRootView.getTeamgroup();
                        if (teamgroup != null) {
                            reqBody.setTeamGroupId(teamgroup.getId());
                            reqBody.setTeamGrropName(teamgroup.getTeamGroupName());
                        }
                        ReviewUser reviewUser = mRootView.getReviewUser();
                        if (reviewUser != null) {
                            reqBody.setReviewUserId(reviewUser.getId());
                            reqBody.setReviewUser(reviewUser.getName());
                            //使用JSON数据构造RequestBody对象
                            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(reqBody));

                            // The request is made only after all five required checks pass, so a
                            // tap that fails validation makes no network call.
                            mModel.saveFaultForApp(requestBody)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                                    .doOnSubscribe(new Consumer<Disposable>() {
                                        @Override
                                        public void accept(Disposable disposable) throws Exception {

                                        }
                                    }).doAfterNext(new Consumer<BaseResponse<String>>() {
                                @Override
                                public void accept(BaseResponse<String> response) throws Exception {

                                }
                            }).subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                                @Override
                                public void onNext(BaseResponse<String> response) {
                                    // On success the view is first told through subSuccess and
                                    // then shown the server's message. On failure only the message
                                    // is shown.
                                    if (response.isSuccess()) {
                                        mRootView.subSuccess();
                                        mRootView.showMessage(response.getMsg());
                                    } else {
                                        mRootView.showMessage(response.getMsg());
                                    }
                                }
                            });

                        } else {
                            // The else branches unwind from the innermost check to the outermost,
                            // each showing the prompt for its own required field. Only the first
                            // missing field is reported: with no project and no phone, only the
                            // project prompt appears.
                            mRootView.showMessage("请选择审核人");

                        }
                    } else {
                        mRootView.showMessage("请填写联系电话");

                    }
                } else {
                    mRootView.showMessage("请选择报修人");

                }
            } else {
                mRootView.showMessage("请添加设备");

            }

        } else {
            mRootView.showMessage("请选择项目名称");

        }
    }

    /**
     * 保存APP无设备报修信息
     */
    public void saveFaultNoForApp() {
        // Submits a repair without a chosen device. Only the project and a typed device name are
        // required, while bxr, phone and reviewer, which block the device path, are all optional
        // here. It posts through the same model call as saveFaultForApp, with no device id, image,
        // model, specification or type fields set.
        RepairReqBody reqBody = new RepairReqBody();
        Project project = mRootView.getProject();
        if (project != null) {
            reqBody.setProjectId(project.getId());
            reqBody.setProjectName(project.getProjectName());
            String deviceName = mRootView.getDeviceName();
            // The device name is the only device field in this body, taken from free text instead
            // of a looked-up DeviceDetail.
            if (!TextUtils.isEmpty(deviceName)) {
                reqBody.setDeviceName(deviceName);
                Upload upload = mRootView.getVoice();
                if (upload != null) {
                    reqBody.setVoice(upload.getUrl());
                }
                String bxr = mRootView.getBxr();
                if (!TextUtils.isEmpty(bxr)) {
                    reqBody.setUserName(bxr);
                }
                String address = mRootView.getAddress();
                if (!TextUtils.isEmpty(address)) {
                    reqBody.setAddress(address);
                }
                String phone = mRootView.getPhone();
                if (!TextUtils.isEmpty(phone)) {
                    reqBody.setPhone(phone);

                }
                Urgencydegree urgencydegree = mRootView.getUrgencydegree();
                if (urgencydegree != null) {
                    reqBody.setUrgencyDegree(urgencydegree.getUrgencyDegreeName());
                }
                Failurelevel failurelevel = mRootView.getFailurelevel();
                if (failurelevel != null) {
                    reqBody.setFailureLevel(failurelevel.getFailureLevelName());
                }
                Failuretype failuretype = mRootView.getFailuretype();
                if (failuretype != null) {
                    reqBody.setFailureType(failuretype.getFailureTypeName());
                }
                String failureDesc = mRootView.getFailureDesc();
                if (!TextUtils.isEmpty(failureDesc)) {
                    reqBody.setFailureDesc(failureDesc);
                }
                String failureImg = mRootView.getFailureImg();
                if (!TextUtils.isEmpty(failureImg)) {
                    reqBody.setFailureImg(failureImg);
                }
                Teamgroup teamgroup = mRootView.getTeamgroup();
                if (teamgroup != null) {
                    reqBody.setTeamGroupId(teamgroup.getId());
                    reqBody.setTeamGrropName(teamgroup.getTeamGroupName());
                }
                ReviewUser reviewUser = mRootView.getReviewUser();
                // Unlike the device path, a missing reviewer does not stop submission here.
                if (reviewUser != null) {
                    reqBody.setReviewUserId(reviewUser.getId());
                    reqBody.setReviewUser(reviewUser.getName());
                }
                // The request is built and sent once project and device name are present, whatever
                // else is missing.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(reqBody));
                mModel.saveFaultForApp(requestBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {

                            }
                        }).doAfterNext(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {

                    }
                }).subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // Here the message is shown before subSuccess, the reverse of the order in
                        // saveFaultForApp.
                        if (response.isSuccess()) {
                            mRootView.showMessage(response.getMsg());
                            mRootView.subSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
            } else {
                mRootView.showMessage("请输入设备名称");
            }
        } else {
            mRootView.showMessage("请选择项目名称");

        }
    }

    /**
     * 上传录音文件
     */
    public void uploadFile(String path) {
        // Wraps the file at the given path as a multipart form part under the field name
        // uploadFile. OkHttp reads the file only when the body is written, so an unreadable path
        // surfaces as a request error through the error handler, not here.
        File file = new File(path);
        //使用File对象构造File类型的RequestBody对象
        RequestBody requestBody = MultipartBody.create(MediaType.parse("multipart/form-data"), file);
        //使用RequestBody对象和文件名以及key构造MultipartBody.Part对象
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("uploadFile", file.getName(), requestBody);
        mModel.uploadFile(filePart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).doAfterNext(new Consumer<Upload>() {
            @Override
            public void accept(Upload list) throws Exception {

            }
        }).subscribe(new ErrorHandleSubscriber<Upload>(mErrorHandler) {
            @Override
            public void onNext(Upload data) {
                if (data != null) {
                    // The returned Upload is handed to the view, and its URL reaches the submit
                    // methods later through getVoice.
                    mRootView.setVoice(data);
                    mRootView.showMessage("上传成功");
                } else {
                    mRootView.showMessage("上传失败");
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected references are cleared so the
        // presenter stops holding the Application, AppManager, image loader and error handler once
        // its screen ends.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
