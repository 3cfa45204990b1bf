/*
 * Checks a String against one fixed regular expression for Bean Validation, returning true only
 * when the whole value fits; the pattern is compiled once per validator instance and reused by
 * every isValid call.
 */
package com.dormetia.util.validate;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class RefundDetailsValidator implements ConstraintValidator<CheckRefundDetails, String> {
    // Expected layout of the refund details field: segments separated by '*', '#', '$' and '|', fields by '^'
    private String refund_details = "([^\\^^\\#^\\$^\\|]++\\^[^\\^^\\#^\\$^\\|]*+\\^([^\\^^\\#^\\$^\\|^\\*]*+(?=\\*[^\\^^\\#^\\$^\\|]*+\\^)|[^\\^^\\#^\\$^\\|]*+)|0)(\\*([^\\^^\\#^\\$^\\|]*+\\^[^\\^^\\#^\\$^\\|]++\\^[^\\^^\\#^\\$^\\|]++\\^[^\\^^\\#^\\$^\\|]*+\\^([^\\^^\\#^\\$^\\|^\\*]*+(?=\\*[^\\^^\\#^\\$^\\|]*+\\^)|[^\\^^\\#^\\$^\\|]*+)))*+(\\#([^\\^^\\#^\\$^\\|]++\\^[^\\^^\\#^\\$^\\|]++\\^[^\\^^\\#^\\$^\\|]*+\\^[^\\^^\\#^\\$^\\|]*+\\^[^\\^^\\#^\\$^\\|]*+\\|)*+(([^\\^^\\#^\\$^\\|]++\\^[^\\^^\\#^\\$^\\|]++\\^[^\\^^\\#^\\$^\\|]*+\\^[^\\^^\\#^\\$^\\|]*+\\^)++[^\\^^\\#^\\$^\\|]*+)?)*+(\\$)((([^\\^^\\#^\\$^\\|]++\\^[^\\^^\\#^\\$^\\|]++\\^[^\\^^\\#^\\$^\\|]++\\^[^\\^^\\#^\\$^\\|]*+\\^)([^\\^^\\#^\\$^\\|]*+\\|[^\\^^\\#^\\$^\\|]++\\^[^\\^^\\#^\\$^\\|]++\\^[^\\^^\\#^\\$^\\|]++\\^[^\\^^\\#^\\$^\\|]*+\\^){0,59}+)++[^\\^^\\#^\\$^\\|]*+)?";
    /**
     * Compiled once here so that each validation only builds a Matcher; a Pattern can be shared
     * across threads.
     */
    private Pattern refundDetailsPattern = Pattern.compile(refund_details);

    /**
     * Left empty, so no attribute of the annotation changes how values are checked.
     */
    @Override
    public void initialize(CheckRefundDetails constraintAnnotation) {

    }

    @Override
    public boolean isValid(String value, ConstraintValidatorContext ctx) {
        // A new Matcher is made on each call because a Matcher keeps match state.
        Matcher matcher = refundDetailsPattern.matcher(value);
        // matches() needs the entire string to fit the pattern, unlike find(), which would accept
        // a matching substring.
        return matcher.matches();
    }
}
