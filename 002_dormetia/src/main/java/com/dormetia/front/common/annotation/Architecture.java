/*
 * Runtime-retained annotation for methods or types that records a required gateway and interface
 * version, plus an optional code, description, system and product version, each empty by default.
 */
package com.dormetia.front.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 接口说明: 网关版本、接口版本及描述
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface Architecture {

	String gateway();

	String version();

	String code() default "";

	String desc() default "";

	String system() default "";

	String product_version() default "";
}
