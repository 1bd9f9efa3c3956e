/*
 * Runtime-retained class annotation that carries a layout resource id, which the dialog and
 * adapter base classes read through getClass().getAnnotation.
 */
package com.jalravex.common.utils.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 页面、弹窗、适配器条目的布局id，由基类在运行时读取；页面可不写（0：不设置布局）。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ContentView {
    int value() default 0;
}
