package api.dalronor.benarutomod;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Indicates that a class is a BeNM Plugin.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface BeNMPlugin {
    /**
     * The ID of the plugin. Should be unique.
     *
     * @return the plugin ID
     */
    String value();
}
