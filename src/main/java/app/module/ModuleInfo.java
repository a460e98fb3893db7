package app.module;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the module ids under which a module class is registered in IQfqModule.moduleMap.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ModuleInfo {
    /**
     * CLASS retention keeps these ids in class files but hides them from runtime reflection.
     */
    String[] ids();
}
