package com.dormetia.util.validate;

import javax.validation.GroupSequence;
import javax.validation.groups.Default;

/**
 * Group check
 * @GroupSequence: Verify verification sequence
 *
 */
@GroupSequence({Default.class, Required.class, Format.class})
public interface Group {

}
