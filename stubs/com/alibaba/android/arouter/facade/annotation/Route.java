// Stand-in for ARouter's com.alibaba.android.arouter.facade.annotation.Route: marks an activity with the path it
// is opened by. Kept at run time, since this stand-in ARouter reads it by reflection. It is a stand-in because the
// real ARouter finds routes by scanning the APK's dex files, which Robolectric does not have.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {

    /** The path, e.g. "/fault/detail". */
    String path();
}
