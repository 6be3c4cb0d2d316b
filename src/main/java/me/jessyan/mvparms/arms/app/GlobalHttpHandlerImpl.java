package me.jessyan.mvparms.arms.app;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;

import java.util.List;

import me.jessyan.mvparms.arms.login.mvp.model.entity.User;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Sees every request before it is sent and every response after it arrives, through the
 * framework's OkHttp interceptor.
 */
public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
  private Context context;

  public GlobalHttpHandlerImpl(Context context) {
    this.context = context;

  }

  /**
   * 这里可以提前对后台返回的数据结果进行处理
   * 比如根据后台定义的特殊格式来判断本次请求的数据是否成功
   * 再针对性地使用一个新的 Observable 来重新包装一下 Response
   * 来实现重新发起请求等一系列操作
   * 如果此时你要做 Token 刷新 并使旧 Token 的请求也自动重新发起 可以
   * 看 RequestInterceptor 这个类
   *
   * @param httpResult 服务器返回的结果 ( 已被框架自动转换为字符串 )
   * @param chain      {@link Interceptor.Chain}
   * @param response   {@link Response}
   */
  @NonNull
  @Override
  public Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response) {
    // Only non-empty JSON bodies are parsed. Any other body passes through untouched.
    if (!TextUtils.isEmpty(httpResult) && RequestInterceptor.isJson(response.body().contentType())) {
      try {
        LogUtils.debugInfo("httpResult", httpResult);
        // Builds a copy of the app Gson with nulls serialized, so the shared instance stays
        // unchanged. The body is read as a list of users.
        List<User.UserBean> userList = ArmsUtils.obtainAppComponentFromContext(context).gson().newBuilder().serializeNulls().create().fromJson(httpResult, new TypeToken<List<User.UserBean>>() {
        }.getType());
        // An empty list, or a body that is not a user array, throws here. The catch absorbs it and
        // the response is still returned.
        User.UserBean userBean = userList.get(0);
        Timber
          .w("Result ------> " + userBean.getUserid()
            + "    ||   Avatar_url------> " + userBean.getUsername());
      } catch (Exception ignored) {
      }
    }
    // Always returns the response as received. The parsing above only logs.
    return response;
  }

  /**
   * 这里可以在请求服务器之前可以拿到 request , 做一些操作比如给 request 统一添加 Token 或者 Header
   *
   * @param chain   {@link Interceptor.Chain}
   * @param request {@link Request}
   */
  @NonNull
  @Override
  public Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request) {


    // The sign header is added only when stored user info exists and userStatus is true. Otherwise
    // the request goes out unchanged.
    String json = SPUtils.getInstance().getString("userInfo");
    if (!TextUtils.isEmpty(json) && SPUtils.getInstance().getBoolean("userStatus")) {
      User user = GsonUtils.fromJson(json, User.class);
      if (user != null) {
        // 将用户信息的 JSON 以 Base64 编码后放入 sign 请求头
        String jwtInfo = GsonUtils.toJson(user.getUser());
        // NO_WRAP keeps the Base64 value on one line, because header values cannot contain line
        // breaks.
        return chain.request().newBuilder().header("sign", Base64.encodeToString(jwtInfo.getBytes(), Base64.NO_WRAP)).build();
      }
    }
    return request;
  }
}
