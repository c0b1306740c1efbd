// Stands in for the module-routing "ability" runtime: marks a provider method that an ability
// unit offers.
package com.velvara.ability.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface RegMethod {
}
