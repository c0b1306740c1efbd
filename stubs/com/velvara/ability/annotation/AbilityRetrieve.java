// Stands in for the module-routing "ability" runtime: names the abilities an index class calls.
package com.velvara.ability.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface AbilityRetrieve {
    String[] value();
}
