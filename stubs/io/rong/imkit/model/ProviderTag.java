// Stand-in for the Rong IM SDK (not served by any registry): tells the conversation screen which
// content class a provider draws, and how (centred in the row, with or without the portrait).
package io.rong.imkit.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ProviderTag {
    Class<?> messageContent();

    boolean centerInHorizontal() default false;

    boolean showPortrait() default true;
}
