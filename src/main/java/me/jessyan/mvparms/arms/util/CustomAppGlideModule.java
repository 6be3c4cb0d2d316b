package me.jessyan.mvparms.arms.util;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * 创建自定义 {@link AppGlideModule} 后，重新编译项目可为 Glide 生成相应的 API，您可以通过使用生成的 API（位于 GlideOptions 和 GlideRequests 中）来管理 Glide + 集成库和选项
 */
@GlideModule
public final class CustomAppGlideModule extends AppGlideModule {
}
