// Stands in for the module-routing "ability" runtime: marks an index method whose call goes to
// the ability unit named by key.
package com.velvara.ability.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AUMethod {
    String key();
}
