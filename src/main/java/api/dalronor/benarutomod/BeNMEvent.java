/*
 * Runtime-retained marker annotation that can be placed only on methods and carries no attributes.
 */
package api.dalronor.benarutomod;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface BeNMEvent {
}
