// Stand-in for the SensorsData analytics SDK: the page title annotation for screen tracking.
package com.sensorsdata.analytics.android.sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SensorsDataFragmentTitle {
    String title() default "";
}
