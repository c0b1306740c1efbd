// Stands in for the module-routing "ability" runtime: marks an ability class and names the class
// that provides its methods.
package com.velvara.ability.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface AbilityUnit {
    String provider();
}
