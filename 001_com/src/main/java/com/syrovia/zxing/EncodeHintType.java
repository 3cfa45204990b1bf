package com.syrovia.zxing;

import java.util.EnumMap;
import java.util.Map;

/**
 * Encoding hints; each maps to the com.google.zxing hint of the same name.
 */
public enum EncodeHintType {
  /** Character set of the contents (String). */
  CHARACTER_SET;

  static Map<com.google.zxing.EncodeHintType, Object> toZXing(Map<EncodeHintType, ?> hints) {
    if (hints == null) return null;
    Map<com.google.zxing.EncodeHintType, Object> ret = new EnumMap<>(com.google.zxing.EncodeHintType.class);
    for (Map.Entry<EncodeHintType, ?> e : hints.entrySet()) {
      ret.put(com.google.zxing.EncodeHintType.valueOf(e.getKey().name()), e.getValue());
    }
    return ret;
  }
}
