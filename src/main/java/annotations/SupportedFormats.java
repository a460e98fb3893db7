package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * SupportedFormats 注解用于标记某个类型支持的扩展名和相关模块。
 * 该注解仅在编译阶段（CLASS）保留，目标为类型（TYPE）。
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface SupportedFormats {
    /**
     * 支持的扩展名列表
     */
    String[] extensions() default {};

    /**
     * 支持的模块标识符列表
     */
    String[] modules() default {};
}
