/*
 * Marks a field, method or parameter for Bean Validation by RefundDetailsValidator; runtime
 * retention lets the validator find it while the program runs.
 */
package com.dormetia.util.validate;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Refund details format check
 */
@Documented
@Constraint(validatedBy = RefundDetailsValidator.class)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface CheckRefundDetails {

	// The text reported on failure; groups and payload keep the empty defaults every Bean
	// Validation constraint must declare.
	String message() default "refund_details format error";

	Class<?>[] groups() default {};

	Class<? extends Payload>[] payload() default {};
}
